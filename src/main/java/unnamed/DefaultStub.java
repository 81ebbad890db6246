package unnamed;

public class DefaultStub extends StubBase {

}
