package unnamed;

public final class BaseContinuation implements ContinuationMarker {}
