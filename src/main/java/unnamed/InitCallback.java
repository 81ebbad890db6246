package unnamed;

/** Hears whether an ad network's SDK started (and why not). */
public interface InitCallback {
    void onResult(boolean success, String msg);
}
