package unnamed;

/** Hears the device-id start's result: whether it succeeded, and the id (token) it got. */
public interface SplashCallback {

    void onResult(boolean success, String response);
}
