package unnamed;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class PositionAdLoader3 extends PositionAdHolder {
    public PositionAdLoader3(AdSlotConfig2 slotConfig, PositionConfigBean bean) {
        super(slotConfig, bean);
        this.logPrefix = StringDecoder.decode("") + this.sourceId
                + StringDecoder.decode("") + slotConfig.getLabel()
                + StringDecoder.decode("") + this.priority + StringDecoder.decode("");
    }

    @Override
    public void showAd(Activity activity, int levelIdx) {
        AdDispatcher2.showWithLoaders(this, activity, levelIdx);
    }

    @Override
    public boolean hasBid() {
        AdLoader loader = pollNext(true);

        if (loader != null) {
            if (!loader.isDisplayed() && !loader.isLoading() && !loader.isBidding()
                    || !loader.isLoadFailed() && !AdLoaderCacheEntry.isStale(loader)) {
                return true;
            }

            AdLoader newLoader = pollLoader(loader.isBidding());
            if (newLoader != null) {
                String cacheKey = this.logPrefix + StringDecoder.decode("") + newLoader.getDescription();
                logBuffer.append(StringDecoder.decode(""));

                removeLoader(loader);
                insertHead(newLoader);

                return hasBid();
            }

            return false;
        }

        // no loader
        if (parent != null) {
            return parent.hasBid();
        }

        return false;
    }

    @Override
    public boolean isExpired() {
        return false;
    }
}
