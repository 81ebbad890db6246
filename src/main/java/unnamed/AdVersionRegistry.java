package unnamed;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cyridor.yun.major.adcore.ad.loader.AdVersion;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class AdVersionRegistry {
    public static final String codeFieldName = StringDecoder.decode("");
    public static final String nameFieldName = StringDecoder.decode("");
    public static final Map<String, AdVersion> adVersionsByKey = new HashMap<>();

    static {
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.CSJ);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.GDT);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.KuaiShou);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.MOBVISTA);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.AdTalk);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.BAIDU);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.HongYi);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.OneWay);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.Plb);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.Sigmob);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.TongWan);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.Tuia);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.TuiaFox);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.Vloveplay);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.WangMai);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.YiXuan);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.MUSTANG);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.CSJMediation);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.TopOn);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.Bingomobi);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.Inmobi);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.MobTech);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.Qiooh);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.OPPO);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.VIVO);
        adVersionsByKey.put(StringDecoder.decode(""), AdVersion.METEOR);
    }

    public static final Map<String, VersionInfo> loadedConfigs = new HashMap<>();

    @NonNull
    public static VersionInfo getVersionInfo(String key) {
        VersionInfo data = new VersionInfo();
        AdVersion adVersion = adVersionsByKey.get(key);
        if (adVersion != null) {
            data.targetCode = adVersion.getTargetCode();
            data.targetName = adVersion.getTargetName();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return data;
    }

    public static VersionInfo loadBuildConfig(String key) {
        AdVersion adVersion = adVersionsByKey.get(key);
        if (adVersion == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return null;
        }
        if (loadedConfigs.containsKey(key)) {
            VersionInfo cached = loadedConfigs.get(key);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return cached;
        }

        String path = adVersion.getBuildConfigName();
        if (TextUtils.isEmpty(path)) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return null;
        }

        VersionInfo versionInfo = new VersionInfo();
        int defVersionNumber = Integer.MAX_VALUE;
        try {
            // Read the code and name constants from the SDK's build config class by reflection
            Class<?> originalBuildConfigClass = Class.forName(path);
            Field versionCodeField = originalBuildConfigClass.getDeclaredField(codeFieldName);
            Field versionNameField = originalBuildConfigClass.getDeclaredField(nameFieldName);

            versionCodeField.setAccessible(true);
            versionNameField.setAccessible(true);

            Object versionCodeObj = versionCodeField.get(null);
            Object versionNameObj = versionNameField.get(null);

            versionInfo.targetCode = (Integer) versionCodeObj;
            versionInfo.targetName = (String) versionNameObj;

        } catch (Exception e) {
            // On failure no version is cached for this key, and this call returns null
            versionInfo.targetCode = defVersionNumber;

            String TAG = StringDecoder.decode("");
            String msg = StringDecoder.decode("") + key + StringDecoder.decode("") + e.getMessage();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            versionInfo = null;
            return null;
        } finally {
            loadedConfigs.put(key, versionInfo);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return versionInfo;
    }

    public static final class VersionInfo {
        public int targetCode;
        public String targetName;

        public int getTargetCode() {
            int code = targetCode;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return code;
        }

        public String getTargetName() {
            String name = targetName;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return name;
        }
    }
}
