package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告缓存管理器
 * 负责管理广告的预加载、缓存和队列调度。
 */
public class AdCacheManager2 {
    public static final String logTag = StringDecoder.decode("");

    // 单例实例
    public static volatile AdCacheManager2 instance;

    // 缓存的广告加载器
    public ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    // 每个广告请求的加载时间
    public ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    // 正在加载中的广告请求
    public volatile Set<XYAdRequest> pendingRequests = new HashSet<>();

    // 读写锁，保护 pendingRequests 的并发
    public ReadWriteLock rwLock = new ReentrantReadWriteLock();

    // 缓存时间
    public static long cacheDuration = TimeUnit.MINUTES.toMillis(45);

    // 等待加载的广告请求队列
    public Queue<XYAdRequest> queue = new LinkedBlockingQueue<>();

    // 上次执行清理任务的时间戳
    public volatile long lastCleanupTime;

    /**
     * 获取单例
     */
    public static AdCacheManager2 getInstance() {
        if (instance == null) {
            synchronized (AdCacheManager2.class) {
                if (instance == null) {
                    instance = new AdCacheManager2();
                }
            }
        }
        return instance;
    }

    /**
     * 加载广告
     */
    public void loadAd(Activity activity, XYAdRequest request, boolean isVisible) {
        if (activity == null || activity.getApplicationContext() == null) {
            StringDecoder.decode("");
            return;
        }
        String adpid = request.getAdpId();
        if (loaders.get(adpid) != null && !needsReload(adpid)) {
            String message = StringDecoder.decode("") + adpid;
            return;
        }

        // 避免重复加载
        if (isDuplicate(request)) {
            String message = StringDecoder.decode("") + adpid;
            return;
        }

        if (pendingRequests.size() >= 5) {
            enqueue(request);
            String message = StringDecoder.decode("") + adpid;
            return;
        }
        String message = StringDecoder.decode("") + adpid;
        NativeAdInfo adInfo = new NativeAdInfo();
        adInfo.setLoaded(true);
        adInfo.setVisible(isVisible);
        XYAdHandler handler = new XYAdHandler(activity, request, adInfo);
        handler.setAdListener(new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                AdLoader adLoader = handler.getAdLoader();
                if (adLoader != null) {
                    loaders.put(adpid, adLoader.resolveShowLoader());
                    loadTimes.put(adpid, System.currentTimeMillis());
                    StringDecoder.decode("");
                    String loadedMessage = StringDecoder.decode("") + adpid;
                }
                // 请求加载完毕， 从 pending 列表中去掉
                removeRequestsFor(adpid);
                showNextQueued();
                refreshIfStale();
            }

            @Override
            public void onAdFailed(String error) {
                // 请求加载失败， 从 pending 列表中去掉
                removeRequestsFor(adpid);
                showNextQueued();
                StringDecoder.decode("");
                String failedMessage = StringDecoder.decode("") + adpid;
                refreshIfStale();
            }
        });
        addPending(request);
        handler.load();
    }

    // 判断广告是否需要重新加载
    public final boolean needsReload(String adpId) {
        Long lastLoadedTime = loadTimes.get(adpId);
        return lastLoadedTime == null || System.currentTimeMillis() - lastLoadedTime >= cacheDuration;
    }

    /**
     * 查询是否重复请求
     */
    public final boolean isDuplicate(XYAdRequest request) {
        rwLock.readLock().lock();
        try {
            for (XYAdRequest pending : pendingRequests) {
                if (pending.getAdpId().equals(request.getAdpId())) {
                    return true;
                }
            }
            return false;
        } finally {
            rwLock.readLock().unlock();
        }
    }

    /**
     * 向pending广告请求列表中插入请求
     */
    public final void addPending(XYAdRequest request) {
        rwLock.writeLock().lock();
        try {
            pendingRequests.add(request);
        } finally {
            rwLock.writeLock().unlock();
        }
    }

    /**
     * 从pending广告请求列表中移除请求
     */
    public final void removeRequestsFor(String adpId) {
        rwLock.writeLock().lock();
        try {
            List<XYAdRequest> toRemove = new ArrayList<>();
            for (XYAdRequest pending : pendingRequests) {
                if (pending.getAdpId().equals(adpId)) {
                    toRemove.add(pending);
                }
            }
            pendingRequests.removeAll(toRemove);
        } finally {
            rwLock.writeLock().unlock();
        }
    }

    public final void enqueue(XYAdRequest request) {
        queue.add(request);
    }

    public final void showNextQueued() {
        Activity activity = AppInitializer2.getCurrentActivity();
        if (activity != null) {
            XYAdRequest request = queue.poll();
            if (request != null && !TextUtils.isEmpty(request.getAdpId())) {
                showAd(activity, request);
            }
        }
    }
    // 自动重新加载过期的广告
    public final void refreshIfStale() {

        long currentTime = System.currentTimeMillis();
        // 距上次执行已超过缓存时间，且没有加载中和等待中的请求时才执行
        if (currentTime - lastCleanupTime >= cacheDuration
                && pendingRequests.size() == 0 && queue.size() == 0) {
            StringDecoder.decode("");
            lastCleanupTime = currentTime;
            for (String key : loaders.keySet()) {
                if (loaders.get(key) == null || needsReload(key)) {
                    Activity activity = AppInitializer2.getCurrentActivity();
                    if (activity != null) {
                        AdLoader loader = loaders.get(key);
                        if (loader != null) {
                            showAd(activity, loader.getAdRequest());
                        }
                    }
                }
            }
        }
    }

    // 设置缓存时间（单位：分钟）
    public void setCacheMinutes(int minutes) {
        cacheDuration = TimeUnit.MINUTES.toMillis(minutes);
    }

    // 加载广告（不可见）
    public void showAd(Activity activity, XYAdRequest request) {
        loadAd(activity, request, false);
    }

}
