package unnamed;

public final class EmptyTracker implements TrackerCallback {
}
