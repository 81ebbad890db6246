package unnamed;

public final class ContinuationMarker implements Symbol {
}
