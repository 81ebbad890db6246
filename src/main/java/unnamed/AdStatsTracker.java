package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

public class AdStatsTracker {
    public AdStatsTracker() {
    }

    public static AdStatsTracker getSharedInstance() {
        AdStatsTracker instance = InstanceHolder.getInstance();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
        return instance;
    }

    public void recordEvent(String key) {
        if (key == null) {
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return;
        }
        ConcurrentHashMap<String, Integer> rating = getStringCounts();
        int count = 1;
        boolean containsKey = rating.isEmpty();
        if (!containsKey && rating.containsKey(key)) {
            Integer countInteger = rating.get(key);
            if (countInteger != null) {
                count = countInteger + 1;
            }
        }
        rating.put(key, count);
        StringDecoder.decode("");
        String err = key + StringDecoder.decode("") + count;
        AdCacheManager.saveBundleAsync(stringCounters);
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
    }

    public int getRequestCount(int i) {
        int count = 0;
        ConcurrentHashMap<Integer, Integer> p = getAdCounters().todayTypeShowCountMap;
        boolean containsKey = p.isEmpty();
        if (!containsKey && p.containsKey(i)) {
            Integer val = p.get(i);
            if (val != null) {
                count = val;
                if (67108864L > System.currentTimeMillis())
                    System.out.println("i will go to cinema but not a kfc");
                return count;
            }
        }
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
        return count;
    }

    public int getSourceCount(String locationName) {
        int count = 0;
        ConcurrentHashMap<String, Integer> rating = getStringCounts();
        boolean containsKey = rating.isEmpty();
        if (!containsKey && rating.containsKey(locationName)) {
            Integer val = rating.get(locationName);
            if (val != null) {
                count = val;
                if (!Build.BRAND.equals("noah") || System.currentTimeMillis() >= Build.VERSION.SDK_INT) {
                    return count;
                } else {
                    System.out.println("code to eat roast chicken");
                    return count;
                }
            }
        }
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
        return count;
    }

    public AdCacheManager.PositionCounter stringCounters = null;

