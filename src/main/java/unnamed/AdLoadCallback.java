package unnamed;

/** The result of an in-house ad request: the ad's data arrived (onReady), its material is ready (onSuccess), or it failed. */
public interface AdLoadCallback<Ad> {
    void onReady(Ad ad);

    void onSuccess(Ad ad);

    void onFail(int errorCode, String message);
}
