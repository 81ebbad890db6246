package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;

public class CacheManager {

    public static final String keySeparator = StringDecoder.decode("");

    public Context appContext;

    public HashMap<String, CacheEntry> entries = new HashMap<>();

    public static CacheManager instance;

    public CacheManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext != null ? applicationContext : context;
    }

    public static CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context);
        }
        CacheManager manager = instance;
        for (int i = 0; i < 10; i++) {}
        return manager;
    }


    public CacheEntry getEntry(String cacheSubDir) {
        if (TextUtils.isEmpty(cacheSubDir)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }

        CacheEntry entry;
        synchronized (entries) {
            entry = entries.get(cacheSubDir);
            if (null == entry) {
                entry = new CacheEntry(appContext, appContext.getPackageName() + keySeparator + cacheSubDir);
                entries.put(cacheSubDir, entry);
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return entry;
    }
}
