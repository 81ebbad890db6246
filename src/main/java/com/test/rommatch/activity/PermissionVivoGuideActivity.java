package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.test.rommatch.R;
import com.test.rommatch.view.Switch;

import java.util.ArrayList;
import java.util.List;

import unnamed.GuideStats;
import unnamed.DimenUtils;
import unnamed.RomDetector2;
import unnamed.StringDecoder;
import unnamed.AppInfo2;

public class PermissionVivoGuideActivity extends AppCompatActivity {

    public static final String TAG = PermissionVivoGuideActivity.class.getSimpleName();

    public TextView btnSet, countDownText;
    public TextView permissionNameText, step3Text, step4Text, appNameText;
    public ImageView appIconView;
    public Switch switchBtn;
    public View dashStep1, dashStep2, dashStep3, dashStep4, animationView;
    public View clickView, guideFinger;

    public CountDownTimer countDownTimer;
    public AnimatorSet animatorSet;
    public List<ObjectAnimator> animators = new ArrayList<>(10);
    public Handler handler = new Handler();
    public ObjectAnimator animationViewAnimator;

    public int stepIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_vivo_guide);

        if (RomDetector2.shouldMoveTaskToFront()) {
            int taskId = getTaskId();
            handler.postDelayed(() -> bringTaskToFront(taskId), 500);
        }

        initViews();
        applyIntentExtras(getIntent());
    }


    private void bringTaskToFront(int taskId) {
        try {
            ActivityManager am = (ActivityManager) getSystemService(
                    StringDecoder.decode(""));
            am.moveTaskToFront(taskId, 0);
        } catch (Exception ignored) {}
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        cancelAnimations();
        super.onDestroy();
    }

    @Override
    public void finish() {
        GuideStats.recordGuideClosed(permissionNameText.getText(), true);
        super.finish();
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void startCountDown() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(10_000, 500) {
                @Override
                public void onTick(long ms) {
                    int half = (int) (ms / 500);
                    countDownText.setText(String.valueOf(half / 2));
                }

                @Override
                public void onFinish() {
                    countDownText.setEnabled(true);
                    countDownText.setText(StringDecoder.decode(""));
                }
            };
        }
        countDownTimer.start();
        runGuideStep();
    }

    public final void cancelAnimations() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet.removeAllListeners();
            animatorSet = null;
        }
        if (animationViewAnimator != null) {
            animationViewAnimator.cancel();
            animationViewAnimator.removeAllListeners();
            animationViewAnimator = null;
        }
        if (!animators.isEmpty()) {
            for (ObjectAnimator a : animators) {
                a.removeAllListeners();
                a.cancel();
            }
            animators.clear();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }

    public final void initViews() {
        step3Text = findViewById(R.id.tv_step_3);
        permissionNameText = findViewById(R.id.tv_permission_name);
        step4Text = findViewById(R.id.tv_step_4);
        String appName = AppInfo2.getAppName(this, getPackageName());
        step4Text.setText(String.format(StringDecoder.decode(""), appName));
        appNameText = findViewById(R.id.tv_app_name);
        appNameText.setText(appName);

        appIconView = findViewById(R.id.iv_app_icon);
        Drawable icon = AppInfo2.getAppIcon(this, getPackageName());
        appIconView.setImageDrawable(icon);

        switchBtn = findViewById(R.id.switch_btn);
        switchBtn.setColors(
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")));
        switchBtn.setChecked(true);

        btnSet = findViewById(R.id.btn_set);
        btnSet.setOnClickListener(this::onClick);

        countDownText = findViewById(R.id.tv_count_down);
        countDownText.setEnabled(false);
        countDownText.setOnClickListener(this::onClick);

        dashStep1 = findViewById(R.id.dash_step_1);
        dashStep2 = findViewById(R.id.dash_step_2);
        dashStep3 = findViewById(R.id.dash_step_3);
        dashStep4 = findViewById(R.id.dash_step_4);
        animationView = findViewById(R.id.animation_view);
        guideFinger = findViewById(R.id.guide_finger);
        clickView = findViewById(R.id.click_view);

        handler.postDelayed(this::scheduleCountDown, 1000);
    }

    public final void showStep(int step) {
        switch (step) {
            case 1:
                animationView.setTranslationY(DimenUtils.dp2px(130));
                dashStep1.setVisibility(View.INVISIBLE);
                dashStep2.setVisibility(View.VISIBLE);
                dashStep3.setVisibility(View.INVISIBLE);
                dashStep4.setVisibility(View.INVISIBLE);
                break;
            case 2:
                animationView.setTranslationY(DimenUtils.dp2px(250));
                dashStep1.setVisibility(View.INVISIBLE);
                dashStep2.setVisibility(View.INVISIBLE);
                dashStep3.setVisibility(View.VISIBLE);
                dashStep4.setVisibility(View.INVISIBLE);
                break;
            case 3:
                animationView.setTranslationY(DimenUtils.dp2px(360));
                dashStep1.setVisibility(View.INVISIBLE);
                dashStep2.setVisibility(View.INVISIBLE);
                dashStep3.setVisibility(View.INVISIBLE);
                dashStep4.setVisibility(View.VISIBLE);
                break;
        }
    }

    public final void playSlideAnimation() {
        if (animationViewAnimator == null) {
            animationViewAnimator = ObjectAnimator.ofFloat(animationView,
                    StringDecoder.decode(""),
                    1f, 0f);
            animationViewAnimator.setInterpolator(new LinearInterpolator());
            animationViewAnimator.setDuration(500);
            animationViewAnimator.addListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator a) {}
                public void onAnimationCancel(Animator a) {}
                public void onAnimationRepeat(Animator a) {}
                public void onAnimationEnd(Animator a) {
                    resumeSteps(PermissionVivoGuideActivity.this);
                }
            });
        }
        animationViewAnimator.start();
    }

    // Advances the guide one step per click-animation cycle; after the last step the views are reset.
    public final void runGuideStep() {
        if (stepIndex > 3) {
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            if (animationViewAnimator != null) {
                animationViewAnimator.cancel();
            }
            clickView.setAlpha(1f);
            clickView.setScaleX(1f);
            clickView.setScaleY(1f);
            animationView.setAlpha(1f);
            return;
        }
        stepIndex++;
        showStep(stepIndex - 1);

        clickView.setAlpha(1f);
        clickView.setScaleX(1f);
        clickView.setScaleY(1f);
        animationView.setAlpha(1f);

        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new AccelerateInterpolator());
            animatorSet.setDuration(1000);

            ObjectAnimator scaleX = ObjectAnimator.ofFloat(clickView,
                    StringDecoder.decode(""),
                    1f, 3f);
            scaleX.setRepeatMode(ValueAnimator.RESTART);
            scaleX.setRepeatCount(1);
            animators.add(scaleX);

            ObjectAnimator scaleY = ObjectAnimator.ofFloat(clickView,
                    StringDecoder.decode(""),
                    1f, 3f);
            scaleY.setRepeatMode(ValueAnimator.RESTART);
            scaleY.setRepeatCount(1);
            animators.add(scaleY);

            ObjectAnimator alpha = ObjectAnimator.ofFloat(clickView,
                    StringDecoder.decode(""),
                    1f, 0f);
            alpha.setRepeatMode(ValueAnimator.RESTART);
            alpha.setRepeatCount(1);
            animators.add(alpha);

            animatorSet.play(scaleX).with(scaleY).with(alpha);
            animatorSet.addListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator a) {}
                public void onAnimationCancel(Animator a) {}
                public void onAnimationRepeat(Animator a) {}
                public void onAnimationEnd(Animator a) {
                    onGuideCycleEnd(PermissionVivoGuideActivity.this);
                }
            });
        }
        animatorSet.start();
    }

    public final void applyIntentExtras(Intent intent) {
        if (intent == null) return;
        String name = intent.getStringExtra(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(name)) {
            step3Text.setText(String.format(StringDecoder.decode(""), name));
            permissionNameText.setText(name);
        }
    }

    public static void launchGuide(int permissionId, Context context) {
        String name = "";
        switch (permissionId) {
            case 1:
                name = StringDecoder.decode("");
                break;
            case 3:
                name = StringDecoder.decode("");
                break;
            case 32:
                name = StringDecoder.decode("");
                break;
            case 100:
                name = StringDecoder.decode("");
                break;
        }
        Intent intent = new Intent(context, PermissionVivoGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode(""), permissionId);
        intent.putExtra(StringDecoder.decode(""), name);
        context.startActivity(intent);
    }

    public static void resumeSteps(PermissionVivoGuideActivity activity) {
        activity.runGuideStep();
    }

    private void scheduleCountDown() {
        startCountDown();
    }

    public static void onGuideCycleEnd(PermissionVivoGuideActivity activity) {
        activity.playSlideAnimation();
    }

    public static TextView getCountDownText(PermissionVivoGuideActivity activity) {
        return activity.countDownText;
    }
}
