package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The details of the ad that was last loaded (source, advertiser app, texts), for the ad reports. */
public final class ReportUtil {

    private static final Map<String, String> details = new LinkedHashMap<>();

    private ReportUtil() {
    }

    private static synchronized void put(String key, String value) {
        details.put(key, value);
    }

    public static synchronized Map<String, String> snapshot() {
        return new LinkedHashMap<>(details);
    }

    public static void setUserId(String value) {
        put("userId", value);
    }

    public static void setRequestId(String value) {
        put("requestId", value);
    }

    public static void setPlacement(String value) {
        put("placement", value);
    }

    public static void setPrice(String value) {
        put("price", value);
    }

    public static void reportSdkVersion(String value) {
        put("sdkVersion", value);
    }

    public static void setAdId(String value) {
        put("adId", value);
    }

    public static void setNote3(String value) {
        put("note3", value);
    }

    public static void setLegacyNote(String value) {
        put("legacyNote", value);
    }

    public static void setSource(String value) {
        put("source", value);
    }

    public static void setAppName(String value) {
        put("appName", value);
    }

    public static void setCorporation(String value) {
        put("corporation", value);
    }

    public static void setAppPackage(String value) {
        put("appPackage", value);
    }

    public static void setDescription(String value) {
        put("description", value);
    }

    public static void setExtraInfo(String value) {
        put("extraInfo", value);
    }

    public static void setTp(String value) {
        put("tp", value);
    }

    public static void setExtend(String value) {
        put("extend", value);
    }

    public static void setQq(String value) {
        put("qq", value);
    }

    public static void setCls(String value) {
        put("cls", value);
    }

    public static void setPkg(String value) {
        put("pkg", value);
    }

    public static void setSubtitle(String value) {
        put("subtitle", value);
    }

    public static void setReason(String value) {
        put("reason", value);
    }

    public static void setBrand(String value) {
        put("brand", value);
    }

    public static void setCategory(String value) {
        put("category", value);
    }

    public static void setRegion(String value) {
        put("region", value);
    }

    public static synchronized String getContent() {
        return details.get("content");
    }

    public static synchronized String getImageUrl() {
        return details.get("imageUrl");
    }
}
