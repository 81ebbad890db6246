package unnamed;

/** The app's own ad strategy hook, as the SDK parameters carry it. */
public interface AdStrategy {
}
