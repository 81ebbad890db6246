package unnamed;

/** Hears that an in-house ad request failed or that its ad arrived (onShow). */
public interface AdDelegate<T> {
    void onFail(int code, String message);

    void onShow(T ad);
}
