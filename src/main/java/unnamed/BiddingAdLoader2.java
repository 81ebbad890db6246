package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

public abstract class BiddingAdLoader2 extends AdLoader {

    public double price = Double.MIN_VALUE;

    public BiddingAdLoader2(Context mContext, AdSource adSource, PositionConfigBean.PositionConfigItem mPositionItem, AdEventListener3 mStgAdEventListener, NativeAdInfo nativeAdInfo, String mSpaceId) {
        super(mContext, adSource, mPositionItem, mStgAdEventListener, nativeAdInfo, mSpaceId);
    }

    @Override
    public boolean isBidding() {
        return true;
    }

    public abstract Object getAdObject();

    public Object fetchAdObject() throws Throwable {
        return bidResponseData();
    }

    /**
     * 解析竞价价格（若有）
     * @param cusEcpm 竞价数据
     * @return 价格
     */
    public final double parsePrice(@Nullable String cusEcpm) {
        if (cusEcpm == null || cusEcpm.isEmpty()) {
            price = -1;
            return price;
        }
        try {
            price = Double.parseDouble(cusEcpm);
            price = price / 100;
        } catch (Exception e) {
            price = -2;
        }
        return price;
    }

    public final String getPriceStatus() {
        String state;
        if (price == -1) {
            state = StringDecoder.decode("");
        } else if (price == Double.MIN_VALUE) {
            state = isTypeFive() ? StringDecoder.decode("") : StringDecoder.decode("");
        } else {
            state = StringDecoder.decode("");
        }
        return state;
    }

    public final boolean isTypeFive() {
        return bidStrategyType == 5;
    }

