package unnamed;

import android.content.Context;

import com.cyridor.yun.common.base.services.ISdkConfigService;

/**
 * The ad SDK's settings service: the ads shown so far are the show counts that AdStatsTracker
 * keeps per ad type; the code keeps no click count, so none is reported.
 */
public class SdkConfigService implements ISdkConfigService {

    @Override
    public void init(Context context) {
    }

    @Override
    public int getAdShowTimes(Context context) {
        int shown = 0;
        for (Integer count : AdStatsTracker.getSharedInstance().getAdCounters().totalTypeShowCountMap.values()) {
            shown += count;
        }
        return shown;
    }

    @Override
    public int getAdClickTimes(Context context) {
        return 0;
    }
}
