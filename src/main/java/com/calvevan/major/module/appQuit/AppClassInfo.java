package com.calvevan.major.module.appQuit;

import android.app.Activity;

/** A page of the app and the title its page-duration events give it. */
public class AppClassInfo {

    private final Class<? extends Activity> className;
    private final String title;

    public AppClassInfo(Class<? extends Activity> className, String title) {
        this.className = className;
        this.title = title;
    }

    public Class<? extends Activity> getClassName() {
        return className;
    }

    public String getTitle() {
        return title;
    }
}
