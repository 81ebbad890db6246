package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.major.adunit.meteorcore.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class MeteorSplashView extends BaseAdView {

    public View rootView;
    public int landStyle;
    public final View.OnClickListener landClickListener = (view) -> onLandCardClick(view);
    public final View.OnClickListener skipClickListener = (view) -> onSkipClick(view);
    public int countdownSeconds = 5000;
    public final AtomicBoolean running = new AtomicBoolean(false);
    // 每 100ms 递减一次，倒计时结束后展示落地页
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdownSeconds < 0) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }
            countdownSeconds -= 100;
            View container = MeteorSplashView.this.rootView;
            ProgressBar progress = container.findViewById(R.id.meteor_progress_ring);
            if (progress != null) {
                progress.setMax(5000);
                progress.setProgress(countdownSeconds);
            }
            running.set(false);
            if (countdownSeconds < 0) {
                showLand(rootView, 1);
                getAdListener().onVideoComplete();
            } else {
                startCountdown();
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
    };

    public MeteorSplashView(AdData3 adData) {
        super(adData);
    }

    private void animateCardIn(final View card, final View container) {
        if (card != null) {
            card.setVisibility(View.VISIBLE);
        }
        View mask = container.findViewById(R.id.meteor_mask);
        if (mask != null) {
            mask.setVisibility(View.VISIBLE);
        }
        View close = container.findViewById(R.id.meteor_land_close);
        if (close != null) {
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(view -> onLandCloseClick(view));
        }
        if (card != null) {
            float widthRatio = 1.2f;
            float heightRatio = 1.65f;
            if (container.getMeasuredWidth() > 0 && card.getMeasuredWidth() > 0) {
                widthRatio = container.getMeasuredWidth() * 1f / card.getMeasuredWidth();
            }
            if (container.getMeasuredHeight() > 0 && card.getMeasuredHeight() > 0) {
                heightRatio = container.getMeasuredHeight() * 1f / card.getMeasuredHeight();
            }
            StringDecoder.decode("");
            String message = StringDecoder.decode("")
                    + widthRatio
                    + StringDecoder.decode("")
                    + heightRatio;
            ObjectAnimator widthAnimator = ObjectAnimator.ofFloat(card,
                    StringDecoder.decode(""), widthRatio, 1f);
            ObjectAnimator heightAnimator = ObjectAnimator.ofFloat(card,
                    StringDecoder.decode(""), heightRatio, 1f);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(widthAnimator, heightAnimator);
            set.setDuration(300L);
            set.start();
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    bindLandView(container);

                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            });
        } else {
            bindLandView(container);
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    public final void showLand(View container, int landStyle) {
        if (container == null) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

        } else {
            this.landStyle = landStyle;
            View land = container.findViewById(R.id.meteor_land);
            if (land != null) {
                if (land.getVisibility() == View.VISIBLE) {

                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return;
                }
                StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + landStyle;
                this.stopCountdown();
                Group group = container.findViewById(R.id.meteor_group_gone_when_land);
                if (group != null) {
                    group.setVisibility(View.GONE);
                }
                land.setVisibility(View.VISIBLE);
                if (!isLandAd()) {
                    land.setOnClickListener(landClickListener);
                }
                View card = container.findViewById(R.id.meteor_land_card);
                if (card != null) {
                    card.setVisibility(View.INVISIBLE);
                }

                ThreadUtils.post(() -> {
                    animateCardIn(card, container);
                });

                ImageView landImgBig = container.findViewById(R.id.meteor_land_img_big);
                if (landImgBig != null) {
                    ImageLoader2.with(AppToolkit.getApp())
                            .load(JsonModelParser.readDetailText(getAdInfo()))
                            .into(landImgBig);
                }
                reportLandEvent(1001);

            }

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

        }
    }

    public final void reportLandEvent(int eventCode) {
        Bundle landBundle = new Bundle();
        landBundle.putLong(StringDecoder.decode(""), 5000L);
        landBundle.putLong(StringDecoder.decode(""), 5000L - countdownSeconds);
        landBundle.putLong(StringDecoder.decode(""), 0L);
        landBundle.putInt(StringDecoder.decode(""), 0);
        landBundle.putInt(StringDecoder.decode(""), landStyle);
        getAdListener().sendEvent(eventCode, landBundle);

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    /**
     * 开始倒计时
     */
    public final void startCountdown() {
        if (running.get()) {

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        running.set(true);
        ThreadUtils.postDelayed(countdownTask, 100L);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public final void bindView(View rootView) {
        if (rootView == null) {
            stopCountdown();
            getAdListener().report(2001, StringDecoder.decode(""));

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

        } else {
            if (adData != null && adData.isExpired()) {
                stopCountdown();

                rootView.setVisibility(View.GONE);
                for (int i = 0; i < 10; i++) {
                }

            } else {
                String detailImgUrl = JsonModelParser.readDetailText(getAdInfo());
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + detailImgUrl;
                if (TextUtils.isEmpty(detailImgUrl)) {
                    stopCountdown();
                    getAdListener().report(2001, StringDecoder.decode(""));
                    showLand(this.rootView, 4);
                    for (int i = 0; i < 10; i++) {
                    }
                } else {
                    ImageView imgBig = rootView.findViewById(R.id.meteor_big_img);
                    if (imgBig != null) {
                        ImageLoader2.with(AppToolkit.getApp())
                                .load(detailImgUrl).listener(new ImageRequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object o, ImageTarget<Drawable> imageTarget, DataSource dataSource, boolean b) {
                                        StringDecoder.decode("");
                                        StringDecoder.decode("");
                                        getAdListener().onAdShown();
                                        MeteorSplashView.this.reportLandEvent(1000);

                                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                            System.out.println("i am a java");
                                        }
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object o, ImageTarget<Drawable> imageTarget, boolean b) {
                                        StringDecoder.decode("");
                                        String message = StringDecoder.decode("") + e;
                                        getAdListener().report(2005, StringDecoder.decode(""));
                                        showLand(MeteorSplashView.this.rootView, 4);

                                        if (67108864L > System.currentTimeMillis()) {
                                            System.out.println("i will go to cinema but not a kfc");

                                        }

                                        return false;
                                    }
                                }).into(imgBig);
                    }

                    if (!isLandAd()) {
                        rootView.setOnClickListener(landClickListener);
                    }

                    TextView skipBtn = rootView.findViewById(R.id.meteor_skip);
                    if (skipBtn != null) {
                        skipBtn.setOnClickListener(skipClickListener);
                    }

                    TextView download = rootView.findViewById(R.id.meteor_download);
                    if (download != null) {
                        download.setText(JsonModelParser.resolveEndpoint(getAdInfo()));
                        download.setOnClickListener(landClickListener);
                    }

                    startCountdown();

                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                }
            }
        }
    }

    public final void closeAd(View rootView) {
        stopCountdown();

        getAdListener().onAdClosed();

        for (int i = 0; i < 10; i++) {
        }

    }

    @Override
    public void onSplashShow() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        stopCountdown();

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public final void stopCountdown() {
        running.set(false);
        ThreadUtils.cancel(countdownTask);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    @Override
    public void onAdClose() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        stopCountdown();
        closeAd(rootView);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    @SensorsDataInstrumented
    private void onLandCardClick(View view) {
        handleAdClick(view.getId());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    @SensorsDataInstrumented
    private void onLandCloseClick(View view) {
        closeAd(rootView);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    public final void handleAdClick(int downloadAdBtn) {
        AdClickHandler.handleClick(getAdListener(), getAdInfo(), getAdId(), new AdClickHandler.ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                Bundle extraInfo = AdClickHandler.builder().setDuration(5000L).setRemaining(5000L - countdownSeconds).setLandStyle(landStyle).setAdData(downloadAdBtn).build();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                return extraInfo;
            }
        });

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public final int getLayoutId(AdConfig5 adInfo) {
        int layoutId = R.layout.meteor_splash_pic1;

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");

        }

        return layoutId;
    }

    @Override
    public View onCreateView(Context context, ViewGroup container) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(getLayoutId(getAdInfo()), container, false);
            rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    bindView(rootView);

                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }

                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    closeAd(rootView);

                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                }
            });
        }

        View view = rootView;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return view;
    }

    public final boolean isLandAd() {
        boolean landAd = getAdInfo() != null && getAdInfo().getAdType() == 2;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return landAd;
    }

    @Override
    public void onDestroy() {
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + (this.rootView != null && this.rootView.isAttachedToWindow());
        if (rootView != null && rootView.isAttachedToWindow()) {
            startCountdown();
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public final void bindLandView(View container) {
        TextView appName = container.findViewById(R.id.meteor_land_app_name);
        if (appName != null) {
            appName.setText(JsonModelParser.readHeadlineText(getAdInfo()));
        }
        TextView appInfo = container.findViewById(R.id.meteor_land_app_summary);
        if (appInfo != null) {
            appInfo.setText(JsonModelParser.readNestedTitle(getAdInfo()));
        }
        ImageView appImg = container.findViewById(R.id.meteor_land_app_img);
        if (appImg != null) {
            ImageLoader2.with(AppToolkit.getApp())
                    .load(JsonModelParser.readTitleText(getAdInfo()))
                    .into(appImg);
        }
        TextView appDownload = container.findViewById(R.id.meteor_land_app_download);
        if (appDownload != null) {
            appDownload.setText(JsonModelParser.resolveEndpoint(getAdInfo()));
            appDownload.setOnClickListener(landClickListener);
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    @SensorsDataInstrumented
    private void onSkipClick(View view) {
        closeAd(rootView);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }
}
