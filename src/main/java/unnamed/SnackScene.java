package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.major.adunit.meteorcore.R;

import java.util.Locale;

public class SnackScene extends RewardError {
    public final long totalDuration;
    public LottieAnimationView lottieView;
    public TextView bubbleText;
    public boolean dismissed;
    public final AbstractTimer countdownTimer;

    public SnackScene(long idleDuration, long alreadyIdle, AnimListener animCallback) {
        super(idleDuration, alreadyIdle, animCallback);
        totalDuration = 4000L;
        dismissed = false;
        countdownTimer = new AbstractTimer(4000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (bubbleText != null) {
                    long remainTime = (totalDuration - millisUntilFinished) / 1000;
                    String bubbleTemp = StringDecoder.decode("");
                    String bubbleString = String.format(Locale.getDefault(), bubbleTemp, remainTime);
                    bubbleText.setText(bubbleString);
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onFinish(long millisUntilFinished) {
                if (bubbleText != null && millisUntilFinished == 0) {
                    bubbleText.setText(StringDecoder.decode(""));
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        };
    }

    @Override
    public View createView(Context context) {
        View realRoot = LayoutInflater.from(context).inflate(R.layout.meteor_anim_fortune_bag_land, null, false);
        lottieView = realRoot.findViewById(R.id.meteor_lottie_view);
        bubbleText = realRoot.findViewById(R.id.meteor_bubble_text);
        realRoot.setOnClickListener((View.OnClickListener) this::onRootClick);
        realRoot.findViewById(R.id.meteor_close).setOnClickListener((View.OnClickListener) this::onCloseClick);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return realRoot;
    }

    @SensorsDataInstrumented
    private void onRootClick(View vIew) {
        if (animListener != null) {
            animListener.onEvent(vIew.getId());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(vIew);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @SensorsDataInstrumented
    private void onCloseClick(View vIew) {
        dismissed = true;
        if (animListener != null) {
            animListener.onSceneChanged(this);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(vIew);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        params.gravity = 17;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return params;
    }

    @Override
    public void startAnimation() {
        countdownTimer.start();
        if (lottieView != null) {
            lottieView.setRepeatCount(-1);
            lottieView.setRepeatMode(1);
            lottieView.setAnimation(StringDecoder.decode(""));
            lottieView.setImageAssetsFolder(StringDecoder.decode(""));
            lottieView.playAnimation();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onHide() {
        if (lottieView != null) {
            lottieView.cancelAnimation();
        }
        countdownTimer.cancel();
        if (!dismissed && animListener != null) {
            animListener.onEvent(-99);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
