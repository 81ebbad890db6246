package com.calvevan.major.base.utils;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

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
        MMKV.initialize(this);
        RouteIndex.register(this);
        ARouter.init(this);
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
