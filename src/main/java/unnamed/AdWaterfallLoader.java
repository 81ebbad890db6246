package unnamed;

import android.app.Activity;
import android.os.Build;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdWaterfallLoader extends BaseAdLoader2 {

    public AdWaterfallLoader(AdSlotConfig2 adSlotConfig, PositionConfigBean positionConfigBean) {
        super(adSlotConfig, positionConfigBean);
        logPrefix = StringDecoder.decode("") + this.sourceId
        + StringDecoder.decode("") + adSlotConfig.getLabel() + StringDecoder.decode("") + this.priority + StringDecoder.decode("");
    }

    @Override
    public void showAd(Activity activity, int eCPM) {
        AdDispatcher2.showWithLoaders(this, activity, eCPM);
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 判断是否有可用广告: 首个 adLoader 不可用时换用后续的 adLoader 再判断, 没有 adLoader 时交给 parent.
     */
    @Override
    public boolean hasBid() {
        AdLoader loader = pollNext(true);
        if (loader != null) {
            if (!loader.isDisplayed()
                    && !loader.isLoading()
                    && !loader.isBidding()) {
                int retryTime = 10;
                while (retryTime-- > 0) {
                }
                return true;
            } else {
                if (loader.isLoadFailed()
                || AdLoaderCacheEntry.isStale(loader)) {
                    AdLoader nextLoader = pollLoader(loader.isBidding());
                    if (nextLoader != null) {
                        String posNameKey = logPrefix + StringDecoder.decode("") + nextLoader.getDescription();
                        logBuffer.append(StringDecoder.decode(""));
                        // 移除原 adLoader, 放入新的 adLoader
                        removeLoader(loader);
                        insertHead(nextLoader);
                        boolean hasBid = hasBid();
                        if (Build.BRAND.equals("noah")
                                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        return hasBid;
                    } else {
                        int retryTime = 10;
                        while (retryTime-- > 0) {
                        }
                        return false;
                    }
                } else {
                    int retryTime = 10;
                    while (retryTime-- > 0) {
                    }
                    return true;
                }
            }
        }

        if (parent != null) {
            boolean hasBid = parent.hasBid();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return hasBid;
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return false;
    }


    @Override
    public boolean isExpired() {
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

}
