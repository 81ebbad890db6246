package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class FeedAdAdapter extends BiddingAdLoader3 {
    public TTFeedAd feedAd;

    public FeedAdAdapter(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdHolder adHolder, NativeAdInfo nativeAdInfo, String requestId) {
        super(context, adSource, positionConfigItem, adHolder, nativeAdInfo, requestId);
        renderControlEnabled = true;
    }

    @Override
    public void sendLossReport() {
        TTAdNative adNative = getAdNative();
        adNative.loadFeedAd(buildAdSlot2(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                String TAG2=tag;
                String resultLog = StringDecoder.decode("")+ debugName+StringDecoder.decode("")+ codeId+ StringDecoder.decode("")+i+StringDecoder.decode("")+s;
                resetAd();
                reportError(i+StringDecoder.decode("")+ s);
            }
            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                String tag1=tag;
                String resultLog=StringDecoder.decode("")+ debugName+StringDecoder.decode("")+ codeId;
                if (list==null||list.isEmpty()){
                    resetAd();
                    return;
                }
                feedAd = list.get(0);
                interaction = new FeedAdClickHandler(feedAd,listener,FeedAdAdapter.this);
                applyMapParams(list.get(0).getMediaExtraInfo());
                if (listener!=null){
                    listener.onAdLoaded();
                }
            }
        });
    }
    @Override
    public Object getExtraData() throws Throwable {
        return toJson();
    }
    public JSONObject toJson() throws Throwable {
        return parseJsonResponse(feedAd);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (feedAd!=null) {
            feedAd.destroy();
            feedAd=null;
        }
    }
    @Override
    public void onShow(Activity activity) {
        showAd();
    }

    public final AdSlot buildAdSlot2(){
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setUserID(getUserId())
                .setMediaExtra(getMediaExtra())
                .setOrientation(1);
        configureSlotPosition(builder);
        if (renderControlEnabled)builder.supportRenderControl();
        if (!TextUtils.isEmpty(bidFloorVisible)){
            builder.withBid(bidFloorVisible);
        }
        AdSlot adSlot = builder.build();
        return adSlot;
    }

    @Override
    public String getBiddingToken(){
        TTAdManager adManager = TTAdSdk.getAdManager();
        String biddingToken = adManager.getBiddingToken(buildAdSlot2(), false, 5);
        return biddingToken;
    }
}
