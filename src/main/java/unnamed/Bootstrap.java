package unnamed;

import android.app.Application;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;
import com.cyridor.yun.major.adcore.core.SceneAdService;

/**
 * Starts the ad mediation with the SDK parameters (AdConfig): they become the session that the
 * mediation reads, and the SDK module's service is registered. The listener hears whether the
 * start succeeded (with an error code and message when not). AdSourceManager registers and starts
 * each network's source that the parameters give credentials for.
 */
public final class Bootstrap {

    /** Hears the mediation's start. */
    public interface SetupListener {
        void onResult(boolean initSuccess, int errCode, String errMsg);
    }

    private Bootstrap() {
    }

    public static void setupWithListener(Application application, AdConfig config, RequestBuilder request,
                                         SetupListener listener) {
        AppInitializer2.setCurrentSession(config);
        ServiceLocator.register(IModuleSceneAdService.class, new SceneAdService(application));
        AdSourceManager.getInstance(config);
        if (listener != null) {
            listener.onResult(true, 0, null);
        }
    }
}
