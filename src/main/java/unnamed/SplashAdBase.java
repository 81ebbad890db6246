package unnamed;

import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;
import com.blizzard.tool.utils.permission.PermissionGuideActivity;
import com.solar.launch.R;

import java.util.List;

/**
 * 开屏广告基类
 * 提供权限申请、广告加载、主页跳转等通用逻辑
 */
public abstract class SplashAdBase implements SplashCallback {

    public AppCompatActivity activity;

    /**
     * 跳转流程的结果回调，由具体子类实现
     */
    public abstract void onPrivacyResult(boolean isAgreeAds);

    /** Whether the privacy dialog can show now. */
    public abstract boolean canShowSplash();

    /** Asks for privacy consent; the answer goes to the callback. */
    public abstract void handlePrivacyError(PrivacyCallback callback);

    /** Loads the splash ad of a launch after the first. */
    public abstract void loadAd();

    /**
     * 处理广告流程中的响应数据，有 Token 时保存并加载开屏，
     * 否则继续获取配置
     */
    private void handleResponse(ApiResponse result) {
        if (result != null && !TextUtils.isEmpty(result.token)) {
            String token = result.token;
            AnalyticsTracker.trackEvent(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + token
                            + StringDecoder.decode("") + PackageUtils.getPackageInfo(activity)
                            + StringDecoder.decode("") + result.content);
            DeviceInfo3.saveToken(token);
            SensorsInitHelper.registerSuperProperty(token);
            DeviceInfo3.setCarrier(result.content);
            DeviceInfo3.setStatus(result.code);

            AnalyticsTracker.trackEvent(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            AppInitializer2.loadSplash(activity, new Callback4() {
                @Override
                public void finish(boolean accepted) {
                    AnalyticsTracker.trackEvent(
                            StringDecoder.decode("") + accepted,
                            StringDecoder.decode("") + accepted);
                    if (!accepted) {
                        initAds();
                    }
                }

                @Override
                public void invoke() {
                    initAds();
                }
            });
        } else {
            fetchConfig();
        }
    }

    public static AppCompatActivity getActivity(SplashAdBase base) {
        return base.activity;
    }

    public static void runInitAds(SplashAdBase base) {
        base.initAds();
    }

    /**
     * 满足权限条件且系统版本不高于 Android 9 时先展示权限引导，否则直接加载开屏广告
     */
    public void requestPermissions() {
        String permission = StringDecoder.decode("");
        if (PermissionUtil.hasPermission(permission) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            AnalyticsTracker.trackIntervalFlagged(StringDecoder.decode(""), false);
            PermissionGuideActivity.showGuide(activity,
                    activity.getResources().getString(R.string.imei_permission_tips),
                    (granted, grantedList, deniedList) -> {
                        AnalyticsTracker.trackIntervalFlagged(StringDecoder.decode(""), granted);
                        PermissionUtil.markRequested(permission);
                        loadSplashAd();
                    } ,permission);
        } else {
            AnalyticsTracker.trackIntervalFlagged(StringDecoder
                    .decode("24Ol3pOM1Yy+1ZiZ3qGE2ZuDenl9cNOrm9KPkgYM3IW416OC1byuWFtTQ1tdVwUIEg=="), false);
            loadSplashAd();
        }
    }

    /**
     * 拉取列表后回调结果，未登录时同步配置
     */
    public void goToMain() {
        AppListReporter.fetchLists(activity);
        if (DeviceInfo3.isLoggedIn()) {
            AppInitializer2.setDebugMode(true);
            onPrivacyResult(DeviceInfo3.isLoggedIn());
        } else {
            onPrivacyResult(DeviceInfo3.isLoggedIn());
            AppConfigProvider.getInstance().getConfig().isMainProcess(AppInitializer.getContext(),
                    AppInitializer.getInstance().getUserCode());
            AppConfigProvider.getInstance().getConfig().syncConfig();
        }
    }

    /**
     * 非首次运行时延迟一秒初始化核心组件，随后预加载广告
     */
    public final void initAds() {
        if (!DeviceInfo3.isFirstRun()) {
            DelayedExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    AnalyticsTracker.trackEvent(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    AppStarter.getCore().init(getActivity(SplashAdBase.this).getApplication());
                }
            }, 1000L);
        }
        preloadAd();
    }

    /**
     * 挂载当前Activity并开始启动流程
     */
    public void attachActivity(AppCompatActivity newActivity) {
        this.activity = newActivity;
        tryShowPrivacy();

        AnalyticsTracker.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""));
        if (TextUtils.isEmpty(DeviceInfo3.getDeviceId())) {
            AnalyticsTracker.trackEvent(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            AppInitializer2.showSplashAd(activity, new DialogListener() {
                @Override
                public boolean shouldShow() {
                    return canShowSplash();
                }

                @Override
                public void onPrivacyFailed(PrivacyCallback callback) {
                    AnalyticsTracker.trackEvent(StringDecoder
                            .decode("24S73qGf1Yyu1r6Z0bKd1Jqu142x0K+n1pO11oiB3p+g"),
                            StringDecoder.decode(""));
                    handlePrivacyError(callback);
                }

                @Override
                public void onAction(int code) {
                    if (code == 2) {
                        DeviceInfo3.saveToken("");
                        DeviceInfo3.setAdLoaded(false);
                        SensorsInitHelper.registerSuperProperty("");
                    }
                }

                @Override
                public void onConfirm() {
                    AppInitializer2.initAdsWithApp(activity.getApplication(), false);
                    DeviceInfo3.setAdLoaded(true);
                    AppStarter.initCore();
                    AnalyticsTracker.trackEvent(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    checkSplashEnabled();
                    if (AppConfigProvider.getInstance().getAdController() != null) {
                        AppConfigProvider.getInstance().getAdController().getMainAd(activity.getApplicationContext());
                    }
                    SdkInitializer.initSdk(activity);
                    if (!DeviceInfo3.isFirstRun()) {
                        loadAd();
                    }
                }
            });
        } else {
            AppStarter.initCore();
            DeviceInfo3.setAdLoaded(true);

            AnalyticsTracker.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""));
            checkSplashEnabled();
            if (AppConfigProvider.getInstance().getAdController() != null) {
                AppConfigProvider.getInstance().getAdController().getMainAd(activity.getApplicationContext());
            }
            SdkInitializer.initSdk(activity);
            if (!DeviceInfo3.isFirstRun()) {
                loadAd();
            }
        }

    }

    /**
     * 加载开屏广告，结果交给 handleResponse 处理
     */
    public void loadSplashAd() {
        AnalyticsTracker.trackEvent(StringDecoder.decode(""),
                StringDecoder.decode(""));
        AppInitializer2.handleStatus(1, response -> handleResponse(response));

    }

    /**
     * 获取广告配置信息，成功或失败均继续后续流程
     */
    public void fetchConfig() {
        AppStarter.getCore().fetchProfile(new IResponse<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null && data.containsKey(StringDecoder.decode(""))) {
                    DeviceInfo3.setAgreed(data.getBoolean(StringDecoder.decode("")));
                }
                AnalyticsTracker.trackEvent(StringDecoder.decode(""),
                        StringDecoder.decode("") + DeviceInfo3.getUserId());
                proceedToAd();
            }

            @Override
            public void onFailure(String code, String msg) {
                AnalyticsTracker.trackEvent(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""));
                proceedToAd();
            }
        });
    }

    /**
     * 上传记录后获取配置，并上报设备状态
     */
    public final void preloadAd() {
        if (AppStarter.getCore() != null) {
            AppStarter.getCore().uploadRecord(activity.getApplicationContext(), false, DeviceInfo3.getDeviceId(),
                    DeviceInfo3.isFirstRun(), new IResponse<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            fetchConfig();
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            fetchConfig();
                            ApiClient2.getInstance().checkFirstRun();
                        }
                    });
            AppStarter.getCore().reportDeviceState(activity.getApplicationContext());
        }
    }

    /**
     * 根据接口结果决定先申请权限还是直接加载开屏广告
     */
    public void checkSplashEnabled() {
        AppStarter.getCore().fetchSplashEnabled(new IResponse<Boolean>() {
            @Override
            public void onSuccess(Boolean isOpen) {
                if (isOpen) {
                    requestPermissions();
                } else {
                    loadSplashAd();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                loadSplashAd();
            }
        });
    }

    /**
     * 仅执行一次，执行后记录标记
     */
    public final void tryShowPrivacy() {
        if (!DeviceInfo3.isPrivacyShown()) {
            AppStarter.runUpdateCheck();
            DeviceInfo3.setPrivacyShown(true);
        }
    }

    /**
     * 请求广告状态，保存结果后进入主页流程
     */
    public void proceedToAd() {
        AppStarter.getCore().checkFirstRun();
        AnalyticsTracker.trackEvent(StringDecoder.decode(""),
                StringDecoder.decode(""));
        if (AppStarter.getCore() != null) {
            AppStarter.getCore().fetchAdEnabled(activity.getApplicationContext(), new IResponse<Boolean>() {
                @Override
                public void onSuccess(Boolean showAd) {
                    AnalyticsTracker.trackEvent(StringDecoder.decode(""),
                            StringDecoder.decode("") + showAd);
                    DeviceInfo3.setReady(showAd);
                    goToMain();
                }

                @Override
                public void onFailure(String code, String msg) {
                    AnalyticsTracker.trackEvent(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    goToMain();
                }
            });
        }

    }
}
