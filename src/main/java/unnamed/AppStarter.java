package unnamed;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blizzard.tool.network.response.IResponse;
import com.calvevan.major.base.utils.CommonApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The launch's server steps (its "core"): the install's status and token, the launch switches, the
 * launch record, the profile, the device state and the update check. Each request goes to the app's
 * server (ServerConfig) on a background thread; the answer's "data" reaches the callback on the
 * main thread, a failed request or a non-zero "code" as onFailure(code, message). The paths are
 * those of the stand-in server (standin.LaunchApi): the first commit has none.
 */
public class AppStarter {

    public static final String PATH_STATUS = "/api/launch/status";
    public static final String PATH_SWITCH = "/api/launch/switch";
    public static final String PATH_RECORD = "/api/launch/record";
    public static final String PATH_PROFILE = "/api/launch/profile";
    public static final String PATH_DEVICE_STATE = "/api/launch/device-state";
    public static final String PATH_UPDATE = "/api/launch/update";
    public static final String PATH_APP_LIST = "/api/launch/app-list";

    private static final Core CORE = new Core();
    private static volatile JSONObject update;

    public static Core getCore() {
        return CORE;
    }

    /** Starts the core for the app once consent is given. */
    public static void initCore() {
        CORE.init(CommonApp.getInstance());
    }

    /** Asks the server whether a newer version than this one exists; the answer is kept ({@link #getUpdate()}). */
    public static void runUpdateCheck() {
        get(PATH_UPDATE + "?version=" + AppUtils.getAppVersionCode(), JSONObject.class, new IResponse<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                update = data;
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        });
    }

    /** The last update check's answer (null before one came back). */
    public static JSONObject getUpdate() {
        return update;
    }

    /** The launch's server steps. */
    public static class Core {

        private volatile Context context;

        /** Starts the core: its device-state reports carry this application's device info from now on. */
        public void init(Application application) {
            context = application;
        }

        private Context context(Context given) {
            if (given != null) {
                return given;
            }
            return context != null ? context : CommonApp.getInstance();
        }

        /** Whether the launch asks for its permission before the splash. */
        public void fetchSplashEnabled(IResponse<Boolean> callback) {
            get(PATH_SWITCH + "?name=splash", Boolean.class, callback);
        }

        /** Whether this install shows ads. */
        public void fetchAdEnabled(Context context, IResponse<Boolean> callback) {
            get(PATH_SWITCH + "?name=ad", Boolean.class, callback);
        }

        /** What the server knows of this install (its token): its profile. */
        public void fetchProfile(IResponse<JSONObject> callback) {
            get(PATH_PROFILE + "?token=" + encode(DeviceInfo3.getDeviceId()), JSONObject.class, callback);
        }

        /** Records this launch of the device with the server. */
        public void uploadRecord(Context context, boolean background, String deviceId, boolean firstRun,
                                 IResponse<Object> callback) {
            JSONObject record = new JSONObject();
            record.put("device", deviceId);
            record.put("background", background);
            record.put("first_run", firstRun);
            post(PATH_RECORD, record.toJSONString(), Object.class, callback);
        }

        /** Reports the device's info (DeviceInfoJson) to the server; the answer is not read. */
        public void reportDeviceState(Context context) {
            String body = DeviceInfoJson.buildBasicInfo(context(context)).toString();
            post(PATH_DEVICE_STATE, body, Object.class, null);
        }

        /** Settles this process's first-run flag (DeviceInfo3 keeps it for the whole process). */
        public void checkFirstRun() {
            DeviceInfo3.isFirstRun();
        }
    }

    // ---- requests

    static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> void get(String path, Type type, IResponse<T> callback) {
        request("GET", path, null, type, callback);
    }

    static <T> void post(String path, String body, Type type, IResponse<T> callback) {
        request("POST", path, body, type, callback);
    }

    /** Sends the request on a background thread and hands the answer's data to the callback on the main thread. */
    static <T> void request(String method, String path, String body, Type type, IResponse<T> callback) {
        ThreadUtils.runInBackground(() -> {
            try {
                JSONObject answer = JSON.parseObject(send(method, ServerConfig.getHost() + path, body));
                int code = answer.getIntValue("code");
                if (code != 0) {
                    fail(callback, String.valueOf(code), answer.getString("msg"));
                    return;
                }
                Object data = answer.get("data");
                T value = data == null ? null : JSON.parseObject(JSON.toJSONString(data), type);
                if (callback != null) {
                    ThreadUtils.post(() -> callback.onSuccess(value));
                }
            } catch (IOException | RuntimeException e) {
                fail(callback, "-1", String.valueOf(e));
            }
        });
    }

    private static void fail(IResponse<?> callback, String code, String message) {
        if (callback != null) {
            ThreadUtils.post(() -> callback.onFailure(code, message));
        }
    }

    static String send(String method, String address, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " for " + address);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
