package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.test.rommatch.R;
import com.test.rommatch.view.Switch;

import java.util.ArrayList;
import java.util.List;

import unnamed.PermissionManager;
import unnamed.GuideStats;
import unnamed.DimenUtils;
import unnamed.AnimationHolder;
import unnamed.RomVersion;
import unnamed.RomDetector;
import unnamed.ResponseCallback2;
import unnamed.StyleResourceMapper;
import unnamed.StringDecoder;
import unnamed.AppInfo;
import unnamed.AdDisplayController2;
import unnamed.BuildInfo;

/**
 * 权限引导页，播放手指滑动并打开开关的引导动画
 */
public class PermissionGuideActivity extends AppCompatActivity {
    public Handler handler = new Handler();
    public ValueAnimator scrollAnimator;
    public AnimatorSet animatorSet;
    public List<ObjectAnimator> animators = new ArrayList<>(10);
    public static boolean fromOverlay;
    public TextView radioButtonText;
    public Group group;
    public TextView tipsText;
    public TextView name1Text;
    public TextView name2Text;
    public TextView name3Text;
    public TextView name4Text;
    public ImageView fingerImage;
    public Switch switchButton;
    public NestedScrollView scrollView;
    // 为 true 时显示单选按钮，否则显示开关
    public static boolean radioMode;

/**
 * 按权限类型生成提示文案并打开对应的引导页
 *
 * @param type    权限类型
 * @param context
 */
public static void launchForRom(int type, Context context) {
    String tipStr = "";
    radioMode = false;
    switch (type) {
        case 1:
            if (RomDetector.isOppo()) {
                tipStr = String.format(StringDecoder.decode(""), AppInfo.getAppName(AdDisplayController2.getInstance().getContext(), AdDisplayController2.getInstance().getContext().getPackageName()));
            } else if (RomDetector.isMiui()) {
                tipStr = StringDecoder.decode("");
            } else if (RomDetector.isHuawei()) {
                tipStr = StringDecoder.decode("");
            } else {
                tipStr = StringDecoder.decode("");
            }
            break;
        case 2:
            if (RomDetector.isOppo()) {
                radioMode = true;
                tipStr = String.format(StringDecoder.decode(""), AppInfo.getAppName(AdDisplayController2.getInstance().getContext(), AdDisplayController2.getInstance().getContext().getPackageName()));
            } else {
                tipStr = String.format(StringDecoder.decode(""), AppInfo.getAppName(AdDisplayController2.getInstance().getContext(), AdDisplayController2.getInstance().getContext().getPackageName()));
            }
            break;
        case 3:
            tipStr = String.format(StringDecoder.decode(""), AppInfo.getAppName(AdDisplayController2.getInstance().getContext(), AdDisplayController2.getInstance().getContext().getPackageName()));
            break;
        case 31:
            if (RomDetector.isMiui()) {
                tipStr = StringDecoder.decode("");
            } else {
                tipStr = StringDecoder.decode("");
            }
            break;
        case 32:
            if (RomDetector.isMiui()) {
                tipStr = StringDecoder.decode("");
            } else {
                tipStr = StringDecoder.decode("");
            }
            break;
        case 100:
            if (RomDetector.isMiui()) {
                tipStr = StringDecoder.decode("");
            } else {
                tipStr = StringDecoder.decode("");
            }
            break;
        default:
            tipStr = "";
            break;
    }
    if (TextUtils.isEmpty(tipStr)) {
        return;
    }
    if (PermissionManager.shouldSkipPermission(type)) {
        launchVivoGuide(context, type);
    } else if (type == 3 && RomDetector.isHuawei()) {
        if (RomDetector.isHuawei() && Build.VERSION.SDK_INT <= 25) {
            launchGuide(context, tipStr);
        } else {
            if (BuildInfo.getModel().contains(StringDecoder.decode(""))) {
                HosGuideActivity.launch(context, 1);
            } else {
                //Others
                PermissionHwGuideActivity.launch(context);
            }
        }
    } else if (RomDetector.isOppo() && type == 3) {
        // 按系统版本号选择引导页
        switch (RomVersion.createPermission(AdDisplayController2.getInstance().getContext()).getVersionCode(false)) {
            case 354:
            case 356:
                PermissionOppoA10AutoStartGuideActivity.launch(context);
                break;
            case 351:
                PermissionOppoA10MoreAutoStartGuideActivity.launchWithIndex(context, 1);
                break;
            default:
                PermissionOppoAutoStartGuideActivity.launch(context);
                break;
        }
    } else {
        launchGuide(context, tipStr);
    }
}

/**
 * 打开 vivo 机型的引导页
 *
 * @param context
 * @param buildCode 权限类型
 */
public static void launchVivoGuide(Context context, int buildCode) {
    fromOverlay = false;
    PermissionVivoGuideActivity.launchGuide(buildCode, context);
}

/**
 * 从悬浮窗页面打开，关闭时按悬浮窗来源统计
 *
 * @param text 提示文案
 */
public static void launchFromOverlay(Context context, String text) {
    launchGuide(context, text);
    fromOverlay = true;
}

/**
 * 打开引导页
 *
 * @param text 提示文案
 */
public static void launchGuide(Context context, String text) {
    fromOverlay = false;
    Intent intent = new Intent(context, PermissionGuideActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra(StringDecoder.decode(""), text);
    context.startActivity(intent);
}

/**
 * 将任务移到前台
 *
 * @param taskId
 */
private void bringTaskToFront(int taskId) {
    try {
        ActivityManager manager = (ActivityManager) getSystemService(StringDecoder.decode(""));
        manager.moveTaskToFront(taskId, 0);
    } catch (Exception e) {
    }
}

@Override
public void finish() {
    if (fromOverlay) {
        GuideStats.setOverlayClosed(true);
    } else {
        GuideStats.reportGuideClosed(tipsText.getText());
    }
    super.finish();
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int layoutId = StyleResourceMapper.getOpenGuideLayout(AdDisplayController2.getInstance().getStyle());
    setContentView(layoutId);
    if (RomDetector.isOppo()) {
        int currentTaskId = getTaskId();
        handler.postDelayed(() -> bringTaskToFront(currentTaskId), 500);
    }
    String appName = AppInfo.getAppName(getApplicationContext(), getPackageName());
    Drawable appIcon = AppInfo.getAppIcon(getApplicationContext(), getPackageName());
    radioButtonText = findViewById(R.id.radio_btn);
    group = findViewById(R.id.group);
    tipsText = findViewById(R.id.tips_tv1);
    TextView nameText = findViewById(R.id.app_name_tv);
    ImageView appIconImage = findViewById(R.id.app_icon_iv);
    name1Text = findViewById(R.id.name1);
    name2Text = findViewById(R.id.name2);
    name3Text = findViewById(R.id.name3);
    name4Text = findViewById(R.id.name4);
    tipsText.setText(StringDecoder.decode("") + appName + StringDecoder.decode(""));
    nameText.setText(appName);
    appIconImage.setImageDrawable(appIcon);
    scrollView = findViewById(R.id.scroll_view);
    fingerImage = findViewById(R.id.guide_finger);
    switchButton = findViewById(R.id.switch_btn);
    switchButton.setColors(StyleResourceMapper.getStyleColorForMode(AdDisplayController2.getInstance().getStyle(), false), StyleResourceMapper.getStyleColorForMode(AdDisplayController2.getInstance().getStyle(), true), Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")));
    handleIntent(getIntent());
    playGuideAnimation();
    if (fromOverlay) {
        group.setVisibility(View.VISIBLE);
    } else {
        group.setVisibility(View.GONE);
    }
    if (radioMode) {
        switchButton.setVisibility(View.GONE);
        radioButtonText.setVisibility(View.VISIBLE);
    } else {
        switchButton.setVisibility(View.VISIBLE);
        radioButtonText.setVisibility(View.GONE);
    }
}

public final void playGuideAnimation() {
    if (!isDestroyed() && !isFinishing()) {
        fingerImage.setTranslationX(0);
        fingerImage.setTranslationY(0);
        scrollView.scrollTo(0, 0);
        switchButton.setChecked(false);
        // 单选按钮先恢复为未选中
        Drawable uncheckDrawable = getResources().getDrawable(R.mipmap.ic_radiobutton_uncheck);
        uncheckDrawable.setBounds(0, 0, uncheckDrawable.getMinimumWidth(), uncheckDrawable.getMinimumHeight());
        radioButtonText.setCompoundDrawables(null, null, uncheckDrawable, null);
        if (scrollAnimator == null) {
            scrollAnimator = ValueAnimator.ofInt(0, DimenUtils.dp2px(54));
            scrollAnimator.setInterpolator(new LinearInterpolator());
            scrollAnimator.setDuration(700);
            scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currentValue = (int) animation.getAnimatedValue();
                    scrollView.smoothScrollTo(0, currentValue);
                }
            });
        }
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new LinearInterpolator());
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(fingerImage, StringDecoder.decode(""), 0, -DimenUtils.dp2px(54));
            animator2.setDuration(500);
            animators.add(animator2);
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(fingerImage, StringDecoder.decode(""), 0, DimenUtils.dp2px(100));
            animators.add(animator3);
            animator3.setDuration(500);
            ObjectAnimator animator4 = ObjectAnimator.ofFloat(fingerImage, StringDecoder.decode(""), -DimenUtils.dp2px(54), DimenUtils.dp2px(27));
            animator4.setDuration(800);
            animators.add(animator4);
            animatorSet.play(animator3).with(animator4).after(animator2);
            animatorSet.addListener(new Animator.AnimatorListener() {
                private void restartGuideAnimation() {
                    PermissionGuideActivity.runGuideAnimation(PermissionGuideActivity.this);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    PermissionGuideActivity.getSwitch(PermissionGuideActivity.this).setChecked(true);
                    Drawable checkedDrawable = PermissionGuideActivity.this.getResources().getDrawable(R.mipmap.ic_radiobutton_check);
                    checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());
                    PermissionGuideActivity.getRadioButtonText(PermissionGuideActivity.this).setCompoundDrawables(null, null, checkedDrawable, null);
                    PermissionGuideActivity.getHandler(PermissionGuideActivity.this).postDelayed(() -> restartGuideAnimation(), 1000);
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
        scrollAnimator.start();
    }
}

public static void runGuideAnimation(PermissionGuideActivity activity) {
    activity.playGuideAnimation();
}

public static Handler getHandler(PermissionGuideActivity activity) {
    return activity.handler;
}

public static Switch getSwitch(PermissionGuideActivity activity) {
    return activity.switchButton;
}

public static TextView getRadioButtonText(PermissionGuideActivity activity) {
    return activity.radioButtonText;
}

public static NestedScrollView getScrollView(PermissionGuideActivity activity) {
    return activity.scrollView;
}

@SuppressLint("SetTextI18n")
public final void handleIntent(Intent intent) {
    if (intent == null) {
        return;
    }
    String tips = intent.getStringExtra(StringDecoder.decode(""));
    if (!TextUtils.isEmpty(tips)) {
        if (tips.equals(StringDecoder.decode(""))) {
            ResponseCallback2.of((ViewGroup) findViewById(R.id.cl_toast_container)).ifPresent(container -> container.setVisibility(View.GONE));
            ResponseCallback2.of((LottieAnimationView) findViewById(R.id.lottie_anime)).ifPresent(animation -> showGuideAnimation(animation));
        } else {
            int startIndex = tips.indexOf(StringDecoder.decode(""));
            int endIndex = tips.indexOf(StringDecoder.decode(""));
            if (startIndex >= 0 && endIndex >= 0) {
                SpannableString spannableString = new SpannableString(tips);
                spannableString.setSpan(new ForegroundColorSpan(StyleResourceMapper.getStyleColor(AdDisplayController2.getInstance().getStyle())), startIndex + 1, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                if (!fromOverlay && RomDetector.isMiui()) {
                    spannableString.setSpan(new ForegroundColorSpan(StyleResourceMapper.getStyleColor(AdDisplayController2.getInstance().getStyle())), tips.length() - 2, tips.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                tipsText.setText(spannableString);
            } else {
                tipsText.setText(tips);
            }
        }
    }
}

@SensorsDataInstrumented
public void onClick(View view) {
    finish();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
}


@Override
public void onDestroy() {
    handler.removeCallbacksAndMessages(null);
    AnimationHolder.getInstance().release();
    if (animatorSet != null) {
        animatorSet.cancel();
        animatorSet.removeAllListeners();
    }
    ResponseCallback2.of((LottieAnimationView) findViewById(R.id.lottie_anime)).ifPresent(animation -> {
        animation.cancelAnimation();
        animation.removeAllAnimatorListeners();
    });
    if (scrollAnimator != null) {
        scrollAnimator.cancel();
        scrollAnimator.removeAllUpdateListeners();
    }
    if (!animators.isEmpty()) {
        for (ObjectAnimator animator : animators) {
            animator.removeAllListeners();
            animator.cancel();
        }
        animators.clear();
    }
    super.onDestroy();
}

private void showGuideAnimation(LottieAnimationView lottieAnimationView) {
    lottieAnimationView.setVisibility(View.VISIBLE);
    ViewGroup layout = this.findViewById(R.id.miui_permission_guide_layout);
    if (layout != null) {
        layout.setVisibility(View.VISIBLE);
        name1Text.setText(AdDisplayController2.getAppName());
        name2Text.setText(StringDecoder.decode("") + AdDisplayController2.getAppName() + StringDecoder.decode(""));
        name3Text.setText(StringDecoder.decode("") + AdDisplayController2.getAppName() + StringDecoder.decode(""));
        name4Text.setText(StringDecoder.decode("") + AdDisplayController2.getAppName() + StringDecoder.decode(""));
    }
    lottieAnimationView.setAnimation(StringDecoder.decode(""));
    lottieAnimationView.playAnimation();
}

}
