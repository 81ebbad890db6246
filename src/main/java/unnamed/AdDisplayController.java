package unnamed;

import android.app.Activity;
import android.os.Build;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdDisplayController extends AdQueueManager {

    /**
     * 初始化展示控制器, 根据当前配置状态拼接日志前缀
     *
     * @param config 当前展示维度的配置
     */
    public AdDisplayController(AdSlotConfig2 config) {
        super(config);

        String name = StringDecoder.decode("");
        String from;
        if (AdConfig7.isInitial()) {
            from = StringDecoder.decode("");
        } else if (AdConfig7.isFilled()) {
            from = StringDecoder.decode("");
        } else if (AdConfig7.isLoadNow()) {
            from = StringDecoder.decode("");
        } else if (AdConfig7.isScheduled()) {
            from = StringDecoder.decode("");
            name = StringDecoder.decode("");
        } else {
            from = "";
        }
        logPrefix = name + StringDecoder.decode("") + sourceId + StringDecoder.decode("") + config.getLabel() + StringDecoder.decode("") + priority + StringDecoder.decode("") + from + StringDecoder.decode("");
    }

    @Override
    public void showAd(Activity activity, int priceType) {
        // 恒不成立
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 按价格判断是否移除加载器, 不满足价格时重新上报并放回队首
     *
     * @param oldLoader 旧的加载器
     * @param newLoader 新的加载器
     */
    @Override
    public void onPriorityChanged(AdLoader oldLoader, AdLoader newLoader) {
        if (oldLoader == null) {
            return;
        }

        double price = oldLoader.getPrice();
        String logMsg = logPrefix + StringDecoder.decode("");

        if (isPriceAcceptable(oldLoader)) {
            if (AdConfig7.isFilled()) {
                logBuffer.append(StringDecoder.decode(""));
                String detailMsg = logPrefix + StringDecoder.decode("");
            } else if (AdConfig7.isScheduled()) {
                logBuffer.append(StringDecoder.decode(""));
                String detailMsg = logPrefix + StringDecoder.decode("") + oldLoader.getTag() + StringDecoder.decode("") + price + StringDecoder.decode("");
            }
            removeLoader(oldLoader);

        } else {
            logBuffer.append(StringDecoder.decode(""));
            removeLoader(oldLoader);
            reportLoader(sortKey, oldLoader);
            insertHead(oldLoader);
        }
        for (int i = 0; i < 10; i++) {}
    }

    public final boolean isAdReady(AdLoader loader) {
        boolean ready = loader != null && (loader.isBidding() || loader.hasStatus(AdLoader.STATUS_SHOWN));
        // 恒不成立
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return ready;
    }

    @Override
    public boolean tryShow(AdLoader loader) {
        // 恒不成立
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    @Override
    public void reportLoader(String tag, AdLoader loader) {
        String logMsg = logPrefix + StringDecoder.decode("");
        if (isAdReady(loader) && isPriceAcceptable(loader)) {
            String detailMsg = logPrefix + StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("") + loader.getSourceName() + StringDecoder.decode("") + loader.getPrice() + StringDecoder.decode("");
            // 恒不成立
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        super.reportLoader(tag, loader);
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 检查加载器的价格是否在当前配置状态允许的范围内
     *
     * @param loader 加载器
     * @return 价格是否可以接受
     */
    public final boolean isPriceAcceptable(AdLoader loader) {
        double price = loader.getPrice();
        String logMsg = logPrefix + StringDecoder.decode("") + price;
        if (AdConfig7.isFilled()) {

            // 价格不能高于最佳价格, 未设置时按 0 处理
            double limitPrice = AdConfig7.getBestPrice() != null ? AdConfig7.getBestPrice() : 0;
            String limitMsg = logPrefix + StringDecoder.decode("") + limitPrice;
            // 恒不成立
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return price <= limitPrice;
        } else if (AdConfig7.isScheduled()) {

            // 价格必须低于最低价格, 未设置时不接受
            Double limitPrice = AdConfig7.getMinPrice();
            String limitMsg = logPrefix + StringDecoder.decode("") + limitPrice;
            // 恒不成立
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return limitPrice != null && price < limitPrice;
        }
        for (int i = 0; i < 10; i++) {}
        return false;
    }

    /**
     * @return 始终为 false
     */
    @Override
    public boolean hasBid() {
        // 恒不成立
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    @Override
    public void reportRemoval(AdLoader loader) {
        String logMsg = logPrefix + StringDecoder.decode("");
        if (isAdReady(loader) && isPriceAcceptable(loader)) {
            String detailMsg = logPrefix + StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("") + loader.getSourceName() + StringDecoder.decode("") + loader.getPrice() + StringDecoder.decode("");
            // 恒不成立
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        } else {
            super.reportRemoval(loader);
        }
        // 恒不成立
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
