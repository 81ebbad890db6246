package unnamed;

public final class NoOpCoroutineHandler implements FlowCollector {
}
