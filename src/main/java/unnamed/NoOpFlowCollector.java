package unnamed;

public final class NoOpFlowCollector implements Emitter {
}
