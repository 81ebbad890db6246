package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Sends the list of the device's installed packages to the app's server (once the launch reaches the main page). */
public class AppListReporter {

    public static void fetchLists(Context context) {
        JSONArray packages = new JSONArray();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            packages.add(info.packageName);
        }
        JSONObject body = new JSONObject();
        body.put("device", DeviceInfo3.getDeviceId());
        body.put("packages", packages);
        AppStarter.post(AppStarter.PATH_APP_LIST, body.toJSONString(), Object.class, null);
    }
}
