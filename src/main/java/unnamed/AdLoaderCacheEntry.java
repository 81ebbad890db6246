package unnamed;

import android.os.SystemClock;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.concurrent.TimeUnit;

/**
 * 广告加载缓存条目
 * 包含广告加载器和加载时间信息
 */
public class AdLoaderCacheEntry implements Comparable {

    public final AdLoader loader;
    public final long loadTime;
    public boolean shown;
    public final String cacheKey;

    public AdLoaderCacheEntry(AdLoader loader, long loadTime) {
        this.loader = loader;
        this.loadTime = loadTime;
        this.loader.markLoaded(loadTime);
        this.shown = false;

        // 生成缓存键
        this.cacheKey = StringDecoder.decode("") + loader.getSourceId();
    }

    public static AdLoaderCacheEntry create(AdLoader loader, long loadTime) {
        return new AdLoaderCacheEntry(loader, loadTime);
    }

    public static AdLoaderCacheEntry createNow(AdLoader loader) {
        return create(loader, SystemClock.elapsedRealtime());
    }

    /**
     * 检查加载器是否过期
     */
    public static boolean isStale(AdLoader loader) {
        if (loader == null || loader.getCreateTime() == 0) {
            return false;
        }
        return create(loader, loader.getCreateTime()).isExpired();
    }

    @Override
    public int compareTo(Object o) {
        return compareEntries((AdLoaderCacheEntry) o);
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + loader.getFormat() + StringDecoder.decode("") + loader.getPriority() +
                StringDecoder.decode("") + loader.getWeight() + StringDecoder.decode("") + loader.getAdId() +
                StringDecoder.decode("") + loader.getSource().getSourceType() + StringDecoder.decode("") + loader.getScore() + '}' +
                StringDecoder.decode("") + (loader.getHandler() == null ? "" : loader.getHandler().getHandlerName()) + StringDecoder.decode("");
    }

    /**
     * 检查是否过期
     */
    public boolean isExpired() {
        boolean idleMode = isIdle(loader);
        int cacheMinutes = idleMode && AdFeatureToggle.refreshing().isEnabled() ?
                (AdCacheManager.loadSourcesBundle() != null ?
                        AdCacheManager.loadSourcesBundle().sharedToken : loader.getCacheMinutes()) :
                loader.getCacheMinutes();

        long cacheTime = SystemClock.elapsedRealtime() - loadTime;
        long cacheTimeinMillis = TimeUnit.MINUTES.toMillis(cacheMinutes);
        boolean isExpired = cacheTime >= cacheTimeinMillis;

        // 缓存检查详情
        String checkMessage = StringDecoder.decode("") + loader.getSourceId() + StringDecoder.decode("") +
                loader.getAdId() + StringDecoder.decode("") + Integer.toHexString(hashCode()) + StringDecoder.decode("") +
                idleMode + StringDecoder.decode("") + cacheTime / 1000 + StringDecoder.decode("") +
                cacheMinutes + StringDecoder.decode("");

        // 特殊处理空闲模式的兜底逻辑
        XYAdHandler handler = loader.getHandler();
        if (!isExpired || !idleMode) {
            if (isExpired) {
                // 普通模式过期
                String message = StringDecoder.decode("") + loader.getSourceId() + StringDecoder.decode("") +
                        loader.getAdId() + StringDecoder.decode("") +
                        cacheMinutes + StringDecoder.decode("");
            }
            return isExpired;
        }

        // 检查handler状态：无handler或handler已进入任一结束状态
        boolean handlerUnavailable = handler == null || handler.isFilled() || handler.isClosed() || handler.isBlocked() ||
                handler.isPaid() || handler.isRewarded() || handler.isHidden();

        boolean canUseBackup;
        if (handlerUnavailable) {
            // 检查备用handler
            canUseBackup = loader.getBackupHandler() != null && loader.getBackupHandler().accepts(loader);
            String message = StringDecoder.decode("") + canUseBackup;
        } else {
            // 检查备用handler，没有时检查主handler
            XYAdHandler targetHandler = loader.getBackupHandler() != null ?
                    loader.getBackupHandler() : loader.getHandler();
            canUseBackup = targetHandler != null && targetHandler.accepts(loader);
            String message = StringDecoder.decode("") + canUseBackup;
        }

        if (canUseBackup) {
            // 使用实际配置时间重新计算
            int actualCacheMinutes = loader.getCacheMinutes();
            long actualCacheTimeinMillis = TimeUnit.MINUTES.toMillis(actualCacheMinutes);
            isExpired = cacheTime >= actualCacheTimeinMillis;
            String message = StringDecoder.decode("") + loader.getSourceId() + StringDecoder.decode("") +
                    loader.getAdId() + StringDecoder.decode("") +
                    actualCacheMinutes + StringDecoder.decode("") + isExpired;
        } else {
            String message = StringDecoder.decode("") + loader.getSourceId() + StringDecoder.decode("") +
                    loader.getAdId() + StringDecoder.decode("") +
                    cacheMinutes + StringDecoder.decode("");
        }

        return isExpired;
    }

    public final boolean isIdle(AdLoader loader) {
        return loader != null && loader.getPriority() == 0;
    }

    public boolean getShown() {
        return shown;
    }

    public long getLoadTime() {
        return loadTime;
    }

    /**
     * 获取剩余缓存时间
     */
    public long getRemainingTime() {
        long cacheTime = SystemClock.elapsedRealtime() - loadTime;
        long cacheTimeinMillis = loader.getCacheMinutes() * 60L * 1000L;
        return Math.max(0, cacheTimeinMillis - cacheTime);
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public int compareEntries(AdLoaderCacheEntry entry1) {
        AdLoader compareLoader = entry1.loader;
        if (loader == compareLoader) {
            return 0;
        }

        if ((loader.isVideo() && compareLoader.isVideo()) ||
                (loader.isBanner() && compareLoader.isBanner()) ||
                (loader.isSplash() && compareLoader.isSplash())) {

            if (loader.getScore() > compareLoader.getScore()) {
                return -1;
            } else if (loader.getScore() < compareLoader.getScore()) {
                return 1;
            } else {
                return loadTime > entry1.getLoadTime() ? 1 :
                        (loadTime < entry1.getLoadTime() ? -1 :
                                Integer.compare(loader.hashCode(), compareLoader.hashCode()));
            }
        } else if (isIdle(loader) || isIdle(compareLoader)) {
            return loader.getScore() < compareLoader.getScore() ? 1 :
                    (loader.getScore() > compareLoader.getScore() ? -1 :
                            Integer.compare(loader.hashCode(), compareLoader.hashCode()));
        } else {
            return loader.getPriority() < compareLoader.getPriority() ? -1 :
                    (loader.getPriority() > compareLoader.getPriority() ? 1 :
                            (loader.getWeight() < compareLoader.getWeight() ? -1 :
                                    (loader.getWeight() > compareLoader.getWeight() ? 1 :
                                            Integer.compare(loader.hashCode(), compareLoader.hashCode()))));
        }
    }
}
