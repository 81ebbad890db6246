/*
 * Stand-in for android.support.v4.app.ActivityCompat (support library), which ARouter 1.5.2 calls
 * to start a route's activity. An AndroidX app gets ARouter's calls rewritten to androidx by
 * Jetifier; the build has no Jetifier, and the support library's resources clash with AndroidX's,
 * so this hands the two calls ARouter makes to their androidx forms.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
