package unnamed;

import android.app.Application;

/**
 * The app's start, which the Application runs in this order: initApp (in every process; in the
 * main process the base sets the ad core up with buildAdConfig's config), onCreate, postInit.
 */
public abstract class BaseStartup {

    public void initApp(Application application, boolean isMainProcess) {
        if (isMainProcess) {
            Bootstrap.setupWithListener(application, buildAdConfig(application), null, null);
        }
    }

    /** The config that the ad core is set up with. */
    public abstract AdConfig buildAdConfig(Application application);

    public void onCreate(Application application) {
    }

    /** What runs once the start is done. */
    public abstract void postInit(Application application);
}
