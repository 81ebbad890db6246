package com.calvevan.major.base.utils;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import network.ipwatch.IpChangeReceiver;
import unnamed.AppInitializer2;
import unnamed.AppLifecycle;
import unnamed.AppStartup;
import unnamed.BaseStartup;
import unnamed.CacheManager2;
import unnamed.FortuneServiceProvider;
import unnamed.LifecycleDispatcher;
import unnamed.ThirdPartySdk;

/**
 * The application: holds the process-wide instance that callers reach through
 * getInstance() / app() and its context.
 */
public class CommonApp extends Application {

    private static CommonApp instance;

    public static CommonApp getInstance() {
        return instance;
    }

    public static CommonApp app() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        MMKV.initialize(this);
        RouteIndex.register(this);
        ARouter.init(this);
        // the services the ad core reads: its settings, and the user module's (a sign-in stand-in)
        unnamed.ServiceLocator.register(com.cyridor.yun.common.base.services.ISdkConfigService.class, new unnamed.SdkConfigService());
        unnamed.ServiceLocator.register(com.cyridor.yun.common.base.services.IUserService.class, new standin.SignInStandIn());
        // the app's start: its hooks in order (the ad core is set up with buildAdConfig's config)
        BaseStartup startup = new AppStartup();
        startup.initApp(this, AppInitializer2.isMainProcess(this));
        startup.onCreate(this);
        startup.postInit(this);
        // the theme video cache that VideoPlayerView resolves urls through (nothing else starts it)
        CacheManager2.INSTANCE.init(this);
        AppLifecycle.register(this, lifecycleListeners());
        // the activity-lifecycle hub, and the insert ad as activities are created (ads 3)
        LifecycleDispatcher.install(this);
        ThirdPartySdk.init(unnamed.SplashAdManager2.getInstance());
        // the IP watch: a connectivity change with a new address asks for a new ad config
        registerReceiver(new IpChangeReceiver(this), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** The activity-lifecycle services that the route index provides (FortuneServiceProvider). */
    private List<AppLifecycle.ActivityLifecycleListener> lifecycleListeners() {
        List<AppLifecycle.ActivityLifecycleListener> listeners = new ArrayList<>();
        FortuneServiceProvider provider = ARouter.getInstance().navigation(FortuneServiceProvider.class);
        if (provider != null) {
            listeners.add(provider);
        }
        return listeners;
    }

    public Application getApplication() {
        return this;
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    public Context context() {
        return getApplicationContext();
    }
}
