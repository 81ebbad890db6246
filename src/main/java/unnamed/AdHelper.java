package unnamed;

/**
 * Makes the view of a loaded in-house ad by its kind: 5, the splash (MeteorSplashView). Null for
 * another kind (1, the feed video view, core.view.FeedVideoAd, is still out of the build).
 */
public final class AdHelper {
    public static final int SPLASH = 5;

    private AdHelper() {
    }

    public static AdDelegate2 create(int type, AdData3 adData) {
        switch (type) {
            case SPLASH:
                return new MeteorSplashView(adData);
            default:
                return null;
        }
    }
}
