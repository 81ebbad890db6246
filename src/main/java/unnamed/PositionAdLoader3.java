package unnamed;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class PositionAdLoader3 extends PositionAdHolder {
    public PositionAdLoader3(AdSlotConfig2 slotConfig, PositionConfigBean bean) {
        super(slotConfig, bean);
        this.cacheKey = StringDecoder.decode("") + this.positionId
                + StringDecoder.decode("") + slotConfig.getLabel()
                + StringDecoder.decode("") + this.positionType + StringDecoder.decode("");
    }

    @Override
    public void showAd(Activity activity, int levelIdx) {
        AdDispatcher2.showWithLoaders(this, activity, levelIdx);
    }

    @Override
    public boolean isAdAvailable() {
        AdLoader loader = peekLoader(true);

        if (loader != null) {
            if (!loader.isShown() && !loader.isFailed() && !loader.isCached()
                    || !loader.isExpired() && !AdLoaderChecker.shouldReplace(loader)) {
                return true;
            }

            AdLoader newLoader = pollLoader(loader.isCached());
            if (newLoader != null) {
                String cacheKey = this.cacheKey + StringDecoder.decode("") + newLoader.getDescription();
                bidFloorUnit.append(StringDecoder.decode(""));

                removeLoader(loader);
                insertHead(newLoader);

                return isAdAvailable();
            }

            return false;
        }

        // no loader
        if (STG_NAME_KEY != null) {
            return STG_NAME_KEY.isAdAvailable();
        }

        return false;
    }

    @Override
    public boolean isPending() {
        return false;
    }
}
