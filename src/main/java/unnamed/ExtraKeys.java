package unnamed;

/** Keys of the permission list page's intent extras and fragment arguments. */
public class ExtraKeys {
    /** Whether the list starts its check on its first resume. */
    public static final String EXTRA_REFRESH_ON_RESUME = "refresh_on_resume";
    /** Whether the list was opened from outside the app's own pages. */
    public static final String EXTRA_SOURCE = "source";
    /** The permissions (an ArrayList of AutoPermission) the list shows. */
    public static final String EXTRA_PERMISSIONS = "permissions";
    /** The one permission type the list shows, when no list is given. */
    public static final String EXTRA_TYPE = "type";
}
