package unnamed;

public final class CoroutineStub implements Emitter {
}
