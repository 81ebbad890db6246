package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsProxy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsInitHelper {
  public static final String TAG = SensorsInitHelper.class.getSimpleName();
  public static final String FIRST_RUN_KEY = StringDecoder.decode("");
  public static final String LAST_TRACK_DAY_KEY = StringDecoder.decode("");

  public static final Pattern PATTERN = Pattern.compile(StringDecoder.decode(""), Pattern.CASE_INSENSITIVE);

  public static List<?> cachedList = new ArrayList<>();
  public static boolean dataCollectEnabled = true;
  public static List<String> pages = new ArrayList<>();

  public static boolean loadDataCollectEnabled() {
    dataCollectEnabled = PreferenceStore4.getBoolean(StringDecoder.decode(""), true);
    return dataCollectEnabled;
  }

  public static void initSensors(final Application app, boolean enableDataCollect, boolean
      debugLog) {
    SAConfigOptions configOptions;
    if (DebugSettings.isDebug()) {
      configOptions = new SAConfigOptions(AppConfigProvider.getInstance().getConfig().getDebugServerUrl());
    } else {
      configOptions = new SAConfigOptions(AppConfigProvider.getInstance().getConfig().getReleaseServerUrl());
    }
    configOptions.enableHeatMap(true);
    configOptions.enableLog(debugLog);
    if (enableDataCollect) {
      identifyUser(app);
    } else {
      configOptions.disableDataCollect();
    }
    SensorsDataAPI.startWithConfigOptions(app, configOptions);

    final String channel = ApkChannelReader.getChannel(app);

    try {
      JSONObject properties = new JSONObject();
      properties.put(StringDecoder.decode(""), AppConfigProvider.getInstance().getConfig().getAppId());
      properties.put(StringDecoder.decode(""), channel);
      properties.put(StringDecoder.decode(""), AppUtils.getAppName());

      if (PreferenceStore4.getBoolean(FIRST_RUN_KEY, true)) {
        SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        PreferenceStore4.putBoolean(FIRST_RUN_KEY, false);
      }

      JSONObject properties2 = new JSONObject();
      properties2.put(StringDecoder.decode(""), AppConfigProvider.getInstance().getConfig().getAppId());
      properties2.put(StringDecoder.decode(""), channel);
      properties2.put(StringDecoder.decode(""), !TextUtils.isEmpty(DeviceIdHelper.getDeviceId(app)));
      properties2.put(StringDecoder.decode(""), AppConfigProvider.getInstance().getProduct().getPrdId());
      properties2.put(StringDecoder.decode(""), DeviceInfo3.getModelName());
      properties2.put(StringDecoder.decode(""), String.valueOf(AppUtils.getAppVersionCode()));
      properties2.put(StringDecoder.decode(""), channel);
      properties2.put(StringDecoder.decode(""), AppUtils.getAppVersionCode());
      properties2.put(StringDecoder.decode(""), AppConfigProvider.getInstance().getProduct().getVersion());
      properties2.put(StringDecoder.decode(""), AppConfigProvider.getInstance().getProduct().getBuildChannel());
      properties2.put(StringDecoder.decode(""), DeviceInfo2.getOsVersion());
      SensorsDataAPI.sharedInstance().registerSuperProperties(properties2);

    } catch (Exception ignored) {

    }

    SensorsDataAPI.sharedInstance().setTrackEventCallBack(new SensorsDataTrackEventCallBack() {
      @Override
      public boolean onTrackEvent(String eventName, JSONObject eventProperties) {
        if (eventName.equals(StringDecoder.decode("")) || eventName.equals(StringDecoder.decode(""))) {
          // Runs at most once per calendar day
          if (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) != PreferenceStore4.getInt(LAST_TRACK_DAY_KEY, 0)) {
            TrackerFactory.getInstance(app).start();
            DelayedExecutor.postDelayed(() -> SensorsDataAPI.sharedInstance().flush(), 300L);
            PreferenceStore4.putInt(LAST_TRACK_DAY_KEY, Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
          }
        }
        return true;
      }
    });

    SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {
      @Override
      public void trackEvent(JSONObject eventJson) {
        try {
          String eventName = eventJson.getString(StringDecoder.decode(""));
          if (eventName.equals(StringDecoder.decode(""))) {
            DelayedExecutor.postDelayed(() -> SensorsDataAPI.sharedInstance().flush(), 1000L);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }

      }

      @Override
      public void login() {

      }

      @Override
      public void logout() {

      }

      @Override
      public void identify() {

      }

      @Override
      public void resetAnonymousId() {

      }
    });

    SensorsDataAPI.sharedInstance().enableLog(debugLog);

    enableAutoTrack2();
    trackAppInstall();
    // SDK 6.0: React Native auto-track moved to the RN plugin, and the heat map is the
    // configOptions.enableHeatMap(true) set above (the 5.x calls enableReactNativeAutoTrack()
    // and enableHeatMap() are gone).
    hookSensorsProxy();
    hookSensorsProxy();
  }

  public static void trackAppInstall() {
    SensorsDataAPI.sharedInstance().trackInstallation(StringDecoder.decode(""));
  }

  public static void registerSuperProperty(String connectionTypeString) {
    try {
      JSONObject properties = new JSONObject();
      properties.put(StringDecoder.decode(""), connectionTypeString);
      SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public static void setDataCollectEnabled(boolean enabled) {
    dataCollectEnabled = enabled;
    PreferenceStore4.putBoolean(StringDecoder.decode(""), enabled);
  }

  // Replaces every value of a static map, found by reflection, with a proxy around the SDK instance
  public static void hookSensorsProxy() {
    try {
      Class apiClazz = Class.forName(StringDecoder.decode(""));
      final Method implClazz = apiClazz.getDeclaredMethod(StringDecoder.decode(""), String.class,
          JSONObject.class);
      implClazz.setAccessible(true);
      final Method getInstance = apiClazz.getDeclaredMethod(StringDecoder.decode(""));
      Object obj = getInstance.invoke(null);

      Class spf4Class = Class.forName(StringDecoder.decode(""));
      Field field = spf4Class.getDeclaredField(StringDecoder.decode(""));
      field.setAccessible(true);
      Object object = field.get(null);
      if (object instanceof Map) {
        Map map = (Map) object;
        for (Object s : map.keySet()) {
          map.put(s, new SensorsAnalyticsProxy((SensorsDataAPI) obj));
          StringDecoder.decode("");
          StringDecoder.decode("");
        }
        field.set(object, map);
        StringDecoder.decode("");
        StringDecoder.decode("");
      }

    } catch (Exception e) {
      StringDecoder.decode("");
      String message = StringDecoder.decode("") + e;
    }
  }

  public static void enableAutoTrack2() {
    try {
      final List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
      eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
      eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
      eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
      SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypeList);
      SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void showWebView(WebView webView) {
    if (webView != null) {
      SensorsDataAPI.sharedInstance().showUpX5WebView(webView, true);
    }
  }

  public static void setPages(List<String> pages) {
    SensorsInitHelper.pages = pages;
    PreferenceStore4.putString(StringDecoder.decode(""), JSON.toJSONString
        (pages));
  }

  public static List<String> getPages() {
    if (CollectionUtils.isNotEmpty(pages)) {
      return pages;
    }
    pages = JSON.parseArray(PreferenceStore4.getString(StringDecoder.decode("")), String
        .class);
    return pages;
  }

  public static void identifyUser(Context app) {
    SensorsDataAPI.sharedInstance().identify(DeviceIdHelper.getDeviceId(app));
    SensorsDataAPI.sharedInstance().enableDataCollect();
  }

  public static void track3(String eventName, JSONObject properties) {
    if (TextUtils.isEmpty(eventName)) return;
    if (properties == null) {
      properties = new JSONObject();
    }
    SensorsDataAPI.sharedInstance().track(eventName, properties);
  }
}
