package unnamed;

import android.app.Activity;

import com.calvevan.major.business.ad.NewUserInsertAd;
import com.calvevan.major.module.main.MainActivity;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

public class SplashAdManager2 implements LifecycleDispatcher.ActivityLifecycleListener {

    public static SplashAdManager2 INSTANCE;

    public boolean isShowing = false;
    public long lastStartTime;
    public boolean skipAd;
    public NewUserInsertAd newUserInsertAd = new NewUserInsertAd();

    public RewardAdManager splashAd = null;


    public List<String> excludedActivities = Arrays.asList(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    );

    // 获取单例实例
    public static SplashAdManager2 getInstance() {
        if (INSTANCE == null) {
            synchronized (SplashAdManager2.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SplashAdManager2();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 检查 activity 的类名是否不在列表中。
     *
     * @param activity 要检查的 Activity
     * @return 类名不在列表中时为 true；否则为 false
     */
    public final boolean isActivityAllowed(Activity activity) {
        return !excludedActivities.contains(activity.getLocalClassName()); // 检查 activity 是否不在列表中
    }

    @Override
    public void onActivityCreated(Activity activity) {
        String tag = StringDecoder.decode("");
        String message = StringDecoder.decode("") + activity.getLocalClassName();

        if (!this.skipAd && !isActivityAllowed(activity)) {
            isShowing = false;
            StringDecoder.decode("");
            if (!ConditionUtils.hasPendingState()) {
                return;
            }
            this.newUserInsertAd.loadAndShow(activity, true);
            this.requestSplashAd(activity);
        } else if (activity instanceof MainActivity) {
            this.lastStartTime = 0L;
        }
    }

    @Override
    public void onActivityForeground(Activity activity) {
        String message = StringDecoder.decode("") + activity.getLocalClassName();
        if (!isActivityAllowed(activity)) {
            this.skipAd = false;
            this.lastStartTime = System.currentTimeMillis(); // 获取当前时间
            String timeMessage = StringDecoder.decode("") + this.lastStartTime;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    Unit onSplashDismissed(Activity activity) {
        RewardAdManager splashAd = this.splashAd;
        if (splashAd != null) {
            splashAd.showInterstitial(activity);
        }
        return null;
    }

    public Unit onSplashClosed(Activity activity) {
        this.dismissSplashAd(activity);
        return null;
    }

    public final void requestSplashAd(Activity activity) {
        if (AdGate.isEnabled()) {
            return;
        }
        AdLoader4.release(this.splashAd = AdLoader4.loadAdWithCallbacks(activity,
                        StringDecoder.decode(""), null,
                        new LoadCompleteAction(this, activity),
                        null, null, new CloseAction(this, activity)
                )
        );
    }

    private Unit loadSplashAd(Activity activity) {
        if (AdLoader4.getSortedItems(StringDecoder.decode(""), 3, 50).size() > 0) {
            AdLoader4.release(this.splashAd = AdLoader4.loadAd(activity, StringDecoder.decode("")
                    , null, new ShowAdAction(this, activity)));
        }
        return null;
    }

    private Unit dismissSplashAd(Activity activity) {
        RewardAdManager splashAd = this.splashAd;
        if (splashAd != null) {
            splashAd.showInterstitial(activity);
        }
        return null;
    }

    public Unit requestLoadSplashAd(Activity activity) {
        this.loadSplashAd(activity);
        return null;
    }

    public Unit onSplashAdDismissed(Activity activity) {
        this.onSplashDismissed(activity);
        return null;
    }
}
