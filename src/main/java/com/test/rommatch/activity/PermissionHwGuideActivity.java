package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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

import unnamed.AdDisplayController2;
import unnamed.AppInfo2;
import unnamed.DimenUtils;
import unnamed.GuideStats;
import unnamed.StringDecoder;
import unnamed.StyleResourceMapper;

public class PermissionHwGuideActivity extends AppCompatActivity {

    public Switch switchBtn1, switchBtn2, switchBtn3, switchBtn4;
    public ImageView fingerImage;
    public TextView tipsOne;
    public TextView tipsTwo;
    public Handler handler = new Handler();
    public AnimatorSet animatorSet;
    public List<ObjectAnimator> animators = new ArrayList<>(10);

    public static void launch(Context context) {
        Intent intent = new Intent(context, PermissionHwGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        GuideStats.reportEvent(StringDecoder.decode(""));
        super.finish();
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_hw_guide);
        String appName = AppInfo2.getAppName(getApplicationContext(), getPackageName());
        Drawable appIcon = AppInfo2.getAppIcon(getApplicationContext(), getPackageName());
        tipsOne = findViewById(R.id.tips_tv1);
        String guideTipOneText = StringDecoder.decode("") 	+ appName + StringDecoder.decode("");
        int preIndex = guideTipOneText.indexOf(StringDecoder.decode(""));
        int endIndex = guideTipOneText.indexOf(StringDecoder.decode(""));
        if (preIndex >= 0 && endIndex >= 0) {
            SpannableString spannableString = new SpannableString(guideTipOneText);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(StyleResourceMapper.getStyleColor(AdDisplayController2.getDisplayTheme().getPrimaryColorId()));
            spannableString.setSpan(colorSpan, preIndex + 1, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tipsOne.setText(spannableString);
        } else {
            tipsOne.setText(guideTipOneText);
        }

        String guideTipText = StringDecoder.decode("");
        tipsTwo = findViewById(R.id.tips_tv2);
        SpannableString spannableString = new SpannableString(guideTipText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(StyleResourceMapper.getStyleColor(AdDisplayController2.getDisplayTheme().getPrimaryColorId()));
        spannableString.setSpan(colorSpan, 8, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tipsTwo.setText(spannableString);

        TextView tvAppName = findViewById(R.id.tv_app_name);
        ImageView ivAppIcon = findViewById(R.id.iv_app_icon);
        tvAppName.setText(appName);
        ivAppIcon.setImageDrawable(appIcon);

        fingerImage = findViewById(R.id.guide_finger);

        switchBtn1 = findViewById(R.id.switch_btn_1);
        switchBtn1.setChecked(true);
        switchBtn1.setColors(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")));

        switchBtn2 = findViewById(R.id.switch_btn_2);
        switchBtn2.setChecked(false);
        switchBtn2.setColors(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")));

        switchBtn3 = findViewById(R.id.switch_btn_3);
        switchBtn3.setChecked(false);
        switchBtn3.setColors(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")));

        switchBtn4 = findViewById(R.id.switch_btn_4);
        switchBtn4.setChecked(false);
        switchBtn4.setColors(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")));

        startGuideAnimation();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        stopAnimations();
        super.onDestroy();
    }

    public final void startAnimatorDelayed(ObjectAnimator animator, Animator.AnimatorListener listener) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animator.removeAllListeners();
                animator.addListener(listener);
                animator.start();
            }
        }, 200);
    }

    public final void startGuideAnimation() {
        if (isDestroyed() || isFinishing()) {
            return;
        }

        fingerImage.setTranslationX(0f);
        fingerImage.setTranslationY(0f);
        if(animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new LinearInterpolator());

            ObjectAnimator moveRightAnimator = ObjectAnimator.ofFloat(fingerImage, StringDecoder.decode(""), DimenUtils.dpToPx(10), 0.0f);
            moveRightAnimator.setDuration(600);
            animators.add(moveRightAnimator);

            ObjectAnimator moveLeftAnimator = ObjectAnimator.ofFloat(fingerImage, StringDecoder.decode(""), -DimenUtils.dpToPx(100), 0.0f);
            moveLeftAnimator.setDuration(600);
            animators.add(moveLeftAnimator);

            ObjectAnimator moveDownAnimator = ObjectAnimator.ofFloat(fingerImage, StringDecoder.decode(""), 0.0f, DimenUtils.dpToPx(142));
            moveDownAnimator.setDuration(1000);
            animators.add(moveDownAnimator);

            ObjectAnimator moveStep1Animator = ObjectAnimator.ofFloat(fingerImage, StringDecoder.decode(""), DimenUtils.dpToPx(138), DimenUtils.dpToPx(182));
            moveStep1Animator.setDuration(500);
            animators.add(moveStep1Animator);

            ObjectAnimator moveStep2Animator = ObjectAnimator.ofFloat(fingerImage, StringDecoder.decode(""), DimenUtils.dpToPx(182), DimenUtils.dpToPx(227));
            moveStep2Animator.setDuration(500);
            animators.add(moveStep2Animator);

            ObjectAnimator moveStep3Animator = ObjectAnimator.ofFloat(fingerImage, StringDecoder.decode(""), DimenUtils.dpToPx(227), DimenUtils.dpToPx(274));
            moveStep3Animator.setDuration(500);
            animators.add(moveStep3Animator);

            ObjectAnimator moveBackAnimator = ObjectAnimator.ofFloat(fingerImage, StringDecoder.decode(""), 0.0f, -DimenUtils.dpToPx(100));
            moveBackAnimator.setDuration(500);
            animators.add(moveBackAnimator);

            animatorSet.play(moveRightAnimator).with(moveLeftAnimator);
            // Each step starts after the previous one ends and checks the next switch
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    fingerImage.setVisibility(View.VISIBLE);
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    switchBtn1.setChecked(false);
                    startAnimatorDelayed(moveDownAnimator, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            switchBtn2.setChecked(true);
                            startAnimatorDelayed(moveStep1Animator, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    switchBtn3.setChecked(true);
                                    startAnimatorDelayed(moveStep2Animator, new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            switchBtn4.setChecked(true);
                                            startAnimatorDelayed(moveStep3Animator, new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    handler.postDelayed(()-> animatorSet.play(moveRightAnimator).with(moveLeftAnimator), 300);
                                                }
                                            });
                                            startAnimatorDelayed(moveBackAnimator, new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                        handler.postDelayed(()-> resetSwitches(), 1000);
                                                        handler.postDelayed(()-> playTogether(moveRightAnimator, moveLeftAnimator), 3000);
                                                }

                                                private void resetSwitches() {
                                                    switchBtn1.setChecked(true);
                                                    switchBtn2.setChecked(false);
                                                    switchBtn3.setChecked(false);
                                                    switchBtn4.setChecked(false);
                                                    fingerImage.setVisibility(View.GONE);
                                                }

                                                private void playTogether(ObjectAnimator moveRightAnimator, ObjectAnimator moveLeftAnimator) {
                                                    animatorSet.play(moveRightAnimator).with(moveLeftAnimator);
                                                    startGuideAnimation();
                                                }
                                            });
                                        }
                                    });
                                }
                            });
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

    public final void stopAnimations() {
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

}
