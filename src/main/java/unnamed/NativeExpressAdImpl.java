package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 模版广告实现类
 */
public class NativeExpressAdImpl extends BaseInterstitialAd {

    public NativeExpressADView adView;

    public NativeExpressAdImpl(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 eventListener, NativeAdInfo nativeAdInfo, String positionId) {
        super(context, adSource, positionConfigItem, eventListener, nativeAdInfo, positionId);
    }

    public static AdEventListener3 eventListenerForLoadCheck(NativeExpressAdImpl ad) {
        AdEventListener3 listener = ad.eventListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    public static boolean setLoaded(NativeExpressAdImpl ad, boolean loaded) {
        if (loaded) {
            ad.completeLoad();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return loaded;
    }

    public static AdEventListener3 eventListenerForClickCheck(NativeExpressAdImpl ad) {
        AdEventListener3 listener = ad.eventListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static void handleEmptyLoad(NativeExpressAdImpl ad) {
        ad.handleLoadFailure();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static NativeExpressADView setAdView(NativeExpressAdImpl ad, NativeExpressADView view) {
        ad.adView = view;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return view;
    }

    public static String getPosId(NativeExpressAdImpl ad) {
        String s = ad.positionId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return s;
    }

    public static String getPosIdForLog(NativeExpressAdImpl ad) {
        String s = ad.positionId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return s;
    }

    public static String getPosIdForExposure(NativeExpressAdImpl ad) {
        String s = ad.positionId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    public static String getPosIdForClick(NativeExpressAdImpl ad) {
        String s = ad.positionId;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return s;
    }

    public static void onLoadFailed(NativeExpressAdImpl ad) {
        ad.handleLoadFailure();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static AdEventListener3 eventListenerForExposureCheck(NativeExpressAdImpl ad) {
        AdEventListener3 listener = ad.eventListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static void reportLoadError(NativeExpressAdImpl ad, String error) {
        ad.reportLoadError(error);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static String getPosIdForLoad(NativeExpressAdImpl ad) {
        String s = ad.positionId;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return s;
    }

    public static String getPosIdForClose(NativeExpressAdImpl ad) {
        String s = ad.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return s;
    }

    public static AdEventListener3 eventListenerForCloseCheck(NativeExpressAdImpl ad) {
        AdEventListener3 listener = ad.eventListener;
        for (int i = 0; i < 10; i++) {}
        return listener;
    }

    public static String getPosIdForRender(NativeExpressAdImpl ad) {
        String s = ad.positionId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return s;
    }

    public static AdEventListener3 eventListenerForClick(NativeExpressAdImpl ad) {
        AdEventListener3 listener = ad.eventListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    public static AdEventListener3 eventListenerForClose(NativeExpressAdImpl ad) {
        AdEventListener3 listener = ad.eventListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static String getPosIdForLeave(NativeExpressAdImpl ad) {
        String s = ad.positionId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    public static NativeExpressADView getAdView(NativeExpressAdImpl ad) {
        NativeExpressADView view = ad.adView;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return view;
    }

    public static AdEventListener3 eventListenerForLoad(NativeExpressAdImpl ad) {
        AdEventListener3 listener = ad.eventListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static AdEventListener3 eventListenerForExposure(NativeExpressAdImpl ad) {
        AdEventListener3 listener = ad.eventListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    @Override
    public void sendLossReport() {
        NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {

            /**
             * 广告加载成功
             */
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                NativeExpressAdImpl.getPosIdForLoad(NativeExpressAdImpl.this);
                StringDecoder.decode("");
                if (list == null || list.isEmpty()) {
                    NativeExpressAdImpl.handleEmptyLoad(NativeExpressAdImpl.this);
                }else{
                    NativeExpressAdImpl.setAdView(NativeExpressAdImpl.this, list.get(0));
                    AdData data = NativeExpressAdImpl.getAdView(NativeExpressAdImpl.this).getBoundData();
                    if(data != null) {
                        NativeExpressAdImpl.this.handlePriceResult(data.getECPM(), data.getECPMLevel());
                    }
                    NativeExpressAdImpl.this.applyExtraMap(NativeExpressAdImpl.getAdView(NativeExpressAdImpl.this).getExtraInfo());

                    NativeExpressAdImpl.setLoaded(NativeExpressAdImpl.this, true);
                    if(NativeExpressAdImpl.eventListenerForLoadCheck(NativeExpressAdImpl.this)!=null) {
                        NativeExpressAdImpl.eventListenerForLoad(NativeExpressAdImpl.this).onAdLoaded();
                    }
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            /**
             * 广告曝光
             */
            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                NativeExpressAdImpl.getPosIdForExposure(NativeExpressAdImpl.this);
                StringDecoder.decode("");
                if(NativeExpressAdImpl.eventListenerForExposureCheck(NativeExpressAdImpl.this)!=null){
                    NativeExpressAdImpl.eventListenerForExposure(NativeExpressAdImpl.this).onAdShowed();
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            /**
             * 广告点击
             */
            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                NativeExpressAdImpl.getPosIdForClick(NativeExpressAdImpl.this);
                StringDecoder.decode("");
                if(NativeExpressAdImpl.eventListenerForClickCheck(NativeExpressAdImpl.this)!=null){
                    NativeExpressAdImpl.eventListenerForClick(NativeExpressAdImpl.this).onAdClicked();
                }
                for (int i = 0; i < 10; i++) {}
            }

            /**
             * 广告关闭
             */
            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                NativeExpressAdImpl.getPosIdForClose(NativeExpressAdImpl.this);
                StringDecoder.decode("");
                if(NativeExpressAdImpl.eventListenerForCloseCheck(NativeExpressAdImpl.this)!=null){
                    NativeExpressAdImpl.eventListenerForClose(NativeExpressAdImpl.this).onAdClosed();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            /**
             * 点击离开应用
             */
            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                NativeExpressAdImpl.getPosIdForLeave(NativeExpressAdImpl.this);
                StringDecoder.decode("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            /**
             * 加载失败
             */
            @Override
            public void onNoAD(AdError adError) {
                NativeExpressAdImpl.getPosId(NativeExpressAdImpl.this);
                StringDecoder.decode("");
                NativeExpressAdImpl.this.sendReport("", 0, 3);
                NativeExpressAdImpl.onLoadFailed(NativeExpressAdImpl.this);
                NativeExpressAdImpl.reportLoadError(NativeExpressAdImpl.this,
                        adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            /**
             * 渲染成功
             */
            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                NativeExpressAdImpl.getPosIdForLog(NativeExpressAdImpl.this);
                StringDecoder.decode("");
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            /**
             * 渲染失败
             */
            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                NativeExpressAdImpl.getPosIdForRender(NativeExpressAdImpl.this);
                StringDecoder.decode("");
                for (int i = 0; i < 10; i++) {}
            }
        };

        Activity activity = getActivity();
        Context ctx = activity != null ? activity : contextInfo;


        int width = 320;
        if(AdContainerHolder!=null && AdContainerHolder.getContainer()!=null){
            ViewGroup container = AdContainerHolder.getContainer();
            int contentWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if(contentWidth>0){
                width = SizeUtils.px2dp(contentWidth);
            }
        }

        final NativeExpressAD nativeExpressAD;
        if(TextUtils.isEmpty(requestId)){
            nativeExpressAD = new NativeExpressAD(ctx, new ADSize(width, ADSize.AUTO_HEIGHT), positionId, adListener);
        }else{
            nativeExpressAD = new NativeExpressAD(ctx, new ADSize(width, ADSize.AUTO_HEIGHT), positionId, adListener, requestId);
        }

        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build();

        nativeExpressAD.setVideoOption(videoOption);
        nativeExpressAD.loadAD(1);
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void reportBid(String reason, int groupId) {
        if(adView!=null) {
            String lr = StringDecoder.decode("")
                    + getSource().getSourceType()
                    + StringDecoder.decode("")
                    + positionId
                    + StringDecoder.decode("")
                    + reason
                    + StringDecoder.decode("")
                    + groupId;
            adView.sendLossNotification(groupId, 1, reason);
        }
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void flushReports() {
        if(adView!=null){
            adView.sendWinNotification(finalPrice);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        JSONObject extraJson = buildExtraJson();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return extraJson;
    }

    @Override
    public void showAd(Activity activity) {
        if(adView!=null && adView.getParent()==null){
            ViewGroup container = null;
            if(AdContainerHolder!=null){
                container = AdContainerHolder.getContainer();
            }
            if(container!=null){
                adView.render();

                FrameLayout.LayoutParams parentParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                FrameLayout frameLayout = new FrameLayout(activity);
                parentParam.gravity = Gravity.CENTER;
                container.addView(frameLayout, parentParam);

                FrameLayout.LayoutParams adParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                adParam.gravity = Gravity.CENTER;
                frameLayout.addView(adView, adParam);
                // destroy the ad view once its wrapper is detached
                ViewAttachHelper.addRemoveListener(frameLayout, adView, () -> destroyAdView());
            }
        }
        for (int i = 0; i < 10; i++) {}
    }

    private void destroyAdView() {
        if(adView!=null){
            adView.destroy();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public JSONObject buildExtraJson() throws Throwable {
        JSONObject extraJson = parseJsonResponse(adView);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return extraJson;
    }

    @Override
    public boolean isSupportBidding() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }
}
