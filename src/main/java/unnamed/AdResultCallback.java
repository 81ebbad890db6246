package unnamed;

/** Hears the result of an ad task. */
public interface AdResultCallback<T> {
    void onResult(T result);
}
