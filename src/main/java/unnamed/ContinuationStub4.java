package unnamed;

public final class ContinuationStub4 implements Emitter {
}
