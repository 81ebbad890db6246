package unnamed;

/** Holds a value that the SDK parameters pass on to the mediation. */
public class AdRefHolder<T> {

    private T value;

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
