package unnamed;

public final class ConstantProvider implements ValueProvider {
    public static final int CODE;
    public static final ConstantProvider INSTANCE;

    @Override
    public int getCode() {
        return ConstantProvider.CODE;
    }

    @Override
    public void reset() {

    }

    static {
        CODE = 0;
        INSTANCE = new ConstantProvider();
    }
}
