package unnamed;

/** Hears that an SDK start finished. */
public interface InitListener {
    void onSuccess();

    default void onFail(String msg) {
    }
}
