package com.cyridor.yun.meteor.page;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.cyridor.yun.major.adunit.meteorcore.R;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.ThreadUtils;
import unnamed.AdCloseListener;
import unnamed.ImageTarget;
import unnamed.SkipHandler;
import unnamed.JsonModelParser;
import unnamed.AppToolkit;
import unnamed.ImageLoader2;
import unnamed.AdConfig5;
import unnamed.AdClickHandler;
import unnamed.AppInitManager;
import unnamed.ImageRequestListener;
import unnamed.StringDecoder;
import unnamed.AdListener;

public class InterstitialPicFragment extends Fragment implements View.OnClickListener {


    public AdConfig5 ad;
    public View rootView;
    public AdListener adListener;
    public String sourceTag;
    public final AtomicBoolean marginAdjusted = new AtomicBoolean(false);
    public ConstraintLayout rewardLayout;
    public ImageView bigImage;// 背景图
    public View durationView;//  计时
    public TextView durationText;
    public View durationDivider;
    public TextView skipText;

    public View cardView;
    public ImageView cardImage;
    public TextView submitText;
    public TextView cardTitleText;
    public ImageView cardLogo;
    public TextView cardSummaryText;
    public int countdownMillis = 5000;
    public final AtomicBoolean countingDown = new AtomicBoolean(false);
    public int closeReason;
    public View maskView;
    public View landView; //  落地页
    public ImageView appIcon;
    public TextView appNameText;
    public TextView summaryText;
    public TextView scoreText;
    public RatingBar starRating;
    public TextView scoreCountText;
    public TextView downloadButton;
    public ImageView closeButton;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindViews();
        bindAdData();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.reward_card || id == R.id.reward_card_submit || id == R.id.reward_land || id == R.id.app_download
                || id == R.id.meteor_big_img) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            handleAdClick(id);
        } else if (id == R.id.meteor_duration_skip) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            stopCountdown();
            SkipHandler skipHandler = adListener;
            if (skipHandler != null) {
                skipHandler.skip();
            }
            showCard(2);
        } else if (id == R.id.meteor_close) {
            finishActivity();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringDecoder.decode("");
        StringDecoder.decode("");
        Bundle arguments = getArguments();
        if (arguments != null) {
            sourceTag = arguments.getString(StringDecoder.decode(""), "");
            String json = arguments.getString(StringDecoder.decode(""), "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    ad = JsonModelParser.parseAdConfig(new JSONObject(json), false);
                } catch (Exception unused) {
                }
            }
            adListener = (AdListener) AppInitManager.getInstance().get(arguments.getString(StringDecoder.decode(""), ""));
        }
        if (ad == null) {
            AdCloseListener adCloseListener = adListener;
            if (adCloseListener != null) {
                adCloseListener.onAdError(2002, StringDecoder.decode(""));
            }
            finishActivity();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        notifyAdClosed();
        stopCountdown();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        stopCountdown();
        FragmentTrackHelper.trackFragmentPause(this);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (closeReason != 2) {
            startCountdown(false);
        }
        FragmentTrackHelper.trackFragmentResume(this);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void stopCountdown() {
        countingDown.set(false);
        ThreadUtils.cancel(countdownTask);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final void bindAdData() {
        if (ad == null) {
            return;
        }
        ImageLoader2.load(AppToolkit.getApp()).load(JsonModelParser.readDetailText(ad)).listener(new ImageRequestListener() {

            @Override
            public boolean onResourceReady(Object obj, Object obj2, ImageTarget imageTarget, DataSource dataSource, boolean z) {
                boolean result = handleResourceReady((Drawable) obj, obj2, (ImageTarget<Drawable>) imageTarget, dataSource, z);
                for (int i = 0; i < 10; i++) {
                }
                return result;
            }

            public boolean handleResourceReady(Drawable drawable, Object obj, ImageTarget<Drawable> imageTarget, DataSource dataSource, boolean z) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onAdShown();
                }
                reportShow(1000);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object obj, ImageTarget imageTarget, boolean z) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + e;
                if (adListener != null) {
                    adListener.onAdError(2005, StringDecoder.decode(""));
                }
                showCard(4);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return false;
            }
        }).into(bigImage);
        if (ad.getCard() != null) {
            ImageLoader2.load(AppToolkit.getApp()).load(ad.getCard().getImageUrl()).into(cardImage);
            cardTitleText.setText(ad.getCard().getTitle());
        }
        if (ad.getSummary() != null) {
            cardSummaryText.setText(ad.getSummary().getText());
        }
        cardLogo.setImageResource(R.mipmap.meteor_logo);
        if (ad.getCard() != null) {
            ImageLoader2.load(AppToolkit.getApp()).load(ad.getCard().getImageUrl()).into(appIcon);
            appNameText.setText(ad.getCard().getTitle());
            scoreText.setText(ad.getCard().getScore());
            int max = JsonModelParser.resolveDelayMillis(ad);
            scoreCountText.setText(String.format(Locale.getDefault(), StringDecoder.decode(""), Integer.valueOf(max)));
            try {
                starRating.setRating(Float.parseFloat(ad.getCard().getScore()));
            } catch (Exception unused) {
            }
        }

        if (ad.getSummary() != null) {
            summaryText.setText(ad.getSummary().getText());
        }
        refreshButtonText();
    }

    public final void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void bindViews() {
        //  背景图
        rewardLayout = rootView.findViewById(R.id.reward_constraint);
        bigImage = rootView.findViewById(R.id.meteor_big_img);
        bigImage.setOnClickListener(this);
        durationView = rootView.findViewById(R.id.meteor_duration_view);
        durationText = rootView.findViewById(R.id.meteor_duration);
        durationDivider = rootView.findViewById(R.id.meteor_duration_divider);
        skipText = rootView.findViewById(R.id.meteor_duration_skip);
        skipText.setOnClickListener(this);
        //  蒙层卡片
        cardView = rootView.findViewById(R.id.reward_card);
        cardImage = rootView.findViewById(R.id.reward_card_img);
        submitText = rootView.findViewById(R.id.reward_card_submit);
        cardTitleText = rootView.findViewById(R.id.reward_card_title);
        cardLogo = rootView.findViewById(R.id.reward_card_logo);
        cardSummaryText = rootView.findViewById(R.id.reward_card_summary);
        cardView.setOnClickListener(this);
        submitText.setOnClickListener(this);

        maskView = rootView.findViewById(R.id.reward_mask);
        //  落地页
        landView = rootView.findViewById(R.id.reward_land);
        appIcon = rootView.findViewById(R.id.app_img);
        appNameText = rootView.findViewById(R.id.app_name);
        summaryText = rootView.findViewById(R.id.app_summary);
        scoreText = rootView.findViewById(R.id.app_score);
        starRating = rootView.findViewById(R.id.app_star);
        scoreCountText = rootView.findViewById(R.id.app_score_count);
        downloadButton = rootView.findViewById(R.id.app_download);
        landView.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        landView.setVisibility(View.GONE);

        closeButton = rootView.findViewById(R.id.meteor_close);
        closeButton.setOnClickListener(this);
    }

    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdownMillis < 0) {
                for (int i = 0; i < 10; i++) {
                }
                return;
            }
            durationText.setText(String.format(Locale.getDefault(), StringDecoder.decode(""), Integer.valueOf(countdownMillis / 1000)));
            countingDown.set(false);
            countdownMillis = countdownMillis - 1000;
            if (countdownMillis < 0) {
                showCard(1);
                if (adListener != null) {
                    adListener.onVideoComplete();
                }
            } else {
                startCountdown(true);
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    };

    public final void showCard(int reason) {
        if (landView.getVisibility() == View.VISIBLE) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        maskView.setVisibility(View.VISIBLE);
        closeReason = reason;
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + reason;
        refreshButtonText();
        cardView.setVisibility(View.GONE);
        durationView.setVisibility(View.GONE);
        landView.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
        reportShow(1001);
        if (!marginAdjusted.get() && reason == 4) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(rewardLayout);
            constraintSet.setMargin(R.id.meteor_close, ConstraintSet.TOP, 120);
            constraintSet.applyTo(rewardLayout);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final void refreshButtonText() {
        String clickText = JsonModelParser.resolveEndpoint(ad);
        submitText.setText(clickText);
        downloadButton.setText(clickText);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public final void handleAdClick(final int viewId) {
        AdClickHandler.handleClick(adListener, ad, sourceTag, new AdClickHandler.ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                Bundle bundle = AdClickHandler.getBuilder()
                        .setTimeout(5000L)
                        .setCountdown(countdownMillis)
                        .setCloseReason(closeReason)
                        .setViewId(viewId)
                        .build();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return bundle;
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void startCountdown(boolean delay) {
        if (countingDown.get()) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        countingDown.set(true);
        ThreadUtils.schedule(countdownTask, delay ? 1000L : 0L);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final void reportShow(int what) {
        if (adListener != null) {
            Bundle extra = new Bundle();
            extra.putLong(StringDecoder.decode(""), 0L);
            extra.putInt(StringDecoder.decode(""), 0);
            extra.putInt(StringDecoder.decode(""), closeReason);
            extra.putLong(StringDecoder.decode(""), 5000L);
            extra.putLong(StringDecoder.decode(""), countdownMillis);
            adListener.onEvent(what, extra);
        }
        for (int i = 0; i < 10; i++) {
        }
    }


    public final void notifyAdClosed() {
        AdCloseListener adCloseListener = adListener;
        if (adCloseListener != null) {
            adCloseListener.onAdClosed();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public int getLayoutId() {
        int layoutId = R.layout.meteor_interstitial_pic;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return layoutId;
    }


    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        FragmentTrackHelper.trackOnHiddenChanged(this, z);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, z);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
