package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * 广告管理器（MMKV持久化）
 */
public class AdManager implements AdController {

    public static final String TAG = StringDecoder.decode("");
    public static final String PREF_KEY = StringDecoder.decode("");

    public static AdController instance;
    public final AdStrategyLoader configLoader = new AdStrategyLoader();
    public volatile AdConfig2 config;

    public static AdController getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        long loadStartTime = System.currentTimeMillis();

        config = new AdConfig2();
        ThreadUtils.execute(() -> loadConfig(context, loadStartTime));
    }

    private void loadConfig(Context context, long loadStartTime) {
        config = configLoader.loadStrategies(context);

        // 拼接加载耗时信息，未使用
        long endTime = System.currentTimeMillis();
        String message = StringDecoder.decode("") + (endTime - loadStartTime);
    }

    @Override
    public boolean shouldShow(String adPosCode) {
        int adPosition = getPositionType(adPosCode);
        return isAdEnabled(adPosition);
    }

    @NonNull
    @Override
    public PositionConfigHolder loadAd(String adPosCode, int adType) {
        if (adType == 0) {
            adType = getPositionType(adPosCode);
        }
        if (isTypeAllowed(adType)) {
            return getPosition(adType).toHolder(true);
        }

        PositionConfigHolder holder = new PositionConfigHolder();
        holder.configLoaded = false;
        return holder;
    }

    @NonNull
    @Override
    public PositionConfigHolder queryAd(String adPosCode, boolean requireCache) {
        PositionConfigHolder holder = new PositionConfigHolder();
        holder.configLoaded = false;
        if (!requireCache) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("")
                    + adPosCode +
                    StringDecoder.decode("");
            return holder;
        }

        int currentPositionType = getPositionType(adPosCode);
        boolean checkAuths = (currentPositionType == 5);
        boolean positionIsNewUser = isNewUser(adPosCode);
        boolean isAdEnabled = isAdEnabled(currentPositionType);

        boolean shouldShowLaunchAd = checkAuths && positionIsNewUser && isAdEnabled;
        if (shouldShowLaunchAd) {
            holder = getPosition(currentPositionType).toHolder(true);
        }

        StringDecoder.decode("");
        String checkInfo = StringDecoder.decode("") +
                checkAuths +
                StringDecoder.decode("") +
                positionIsNewUser +
                StringDecoder.decode("") +
                isAdEnabled;

        StringDecoder.decode("");
        String result = StringDecoder.decode(shouldShowLaunchAd ? "" : "");
        String resultInfo = result +
                StringDecoder.decode("");
        return holder;
    }

    @Override
    public void markShown(String adPosCode, int adType) {
        if (adType == 5) {
            MMKVFactory.getMMKV(StringDecoder.decode(""))
                    .putBoolean(PREF_KEY, true);
        }
    }

    /**
     * 判断广告类型是否在配置中启用
     */
    public final boolean isTypeAllowed(int type) {
        if (DeviceChecks.isCodeInRange() &&
                ActivationManager.getInstance().shouldSkipLoad()) {
            return false;
        }

        if (config != null && config.enabled) {
            for (AdConfig2.AdPosition position : config.positions) {
                if (type == position.type) {
                    return true;
                }
            }
        }
        return false;
    }

    public final AdConfig2.AdPosition getPosition(int adType) {
        AdConfig2.AdPosition position = null;
        if (config != null && config.enabled) {
            for (AdConfig2.AdPosition pos : config.positions) {
                if (adType == pos.type) {
                    position = pos;
                    break;
                }
            }
        }
        if (position == null) position = new AdConfig2.AdPosition();
        return position;
    }

    public final int getPositionType(String adPosCode) {
        PositionConfigBean bean = AdCacheManager.loadPositionConfig(adPosCode);
        if (bean != null) {
            return bean.getAdPositionType();
        }

        if (config != null && config.enabled) {
            for (AdConfig2.AdPosition position : config.positions) {
                List<String> sources = position.sources;
                if (sources == null) continue;
                for (String code : sources) {
                    if (code.equals(adPosCode)) {
                        return position.type;
                    }
                }
            }
        }

        return 0;
    }

    public final boolean isAdEnabled(int adType) {
        return config != null && config.enabled && isTypeAllowed(adType);
    }

    public final boolean isNewUser(String adPosCode) {
        MMKV mmkv = MMKVFactory.getMMKV(StringDecoder.decode(""));
        boolean shown = mmkv.getBoolean(PREF_KEY, false);
        return FeatureFlags.ENABLE_NEW_USER && !shown;
    }
}
