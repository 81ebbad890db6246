package unnamed;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache manager for report sections.
 * <p>
 * Storage strategy:
 * - Individual items are stored with key = item.getFooter()
 * - A separate index key stores the list of all item footer keys (for loading)
 * - The loaded collection is kept in memory through a soft reference
 */
public class ItemCacheManager {

    public static final String mmkvId = StringDecoder.decode("");
    public static final String listKey = StringDecoder.decode("");
    public static final String cacheKey = StringDecoder.decode("");
    public static final String timestampKey = StringDecoder.decode("");
    public static final String indexKey = StringDecoder.decode("");

    public static final Map<String, SoftReference<Object>> memoryCache = new ConcurrentHashMap<>();

    /**
     * 异步保存单个条目
     */
    public static void saveItemAsync(Report.Section item) {
        ThreadUtils.execute(() -> {
            encodeItem(MmkvFactory.getMmkv(mmkvId), item);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + item.getFooter()
                + StringDecoder.decode("") + item.getTables().size();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 保存集合的索引与时间戳，并清理过期 key
     */
    @WorkerThread
    public static void persistCollection(Report collection) {
        if (collection == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        MMKV mmkv = MmkvFactory.getMmkv(mmkvId);

        // Remove the old list key
        mmkv.remove(listKey);

        StringBuilder itemKeys = new StringBuilder();
        List<Report.Section> sections = new ArrayList<>();
        if (collection.getPrimaryItems() != null) {
            sections.addAll(collection.getPrimaryItems());
        }
        if (collection.getSecondaryItems() != null) {
            sections.addAll(collection.getSecondaryItems());
        }
        try {
            for (int i = 0; i < sections.size(); i++) {
                Report.Section section = sections.get(i);
                itemKeys.append(section.getFooter());

                if (i != sections.size() - 1) {
                    itemKeys.append(StringDecoder.decode(""));
                }
            }

            String oldIndex = mmkv.decodeString(indexKey);
            String newIndex = itemKeys.toString();
            mmkv.encode(indexKey, newIndex);
            mmkv.encode(timestampKey, System.currentTimeMillis());

            removeStaleKeys(mmkv, oldIndex, newIndex);
            StringDecoder.decode("");
            String message = StringDecoder.decode("")
                    + newIndex;
        } catch (Exception e) {
            e.printStackTrace();
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + e;
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 获取缓存的集合（先查内存，再读本地）
     */
    public static Report getCachedCollection() {
        SoftReference<Object> ref = memoryCache.get(cacheKey);
        Object cachedObj = ref != null ? ref.get() : null;
        
        if (cachedObj instanceof Report) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return (Report) cachedObj;
        }

        Report collection = loadFromStorage();
        if (collection != null) {
            memoryCache.put(cacheKey, new SoftReference<>(collection));
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return collection;
       
    }

    public static boolean hasCachedData() {
        String cached = null;
        try {
            MMKV mmkv = MmkvFactory.getMmkv(mmkvId);
            cached = mmkv.decodeString(cacheKey, null);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return !TextUtils.isEmpty(cached);
        } catch (Exception e) {
            CacheErrorReport report = new CacheErrorReport();
            report.value = cached;
            report.type = StringDecoder.decode("");
            EventReporter3.uploadBean(report);

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }

    }

    /**
     * 缓存完整集合到内存并异步持久化到本地
     */
    public static void cacheAndPersist(Report collection) {
        if (collection == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }

        if (collection.getSecondaryItems() == null || collection.getSecondaryItems().isEmpty()) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }

        // 写内存缓存
        memoryCache.put(cacheKey, new SoftReference<>(collection));

        // 后台线程落盘
        ThreadUtils.execute(() -> {
            persistCollection(collection);
            for (int j = 0; j < 10; j++) {}
        });
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 以 footer 为 key 保存单项到 MMKV
     */
    @WorkerThread
    public static void encodeItem(MMKV mmkv, Report.Section item) {
        String itemJson = JSON.toJSONString(item);
        mmkv.encode(item.getFooter(), itemJson);
        StringDecoder.decode("");
        new StringBuilder()
                .append(StringDecoder.decode(""))
                .append(item.getFooter())
                .append(StringDecoder.decode(""))
                .append(item.getTables() != null ? item.getTables().size() : 0)
                .toString();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 剔除过期 key 以及对应的缓存文件
     */
    public static void removeStaleKeys(MMKV mmkv, String oldIndexJson, String newIndexJson) throws Exception {
        if (TextUtils.isEmpty(oldIndexJson)) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        String[] oldKeys = oldIndexJson.split(StringDecoder.decode(""));
        String[] newKeys = newIndexJson.split(StringDecoder.decode(""));

        for (String oldKey : oldKeys) {
            boolean retained = false;
            for (String newKey : newKeys) {
                if (oldKey.equals(newKey)) {
                    retained = true;
                    break;
                }

            }

            if (!retained) {
                mmkv.remove(oldKey);
                AdStrategyCache strategyCache = AdStrategyCache.getInstance();
                boolean deleteResult = strategyCache.deleteFile(strategyCache.getCachedFile(oldKey));
                StringDecoder.decode("");
                new StringBuilder()
                        .append(StringDecoder.decode(""))
                        .append(oldKey)
                        .append(StringDecoder.decode(""))
                        .append(StringDecoder.decode(deleteResult ? "" : ""))
                        .toString();
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    /**
     * 同步单个条目并持久化到本地
     */
    public static void syncItem(Report.Section item) {
        Report collection = getCachedCollection();
        Set<Report.Section> sections = new HashSet<>();
        if (collection != null) {
            if (collection.getPrimaryItems() != null) {
                sections.addAll(collection.getPrimaryItems());
            }
            if (collection.getSecondaryItems() != null) {
                sections.addAll(collection.getSecondaryItems());
            }
        }


        if (sections.size() > 0) {
            for (Report.Section section : sections) {
                if (item.getFooter().equals(section.getFooter())) {
                    section.setTables(item.getTables());

                    ThreadUtils.execute(() -> {
                        encodeItem(MmkvFactory.getMmkv(mmkvId), section);
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    });
                    StringDecoder.decode("");
                    String message = StringDecoder.decode("")
                            + section.getFooter()
                            + StringDecoder.decode("")
                            + item.getTables().size();
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * 从 MMKV 还原集合
     */
    public static Report loadFromStorage() {
        MMKV mmkv = MmkvFactory.getMmkv(mmkvId);

        long start = System.currentTimeMillis();

        Report collection = null;
        try {
            String idxJson = mmkv.decodeString(indexKey);
            String[] items = null;
            if (!TextUtils.isEmpty(idxJson)) {
                items = idxJson.split(StringDecoder.decode(""));
            }

            if (items == null || items.length == 0) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return null;
            }

            StringDecoder.decode("");
            String indexMessage = StringDecoder.decode("") + idxJson;
            collection = new Report();
            ArrayList<Report.Section> yrItems = new ArrayList<>();
            collection.setSecondaryItems(yrItems);

            for (int i = 0; i < items.length; i++) {
                String key = items[i];
                String str = mmkv.decodeString(key);
                StringDecoder.decode("");
                String readMessage = StringDecoder.decode("") + key;
                if (!TextUtils.isEmpty(str)) {
                    Report.Section item = JSON.parseObject(str, Report.Section.class);
                    yrItems.add(item);
                    StringDecoder.decode("");
                    new StringBuilder()
                            .append(StringDecoder.decode(""))
                            .append(key)
                            .append(StringDecoder.decode(""))
                            .append(item != null && item.getTables() != null ? item.getTables().size() : 0)
                            .toString();
                }

            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return collection;
        } catch (Exception e) {
            CacheErrorReport report = new CacheErrorReport();
            report.value = e.getMessage();
            report.type = StringDecoder.decode("");
            EventReporter3.uploadBean(report);

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return collection;
        } finally {
            StringDecoder.decode("");
            String costMessage = StringDecoder.decode("")
                    + (System.currentTimeMillis() - start);
        }

    }
}
