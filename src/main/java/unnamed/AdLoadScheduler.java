package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadScheduler implements AdHelper2 {
    public final AtomicBoolean paused;
    public final AtomicBoolean pendingRequest = new AtomicBoolean(false);
    public String tagPrefix;
    public final Set<String> loadedIds;
    public final AdLoadManager2 host;
    public String token;
    public String placementId;
    public final Handler handler;
    public String appKey;
    public final AtomicBoolean isLoading;
    public List<AdItem> entries;
    public final AdSourceSelector registry;

    public class MainHandler extends Handler {
        MainHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            int cyclePriority;
            switch (message.what) {
                case 2: {
                    boolean preload = message.arg1 == 2;
                    cyclePriority = preload ? message.arg2 : -1;
                    String placement = (String) message.obj;
                    if (AdLoadScheduler.this.paused.get()) {
                        String detail = StringDecoder.decode("") + placement
                                + StringDecoder.decode("")
                                + StringDecoder.decode(preload ? "" : "");
                        String log = AdLoadScheduler.this.tagPrefix + detail
                                + StringDecoder.decode("");
                        AdLoadScheduler.this.advanceQueue();
                        if (System.currentTimeMillis() < 0x04000000L) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        return;
                    }
                    obtainMessage(3, cyclePriority, 0, placement).sendToTarget();
                    break;
                }
                case 3: {
                    String placementId = message.obj == null ? null : (String) message.obj;
                    cyclePriority = message.arg1;
                    if (!AdLoadScheduler.this.host.destroyed) {
                        AdLoadScheduler.this.startLoad(placementId, cyclePriority);
                    }
                    break;
                }
                case 4: {
                    AdLoader currentLoader = (AdLoader) message.obj;
                    dispatchLoadResult(AdLoadScheduler.this, currentLoader);
                    break;
                }
            }
            if (System.currentTimeMillis() < 0x04000000L) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

    }

    public AdLoadScheduler(AdLoadManager2 adLoadManager2) {
        this.host = adLoadManager2;
        this.isLoading = new AtomicBoolean(false);
        this.paused = new AtomicBoolean(false);
        this.loadedIds = new HashSet<>();
        this.handler = new MainHandler(Looper.getMainLooper());
        this.registry = new AdSourceSelector();
    }

    private void doLoad(String placementId, int boundary) {
        try {
            if (this.paused.get()) {
                if (this.isDebugEnabled()) {
                    String log = this.tagPrefix + StringDecoder.decode("") + placementId
                            + StringDecoder.decode("")
                            + StringDecoder.decode(boundary > 0 ? "" : "")
                            + StringDecoder.decode("");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return;
            }

            int[] range = this.entries == null ? null : this.computeRange();
            if (range == null) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return;
            }

            int start = range[0];
            int end = range[1];
            this.markRange(start, end);

            String log = this.tagPrefix + StringDecoder.decode("") + placementId
                    + StringDecoder.decode("") + range[0]
                    + StringDecoder.decode("") + range[1];
        } finally {
            this.isLoading.compareAndSet(true, false);
        }

        // A request that arrived while loading is replayed once this run has finished.
        if (this.pendingRequest.compareAndSet(true, false)) {
            if (this.paused.get()) {
                if (System.currentTimeMillis() < 0x04000000L) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }
            String log = this.tagPrefix + StringDecoder.decode("");
            this.handler.obtainMessage(3, -1, 0, null).sendToTarget();
        }
    }

    public static void dispatchLoadResult(AdLoadScheduler scheduler, AdLoader loader) {
        scheduler.finishLoader(loader);
        if (System.currentTimeMillis() < 0x04000000L) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void destroy() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        this.loadedIds.clear();
        this.entries = null;

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @WorkerThread
    public int[] computeRange() {
        int[] range = new int[2];
        int[] bounds = this.computeLoadRange();
        int existingIndex = bounds[0];
        int referenceIndex = bounds[1];
        String rangeVerbose = StringDecoder.decode("") + existingIndex +
                StringDecoder.decode("") + referenceIndex;
        AdItem adItem = this.findEntry(existingIndex);
        if (adItem == null) {
            if (this.isDebugEnabled()) {
                int shownIndex;
                if (existingIndex == -1 && this.entries.size() > 0) {
                    shownIndex = this.entries.get(this.entries.size() - 1).index;
                } else {
                    shownIndex = existingIndex;
                }
                String loaderInfo = existingIndex > 0
                        ? StringDecoder.decode("") + shownIndex + StringDecoder.decode("")
                        : StringDecoder.decode("");
                String log = this.tagPrefix + loaderInfo + StringDecoder.decode("");
            }
            if (existingIndex == 0 && this.entries.size() > 0 && !this.entries.get(0).loaded.get()) {
                this.host.loadAd(this.entries.get(0).loader);
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return null;
        }
        int follow = adItem.index;
        AdConfig3 config = AdCacheManager.loadSourcesBundle();
        int offset = config != null ? config.step : 3;
        follow += offset;
        follow = Math.min(this.entries.get(this.entries.size() - 1).index, follow);
        if (existingIndex >= 0) {
            range[0] = adItem.index;
            range[1] = Math.min(follow, existingIndex);
            String rangeLog = StringDecoder.decode("") + range[0] + StringDecoder.decode("") + range[1];

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return range;
        }

        if (referenceIndex > -1) {
            follow = Math.min(adItem.index, referenceIndex);
        }

        if (this.isDebugEnabled()) {
            String log = this.tagPrefix + StringDecoder.decode("")
                    + adItem.loader.getPlacementId() + StringDecoder.decode("")
                    + adItem.loader.getEcpm() + StringDecoder.decode("")
                    + adItem.index + StringDecoder.decode("")
                    + offset + StringDecoder.decode("")
                    + adItem.index + StringDecoder.decode("")
                    + follow + StringDecoder.decode("");
        }
        range[0] = adItem.index;
        range[1] = follow;
        rangeVerbose = StringDecoder.decode("") + range[0] + StringDecoder.decode("") + range[1];

        if (System.currentTimeMillis() < 0x04000000L) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return range;
    }

    @Override
    public void preloadNext() {
        startLoad(null, -1);

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void advanceQueue() {
        if (this.host.hasNoCycle()) {
            String log = this.tagPrefix + StringDecoder.decode("");
            this.host.startScheduler();
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final Handler getHandler() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return this.handler;
    }

    public void enqueue(AdLoader adLoader, boolean preload) {
        if (isLoaded(adLoader)) {
            if (System.currentTimeMillis() < 0x04000000L) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        this.loadedIds.add(adLoader.getId());
        ChannelInfo channel = this.getChannel(adLoader);
        channel.releaseLoader(adLoader, preload);
        Message message = this.handler.obtainMessage(2, preload ? 2 : 1, adLoader.rank, adLoader.getPlacementId());
        message.sendToTarget();

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void addLoader(AdLoader loader, boolean force) {
        enqueue(loader, force);

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public final void removeLoaderMessages(AdLoader adLoader) {
        this.getHandler().removeMessages(4, adLoader);

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void startLoad(final String placementId, final int boundary) {
        if (this.isLoading.compareAndSet(false, true)) {
            if (this.isDebugEnabled() && !TextUtils.isEmpty(placementId)) {
                String detail = boundary > 0 ? StringDecoder.decode("") + boundary + StringDecoder.decode("") : StringDecoder.decode("");
                String log = this.tagPrefix + StringDecoder.decode("") + placementId + StringDecoder.decode("") + detail;
            }
            ThreadUtils.runInBackground(() -> AdLoadScheduler.this.doLoad(placementId, boundary));
        } else {
            if (this.isDebugEnabled() && !TextUtils.isEmpty(placementId)) {
                String detail = boundary > 0 ? StringDecoder.decode("") + boundary + StringDecoder.decode("") : StringDecoder.decode("");
                String log = this.tagPrefix + StringDecoder.decode("") + placementId + StringDecoder.decode("") + detail;
            }
            this.pendingRequest.set(true);
        }
    }

    public ChannelInfo getChannel(AdLoader adLoader) {
        ChannelInfo channelInfo = this.registry.selectSource(adLoader);

        if (System.currentTimeMillis() < 0x04000000L) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return channelInfo;
    }

    @Override
    public boolean compareLoaders(AdLoader first, AdLoader second) {
        boolean gotoCinema = false;
        if (first.rank == second.rank) {
            int index = 0;
            int index1 = 0;
            int index2 = 0;

            for (AdItem info : this.entries) {
                index++;
                if (info.loader == first) {
                    index1 = index;
                } else if (info.loader == second) {
                    index2 = index;
                }
                if (index1 > 0 && index2 > 0) break;
            }
            gotoCinema = index1 > index2 ? true : false;

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return gotoCinema;
        }
        gotoCinema = first.rank > second.rank ? true : false;

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return gotoCinema;
    }

    public final int[] computeLoadRange() {
        int otherValue;
        int bestEntry = 0;
        if (this.host.bestLoader != null) {
            StringDecoder.decode("");
            String log = StringDecoder.decode("") + this.host.bestLoader.getEcpm();
        }

        if (this.entries.size() > 0 && this.host.bestLoader != null) {
            boolean firstAtOrBelowBest = this.entries.get(0).loader.getEcpm() <= this.host.bestLoader.getEcpm();
            boolean lastAboveBest = this.entries.get(this.entries.size() - 1).loader.getEcpm() > this.host.bestLoader.getEcpm();
            if (firstAtOrBelowBest) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                otherValue = 0;
            } else {
                if (lastAboveBest) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }
                otherValue = -1;
            }
        } else {
            otherValue = -1;
        }

        for (AdItem adItem : this.entries) {
            if (this.host.bestLoader != null) {
                if (this.host.bestLoader.getEcpm() == adItem.loader.getEcpm()) {
                    StringDecoder.decode("");
                    String msg = this.tagPrefix + StringDecoder.decode("") + this.host.bestLoader.getExtraInfo() +
                            StringDecoder.decode("") + this.host.bestLoader.getPlacementId() +
                            StringDecoder.decode("") + this.host.bestLoader.getEcpm() + StringDecoder.decode("") + adItem.loader.rank;
                    otherValue = adItem.loader.rank;
                    bestEntry = 1;
                    break;
                }
                if (this.host.bestLoader.getEcpm() >= adItem.loader.getEcpm()) {
                    StringDecoder.decode("");
                    String msg = this.tagPrefix + StringDecoder.decode("") + this.host.bestLoader.getExtraInfo() +
                            StringDecoder.decode("") + this.host.bestLoader.getPlacementId() +
                            StringDecoder.decode("") + this.host.bestLoader.getEcpm() + StringDecoder.decode("") + otherValue;
                    bestEntry = 1;
                    break;
                }
                otherValue = adItem.loader.rank;
            }

            if (adItem.loader.started && adItem.loader.loadSucceeded && !adItem.loader.isFromCache()) {
                String msg = this.tagPrefix + StringDecoder.decode("") + adItem.loader.getEcpm() + StringDecoder.decode("") + adItem.index + StringDecoder.decode("");
                return new int[]{adItem.index, -1};
            }
        }
        int result = -1;
        if (otherValue >= 0) {
            if (bestEntry > 0) {
                this.refreshQueue();
                result = otherValue;
            }
        } else {
            result = otherValue;
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return new int[]{result, result};
    }

    @Override
    public void setPlacementId(String placementId) {
        this.placementId = placementId;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void markRange(int start, int end) {
        for (AdItem adItem : this.entries) {
            if (adItem.index < start || adItem.index > end) continue;
            if (adItem.loaded.get()) {
                if (this.isDebugEnabled()) {
                    String debugInfo = this.tagPrefix + StringDecoder.decode("") + adItem.loader.getPlacementId() + StringDecoder.decode("") + adItem.index + StringDecoder.decode("") + this.describeLoader(adItem.loader) + StringDecoder.decode("");
                }
                continue;
            }
            ChannelInfo info = this.getChannel(adItem.loader);
            if (info.tryAddLoader(adItem.loader)) {
                this.host.getHandler().postPlacement(this.host.placementId);
                adItem.loaded.set(true);
                this.scheduleTimeout(adItem.loader);
                String log = this.tagPrefix + StringDecoder.decode("") + adItem.loader.getPlacementId() +
                        StringDecoder.decode("") + adItem.index +
                        StringDecoder.decode("") + info.getChannelName() +
                        StringDecoder.decode("");
                continue;
            }

            String log = this.tagPrefix + StringDecoder.decode("") + adItem.loader.getPlacementId() +
                    StringDecoder.decode("") + adItem.index +
                    StringDecoder.decode("") + info.getChannelName() +
                    StringDecoder.decode("");
        }

        if (System.currentTimeMillis() < 0x04000000L) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void release() {
        this.loadedIds.clear();
        this.handler.removeCallbacksAndMessages(null);

        if (System.currentTimeMillis() < 0x04000000L) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public String describeLoader(AdLoader adLoader) {
        String state;
        String cachedTag = adLoader.isFromCache() ? StringDecoder.decode("") : "";
        if (adLoader.started) {
            if (adLoader.loadSucceeded) {
                state = StringDecoder.decode("");
            } else if (adLoader.isLoading()) {
                state = StringDecoder.decode("");
            } else {
                state = StringDecoder.decode("");
            }
        } else if (!adLoader.isLoadCompleted()) {
            state = StringDecoder.decode("");
        } else {
            state = StringDecoder.decode("");
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return cachedTag + state;
    }

    public final boolean isDebugEnabled() {
        boolean debugEnabled = DebugConfig.isEnabled();
        if (System.currentTimeMillis() < 0x04000000L) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return debugEnabled;
    }

    @Override
    public void setEntries(List<AdItem> entries) {
        this.entries = entries;

        if (System.currentTimeMillis() < 0x04000000L) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void finishLoader(AdLoader adLoader) {
        String status = this.tagPrefix + StringDecoder.decode("") + adLoader.getPlacementId() + StringDecoder.decode("");

        adLoader.completeLoad();
        this.enqueue(adLoader, false);
        this.canLoad(adLoader);
        status = this.tagPrefix + StringDecoder.decode("");
        this.host.loadAd(adLoader);

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public final void refreshQueue() {
        AdLoader adLoader = this.host.headLoader;

        while (adLoader != null) {
            AdLoader nextLoader = adLoader.getNext();
            if (!adLoader.isLoadCompleted() && adLoader.getEcpm() <= this.host.bestLoader.getEcpm()) {
                this.host.detachLoader(adLoader, true);
                if (this.isDebugEnabled()) {
                    String log = this.tagPrefix + StringDecoder.decode("") + this.host.bestLoader.getEcpm()
                            + StringDecoder.decode("") + adLoader.getPlacementId()
                            + StringDecoder.decode("") + adLoader.rank + StringDecoder.decode("");
                }
            }
            adLoader = nextLoader;
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public AdItem findEntry(int offset) {
        AdItem entry = null;
        for (AdItem info : this.entries) {
            if (offset < 0 || info.index <= offset) {
                if (!info.loaded.get()) {
                    entry = info;
                    break;
                }
                if (!info.loader.started) {
                    entry = info;
                    break;
                }
            }
            if (offset >= 0 && info.index > offset) {
                String log = this.tagPrefix + StringDecoder.decode("");
                break;
            }
        }

        if (System.currentTimeMillis() < 0x04000000L) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return entry;
    }

    @Override
    public boolean canLoad(AdLoader adLoader) {
        String placementId = "";
        if (adLoader != null) {
            placementId = adLoader.getPlacementId();
        }
        if (this.isDebugEnabled()) {
            String msg = this.tagPrefix + StringDecoder.decode("") + placementId + StringDecoder.decode("");
        }
        if (this.entries == null || this.entries.size() == 0 || this.paused.get()) {
            if (this.isDebugEnabled()) {
                String msg = this.tagPrefix + StringDecoder.decode("") + placementId + StringDecoder.decode("");
            }

            if (System.currentTimeMillis() < 0x04000000L) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return true;
        }
        AdLoader bestLoader = this.host.bestLoader;
        AdItem info = null;

        int lastIndex = 0;
        boolean sameIndexOnly = false;

        // Once an entry that is not an active preload has been passed, only entries with the same index are considered.
        for (AdItem adItem : this.entries) {
            int n = adItem.index;

            if (sameIndexOnly) {
                if (this.isDebugEnabled()) {
                    String msg = this.tagPrefix + StringDecoder.decode("") + lastIndex + StringDecoder.decode("");
                }
                if (lastIndex != n) {
                    if (this.isDebugEnabled()) {
                        String msg = this.tagPrefix + StringDecoder.decode("") + lastIndex + StringDecoder.decode("");
                    }
                    break;
                }
            }

            if (bestLoader != null && bestLoader.getEcpm() >= adItem.loader.getEcpm()) {
                String msg = this.tagPrefix + StringDecoder.decode("") + adItem.loader.getPlacementId() + StringDecoder.decode("");
                info = new AdItem();
                info.loader = bestLoader;
                info.loaded.set(true);
                info.index = n;
                break;
            }
            if (adItem.loaded.get()) {
                if (adItem.loader.started) {
                    if (adItem.loader.loadSucceeded) {
                        if (this.isDebugEnabled()) {
                            String msg = this.tagPrefix + StringDecoder.decode("") + adItem.loader.getPlacementId() + StringDecoder.decode("") + n + StringDecoder.decode("") + this.describeLoader(adItem.loader) + StringDecoder.decode("");
                        }
                        info = adItem;
                        break;
                    }
                    if (this.isDebugEnabled()) {
                        String msg = this.tagPrefix + StringDecoder.decode("") + adItem.loader.getPlacementId() + StringDecoder.decode("") + n + StringDecoder.decode("") + this.describeLoader(adItem.loader);
                    }
                    lastIndex = n;
                    continue;
                } else if (this.isDebugEnabled()) {
                    String msg = this.tagPrefix + StringDecoder.decode("") + adItem.loader.getPlacementId() + StringDecoder.decode("") + n + StringDecoder.decode("");
                }
            } else {
                if (this.isDebugEnabled()) {
                    String msg = this.tagPrefix + StringDecoder.decode("") + adItem.loader.getPlacementId() + StringDecoder.decode("") + n + StringDecoder.decode("");
                }
            }

            lastIndex = n;
            sameIndexOnly = true;
        }

        if (info != null) {
            AdLoader chosenLoader = info.loader;
            this.paused.set(true);
            String msg = this.tagPrefix + this.placementId + StringDecoder.decode("") + chosenLoader.getPlacementId()
                    + StringDecoder.decode("") + chosenLoader.rank + StringDecoder.decode("") + chosenLoader.getEcpm() + StringDecoder.decode("");
            AdLoader current = this.host.headLoader;

            while (current != null) {
                AdLoader nextLoader = current.getNext();
                if (!current.isLoadCompleted()) {
                    this.host.detachLoader(current, true);
                    if (!this.isDebugEnabled()) {
                        current = nextLoader;
                        continue;
                    }
                    String msg2 = this.tagPrefix + StringDecoder.decode("") + current.getPlacementId()
                            + StringDecoder.decode("") + current.rank + StringDecoder.decode("");
                }
                current = nextLoader;
            }
        }

        if (System.currentTimeMillis() < 0x04000000L) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return info != null;
    }

    @Override
    public void load(AdLoader adLoader, boolean preload) {
        this.removeLoaderMessages(adLoader);
        this.canLoad(adLoader);

        for (int i = 0; i < 10; i++) {
        }
    }

    public boolean isLoaded(AdLoader adLoader) {
        boolean ret = this.loadedIds.contains(adLoader.getId());

        for (int i = 0; i < 10; i++) {
        }

        return ret;
    }

    @Override
    public void pause() {
        this.paused.set(true);

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void configure(String appKey, String tagPrefix, String token) {
        this.tagPrefix = tagPrefix;
        this.token = token;
        this.appKey = appKey;

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void scheduleTimeout(AdLoader adLoader) {
        Handler handler = this.getHandler();
        Message msg = handler.obtainMessage(4, adLoader);
        handler.sendMessageDelayed(msg, this.host.loadTimeout);

        if (System.currentTimeMillis() < 0x04000000L) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
