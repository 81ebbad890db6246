package unnamed;

import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

public class AdLoadManager {
    public static final String logTag = StringDecoder.decode("");
    public final MapConsumer listener;
    public final Filter validityFilter;
    public final AdStrategy strategy;

    public AdLoadManager(MapConsumer listener) {
        this.listener = listener;
        // Each filter asks the next one first: interval check, then score rule, then frequency limit
        TimeCounter timeCounter = new TimeCounter(null);
        ResultCallback2 resultCallback = new ResultCallback2(timeCounter);
        this.validityFilter = new FrequencyCounter(resultCallback);
        SecondaryStrategy secondaryStrategy = new SecondaryStrategy();
        PrimaryStrategy primaryStrategy = new PrimaryStrategy();
        this.strategy = new BackgroundExecutor(new AdStrategy[]{secondaryStrategy, primaryStrategy});
    }

    public static void logAds(HashMap ad) {
        logAdDetails(ad);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void logAdDetails(HashMap<Integer, AdLoaderCacheEntry> ad) {
        if (ad.size() > 0) {
            for (Integer sourceId : ad.keySet()) {
                AdLoaderCacheEntry entry = ad.get(sourceId);
                AdLoader loader = entry != null ? entry.loader : null;
                if (loader != null) {
                    String str = StringDecoder.decode(loader.isLoading()
                            ? "" : loader.isFailed() ? "" : "");
                    String message = StringDecoder.decode("")
                            + str
                            + StringDecoder.decode("")
                            + sourceId
                            + StringDecoder.decode("")
                            + loader.getSourceName()
                            + StringDecoder.decode("")
                            + loader.getAdType()
                            + StringDecoder.decode("")
                            + loader.getScore();
                }
            }
        } else {
            StringDecoder.decode("");
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    @WorkerThread
    public void loadAds() {
        HashMap<Integer, AdLoaderCacheEntry> hashMap = this.strategy.selectAds(this.validityFilter, true);
        if (this.listener != null) {
            HashMap result = hashMap == null ? new HashMap<>() : hashMap;
            this.listener.accept(result);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public interface AdStrategy {
        HashMap<Integer, AdLoaderCacheEntry> selectAds(Filter validityFilter, boolean isPersistent);
    }

    public static final class PrimaryStrategy implements AdStrategy {
        public PrimaryStrategy() {
        }

        @Override
        public HashMap<Integer, AdLoaderCacheEntry> selectAds(Filter validityFilter, boolean isPersistent) {
            Collection<? extends SortedSet<AdLoaderCacheEntry>> strategyEntries = AdLoaderCache.getStrategy().getEntries();
            if (strategyEntries.size() == 0) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            HashMap<Integer, AdLoaderCacheEntry> result = new HashMap<>();
            Iterator<? extends SortedSet<AdLoaderCacheEntry>> it = strategyEntries.iterator();
            while (it.hasNext()) {
                for (AdLoaderCacheEntry cur : it.next()) {
                    if (validityFilter.accept(cur)) {
                        AdLoader adLoader = cur.loader;
                        int id = adLoader.getSourceId();
                        if (isPersistent && cur.getShown()) {
                            StringDecoder.decode("");
                            String message = StringDecoder.decode("")
                                    + adLoader.getSourceId()
                                    + StringDecoder.decode("")
                                    + adLoader.getAdType()
                                    + StringDecoder.decode("")
                                    + adLoader.getScore()
                                    + StringDecoder.decode("");
                            result.put(id, cur);
                            break;
                        }
                        if (result.get(id) == null) {
                            StringDecoder.decode("");
                            String message = StringDecoder.decode("")
                                    + adLoader.getSourceId()
                                    + StringDecoder.decode("")
                                    + adLoader.getAdType()
                                    + StringDecoder.decode("")
                                    + adLoader.getScore();
                            result.put(id, cur);
                        }
                        break;
                    }
                }
            }
            if (result.size() > 0) {
                for (Integer sourceId : result.keySet()) {
                    AdLoaderCacheEntry entry = result.get(sourceId);
                    AdLoader loader = entry != null ? entry.loader : null;
                    if (loader != null) {
                        StringDecoder.decode("");
                        String message = StringDecoder.decode("")
                                + sourceId
                                + StringDecoder.decode("")
                                + loader.getAdType()
                                + StringDecoder.decode("")
                                + loader.getScore();
                    }
                }
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return result;
        }
    }

    public static final class SecondaryStrategy implements AdStrategy {
        public SecondaryStrategy() {
        }

        @Override
        public HashMap<Integer, AdLoaderCacheEntry> selectAds(Filter validityFilter, boolean isPersistent) {
            Collection<? extends SortedSet<AdLoaderCacheEntry>> fallbackEntries = AdLoaderCache.getConfig().getEntries();
            if (fallbackEntries.size() == 0) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            HashMap<Integer, AdLoaderCacheEntry> result = new HashMap<>();
            Iterator<? extends SortedSet<AdLoaderCacheEntry>> it = fallbackEntries.iterator();
            while (it.hasNext()) {
                for (AdLoaderCacheEntry cur : it.next()) {
                    if (validityFilter.accept(cur)) {
                        AdLoader adLoader = cur.loader;
                        int id = adLoader.getSourceId();
                        if (isPersistent && cur.getShown()) {
                            StringDecoder.decode("");
                            String message = StringDecoder.decode("")
                                    + adLoader.getSourceId()
                                    + StringDecoder.decode("")
                                    + adLoader.getAdType()
                                    + StringDecoder.decode("")
                                    + adLoader.getScore()
                                    + StringDecoder.decode("");
                            result.put(id, cur);
                            break;
                        }
                        if (result.get(id) == null) {
                            StringDecoder.decode("");
                            String message = StringDecoder.decode("")
                                    + adLoader.getSourceId()
                                    + StringDecoder.decode("")
                                    + adLoader.getAdType()
                                    + StringDecoder.decode("")
                                    + adLoader.getScore();
                            result.put(id, cur);
                        }
                        break;
                    }
                }
            }
            if (result.size() > 0) {
                for (Integer sourceId : result.keySet()) {
                    AdLoaderCacheEntry adEntry = result.get(sourceId);
                    AdLoader adLoader = adEntry != null ? adEntry.loader : null;
                    if (adLoader != null) {
                        StringDecoder.decode("");
                        String message = StringDecoder.decode("")
                                + sourceId
                                + StringDecoder.decode("")
                                + adLoader.getAdType()
                                + StringDecoder.decode("")
                                + adLoader.getScore();
                    }
                }
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return result;
        }
    }

    public static final class BackgroundExecutor implements AdStrategy {
        public final List<AdStrategy> strategies;

        public BackgroundExecutor(AdStrategy... strategies) {
            this.strategies = Arrays.asList(strategies);
        }

        @Override
        public HashMap<Integer, AdLoaderCacheEntry> selectAds(Filter validityFilter, boolean isPersistent) {
            HashMap<Integer, AdLoaderCacheEntry> result = new HashMap<>();
            for (AdStrategy strategy : this.strategies) {
                HashMap<Integer, AdLoaderCacheEntry> ads = strategy.selectAds(validityFilter, isPersistent);
                if (ads != null) {
                    for (Map.Entry<Integer, AdLoaderCacheEntry> entry : ads.entrySet()) {
                        mergeAd(result, entry.getKey(), entry.getValue(), isPersistent);
                    }
                }
            }
            if (isPersistent) {
                removeExpired(result);
            }
            AdLoadManager.logAds(result);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return result;
        }

        // Keeps the higher-scoring entry per source; on a tie the shown flag or the later load wins
        public final void mergeAd(HashMap<Integer, AdLoaderCacheEntry> ads, Integer sourceId, AdLoaderCacheEntry entry, boolean isPersistent) {
            AdLoader target;
            if (!ads.containsKey(sourceId)) {
                ads.put(sourceId, entry);
            } else {
                AdLoaderCacheEntry previous = ads.get(sourceId);
                double scoreTo = (previous == null || (target = previous.loader) == null) ? 0.0d : target.getScore();
                int delta = Double.compare(entry.loader.getScore(), scoreTo);
                if (delta > 0) {
                    ads.put(sourceId, entry);
                } else if (delta == 0) {
                    if (isPersistent) {
                        if (previous.getShown() || entry.getShown()) {
                            previous.setShown(true);
                        }
                    } else if (previous.getLoadTime() < entry.getLoadTime()) {
                        ads.put(sourceId, entry);
                    }
                }
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        public final void removeExpired(HashMap<Integer, AdLoaderCacheEntry> ads) {
            if (ads != null && ads.size() > 0) {
                List<Integer> expiredIds = new ArrayList<>();
                for (Map.Entry<Integer, AdLoaderCacheEntry> entry : ads.entrySet()) {
                    if (entry.getValue().getShown()) {
                        expiredIds.add(entry.getKey());
                    }
                }
                if (expiredIds.size() > 0) {
                    for (Integer id : expiredIds) {
                        AdLoaderCacheEntry removed = ads.remove(id);
                        if (removed != null) {
                            AdLoader loader = removed.loader;
                            String str = StringDecoder.decode(loader.isLoading()
                                    ? "" : loader.isFailed() ? "" : "");
                            StringDecoder.decode("");
                            String message = StringDecoder.decode("")
                                    + str
                                    + StringDecoder.decode("")
                                    + id
                                    + StringDecoder.decode("")
                                    + loader.getSourceName()
                                    + StringDecoder.decode("")
                                    + loader.getAdType()
                                    + StringDecoder.decode("")
                                    + loader.getScore()
                                    + StringDecoder.decode("");
                        }
                    }
                }
            }
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    public interface Filter {
        boolean accept(AdLoaderCacheEntry entry);
    }

    public abstract static class AdCounters implements Filter {
        public Filter nextFilter;

        public AdCounters(Filter next) {
            this.nextFilter = next;
        }

        public AdConfig3.AdConfigSlot getConfig() {
            return AdCacheManager.loadSourcesBundle() != null
                    ? AdCacheManager.loadSourcesBundle().slot : null;
        }
    }

    public static final class FrequencyCounter extends AdCounters {
        public FrequencyCounter(Filter next) {
            super(next);
        }

        @Override
        public boolean accept(AdLoaderCacheEntry entry) {
            Filter next = this.nextFilter;
            boolean result = next == null || next.accept(entry);
            if (result) {
                result = !entry.loader.isOverLimit();
                StringDecoder.decode("");
                new StringBuilder()
                        .append(StringDecoder.decode(""))
                        .append(entry.loader.getSourceId())
                        .append(StringDecoder.decode(""))
                        .append(entry.loader.getAdType())
                        .append(StringDecoder.decode(""))
                        .append(entry.loader.isOverLimit())
                        .append(StringDecoder.decode(""))
                        .append(StringDecoder.decode(result ? "" : ""))
                        .toString();
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return result;
        }
    }

    public static final class TimeCounter extends AdCounters {
        public TimeCounter(Filter next) {
            super(next);
        }

        @Override
        public boolean accept(AdLoaderCacheEntry entry) {
            Filter next = this.nextFilter;
            boolean result = next == null || next.accept(entry);
            if (result) {
                int configTimeout = getConfig() != null ? getConfig().intervalMinutes : 10;
                long loaderLoadTime = entry.getLoadTime();
                long duration = SystemClock.elapsedRealtime() - loaderLoadTime;
                int id = entry.loader.getSourceId();
                String type = entry.loader.getAdType();
                if (entry.isExpired()) {
                    StringDecoder.decode("");
                    String message = StringDecoder.decode("")
                            + id
                            + StringDecoder.decode("")
                            + type
                            + StringDecoder.decode("")
                            + duration / 1000L
                            + StringDecoder.decode("");
                    result = false;
                } else {
                    result = duration >= configTimeout * 60000L;
                    StringDecoder.decode("");
                    new StringBuilder()
                            .append(StringDecoder.decode(""))
                            .append(id)
                            .append(StringDecoder.decode(""))
                            .append(type)
                            .append(StringDecoder.decode(""))
                            .append(duration / 1000L)
                            .append(StringDecoder.decode(""))
                            .append(configTimeout)
                            .append(StringDecoder.decode(""))
                            .append(StringDecoder.decode(result ? "" : ""))
                            .toString();
                }
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return result;
        }
    }

    public static final class ResultCallback2 extends AdCounters {
        public ResultCallback2(Filter next) {
            super(next);
        }

        @Override
        public boolean accept(AdLoaderCacheEntry entry) {
            Filter next = this.nextFilter;
            boolean result = next == null || next.accept(entry);
            if (result) {
                AdLoader adLoader = entry.loader;
                int id = adLoader.getSourceId();
                double score = adLoader.getScore();
                List<AdConfig3.SlotRule> rules;
                if (getConfig() != null) {
                    rules = getConfig().rules;
                } else {
                    rules = null;
                }
                AdConfig3.SlotRule command = null;
                if (rules != null) {
                    for (AdConfig3.SlotRule rule : rules) {
                        if (id == rule.sourceId) {
                            command = rule;
                            break;
                        }
                    }
                }
                if (command != null) {
                    result = score >= command.threshold;
                    StringDecoder.decode("");
                    new StringBuilder()
                            .append(StringDecoder.decode(""))
                            .append(id)
                            .append(StringDecoder.decode(""))
                            .append(adLoader.getAdType())
                            .append(StringDecoder.decode(""))
                            .append(score)
                            .append(StringDecoder.decode(""))
                            .append(command.threshold)
                            .append(StringDecoder.decode(""))
                            .append(StringDecoder.decode(result ? "" : ""))
                            .toString();
                } else {
                    StringDecoder.decode("");
                    String message = StringDecoder.decode("")
                            + id
                            + StringDecoder.decode("")
                            + adLoader.getAdType()
                            + StringDecoder.decode("")
                            + score
                            + StringDecoder.decode("");
                    result = false;
                }
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }
    }
}
