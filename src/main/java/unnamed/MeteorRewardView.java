package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cyridor.yun.major.adunit.meteorcore.R;

import java.util.Locale;

public class MeteorRewardView {

    public interface RewardCallback {
        void onResult(int rewardState);
    }

    public final void bindReward(int type,
                            View adRoot,
                            AdConfig5 data,
                            RewardCallback rewardCallback) {
        if (adRoot == null || data == null) {
            if(Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        ImageView appImg = adRoot.findViewById(R.id.app_img);
        TextView appName = adRoot.findViewById(R.id.app_name);
        TextView appSummary = adRoot.findViewById(R.id.app_summary);
        TextView appScore = adRoot.findViewById(R.id.app_score);
        RatingBar appStar = adRoot.findViewById(R.id.app_star);
        TextView appScoreCount = adRoot.findViewById(R.id.app_score_count);
        TextView appDownload = adRoot.findViewById(R.id.app_download);
        View.OnClickListener onClickListener = v -> {
            if (rewardCallback != null) {
                // Ad type 2 reports a fixed result instead of the clicked view id
                if (data.getAdType() == 2) {
                    rewardCallback.onResult(-96);
                } else {
                    rewardCallback.onResult(v.getId());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
        };
        if (data.getInfo() != null) {
            if (appImg != null) {
                ImageLoader2.load(AppToolkit.getApp())
                        .load(data.getInfo().getIconUrl())
                        .into(appImg);
            }
            setTextIfPresent(appName, data.getInfo().getName());
            setTextIfPresent(appScore, data.getInfo().getScore());
            setTextIfPresent(appScoreCount,
                    String.format(Locale.getDefault(),
                            StringDecoder.decode(""),
                            JsonModelParser.resolveDelayMillis(data)));
            if (appStar != null) {
                String score = data.getInfo().getScore();
                if (score != null) {
                    try {
                        appStar.setRating(Float.parseFloat(score));
                    } catch (NumberFormatException ignored) {
                        // leave the rating as it is when the score is not a number
                    }
                }
            }
        }
        if (data.getItem() != null) {
            setTextIfPresent(appSummary, data.getItem().getSummary());
        }
        if (appDownload != null) {
            appDownload.setText(JsonModelParser.resolveEndpoint(data));
            appDownload.setOnClickListener(onClickListener);
        }
        adRoot.setOnClickListener(onClickListener);
        if (type == 2) {
            LottieAnimationView lottieAnimationView = adRoot.findViewById(R.id.meteor_lottie_view);

            if (lottieAnimationView!=null) {
                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                lottieAnimationView.setRepeatMode(LottieDrawable.RESTART);
                lottieAnimationView.setAnimation(StringDecoder.decode(""));
                lottieAnimationView.setImageAssetsFolder(StringDecoder.decode(""));
                lottieAnimationView.playAnimation();
            }
        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    public final void setTextIfPresent(TextView appName, String name) {
        if (appName != null) {
            appName.setText(name);
        }
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    public View animView = null;

    public void attachTo(FrameLayout animContainer,
                         AdConfig5 data,
                         RewardCallback callback) {
        if (animContainer == null || data == null) {
            if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            return;
        }
        if (animView != null && animView.getVisibility() == View.VISIBLE) {
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        if (data.getAdType() == 2) {
            animView = LayoutInflater.from(animContainer.getContext())
                    .inflate(R.layout.meteor_land_anim, animContainer, false);
        } else {
            animView = LayoutInflater.from(animContainer.getContext())
                    .inflate(R.layout.meteor_reward_land, animContainer, false);
        }
        if (animView != null) {
            bindReward(data.getAdType(), animView, data, callback);
            animView.setVisibility(View.VISIBLE);
            animContainer.addView(animView, new FrameLayout.LayoutParams(-1, -1));
        }
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public boolean isShowing() {
        boolean showing = animView != null && animView.getVisibility() == View.VISIBLE;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return showing;
    }
}
