package com.calvevan.major.shell;

import android.app.Application;

import java.lang.reflect.Field;

/**
 * ARouter keeps the Application of its first init in static fields, and its init runs once per
 * JVM; Robolectric makes a new Application for each test in the same JVM. This points ARouter's
 * context at the current test's Application, so that navigation() without a context starts its
 * activities there (a device has one Application per process, so the app needs no such step).
 */
final class ARouterContext {

    private ARouterContext() {
    }

    static void rebind(Application app) throws ReflectiveOperationException {
        set("com.alibaba.android.arouter.launcher._ARouter", app);
        set("com.alibaba.android.arouter.core.LogisticsCenter", app);
    }

    private static void set(String type, Application app) throws ReflectiveOperationException {
        Field field = Class.forName(type).getDeclaredField("mContext");
        field.setAccessible(true);
        field.set(null, app);
    }
}
