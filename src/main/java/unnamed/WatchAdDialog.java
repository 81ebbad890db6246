/*
 * Full-screen dialog that the user cannot cancel, shown for a video ad and its coin reward. showAd
 * stores the ad data and shows the dialog. onCreate then starts a spinning light, writes the
 * reward and tips text from that data, and requests the account. The account callbacks fill in or
 * hide the coin and balance line. onStop clears the animation.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.cyridor.yun.common.base.common.account.CoinBean;
import com.cyridor.yun.common.base.common.account.UserInfoBean;
import com.cyridor.yun.common.base.services.IUserService;
import com.cyridor.yun.component.beans.VideoAdTransitionBean;
import com.cyridor.yun.support.R;

import java.math.BigDecimal;

public class WatchAdDialog extends BaseDialog {

    /**
     * Set by showAd before show, because onCreate reads it without a null check.
     */
    public VideoAdTransitionBean adBean;

    /**
     * Null until onCreate runs, so the network callbacks check it before use.
     */
    public TextView coinInfoView;

    public TextView tipsView;

    public View lightView;

    public WatchAdDialog(Context context) {
        super(context, R.layout.xysdk_watch_ad_delegae_layout);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen();

        lightView = findViewById(R.id.fo_light);
        // One full turn around the view's centre (0.5 of its width and height) every 2.5 s at
        // constant speed, repeating until onStop clears it.
        RotateAnimation rotAnim = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotAnim.setInterpolator(new LinearInterpolator());
        rotAnim.setDuration(2500);
        rotAnim.setRepeatCount(RotateAnimation.INFINITE);
        lightView.setAnimation(rotAnim);
        rotAnim.start();

        coinInfoView = findViewById(R.id.user_coin_info);
        tipsView = findViewById(R.id.watch_tips);

        TextView rewardView = findViewById(R.id.reward_coin_tip);
        // adBean.getCoin() fills the placeholder in the format string.
        rewardView.setText(String.format(StringDecoder.decode("GBFc3ruH2LOl24W+"), adBean.getCoin()));


        loadUserInfo();
        // Empty or null tips fall back to a fixed default string.
        if(!TextUtils.isEmpty(adBean.getTips())){
            tipsView.setText(adBean.getTips());
        } else {
            tipsView.setText(StringDecoder.decode("25O63qm81Jq41o2H3KS91LmH1ruX3L2H2YCS"));
        }

        for(int i = 0; i < 10; i++);

    }

    @Override
    public void onStop() {
        super.onStop();
        if(null != lightView){
            lightView.clearAnimation();
        }

        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Asks the user service for account data; success shows the coin count and balance, and
     * failure hides the coin line.
     */
    public final void loadUserInfo() {
        ServiceLocator.get(IUserService.class).getUserInfoFromNet(new LoadCallback2() {
            @Override
            public void onSuccess(Object data) {
                updateCoinInfo((UserInfoBean) data);

                if(67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onFail(String msg) {
                if(null != coinInfoView){
                    // INVISIBLE keeps the line's space in the layout, unlike GONE.
                    coinInfoView.setVisibility(View.INVISIBLE);
                }

                if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            // A null bean leaves the view unchanged; a missing coin object shows as 0 coins beside
            // the balance.
            public void updateCoinInfo(UserInfoBean userInfoBean) {
                if (userInfoBean == null) {
                    return;
                }
                if (coinInfoView != null) {
                    CoinBean coinBean = userInfoBean.getUserCoin();
                    int userCoin = 0;
                    if (coinBean != null) {
                        userCoin = coinBean.getCoin();
                    }

                    BigDecimal balance = userInfoBean.getBalance();
                    // The integer coins and the BigDecimal balance fill the format in that order,
                    // for example 120 and 1.50.
                    coinInfoView.setText(String.format(StringDecoder.decode("1byp3q+z1rqE2rOp0YSxFFAU0b2wGRBE1LG3"), userCoin,  balance));
                    coinInfoView.setVisibility(View.VISIBLE);
                }

                if(67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
    }


    /**
     * A null bean is ignored and the dialog stays hidden; otherwise the bean is stored before
     * show.
     */
    public void showAd(VideoAdTransitionBean adBean) {
        if(null == adBean){

            if(Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return;
        }

        this.adBean = adBean;
        // Dialog.onCreate runs only on the first show, so a later showAd changes adBean but not
        // the text already set.
        super.show();

        for(int i = 0; i < 10; i++);

    }

    public final void setFullScreen() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }
}
