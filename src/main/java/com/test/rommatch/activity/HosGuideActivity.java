package com.test.rommatch.activity;

import android.content.Context;
import android.content.Intent;

/**
 * The auto-start guide on HarmonyOS: HarmonyOS keeps Huawei's settings, so it is the Huawei
 * guide (PermissionHwGuideActivity), started under this name. The index of the callers' form is
 * not used.
 */
public class HosGuideActivity extends PermissionHwGuideActivity {

    public static void launch(Context context, int index) {
        Intent intent = new Intent(context, HosGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
