package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.component.beans.JindouFloatConfig;
import com.cyridor.yun.component.beans.VideoAdTransitionBean;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.lang.ref.WeakReference;

/**
 * <p>
 * 广告管理类，负责广告的加载与展示
 *
 */
public class AdManager5 {

    // 加载广告对话框
    public WatchAdDialog loadingDialog;
    // Dismissible对话框
    public Dismissible dialog;
    // 广告请求对象
    public XYAdRequest adRequest;
    // 广告管理对象
    public XYAdHandler adHandler;
    // 记录上一个显示时间
    public long lastShowTime;
    // 广告加载完成后是否立即展示
    public boolean adReady = false;

    /**
     * Show ad task
     * 展示广告的任务
     */
    public final ActivityRunnable timeoutTask = new ActivityRunnable() {
        @Override
        public void run() {
            if (getAdHandler(AdManager5.this) != null && activityRef.get() != null) {
                // 展示广告
                getAdHandler(AdManager5.this).show(activityRef.get());
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
    };

    /**
     * Dismiss ad dialog runnable
     * 关闭广告对话框
     */
    public Runnable dismissAction = () -> dismissAd();

    /**
     * Dismissible interface
     * 可关闭的接口
     */
    public interface Dismissible {
        void dismiss();
    }

    public static volatile AdManager5 INSTANCE;

    /**
     * Get singleton instance of AdManager5
     * 获取AdManager5的单例
     */
    public static AdManager5 getInstance() {
        if (INSTANCE == null) {
            try {
                synchronized (AdManager5.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new AdManager5();
                    }
                }
            } catch (Throwable e) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                throw e;
            }
        }
        AdManager5 instance = INSTANCE;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    /**
     * Show ad
     * 展示广告
     *
     * @param context Context
     * @param bean    Transition bean
     */
    public void show5(Context context, VideoAdTransitionBean bean, Dismissible dismissible) {
        if (System.currentTimeMillis() - lastShowTime < 2000) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        lastShowTime = System.currentTimeMillis();
        int i = 0;
        adReady = false;
        dialog = dismissible;
        if (context instanceof Activity) {
            loadingDialog = new WatchAdDialog(context);
            if (!TextUtils.isEmpty(bean.getAdId())) {
                loadAd((Activity) context, bean.getAdRequest());
            } else {
                // if there is no ad id, close dialog after a delay
                // 如果没有广告ID，延迟关闭对话框
                ThreadUtils.postDelayed(dismissAction, 2000);
            }
            String decoded = StringDecoder.decode("");
            if (TextUtils.equals(decoded, StringDecoder.decode(""))) {
                if (TextUtils.isEmpty("")) {
                    bean.setTips(StringDecoder.decode(""));
                }
                loadingDialog.showAd(bean);
            } else if (TextUtils.equals(decoded, StringDecoder.decode(""))) {
                if (TextUtils.isEmpty("")) {
                    bean.setTips(StringDecoder.decode(""));
                }
                loadingDialog.showAd(bean);
            } else {
                if (!TextUtils.isEmpty(bean.getAdId())) {
                    adReady = true;
                } else {
                    ThreadUtils.postDelayed(dismissAction, 0);
                }
            }
        } else {
            // context 不是 Activity 时直接关闭
            StringDecoder.decode("");
            StringDecoder.decode("");
            ThreadUtils.postDelayed(dismissAction, 0);
        }
        for (; i < 10; i++) {}
    }

    /**
     * Load ad
     * 加载广告
     *
     * @param activity  Activity
     * @param adRequest Ad request
     * @see ActivityRunnable
     */
    public final void loadAd(final Activity activity, XYAdRequest adRequest) {
        this.adRequest = adRequest;
        adHandler = new XYAdHandler(activity, adRequest);
        // 广告加载监听
        adHandler.setAdListener(new AdLoadListener() {
            // Run show task with the activity
            // 使用 Activity 运行展示任务
            private void runTimeout(Activity activity) {
                getTimeoutTask(AdManager5.this).runWith(activity);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            // Ad loaded
            // 广告已加载
            @Override
            public void onAdLoaded() {
                if (isAdReady(AdManager5.this)) {
                    getTimeoutTask(AdManager5.this).runWith(activity);
                } else {
                    long delayMs = 2000 - (System.currentTimeMillis() - getLastShowTime(AdManager5.this));
                    ThreadUtils.postDelayed(() -> runTimeout(activity), delayMs);
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            // Ad failed
            // 广告失败
            @Override
            public void onAdFailed(String msg) {
                ToastUtils2.makeText(activity, StringDecoder.decode(""), 0)
                        .show();
                getDismissAction(AdManager5.this).run();
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onAdShowed() {
                triggerConfigRequest(AdManager5.this);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            // Ad closed
            // 广告关闭
            @Override
            public void onAdClosed() {
                getDismissAction(AdManager5.this).run();
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });

        adHandler.load();
    }

    /**
     * Dismiss ad dialog
     * 关闭广告对话框
     */
    private void dismissAd() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (adHandler != null) {
            adHandler.destroy();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Request float config
     * 请求配置
     */
    public final void requestConfig() {
        ConfigRepository.getInstance()
                .requestJindouFloatConfig(new LoadCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        onConfigLoaded((JindouFloatConfig) result);
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        String debugMsg = StringDecoder.decode("") + msg;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    public void onConfigLoaded(JindouFloatConfig config) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }
                });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Runnable holding a weak reference to the activity it runs with
     * 持有 Activity 弱引用的任务
     */
    public static abstract class ActivityRunnable implements Runnable {
        public WeakReference<Activity> activityRef;

        public void runWith(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            run();
        }
    }

    /**
     * Request config of the given manager
     * 请求配置
     *
     * @param manager The manager
     */
    public static void triggerConfigRequest(AdManager5 manager) {
        manager.requestConfig();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Get dismiss action
     * 获取关闭任务
     *
     * @param manager The manager
     * @return The dismiss action
     */
    public static Runnable getDismissAction(AdManager5 manager) {
        Runnable runnable = manager.dismissAction;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return runnable;
    }

    /**
     * Get show task
     * 获取展示任务
     *
     * @param manager The manager
     * @return The show task
     */
    public static ActivityRunnable getTimeoutTask(AdManager5 manager) {
        ActivityRunnable task = manager.timeoutTask;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return task;
    }

    /**
     * Get last show time
     * 获取最后一次显示时间
     *
     * @param manager The manager
     * @return The last show time
     */
    public static long getLastShowTime(AdManager5 manager) {
        long time = manager.lastShowTime;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return time;
    }

    /**
     * Get ad handler
     * 获取广告处理程序
     *
     * @param manager The manager
     * @return Ad handler
     */
    public static XYAdHandler getAdHandler(AdManager5 manager) {
        XYAdHandler handler = manager.adHandler;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return handler;
    }

    /**
     * Get whether ad is ready
     * 获取广告是否已准备好
     *
     * @param manager The manager
     * @return Is ad ready
     */
    public static boolean isAdReady(AdManager5 manager) {
        boolean ready = manager.adReady;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return ready;
    }
}
