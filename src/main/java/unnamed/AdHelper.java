package unnamed;

/**
 * Makes the view of a loaded in-house ad by its kind: 5, the splash (MeteorSplashView); 1, the
 * feed video (the meteor FeedVideoAd view). Null for another kind.
 */
public final class AdHelper {
    public static final int SPLASH = 5;
    public static final int FEED_VIDEO = 1;

    private AdHelper() {
    }

    public static AdDelegate2 create(int type, AdData3 adData) {
        switch (type) {
            case SPLASH:
                return new MeteorSplashView(adData);
            case FEED_VIDEO:
                return new com.cyridor.yun.meteor.core.view.FeedVideoAd(adData);
            default:
                return null;
        }
    }
}
