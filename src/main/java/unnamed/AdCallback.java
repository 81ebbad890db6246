package unnamed;

/** A callback class that the SDK parameters name; it hears a value of type T. */
public interface AdCallback<T> {
    void onCallback(T value);
}
