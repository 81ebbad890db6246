/*
 * Fetches remote configuration in one blocking HTTP call and writes the results into SettingsStore
 * and the SdkCore cache. refreshConfig sends headers built from the native a() and a body from the
 * native b(). A non-200 status is rejected with a message built from two response headers.
 * Otherwise a Base64 field of the JSON reply is decrypted with secretKey. Each section of the
 * decrypted JSON is compared with its SettingsStore field and saved under a numeric cache slot
 * only when it changed, so an unchanged config causes no writes. secretKey, and keyBytes for mode
 * 3, must be set before the call.
 */
package com.zx.core;

import android.text.TextUtils;
import android.util.Base64;

import com.zx.module.annotation.Java2C;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;

import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class ConfigLoader {
  public static final SecureRandom random = new SecureRandom();

  public static byte[] keyBytes;

  public static SecretKey secretKey;

  public static void refreshConfig() throws Exception {
    RequestConfig.Builder builder = new RequestConfig.Builder();
    HashMap<String, String> headers = ReportHelper.buildParamMap(a());
    // The builder's headers are cleared first, so only the map built from a() is sent.
    builder.headers.clear();
    builder.headers.putAll(headers);
    RequestConfig.Builder urlBuilder = builder.setUrl(StringDecoder.decode(""));
    urlBuilder.host = StringDecoder.decode("");
    urlBuilder.strategy = RequestBody.create(MediaType.parse(StringDecoder.decode("")), b());
    urlBuilder.token = StringDecoder.decode("");
    HttpClient client = ReportHelper.httpClient;
    RequestConfig request = new RequestConfig(builder);
    Response2 response = new HttpCall(client, request).execute();
    if (response.code != 200) {
      String appcode = response.getHeader(StringDecoder.decode(""));
      String errmsg = response.getHeader(StringDecoder.decode(""));
      String message = StringDecoder.decode("")
          + appcode
          + StringDecoder.decode("")
          + errmsg;
      throw new RuntimeException(message);
    }
    String body = response.body.string();
    // Base64 flag 2 is Base64.NO_WRAP.
    String jsonString = AesCipher.decryptToString(Base64.decode(new JSONObject(body).getString(StringDecoder.decode("")), 2),
        secretKey, StringDecoder.decode(""));
    JSONObject resJson = new JSONObject(jsonString);
    String status = resJson.getString(StringDecoder.decode(""));
    SdkCore core = SdkCore.Holder.INSTANCE;
    // These sections are read with getString/getJSONObject, so a missing one throws out of
    // refreshConfig and skips every later section. The optional blocks below use optJSONObject
    // instead.
    if (!TextUtils.equals(status, SettingsStore.scanContent)) {
      SettingsStore.scanContent = status;
      core.cache.save(4, status, false);
    }
    String json = resJson.getJSONObject(StringDecoder.decode("")).toString();
    if (!TextUtils.equals(json, SettingsStore.userName)) {
      SettingsStore.userName = json;
      core.cache.save(11, json, true);
    }
    json = resJson.getJSONObject(StringDecoder.decode("")).toString();
    if (!TextUtils.equals(json, SettingsStore.nickname)) {
      SettingsStore.nickname = json;
      core.cache.save(12, json, true);
    }
    json = resJson.getJSONObject(StringDecoder.decode("")).toString();
    if (!TextUtils.equals(json, SettingsStore.sessionToken)) {
      SettingsStore.sessionToken = json;
      core.cache.save(15, json, true);
    }
    JSONObject serverInfo = resJson.optJSONObject(StringDecoder.decode(""));
    if (serverInfo != null) {
      Logger3.logDebug(StringDecoder.decode(""));
      try {
        JSONArray urls = serverInfo.getJSONArray(StringDecoder.decode(""));
        if (urls != null && urls.length() > 0) {
          int size = urls.length();
          // Any mode other than 1 or 3 leaves the entries as received, and the server block is
          // still saved below.
          int mode = serverInfo.getInt(StringDecoder.decode("")); //枚举值
          // mode 1: entries are decrypted with the session key; mode 3: with a key derived from keyBytes
          if (mode != 1) {
            if (mode == 3) {
              SecretKey key = AesCipher.createKey(keyBytes, SettingsStore.deriveKey(SettingsStore.keySeed));
              for (int i = 0; i < size; i++) {
                byte[] encrypted = Base64.decode(urls.getString(i), 2);
                // Every entry is decrypted with the same IV, taken from a decoded constant, and
                // the same key.
                byte[] ivBytes = StringDecoder.decode("")
                    .getBytes(StandardCharsets.UTF_8);
                IvParameterSpec spec = new IvParameterSpec(ivBytes);
                byte[] plain = AesCipher.decrypt(StringDecoder.decode(""),
                    key, spec, encrypted);
                Charset charset = StandardCharsets.UTF_8;
                // Entries are replaced in place, so the server JSON saved under slot 21 holds the
                // decrypted strings.
                urls.put(i, new String(plain, charset));
              }
            }
          } else {
            for (int i = 0; i < size; i++) {
              urls.put(i,
                  AesCipher.decryptToString(Base64.decode(urls.getString(i), 2), secretKey,
                  StringDecoder.decode("")));
            }
          }
          core = SdkCore.Holder.INSTANCE;
          String serverJson = serverInfo.toString();
          if (!TextUtils.equals(serverJson, SettingsStore.serverInfo)) {
            SettingsStore.serverInfo = serverJson;
            core.cache.save(21, serverJson, true);
          }
        } else {
          Logger3.logWarning(StringDecoder.decode(""));
        }
      } catch (Exception e) {
        Logger3.logThrowable(e);
      }
    }
    serverInfo = resJson.optJSONObject(StringDecoder.decode(""));
    if (serverInfo != null) {
      core = SdkCore.Holder.INSTANCE;
      String adJson = serverInfo.toString();
      if (!TextUtils.equals(adJson, SettingsStore.adParams)) {
        SettingsStore.adParams = adJson;
        core.cache.save(22, adJson, true);
      }
    }
    serverInfo = resJson.optJSONObject(StringDecoder.decode(""));
    if (serverInfo != null) {
      core = SdkCore.Holder.INSTANCE;
      SecureCacheHelper cache = core.cache;
      String syncJson = serverInfo.toString();
      // The comparison, parse and save run under the cache's lock, so syncParams and its parsed
      // form change together for other code that locks the same cache.
      synchronized (cache) {
        if (!TextUtils.equals(syncJson, SettingsStore.syncParams)) {
          SettingsStore.syncParams = syncJson;
          SettingsStore.parseSyncParams();
          core.cache.save(19, SettingsStore.syncParams, true);
        }
      }
    }
    // Reaching this point means the refresh succeeded. adEnabled is then set to true and persisted
    // as the string "true" in slot 6, and only the first such refresh writes it.
    if (!SettingsStore.adEnabled) {
      core = SdkCore.Holder.INSTANCE;
      if (!SettingsStore.adEnabled) {
        SettingsStore.adEnabled = true;
        core.cache.save(6, "" + SettingsStore.adEnabled, false);
      }
    }
  }

  @Java2C.Method2C
  public static synchronized native String a();

  @Java2C.Method2C
  private static native String b() throws Exception;
}
