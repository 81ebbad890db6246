package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * 穿山甲开屏广告
 * support: 竞价、非竞价
 *
 */
public class SplashAdAdapter extends BiddingAdLoader3 {

    public CSJSplashAd mSplashAd;
    public SplashClickEyeHolder mSplashClickEyeHolder;
    public SplashAdManager mSplashAdManager;

    /**
     * 是否为icon点睛模式
     */
    public final boolean useIcon;

    public SplashAdAdapter(Context context, AdSource adSourceConfig,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdEventListener3 adPositionLoadListener, NativeAdInfo nativeAdInfo, String ecpmDataCopy) {
        super(context, adSourceConfig, positionConfigItem, adPositionLoadListener, nativeAdInfo, ecpmDataCopy);
        useIcon = positionConfigItem.isUseIcon();
    }

    @Override
    public AdSourceType getAdSourceType() {
        AdSourceType type = AdSourceType.SPLASH;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return type;
    }

    @Override
    public Object getExtraObject() {
        CSJSplashAd splashAd = mSplashAd;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return splashAd;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        JSONObject extraData = buildExtraJson();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return extraData;
    }

    @Override
    public String getBiddingToken() {
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot4(), true, 3);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return biddingToken;
    }

    public final AdSlot buildAdSlot4() {
        final AdSlot.Builder builder;
        AdSlot adSlot;
        if (useIcon) {
            builder = new AdSlot.Builder()
                    .setCodeId(positionId);
            int imageWidth = 1080;
            int imageHeight = 1920;
            ViewGroup container = AdContainerHolder.getContainer();
            if (container != null) {
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();

                if (containerWidth > 0 && containerHeight > 0) {
                    imageWidth = containerWidth;
                    imageHeight = containerHeight;
                } else {
                    imageWidth = ScreenUtils.getAppScreenWidth();
                    imageHeight = ScreenUtils.getAppScreenHeight();
                }
            }
            builder.setImageAcceptedSize(imageWidth, imageHeight);

            if (!TextUtils.isEmpty(bidFloorVisible)) {
                builder.withBid(bidFloorVisible);
            }
            configureSlotPosition(builder);
            adSlot = builder.build();
        } else {
            // 其它广告
            adSlot = buildAdSlot();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adSlot;
    }

    @Override
    public void sendLossReport() {
        AdSlot adSlot = buildAdSlot4();
        getAdNative().loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            /**
             * 开屏广告加载失败
             */
            @Override
            public void onSplashLoadFail(CSJAdError adError) {
                dismissLoading(SplashAdAdapter.this);
                notifyLoadFail(SplashAdAdapter.this,
                        adError.getCode() + StringDecoder.decode("") + adError.getMsg());
                getCodeIdForLoadFail(SplashAdAdapter.this);
                StringDecoder.decode("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                String mCodeId = getCodeIdForRender(SplashAdAdapter.this);
                StringDecoder.decode("");
                setSplashAd(SplashAdAdapter.this, csjSplashAd);
                applyMapParams(csjSplashAd.getMediaExtraInfo());
                if (getConfigForListener(SplashAdAdapter.this) != null) {
                    getLoadCallback(SplashAdAdapter.this).onAdLoaded();
                }
                if (csjSplashAd.getInteractionType() == 4) {
                    csjSplashAd.setDownloadListener(new AdDownloadListener(SplashAdAdapter.this));
                }
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

                    @Override
                    public void onSplashAdShow(CSJSplashAd splashAd) {
                        String mCodeId = onShowCleanup(SplashAdAdapter.this);
                        StringDecoder.decode("");
                        if (getConfigFromAdapter(SplashAdAdapter.this) != null) {
                            getShowListener(SplashAdAdapter.this).onAdShow();
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd splashAd) {
                        String mCodeId = getCodeId(SplashAdAdapter.this);
                        StringDecoder.decode("");
                        if (getClickCallback(SplashAdAdapter.this) != null) {
                            getClickListener(SplashAdAdapter.this).onAdClicked();
                        }
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
                        String mCodeId = onCloseCleanup(SplashAdAdapter.this);

                        String toastMessage = StringDecoder.decode("") + closeType;
                        onAdCloseCleanup(SplashAdAdapter.this);
                        switch (closeType) {
                            case 1:
                                mCodeId = onSkipCleanupWithFlag(SplashAdAdapter.this);
                                StringDecoder.decode("");
                                if (getRenderListener(SplashAdAdapter.this) != null) {
                                    getAdClosedListener(SplashAdAdapter.this).onAdClosed();
                                }
                                break;
                            case 2:
                            case 4:
                                mCodeId = clearCloseState(SplashAdAdapter.this);
                                StringDecoder.decode("");
                                if (getConfig(SplashAdAdapter.this) != null) {
                                    getCloseCallbackHolder(SplashAdAdapter.this).onPageDismiss();
                                    getSplashListener(SplashAdAdapter.this).onAdClosed();
                                }
                                break;
                            case 3:
                                mCodeId = onSkipCleanup(SplashAdAdapter.this);
                                StringDecoder.decode("");
                                if (getConfigForShow(SplashAdAdapter.this) != null) {
                                    getCloseListener(SplashAdAdapter.this).onAdClosed();
                                }
                                break;
                            default:
                                if (getLoadListener(SplashAdAdapter.this) != null) {
                                    getSkipListener(SplashAdAdapter.this).onAdClosed();
                                }
                        }
                        boolean loaded = SplashAdManager.getInstance().isLoaded();
                        if (isUseIconStatic(SplashAdAdapter.this) && !loaded) {
                            SplashAdManager.getInstance().release();
                        }
                        for (int x = 0; x < 10; x++) {
                        }
                    }
                });
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            /**
             * 开屏广告渲染失败
             */
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError adError) {
                onRenderFailCleanup(SplashAdAdapter.this);
                notifyRenderFail(SplashAdAdapter.this,
                        adError.getCode() + StringDecoder.decode("") + adError.getMsg());
                String mCodeId = getCodeIdForClose(SplashAdAdapter.this);
                StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }, 5000);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public JSONObject buildExtraJson() throws Throwable {
        JSONObject extraData = parseJsonResponse(mSplashAd);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return extraData;
    }

    /**************************************************************************
     * 展示广告
     *************************************************************************/
    @Override
    public void showAd(Activity activity) {
        if (mSplashAd != null && AdContainerHolder != null && AdContainerHolder.getContainer() != null) {
            mSplashAd.showSplashView(AdContainerHolder.getContainer());

            if (useIcon) {
                StringDecoder.decode("");
                bindClickEye(activity, mSplashAd, mSplashAd.getSplashView());
            } else {
                StringDecoder.decode("");
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    public final void bindClickEye(Activity activity, CSJSplashAd splashAd, View splashCustomView) {
        if (splashAd == null || splashCustomView == null) {
            return;
        }
        mSplashClickEyeHolder = new SplashClickEyeHolder(activity, splashAd, AdContainerHolder.getContainer(), splashCustomView, AdContainerHolder.isReported());
        splashAd.setSplashClickEyeListener(mSplashClickEyeHolder);
        mSplashAdManager = SplashAdManager.getInstance();
        mSplashAdManager.attachClickEye(splashAd, splashCustomView, activity.getWindow().getDecorView());
    }

    public static class SplashClickEyeHolder implements CSJSplashAd.SplashClickEyeListener {

        public static final String TAG = StringDecoder.decode("");

        public CSJSplashAd splashAd;
        public SoftReference<Activity> activityRef;
        public ViewGroup container;
        public View splashView;
        public boolean isClickEyeOpen = false;

        public SplashClickEyeHolder(Activity activity, CSJSplashAd splashAd, ViewGroup container
                , View splashView, boolean isClickEyeOpen) {
            activityRef = new SoftReference<Activity>(activity);
            this.splashAd = splashAd;
            this.container = container;
            this.splashView = splashView;
            this.isClickEyeOpen = isClickEyeOpen;
        }

        @Override
        public void onSplashClickEyeClose() {
            StringDecoder.decode("");

            SplashAdManager instance = SplashAdManager.getInstance();
            boolean loaded = instance.isLoaded();
            instance.release();

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            StringDecoder.decode("");

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd csjSplashAd) {
            StringDecoder.decode("");

            SplashAdManager.getInstance().setClickEyeVisible(true);
            showIfReady(csjSplashAd);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        public final void showIfReady(final CSJSplashAd splashAd) {
            Activity activity = activityRef.get();
            if (activity == null || this.splashAd == null || container == null) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }

            if (!isClickEyeOpen) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return;
            }

            SplashAdManager manager = SplashAdManager.getInstance();
            manager.showClickEye(splashView, container, new SplashAdManager.ClickEyeCallback() {
                @Override
                public void onShow() {
                    //通知SDK自动处理展示view
                    splashAd.showSplashClickEyeView(getContainer(SplashClickEyeHolder.this));
                    SplashAdManager.getInstance().release();
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                @Override
                public void onClose(int result) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
            for (int x = 0; x < 10; x++) {
            }
        }

        public static ViewGroup getContainer(SplashClickEyeHolder holder) {
            ViewGroup viewGroup = holder.container;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return viewGroup;
        }
    }

    public static boolean isUseIconStatic(SplashAdAdapter splashAdAdapter) {
        boolean useIcon = splashAdAdapter.useIcon;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return useIcon;
    }

    public static AdEventListener3 getConfigFromAdapter(SplashAdAdapter splashAdAdapter) {
        AdEventListener3 adPositionLoadListener = splashAdAdapter.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adPositionLoadListener;
    }

    public static void notifyRenderFail(SplashAdAdapter splashAdAdapter, String message) {
        splashAdAdapter.reportError(message);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void notifyLoadFail(SplashAdAdapter splashAdAdapter, String message) {
        splashAdAdapter.reportError(message);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
    
    public static void onAdCloseCleanup(SplashAdAdapter splashAdAdapter) {
        splashAdAdapter.showSplashClickEye();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static AdEventListener3 getCloseCallbackHolder(SplashAdAdapter splashAdAdapter) {
        AdEventListener3 adPositionLoadListener = splashAdAdapter.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adPositionLoadListener;
    }

    public static void dismissLoading(SplashAdAdapter splashAdAdapter) {
        splashAdAdapter.release();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void onRenderFailCleanup(SplashAdAdapter splashAdAdapter) {
        splashAdAdapter.release();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static AdEventListener3 getSkipListener(SplashAdAdapter splashAdAdapter) {
        AdEventListener3 adPositionLoadListener = splashAdAdapter.adListener;
        for (int x = 0; x < 10; x++) {
        }
        return adPositionLoadListener;
    }

    public static AdEventListener3 getCloseListener(SplashAdAdapter splashAdAdapter) {
        AdEventListener3 adPositionLoadListener = splashAdAdapter.adListener;
        for (int x = 0; x < 10; x++) {
        }
        return adPositionLoadListener;
    }

    public static AdEventListener3 getConfigForShow(SplashAdAdapter splashAdAdapter) {
        AdEventListener3 adPositionLoadListener = splashAdAdapter.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adPositionLoadListener;
    }

    public static AdEventListener3 getRenderListener(SplashAdAdapter splashAdAdapter) {
        AdEventListener3 adPositionLoadListener = splashAdAdapter.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adPositionLoadListener;
    }

    public static AdEventListener3 getLoadListener(SplashAdAdapter splashAdAdapter) {
        AdEventListener3 adPositionLoadListener = splashAdAdapter.adListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adPositionLoadListener;
    }

    public static AdEventListener3 getConfigForListener(SplashAdAdapter splashAdAdapter) {
        AdEventListener3 adPositionLoadListener = splashAdAdapter.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adPositionLoadListener;
    }

    public static AdEventListener3 getClickListener(SplashAdAdapter splashAdAdapter) {
        AdEventListener3 adPositionLoadListener = splashAdAdapter.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adPositionLoadListener;
    }

    public static AdEventListener3 getShowListener(SplashAdAdapter splashAdAdapter) {
        AdEventListener3 adPositionLoadListener = splashAdAdapter.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adPositionLoadListener;
    }

    public static CSJSplashAd setSplashAd(SplashAdAdapter splashAdAdapter, CSJSplashAd csjSplashAd) {
        splashAdAdapter.mSplashAd = csjSplashAd;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return splashAdAdapter.mSplashAd;
    }

    public static String clearCloseState(SplashAdAdapter splashAdAdapter) {
        String mCodeId = splashAdAdapter.positionId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return mCodeId;
    }

    public static String onCloseCleanup(SplashAdAdapter splashAdAdapter) {
        String mCodeId = splashAdAdapter.positionId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return mCodeId;
    }

    public static String onSkipCleanup(SplashAdAdapter splashAdAdapter) {
        String mCodeId = splashAdAdapter.positionId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return mCodeId;
    }

    public static String onShowCleanup(SplashAdAdapter splashAdAdapter) {
        String mCodeId = splashAdAdapter.positionId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return mCodeId;
    }

    public static String onSkipCleanupWithFlag(SplashAdAdapter splashAdAdapter) {
        String mCodeId = splashAdAdapter.positionId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return mCodeId;
    }

    public static String getCodeIdForRender(SplashAdAdapter splashAdAdapter) {
        String mCodeId = splashAdAdapter.positionId;
        for (int x = 0; x < 10; x++) {
        }
        return mCodeId;
    }

    public static String getCodeIdForClose(SplashAdAdapter splashAdAdapter) {
        String mCodeId = splashAdAdapter.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return mCodeId;
    }

    public static String getCodeIdForLoadFail(SplashAdAdapter splashAdAdapter) {
        String mCodeId = splashAdAdapter.positionId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return mCodeId;
    }

    public static AdEventListener3 getSplashListener(SplashAdAdapter splashAdAdapter) {
        AdEventListener3 adPositionLoadListener = splashAdAdapter.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adPositionLoadListener;
    }

    public static AdEventListener3 getLoadCallback(SplashAdAdapter splashAdAdapter) {
        AdEventListener3 adPositionLoadListener = splashAdAdapter.adListener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adPositionLoadListener;
    }

    public static AdEventListener3 getAdClosedListener(SplashAdAdapter splashAdAdapter) {
        AdEventListener3 adPositionLoadListener = splashAdAdapter.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adPositionLoadListener;
    }

    public static AdEventListener3 getClickCallback(SplashAdAdapter splashAdAdapter) {
        AdEventListener3 adPositionLoadListener = splashAdAdapter.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adPositionLoadListener;
    }

    public static AdEventListener3 getConfig(SplashAdAdapter splashAdAdapter) {
        AdEventListener3 adPositionLoadListener = splashAdAdapter.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adPositionLoadListener;
    }

    public static String getCodeId(SplashAdAdapter splashAdAdapter) {
        String mCodeId = splashAdAdapter.positionId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return mCodeId;
    }

    public final void showSplashClickEye() {
        boolean mIsLoadClickEye;
        if (useIcon && mSplashAdManager != null) {
            mIsLoadClickEye = mSplashAdManager.isLoaded();

            String str = StringDecoder.decode("");

            str += mIsLoadClickEye;
            if (AppInitializer2.isSessionValid() && !mIsLoadClickEye) {
                Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            StringDecoder.decode("");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

}