    /**
     * 生成一些参数
     * @param adLoader 胜利比价对象
     * @return 参数
     */
    public LinkedHashMap<String, Object> buildFailParams(AdLoader adLoader) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put(StringDecoder.decode(""), getPriceStatus());
        if (adLoader != null) {
            params.put(StringDecoder.decode(""), BigDecimal.valueOf(adLoader.getEcpm()).multiply(BigDecimal.valueOf(100.0)).intValue());
        }
        params.put(StringDecoder.decode(""), getSourceCode(adLoader));
        params.put(StringDecoder.decode(""), (int) (System.currentTimeMillis() / 1000L));
        if (adLoader != null) {
            params.put(StringDecoder.decode(""), adLoader.isServerBidding() ? 3 : 1);
        } else {
            params.put(StringDecoder.decode(""), 4);
        }
        params.put(StringDecoder.decode(""), 2);
        params.put(StringDecoder.decode(""), 2);
        return params;
    }

    public int computeBidPrice(AdLoader adLoader) {
        int bidPrice = 0;
        double resultEcpm = Math.max(getEcpm(), 0);
        if (adLoader != null) {
            //比价成功
            double loserHighestPrice = adLoader.getEcpm();
            double testResultEcpm = BigDecimal.valueOf(loserHighestPrice).add(BigDecimal.valueOf(1.0)).doubleValue();
            bidPrice = BigDecimal.valueOf(Math.min(resultEcpm, testResultEcpm)).multiply(BigDecimal.valueOf(100.0)).intValue();
            String message = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + extras + StringDecoder.decode("") + bidPrice + StringDecoder.decode("") + adLoader.getEcpm();
        } else {
            //底价
            bidPrice = BigDecimal.valueOf(resultEcpm).multiply(BigDecimal.valueOf(100.0)).intValue();
            String message = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + extras + StringDecoder.decode("") + bidPrice + StringDecoder.decode("");
        }
        return bidPrice;
    }

    public LinkedHashMap<String, Object> buildSuccessParams(AdLoader adLoader) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put(StringDecoder.decode(""), computeBidPrice(adLoader));
        params.put(StringDecoder.decode(""), getSourceCode(adLoader));
        params.put(StringDecoder.decode(""), (int) (System.currentTimeMillis() / 1000L));
        if (adLoader != null) {
            params.put(StringDecoder.decode(""), adLoader.isServerBidding() ? 3 : 1);
        } else {
            params.put(StringDecoder.decode(""), 4);
        }
        return params;
    }

    public final int getSourceCode(AdLoader adLoader) {
        int sourceCode = 10;
        if (adLoader != null) {
            String adLoadSource = adLoader.getSource().getSourceType();
            if (StringDecoder.decode("").equals(adLoadSource)) {
                sourceCode = 1;
            } else if (StringDecoder.decode("").equals(adLoadSource)) {
                sourceCode = 2;
            } else if (StringDecoder.decode("").equals(adLoadSource)) {
                sourceCode = 3;
            } else if (StringDecoder.decode("").equals(adLoadSource)) {
                sourceCode = 4;
            } else if (StringDecoder.decode("").equals(adLoadSource)) {
                sourceCode = 5;
            } else if (StringDecoder.decode("").equals(adLoadSource)) {
                sourceCode = 9;
            }
        }
        return sourceCode;
    }

    public void reportError(int code, String msg) {
        if (mStgAdEventListener != null) {
            if (mStgAdEventListener instanceof AdEventCallback) {
                ((AdEventCallback) mStgAdEventListener).onLoadFailed(new Badge(code, msg));
            } else {
                mStgAdEventListener.onAdFailed();
            }
        }
    }

    public RequestParameters.Builder createRequestBuilder() {
        RequestParameters.Builder mRequestParameters = new RequestParameters.Builder();
        ArrayMap<String, String> extra = AdConfigHelper.getInstance().buildRecordMap(AD_POSITION_TYPE_NAME_KEY, isTypeFive());

        String message = StringDecoder.decode("") + AD_POSITION_TYPE_NAME_KEY + StringDecoder.decode("") + isTypeFive() + StringDecoder.decode("") + extras + StringDecoder.decode("") + (extra != null ? extra.toString() : "");
        if (extra != null) {
            mRequestParameters.addCustExt(StringDecoder.decode(""), extra.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""), extra.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""), extra.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""), extra.get(StringDecoder.decode("")));
            ReportUtil.setExtraInfo(extra.toString());
        }
        return mRequestParameters;
    }

    @Override
    public void reportReflectedInfo() {
        Object object = null;
        try {
            object = fetchAdObject();
        } catch (Throwable throwable) {
            StringDecoder.decode("");
        }
        String pkg = null;
        String cls = null;
        String tp = null;
        String qq = null;
        String extend = null;
        if (object != null) {
            ReflectUtils reflectUtils = ReflectUtils.reflect(object);
            Object exchangePackageName = reflectUtils.field(StringDecoder.decode("")).get();
            Object exchangeName = reflectUtils.field(StringDecoder.decode("")).get();
            Object qqGroup = reflectUtils.field(StringDecoder.decode("")).get();
            Object testNumbe = reflectUtils.field(StringDecoder.decode("")).get();
            Object extend1 = reflectUtils.field(StringDecoder.decode("")).get();
            Object FGG = reflectUtils.field(StringDecoder.decode("")).get();
            if (exchangePackageName instanceof String) {
                pkg = (String) exchangePackageName;
            }
            if (exchangeName instanceof String) {
                cls = (String) exchangeName;
            }
            if (qqGroup instanceof String) {
                tp = (String) qqGroup;
            }
            if (testNumbe instanceof String) {
                qq = (String) testNumbe;
            }
            if (extend1 instanceof String) {
                extend = (String) extend1;
            }
            String message = StringDecoder.decode("") + extras + StringDecoder.decode("") + pkg + StringDecoder.decode("") + cls + StringDecoder.decode("") + tp + StringDecoder.decode("") + qq + StringDecoder.decode("") + extend + StringDecoder.decode("") + FGG;
        }
        ReportUtil.setTp(tp);
        ReportUtil.setExtend(extend);
        ReportUtil.setQq(qq);
        ReportUtil.setCls(cls);
        ReportUtil.setPkg(pkg);
    }

    @Override
    public void reportBiddingSuccess(AdLoader adLoader) {
        super.reportBiddingSuccess(adLoader);

        Object adObject = getAdObject();
        if (adObject == null) {
            return;
        }
        LinkedHashMap<String, Object> params = buildSuccessParams(adLoader);
        String message = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + extras + StringDecoder.decode("") + params.toString();
        String cpm = params.get(StringDecoder.decode("")) != null ? String.valueOf(params.get(StringDecoder.decode(""))) : "";
        if (adObject instanceof SplashAd) {
            ((SplashAd) adObject).biddingSuccess(cpm, params);
        } else if (adObject instanceof NativeResponse) {
            ((NativeResponse) adObject).biddingSuccess(cpm, params);
        } else if (adObject instanceof ExpressResponse) {
            ((ExpressResponse) adObject).biddingSuccess(cpm, params);
        } else if (adObject instanceof RewardVideoAd) {
            ((RewardVideoAd) adObject).biddingSuccess(cpm, params);
        } else if (adObject instanceof ExpressInterstitialAd) {
            ((ExpressInterstitialAd) adObject).biddingSuccess(cpm, params);
        } else if (adObject instanceof FullScreenVideoAd) {
            ((FullScreenVideoAd) adObject).biddingSuccess(cpm, params);
        } else {
            String unsupported = StringDecoder.decode("") + adObject;
        }
    }

    @Override
    public void reportBiddingFail(AdLoader adLoader) {
        super.reportBiddingFail(adLoader);

        Object adObject = getAdObject();
        if (adObject == null) {
            return;
        }
        LinkedHashMap<String, Object> params = buildFailParams(adLoader);
        String message = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + extras + StringDecoder.decode("") + params.toString();

        String error = params.get(StringDecoder.decode("")) != null ? String.valueOf(params.get(StringDecoder.decode(""))) : "";
        if (adObject instanceof SplashAd) {
            ((SplashAd) adObject).biddingFail(error, params);
        } else if (adObject instanceof NativeResponse) {
            ((NativeResponse) adObject).biddingFail(error, params);
        } else if (adObject instanceof ExpressResponse) {
            ((ExpressResponse) adObject).biddingFail(error, params);
        } else if (adObject instanceof RewardVideoAd) {
            ((RewardVideoAd) adObject).biddingFail(error, params);
        } else if (adObject instanceof ExpressInterstitialAd) {
            ((ExpressInterstitialAd) adObject).biddingFail(error, params);
        } else if (adObject instanceof FullScreenVideoAd) {
            ((FullScreenVideoAd) adObject).biddingFail(error, params);
        } else {
            String unsupported = StringDecoder.decode("") + adObject;
        }
    }
}
