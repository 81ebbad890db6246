package unnamed;

/**
 * A value that may be null, and an action run on it only when it is not (the guide pages use it
 * on views they look up). bind/of wrap the value; ifPresent/setOnClickListener run the action
 * at once.
 */
public final class ResponseCallback2<T> {

    public interface Action<T> {
        void run(T value);
    }

    private final T value;

    private ResponseCallback2(T value) {
        this.value = value;
    }

    public static <T> ResponseCallback2<T> bind(T value) {
        return new ResponseCallback2<>(value);
    }

    public static <T> ResponseCallback2<T> of(T value) {
        return new ResponseCallback2<>(value);
    }

    public void ifPresent(Action<? super T> action) {
        if (value != null) {
            action.run(value);
        }
    }

    public void setOnClickListener(Action<? super T> action) {
        ifPresent(action);
    }
}
