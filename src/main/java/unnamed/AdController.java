package unnamed;

import android.content.Context;

/** The preset ad strategies: loaded once, then asked per ad position. */
public interface AdController {
    void init(Context context);

    boolean shouldShow(String adPosCode);

    PositionConfigHolder loadAd(String adPosCode, int adType);

    PositionConfigHolder queryAd(String adPosCode, boolean requireCache);

    void markShown(String adPosCode, int adType);
}
