package unnamed;

public final class ContinuationStub2 implements Emitter {
}
