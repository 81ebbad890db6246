package unnamed;

/** The app's ad policy hook, as the SDK parameters carry it. */
public interface AdPolicy {
}
