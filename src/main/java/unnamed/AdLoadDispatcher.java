package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.math.BigDecimal;

/**
 * Loader 分发类
 */
public class AdLoadDispatcher {

    public static void dispatchLoader(XYAdHandler handler, AdLoader loader) {
        if (loader == null || loader.getAdSource() == null
                || !StringFog.decrypt("").equals(loader.getAdSource().getSourceType())) {
            return;
        }
        if (loader.isReady()) {
            selectBestLoader(handler, loader);
        } else {
            logLoader(StringFog.decrypt(""), loader, "");
        }
    }

    public static void selectBestLoader(XYAdHandler handler, AdLoader currentSelected) {
        if (handler == null) return;
        String posId = handler.getPositionKey();
        String requestId = handler.getRequestId();
        logLoader(StringFog.decrypt(""), currentSelected, requestId);

        AdLoader[] list;
        AdLoader[] providerList = null;
        list = AdLoaderSelector2.selectLoaders(posId, handler, null, true, true);
        AdLoader newSelected = null;
        if (list != null && list[0] != null) {
            logLoader(StringFog.decrypt(""), list[0], requestId);
            logLoader(StringFog.decrypt(""), list[1], requestId);
            if (list[0].getPrice() > currentSelected.getPrice()) {
                // 日志内容只解码,不输出
                StringFog.decrypt("");
                StringFog.decrypt("");
                return;
            }
            if (!list[0].equals(currentSelected)) {
                newSelected = list[0];
            } else {
                newSelected = list[1];
            }
        }

        if (handler.getProvider() instanceof AdLoaderProvider) {
            AdLoaderProvider adLoaderPovider = (AdLoaderProvider) handler.getProvider();
            PositionConfigBean positionConfig = AdCacheManager.findPositionConfig(posId);
            if (positionConfig != null) {
                providerList = adLoaderPovider.getLoaders(positionConfig, null, true);
            }
            if (providerList != null && providerList[0] != null) {
                logLoader(StringFog.decrypt(""), providerList[0], requestId);
                logLoader(StringFog.decrypt(""), providerList[1], requestId);
                if (providerList[0].getPrice() > currentSelected.getPrice()) {
                    StringFog.decrypt("");
                    StringFog.decrypt("");
                    return;
                }
                if (!providerList[0].equals(currentSelected)) {
                    if (newSelected == null || newSelected.getPrice() < providerList[0].getPrice()) {
                        newSelected = providerList[0];
                    }
                } else {
                    if (providerList[1] != null) {
                        if (newSelected == null || newSelected.getPrice() < providerList[1].getPrice()) {
                            newSelected = providerList[1];
                        }
                    }
                }
            }
        }

        if (newSelected == null) {
            StringFog.decrypt("");
            String message = StringFog.decrypt("") + currentSelected.getPrice();
            currentSelected.setPrice(currentSelected.getPrice());
        } else {
            double newPrice = BigDecimal.valueOf(newSelected.getBidPrice()).add(BigDecimal.valueOf(1.0)).doubleValue();
            newPrice = Math.min(currentSelected.getPrice(), newPrice); // 对手出价加 1,但不超过当前价格
            StringFog.decrypt("");
            String message = StringFog.decrypt("") + newPrice;
            currentSelected.setPrice(newPrice);
        }
    }

    public static void logLoader(String window, AdLoader loader, String requestId) {
        if (loader == null) return;
        // 日志内容只拼接,不输出
        StringFog.decrypt("");
        String message = StringFog.decrypt("") + window
                + StringFog.decrypt("") + (loader.getAdSource() != null ? loader.getAdSource().getSourceType() : StringFog.decrypt(""))
                + StringFog.decrypt("") + loader.getPrice()
                + StringFog.decrypt("") + loader.getSlotId()
                + StringFog.decrypt("") + loader.getAdUnitId()
                + StringFog.decrypt("") + loader.getTitle()
                + StringFog.decrypt("") + loader.getLabel()
                + StringFog.decrypt("") + loader.getCreative()
                + StringFog.decrypt("") + loader.getPlatform()
                + StringFog.decrypt("") + requestId;
    }
}
