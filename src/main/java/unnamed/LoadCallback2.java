package unnamed;

/** Hears the outcome of a load: the loaded object, or a failure message. */
public interface LoadCallback2<T> {
    void onSuccess(T result);

    void onFail(String msg);
}
