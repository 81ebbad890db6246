package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cyridor.yun.major.adcore.ad.lifecycle.MonitorObserver;
import com.cyridor.yun.major.adcore.core.managers.ProcessLifecycleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdLifecycleManager implements NetworkStateListener, MapConsumer {
    public static final List<AdDispatchTargetRef> dispatchTargets = new ArrayList<>();
    public static volatile boolean started = false;
    public static volatile boolean foreground = false;
    public final AdLoadManager monitor;
    public final CountDownCounter timer;

    // 启动前注册的目标，待启动后补注册
    public static final class PendingEntry {
        public LifecycleOwner owner;
        public AdDispatchTargetRef target;
        public boolean consumed;

        public PendingEntry(LifecycleOwner owner, AdDispatchTargetRef target) {
            this.owner = owner;
            this.target = target;
        }

        public final void clearFields() {
            owner = null;
            target = null;
        }

        public static void recycle(PendingEntry e) {
            e.clearFields();
        }

        public static boolean isConsumed(PendingEntry entry) {
            return entry.consumed;
        }

        public static boolean setConsumed(PendingEntry entry, boolean consumed) {
            entry.consumed = consumed;
            return consumed;
        }

        public static LifecycleOwner getOwner(PendingEntry entry) {
            return entry.owner;
        }

        public static AdDispatchTargetRef getTarget(PendingEntry entry) {
            return entry.target;
        }
    }

    public static List<PendingEntry> pendingEntries = new ArrayList<>();

    public AdLifecycleManager() {
        this.monitor = new AdLoadManager(this);
        // 管理定时剩余秒数
        this.timer = new CountDownCounter(60_000L, 1_000L) {
            @Override
            public void notifyRemaining(int seconds) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + (seconds == Integer.MAX_VALUE ? StringDecoder.decode("") : seconds)
                        + StringDecoder.decode("")
                        + Thread.currentThread().getName();
                // 定时加载广告!
                ThreadUtils.execute(monitor::loadAds);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + millisUntilFinished / 1000L
                        + StringDecoder.decode("");
            }
        };
    }

    public static void postStartEvent(boolean start) {
        AnalyticsManager.getInstance().track(new StartEvent(start));
    }

    /**
     * 目标注册到广告系统中被展示.
     */
    public static void registerTarget(@Nullable LifecycleOwner owner, @NonNull AdDispatchTargetRef target) {
        if (!started) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            addPendingEntry(owner, target);
            return;
        }
        foreground = true;
        if (!isEnabled()) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            return;
        }
        dispatchTargets.add(target);
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + target;
        if (owner != null) {
            owner.getLifecycle().addObserver(MonitorObserver.create(target));
        } else {
            StringDecoder.decode("");
            String detachedMessage = StringDecoder.decode("") + target;
        }
        postStartEvent(true);
    }

    // 检查配置是否启用
    public static boolean isEnabled() {
        AdConfig3 bundle = AdCacheManager.loadSourcesBundle();
        boolean enabled = bundle != null && bundle.slot != null && bundle.slot.enabledFlag == 1;
        return enabled;
    }

    public static void dispatchToTargets(int priority, double weight, long timeout) {
        if (dispatchTargets.size() == 0) {
            StringDecoder.decode("");
            StringDecoder.decode("");
        } else {
            for (AdDispatchTargetRef ref : dispatchTargets) {
                ThreadUtils.post(() -> {
                    ref.dispatch(priority, weight, timeout);
                });
            }
        }
    }

    public static AdLoadManager getMonitor(AdLifecycleManager manager) {
        return manager.monitor;
    }

    public static void addPendingEntry(@Nullable LifecycleOwner owner, @NonNull AdDispatchTargetRef target) {
        PendingEntry entry = new PendingEntry(owner, target);
        synchronized (AdLifecycleManager.class) {
            pendingEntries.add(entry);
        }
        if (owner != null) {
            owner.getLifecycle().addObserver(MonitorObserver.createPending(owner, target));
        }
    }

    public static synchronized void removePendingEntry(@Nullable LifecycleOwner owner, @NonNull AdDispatchTargetRef target) {
        for (PendingEntry entry : pendingEntries) {
            if (entry.owner == owner && entry.target == target) {
                entry.consumed = true;
                PendingEntry.recycle(entry);
                break;
            }
        }
    }

    public static void unregisterTarget(@NonNull AdDispatchTargetRef target) {
        dispatchTargets.remove(target);
        if (dispatchTargets.size() == 0) {
            postStartEvent(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkStartEvent(StartEvent event) {
        if (event.isStart()) {
            if (started) {
                if (foreground) {
                    // 启动定时器
                    timer.start();
                } else {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
        } else {
            stopTimer();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }

    public final synchronized void flushPendingEntries() {
        if (pendingEntries.size() != 0) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            for (PendingEntry entry : pendingEntries) {
                if (!entry.consumed) {
                    registerTarget(entry.owner, entry.target);
                }
            }
            pendingEntries.clear();
        }
    }

    public void postStartIfEnabled() {
        if (isEnabled()) {
            checkStartEvent(new StartEvent(true));
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }

    public void registerLifecycleCallbacks() {
        ProcessLifecycleObserver.getInstance().addListener(this);
        AnalyticsManager.getInstance().register(this);
    }

    public void stopTimer() {
        timer.finish();
    }

    @Override
    public void onStateChanged(boolean isConnected) {
        AdConfig3 bundle = AdCacheManager.loadSourcesBundle();
        boolean enabled = bundle != null && bundle.slot != null && bundle.slot.displayFlag == 1;
        StringDecoder.decode("");
        String message = StringDecoder.decode("")
                + isConnected
                + StringDecoder.decode("")
                + enabled;
        if (!enabled) {
            return;
        }
        if (isConnected) {
            startIfEnabled();
        } else {
            stopTimer();
        }
    }

    public void onForeground() {
        started = true;
        ProcessLifecycleObserver.getInstance().removeListener(this);
        flushPendingEntries();
    }

    @Override
    public void accept(HashMap<Integer, AdLoaderCacheEntry> adLoaderCaches) {
        if (adLoaderCaches.size() == 0) {
            return;
        }
        Set<Map.Entry<Integer, AdLoaderCacheEntry>> entrySet = adLoaderCaches.entrySet();
        for (Map.Entry<Integer, AdLoaderCacheEntry> entry : entrySet) {
            AdLoaderCacheEntry loaderCacheEntry = entry.getValue();
            loaderCacheEntry.setShown(true);
            StringDecoder.decode("");
            String message = StringDecoder.decode("")
                    + loaderCacheEntry.loader.getPriority()
                    + StringDecoder.decode("")
                    + loaderCacheEntry.loader.getAdUnitId()
                    + StringDecoder.decode("")
                    + loaderCacheEntry.loader.getWeight();
            dispatchToTargets(loaderCacheEntry.loader.getPriority(), loaderCacheEntry.loader.getWeight(), loaderCacheEntry.getRemainingTime());
            EventReporter3.reportSimple(loaderCacheEntry.loader.getStatisticsAdBean());
        }
    }

    public void startIfEnabled() {
        if (isEnabled()) {
            postStartIfEnabled();
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }
}
