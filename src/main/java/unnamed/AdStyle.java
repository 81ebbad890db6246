package unnamed;

/** The app's ad style settings, as the SDK parameters carry them. */
public class AdStyle {
}
