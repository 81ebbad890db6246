package unnamed;

import android.app.Application;

/** AppInitializer2 under the name some callers use; its instance answers for the signed-in user. */
public class AppInitializer extends AppInitializer2 {

    private static final AppInitializer INSTANCE = new AppInitializer();
    private static volatile SdkOptions options = new SdkOptions.AdRequestBuilder().build();

    /** Takes the outside SDKs' options (ThirdPartySdk.initSdk). */
    public static void init(Application application, SdkOptions sdkOptions) {
        options = sdkOptions;
    }

    /** The outside SDKs' current options (none set: empty ones). */
    public static SdkOptions options() {
        return options;
    }

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * The WeChat app id that the mini-program launch opens WeChat with: the start's SDK config
     * (ThirdPartySdk) holds it, and no member of the session carries it on, so none is known here.
     */
    public static String getWxAppId() {
        return null;
    }

    /** The signed-in user's code (their id), or empty. */
    public String getUserCode() {
        return getUserId();
    }
}