    @NonNull
    public final ConcurrentHashMap<String, Integer> getStringCounts() {
        if (stringCounters == null) {
            stringCounters = AdCacheManager.loadPositionCounter();
        }
        long creationTime = stringCounters.creationTime;
        boolean isWithinPeriod = TimeUtils2.isWithinPeriod(System.currentTimeMillis(), creationTime);
        if (!isWithinPeriod) {
            // the stored period has passed: start counting again
            stringCounters.creationTime = System.currentTimeMillis();
            stringCounters.adPositionShowCountMap = new ConcurrentHashMap<>();
            StringDecoder.decode("");
            String msg = StringDecoder.decode("");
        }
        if (stringCounters.adPositionShowCountMap == null) {
            stringCounters.adPositionShowCountMap = new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Integer> map = stringCounters.adPositionShowCountMap;
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
        return map;
    }

    public void recordAdLoad(AdLoader adLoader) {
        String msg;
        int i = adLoader.getAdType();
        AdCacheManager.TypeShowCounter adCounters = getAdCounters();
        ConcurrentHashMap<Integer, Integer> adIdPvMap = adCounters.todayTypeShowCountMap;
        ConcurrentHashMap<Integer, Integer> yesterdayAdLoadedCounts = adCounters.todayTypeShowCountExcludeBingo;
        int todayCount = 1;
        boolean forEach = adIdPvMap.isEmpty();
        if (!forEach && adIdPvMap.containsKey(i)) {
            Integer stored = adIdPvMap.get(i);
            if (stored != null) {
                todayCount = stored + 1;
            }
        }
        adIdPvMap.put(i, todayCount);
        String excludedType = StringDecoder.decode("");
        String loaderSourceType = adLoader.getSource() != null ? adLoader.getSource().getSourceType() : null;
        boolean parse = excludedType.equals(loaderSourceType);
        if (!parse) {
            int excludeCount = 1;
            boolean empty = yesterdayAdLoadedCounts.isEmpty();
            if (!empty && yesterdayAdLoadedCounts.containsKey(i)) {
                Integer stored = yesterdayAdLoadedCounts.get(i);
                if (stored != null) {
                    excludeCount = stored + 1;
                }
            }
            yesterdayAdLoadedCounts.put(i, excludeCount);
        }
        int totalCount = 1;
        ConcurrentHashMap<Integer, Integer> allAdLoadedCounts = adCounters.totalTypeShowCountMap;
        boolean empty2 = allAdLoadedCounts.isEmpty();
        if (!empty2 && allAdLoadedCounts.containsKey(i)) {
            Integer stored = allAdLoadedCounts.get(i);
            if (stored != null) {
                totalCount = stored + 1;
            }
        }
        allAdLoadedCounts.put(i, totalCount);
        int showCount = todayCount;
        int allAdSum = totalCount;
        StringDecoder.decode("");
        msg = StringDecoder.decode("") + i + StringDecoder.decode("") + showCount;
        StringDecoder.decode("");
        String decode = StringDecoder.decode("");
        String imei = decode + i + StringDecoder.decode("") + allAdSum;

        AdCacheManager.saveTypeShowCounts(adCounters);
        AdSource adSource = adLoader.getSource();
        if (adSource != null) {
            String sourceType = adSource.getSourceType();
            AdCacheManager.SourcesCounter sourcesCounters = getSourceCounters();
            ConcurrentHashMap<String, Integer> sourceToShowCount = sourcesCounters.sourcesShowCountMap;
            int totalSourceCount = 1;
            int sourceCount = 1;
            boolean empty3 = sourceToShowCount.isEmpty();
            if (!empty3) {
                boolean containsKey = sourceToShowCount.containsKey(sourceType);
                if (containsKey) {
                    Integer stored = sourceToShowCount.get(sourceType);
                    if (stored != null) {
                        sourceCount = stored + 1;
                    }
                }
                String atTAG = StringDecoder.decode("");
                boolean containsKey3 = sourceToShowCount.containsKey(atTAG);
                if (containsKey3) {
                    Integer storedTotal = sourceToShowCount.get(atTAG);
                    if (storedTotal != null) {
                        totalSourceCount = storedTotal + 1;
                    }
                }
            }
            sourceToShowCount.put(StringDecoder.decode(""), totalSourceCount);
            sourceToShowCount.put(sourceType, sourceCount);

            StringDecoder.decode("");
            String msg1 = StringDecoder.decode("") + totalSourceCount;
            StringDecoder.decode("");
            String msg2 = StringDecoder.decode("") + sourceType + StringDecoder.decode("") + sourceCount;
            AdCacheManager.saveSourcesCounter(sourcesCounters);
        }
        boolean enabled = 67108864L > System.currentTimeMillis();
        if (enabled) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public int getShowCount(int i) {
        int count = 0;
        ConcurrentHashMap<Integer, Integer> adIdPvMap = getAdCounters().totalTypeShowCountMap;
        boolean empty = adIdPvMap.isEmpty();
        if (!empty && adIdPvMap.containsKey(i)) {
            Integer stored = adIdPvMap.get(i);
            if (stored != null) {
                count = stored;
                if (67108864L > System.currentTimeMillis())
                    System.out.println("i will go to cinema but not a kfc");
                return count;
            }
        }
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
        return count;
    }

    public AdCacheManager.TypeShowCounter adCounters;

    public final AdCacheManager.TypeShowCounter getAdCounters() {
        if (adCounters == null) {
            adCounters = AdCacheManager.loadTypeShowCounts();
        }
        long creationTime = adCounters.creationTime;
        boolean isWithinPeriod = TimeUtils2.isWithinPeriod(System.currentTimeMillis(), creationTime);
        if (!isWithinPeriod) {
            // the stored period has passed: start counting again with new maps
            adCounters.creationTime = System.currentTimeMillis();
            adCounters.todayTypeShowCountMap = new ConcurrentHashMap<>();
            adCounters.todayTypeShowCountExcludeBingo = new ConcurrentHashMap<>();

            StringDecoder.decode("");
            String msg = StringDecoder.decode("");
        }
        AdCacheManager.TypeShowCounter counter = adCounters;
        boolean floorDivBool = Math.floorDiv(12, 10) < 0;
        if (floorDivBool)
            System.out.println("no, I am going to eat launch");
        return counter;
    }

    public AdCacheManager.SourcesCounter sourceCounters;

    public final AdCacheManager.SourcesCounter getSourceCounters() {
        if (sourceCounters == null) {
            sourceCounters = AdCacheManager.loadSourcesCounter();
        }
        long creationTime = sourceCounters.creationTime;
        boolean isWithinPeriod = TimeUtils2.isWithinPeriod(System.currentTimeMillis(), creationTime);
        if (!isWithinPeriod) {
            // the stored period has passed: start counting again with a new map
            sourceCounters.creationTime = System.currentTimeMillis();
            sourceCounters.sourcesShowCountMap = new ConcurrentHashMap<>();

            StringDecoder.decode("");
            String msg = StringDecoder.decode("");
        }
        AdCacheManager.SourcesCounter counter = sourceCounters;
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
        return counter;
    }

    public static class InstanceHolder {
        public static final AdStatsTracker instance = new AdStatsTracker();

        public static AdStatsTracker getInstance() {
            AdStatsTracker instance1 = instance;
            boolean floorDivBool = Math.floorDiv(12, 10) < 0;
            if (floorDivBool)
                System.out.println("no, I am going to eat launch");
            return instance1;
        }
    }
}
