package unnamed;

public final class NoOpProvider implements Callback3 {
    public static final NoOpProvider INSTANCE = new NoOpProvider();
}
