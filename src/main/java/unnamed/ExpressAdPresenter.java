package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

@Deprecated
public class ExpressAdPresenter extends BiddingAdLoader3 {
    public TTNativeExpressAd expressAd;
    public int adStyle;
    public TTNativeExpressAd.AdInteractionListener interactionListener;

    public ExpressAdPresenter(Context mContext, AdSource adSource, PositionConfigBean.PositionConfigItem item, AdEventListener3 listener, NativeAdInfo nativeAdInfo, String title) {
        super(mContext, adSource, item, listener, nativeAdInfo, title);
        adStyle = item.getAdStyle();
    }

    public JSONObject getMediaExtraJson() throws Throwable {
        return parseJsonResponse(expressAd);
    }

    @Override
    public void sendLossReport() {
        AdSlot adSlot5 = buildAdSlot5();
        getAdNative().loadInteractionExpressAd(adSlot5, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                String message = StringDecoder.decode("") + i + StringDecoder.decode("") + s;
                reportError(i + StringDecoder.decode("") + s);
                handleLoadError();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    handleLoadError();
                    return;
                }
                expressAd = list.get(0);

                applyMapParams(expressAd.getMediaExtraInfo());

                expressAd.setDownloadListener(new AdDownloadListener(ExpressAdPresenter.this));
                interactionListener = new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        String message = StringDecoder.decode("") + s;
                        handleLoadError();
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdDismiss() {
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                expressAd.render();
            }
        });
    }


    @Override
    public void destroy() {
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return getMediaExtraJson();
    }

    public final AdSlot buildAdSlot5() {
        int expressWidth = 350;
        int expressHeight = 0;

        expressHeight = computeHeight(expressWidth);

        int imgHeight = 320;
        int imgWidth = 640;
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(extras)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(imgWidth, imgHeight);
        if (!TextUtils.isEmpty(bidFloorVisible)) {
            builder.withBid(bidFloorVisible);
        }
        configureSlotPosition(builder);

        return builder.build();
    }

    public final int computeHeight(int expressWidth) {
        // 按广告样式计算模板高度，未知样式为 0
        int expressHeight = 0;
        if (adStyle == 52) {
            expressHeight = expressWidth;
        } else if (adStyle == 53) {
            expressHeight = (expressWidth / 2) * 3;
        } else if (adStyle == 54) {
            expressHeight = (expressWidth / 3) * 2;
        }
        return expressHeight;
    }

    @Override
    public void showAd(Activity activity) {
        if (expressAd != null && activity != null) {
            expressAd.setDownloadListener(new AdDownloadListener(ExpressAdPresenter.this));
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.showInteractionExpressAd(activity);
        }
    }

    @Override
    public String getBiddingToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot5(), true, 2);
    }

}
