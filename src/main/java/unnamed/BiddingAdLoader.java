package unnamed;

import org.json.JSONObject;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class BiddingAdLoader extends AdLoader {
    public Double price;
    public String requestId;
    public String trackingUrl;
    public String reportUrl;
    public int finalPrice;
    public int loaderPrice;
    public AdLoader winnerLoader;
    public AdLoader competitorLoader;

    @Deprecated
    public boolean bidWinner;

    public BiddingAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 listener,
                       NativeAdInfo nativeAdInfo, String tongjiData) {
        super(context, source, positionConfigItem, listener, nativeAdInfo, tongjiData);
    }

    /** Whether the ad won its last price comparison. */
    public boolean getBidWinner() {
        return bidWinner;
    }

    public int convertPriceToCents(double price) {
        AdConfigManager adConfigManager = AdConfigManager.getRefreshing();
        BigDecimal bidFloorValue = adConfigManager.getBidFloorValue();
        return BigDecimal.valueOf(price).add(bidFloorValue)
                .multiply(BigDecimal.valueOf(100))
                .setScale(0, RoundingMode.DOWN).intValue();
    }

    /**
     * 竞价成功时调用，上报竞价成功
     */
    @Override
    public void onBiddingWon(AdLoader competitorLoader) {
        super.onBiddingWon(competitorLoader);
        if (!isValidState()) {
            return;
        }
        bidWinner = true;
        setLoadState(4);
        setReportType(8);
        this.winnerLoader = competitorLoader;
        finalPrice = calculateFinalPrice();

        String s = StringDecoder.decode("")
                + getSource().getSourceType()
                + StringDecoder.decode("")
                + finalPrice
                + StringDecoder.decode("");
        sendWinReport();

        String s1 = StringDecoder.decode("")
                + getSource().getSourceType()
                + StringDecoder.decode("")
                + positionId
                + StringDecoder.decode("")
                + finalPrice;
        if (TextUtils.isEmpty(trackingUrl)) {
            return;
        }
        EventReporter3.reportWithFlag(statBean, true, finalPrice);
    }

    /**
     * 竞价失败时调用，上报竞败结果
     */
    @Override
    public void onBiddingLost(AdLoader competitorLoader) {
        super.onBiddingLost(competitorLoader);
        if (!isValidState()) {
            return;
        }
        bidWinner = false;
        setLoadState(8);
        setReportType(4);
        this.competitorLoader = competitorLoader;
        this.loaderPrice = convertPriceToCents(competitorLoader.getEcpm());

        String s = StringDecoder.decode("")
                + competitorLoader.getEcpm()
                + StringDecoder.decode("")
                + loaderPrice
                + StringDecoder.decode("");
        String s1 = StringDecoder.decode("")
                + getSource().getSourceType()
                + StringDecoder.decode("")
                + loaderPrice
                + StringDecoder.decode("");
        sendCompetitorLossReport();

        String s2 = StringDecoder.decode("")
                + getSource().getSourceType()
                + StringDecoder.decode("")
                + positionId
                + StringDecoder.decode("")
                + loaderPrice;
        if (!AdConfigManager.getRefreshing().isDebug()) {
            send(StringDecoder.decode(""));
        }
        if (!TextUtils.isEmpty(reportUrl)) {
            EventReporter3.reportWithFlag(statBean, false, loaderPrice);
        }
    }

    /**
     * 计算最终的成交价
     */
    public int calculateFinalPrice() {
        AdConfigManager adConfigManager = AdConfigManager.getRefreshing();
        BigDecimal bidPrice = adConfigManager.getBidPriceMargin();
        double r = Math.floor((1 + 5 * Math.random()));
        double secondPrice = winnerLoader == null ? getEcpm() : winnerLoader.getEcpm();
        double finalPrice = Math.min(getEcpm() - (r * 0.01), (secondPrice + bidPrice.doubleValue()));
        return Math.max(0, BigDecimal.valueOf(finalPrice).multiply(BigDecimal.valueOf(100)).intValue());
    }

    /**
     * 上报loss
     */
    public void reportLoss() {
        String s = StringDecoder.decode("")
                + getSource().getSourceType()
                + StringDecoder.decode("")
                + positionId
                + StringDecoder.decode("");
        clearCache();
        sendLossReport();
    }

    @Override
    public boolean isSupportBidPrice() {
        return true;
    }

    @Override
    public boolean isSupportBidding() {
        return true;
    }

    public void setBidData(String requestId, Double price, String trackingUrl, String reportUrl) {
        this.requestId = requestId;
        this.price = price;
        this.trackingUrl = trackingUrl;
        this.reportUrl = reportUrl;
        setBidPrice(price);
        onBidPriceSet();
        statBean.setBidResponseTime(SystemClock.uptimeMillis());
        String s3 = StringDecoder.decode("")
                + getSource().getSourceType()
                + StringDecoder.decode("")
                + positionId
                + StringDecoder.decode("")
                + price;
        notifyBidResult();
    }
    /**
     * 发送竞价成功通报
     */
    public abstract void sendWinReport();

    /**
     * 发送竞价失败通报
     */
    public abstract void sendLossReport();

    /**
     * 竞价失败回调中发送通报
     */
    public abstract void sendCompetitorLossReport();

    /** A reward video's show and click record (the CSJ and Kuaishou reward video loaders). */
    public AdPositionConfig positionConfig = new AdPositionConfig();

    /**
     * The SDK's own JSON of the ad (its material), found in a JSON field of the ad object or of
     * one of its classes; null when there is none.
     */
    public JSONObject parseJsonResponse(Object ad) throws Throwable {
        JsonObjectFinder finder = new JsonObjectFinder();
        for (Class<?> type = ad == null ? null : ad.getClass(); type != null; type = type.getSuperclass()) {
            JSONObject json = finder.extractJson(ad, type);
            if (json != null) {
                return json;
            }
        }
        return null;
    }
}
