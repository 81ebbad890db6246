package unnamed;

/** Where the user is, for the pop-ups: whether the main tab or the default tab is selected. */
public class PopupManager {

    public static volatile boolean isMainTab;
    public static volatile boolean isDefaultTab;
}
