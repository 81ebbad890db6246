package unnamed;

/** One result handed to a waiting caller (CallbackHolder2 passes it on once). */
public interface ResultCallback<T> {
    void onResult(T t);
}
