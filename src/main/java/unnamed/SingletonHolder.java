package unnamed;

public final class SingletonHolder implements Callback3 {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
