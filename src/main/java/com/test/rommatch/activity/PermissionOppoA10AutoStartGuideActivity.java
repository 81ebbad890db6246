package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.test.rommatch.R;
import com.test.rommatch.view.Switch;

import java.util.ArrayList;
import java.util.List;

import unnamed.DimenUtils;
import unnamed.ResponseCallback2;
import unnamed.StyleResourceMapper;
import unnamed.StringDecoder;
import unnamed.AdDisplayController2;

/**
 * 权限开启引导页面 Oppo A10 开启自启动
 *
 */
public class PermissionOppoA10AutoStartGuideActivity extends AppCompatActivity  {
    public TextView tipsTv1;
    public ImageView guideFinger;
    public Switch switch2;
    public Switch switch3;
    public Handler handler;
    public List<ObjectAnimator> animators;
    public AnimatorSet animatorSet;

    public static void launch(Context context) {
        Intent intent = new Intent(context, PermissionOppoA10AutoStartGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public PermissionOppoA10AutoStartGuideActivity() {
        handler = new Handler();
        animators = new ArrayList<>(10);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_open_oppo_a11_autostart_guide);

        int taskID = getTaskId();
        handler.postDelayed(() -> {
            bringTaskToFront(taskID);
        }, 500);

        //设置html格式文字
        TextView titleTv = findViewById(R.id.tips_tv2);
        ResponseCallback2.bind(titleTv).setOnClickListener(view -> {
            setHtmlText(view);
        });

        tipsTv1 = findViewById(R.id.tips_tv1);
        SpannableString tips1span = new SpannableString(StringDecoder.decode(""));
        tips1span.setSpan(new ForegroundColorSpan(StyleResourceMapper.getStyleColor(AdDisplayController2.getInstance().getStyleId())), 4, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tipsTv1.setText(tips1span);
        guideFinger = findViewById(R.id.guide_finger);
        guideFinger.setImageResource(StyleResourceMapper.getFingerGuideIcon(AdDisplayController2.getInstance().getStyleId()));

        switch2 = findViewById(R.id.switch_btn_2);
        switch2.setColors(
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode(""))
        );

        switch3 = findViewById(R.id.switch_btn_3);
        switch3.setColors(
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode(""))
        );

        playAnimation();
    }



    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        releaseAnimators();
        super.onDestroy();
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setHtmlText(TextView titleTv){
        String htmlStr = getString(R.string.oppo_start_1);
        titleTv.setText(HtmlCompat.fromHtml(htmlStr, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    private void bringTaskToFront(int taskID) {
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService(StringDecoder.decode(""));
            activityManager.moveTaskToFront(taskID, 0);
        } catch (Exception ignore) {

        }
    }

    public final void releaseAnimators() {
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        if (!animators.isEmpty()) {
            for (ObjectAnimator animator : animators) {
                animator.removeAllListeners();
                animator.cancel();
            }
            animators.clear();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }

    public final void startAnimatorDelayed(ObjectAnimator animator, Animator.AnimatorListener listener) {
        handler.postDelayed(() -> {
            animator.removeAllListeners();
            animator.addListener(listener);
            animator.start();
        }, 200);
    }

    public final void playAnimation() {
        guideFinger.setTranslationX(0);
        guideFinger.setTranslationY(0);
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new LinearInterpolator());

            ObjectAnimator shortSlideIn = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), new float[]{DimenUtils.dp(10), 0});
            shortSlideIn.setDuration(600);
            animators.add(shortSlideIn);
            ObjectAnimator longSlideIn = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), new float[]{-DimenUtils.dp(100), 0});
            longSlideIn.setDuration(600);
            animators.add(longSlideIn);
            ObjectAnimator slideOut = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), new float[]{0, DimenUtils.dp(50)});
            slideOut.setDuration(500);
            animators.add(slideOut);

            animatorSet.play(shortSlideIn).with(longSlideIn);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    guideFinger.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    switch2.setChecked(true);
                    startAnimatorDelayed(slideOut, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            switch3.setChecked(true);
                            handler.postDelayed(() -> {
                                resetViews();
                            }, 1000);
                            handler.postDelayed(() -> {
                                playAnimation();
                            }, 2000);
                        }


                        private void resetViews() {
                            guideFinger.setVisibility(View.GONE);
                            switch2.setChecked(false);
                            switch3.setChecked(false);
                        }

                    });
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        animatorSet.start();

    }
}
