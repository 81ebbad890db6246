/*
 * Reads the application's manifest meta-data bundle and derives values from it: a list of values
 * whose keys start with a decoded prefix, a channel string kept in SettingsStore.metaChannel, and
 * a channel id. Every reader goes through getMetaData, which caches the bundle in
 * SettingsStore.lastBundle. getChannelId prefers SettingsStore.deviceKey, then a meta-data entry,
 * then the native a() applied to the package name. Before using a(), it calls loadChannel when no
 * channel has been read yet.
 */
package com.zx.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.zx.module.annotation.Java2C;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONArray;

import unnamed.StringDecoder;

public class AppMetaData {
  @Java2C.Method2C
  private static native String b();
  
  /**
   * A missing package is logged and yields an empty array. Keys without the prefix and entries
   * with empty values are skipped.
   */
  public static JSONArray getMetaKeys() {
    JSONArray result = new JSONArray();
    try {
      Bundle bundle = getMetaData(SettingsStore.context);
      if (bundle == null)
        return result; 
      for (String key : bundle.keySet()) {
        if (key.startsWith(StringDecoder.decode(""))) {
          String value = bundle.getString(key);
          if (!TextUtils.isEmpty(value))
            result.put(value); 
        } 
      } 
    } catch (android.content.pm.PackageManager.NameNotFoundException e) {
      Logger3.logThrowable(e);
    } 
    return result;
  }
  
  public static Bundle getMetaData(Context context) throws android.content.pm.PackageManager.NameNotFoundException {
    // PackageManager is queried again only while lastBundle is null, so an app without meta-data
    // triggers a fresh lookup on every call.
    if (SettingsStore.lastBundle == null) {
      PackageManager pm = DeviceUtils.getPackageManager(context.getApplicationContext());
      if (TextUtils.isEmpty(SettingsStore.packageName))
        SettingsStore.packageName = context.getPackageName(); 
      // Flag 128 is PackageManager.GET_META_DATA; without it info.metaData would be null.
      ApplicationInfo info = pm.getApplicationInfo(SettingsStore.packageName, 128);
      SettingsStore.lastBundle = info.metaData;
    } 
    return SettingsStore.lastBundle;
  }
  
  /**
   * A null bundle makes getString throw, which is caught and logged, so metaChannel keeps its
   * previous value.
   */
  public static void loadChannel(Context context) {
    try {
      Bundle data = getMetaData(context);
      SettingsStore.metaChannel = data.getString(StringDecoder.decode(""));
      Logger3.logDebug(StringDecoder.decode("") +SettingsStore.metaChannel + StringDecoder.decode(""));
    } catch (Exception e) {
      Logger3.logThrowable(e);
    } 
  }
  
  @Java2C.Method2C
  private static native String a(String paramString) throws NoSuchAlgorithmException, InvalidKeyException;
  
  public static String getChannelId(Context context) throws Exception {
    String result;
    if (TextUtils.isEmpty(SettingsStore.deviceKey)) {
      if (context == null)
        throw new RuntimeException(StringDecoder.decode("")); 
      result = null;
      try {
        Bundle data = getMetaData(context);
        result = data.getString(StringDecoder.decode(""));
      } catch (Exception e) {
        Logger3.logThrowable(e);
      } 
      // The native fallback is reached only once a non-empty channel exists; otherwise the method
      // throws IllegalStateException.
      if (TextUtils.isEmpty(result)) {
        if (SettingsStore.metaChannel == null)
          loadChannel(context); 
        if (TextUtils.isEmpty(SettingsStore.metaChannel))
          throw new IllegalStateException(StringDecoder.decode("")); 
        if (TextUtils.isEmpty(SettingsStore.packageName))
          SettingsStore.packageName = context.getPackageName(); 
        result = a(SettingsStore.packageName);
      } 
    } else {
      result = SettingsStore.deviceKey;
    } 
    return result.trim();
  }
}
