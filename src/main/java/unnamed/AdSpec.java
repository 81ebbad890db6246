package unnamed;

/** The app's ad size settings, as the SDK parameters carry them. */
public class AdSpec {
}
