package unnamed;

import android.app.Application;

/**
 * The Application's start of the ad SDK: {@link #onCreate} runs {@link #initApp} for this
 * process, then {@link #postInit}. The base starts the mediation in the main process with the
 * SDK parameters that {@link #buildAdConfig} gives; subclasses add their own steps.
 */
public abstract class BaseStartup {

    /** The SDK parameters of this app. */
    public abstract AdConfig buildAdConfig(Application application);

    public void initApp(Application application, boolean isMainProcess) {
        if (isMainProcess) {
            Bootstrap.setupWithListener(application, buildAdConfig(application), null, null);
        }
    }

    public void onCreate(Application application) {
        initApp(application, AppInitializer2.isMainProcess(application));
        postInit(application);
    }

    /** Runs after initApp. */
    public void postInit(Application application) {
    }
}
