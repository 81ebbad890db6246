package unnamed;

/** The app's set of ad unit ids, as the SDK parameters carry it. */
public class AdUnitSet {
}
