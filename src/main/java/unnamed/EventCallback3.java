package unnamed;

public interface EventCallback3 {
    void onEvent(long delta, String eventContent);
}
