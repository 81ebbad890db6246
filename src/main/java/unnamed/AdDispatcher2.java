package unnamed;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.List;

public class AdDispatcher2 extends AdLoadManager2 {

    public AdDispatcher2(AdSlotConfig2 cfg) {
        super(cfg);
        logPrefix = new StringBuilder().append(StringDecoder.decode("")).append(sourceId).append(StringDecoder.decode("")).append(cfg.getLabel()).append(StringDecoder.decode("")).append(priority).append(StringDecoder.decode("")).toString();
    }

    // Prefers the highest level, then the highest priority, then the highest weight.
    public static AdLoader pickBestLoader(List<AdLoader> list) {
        AdLoader best = null;
        for (AdLoader candidate : list) {
            if (best == null) {
                best = candidate;
            } else if (best.getLevel() == candidate.getLevel()) {
                if (best.getPriority() == candidate.getPriority()) {
                    if (best.getWeight() < candidate.getWeight()) {
                        best = candidate;
                    }
                } else if (best.getPriority() < candidate.getPriority()) {
                    best = candidate;
                }
            } else if (best.getLevel() < candidate.getLevel()) {
                best = candidate;
            }
        }
        return best;
    }

    public static void showWithLoaders(AdLoadManager2 manager, Activity activity, int duration) {
        String groupKey = manager.groupKey;
        String showTag = new StringBuilder().append(manager.logPrefix).append(StringDecoder.decode("")).toString();
        String message;
        AdLoader loader = manager.findBest(true);
        AdLoader replacement = pickBestLoader(manager.loaderList);
        if (manager.loaderList.size() > 0) {
            manager.getHandler().removeCallbacks(manager.sortKey);
        }
        if (loader != null) {
            loader.setDispatcher(manager);
            message = new StringBuilder().append(manager.logPrefix).append(StringDecoder.decode("")).toString();
            boolean spent = loader.isLoadFailed();
            boolean stale = AdLoaderCacheEntry.isStale(loader);
            boolean canPreload = !spent && !stale && AdPreloader2.hasCachedAd(loader.getConfig().getSourceType(), loader.getPosition(), loader.getPriority() == 0);
            if (canPreload && manager.tryShowLoader(loader)) {
                spent = true;
            }
            if (spent || stale) {
                Badge result = manager.createResult(loader, spent, stale);
                message = new StringBuilder().append(manager.logPrefix).append(result.getLabel()).append(StringDecoder.decode("")).append(loader.getName()).toString();
                if (replacement != null) {
                    manager.loaderList.remove(replacement);
                    message = new StringBuilder().append(manager.logPrefix).append(StringDecoder.decode("")).append(replacement.getName()).toString();
                } else {
                    manager.removeLoader(loader);
                    AdLoader candidate = manager.getLoader(loader.isBidding(), true);
                    replacement = candidate == loader ? null : candidate;
                    if (replacement != null) {
                        message = new StringBuilder().append(manager.logPrefix).append(StringDecoder.decode("")).append(replacement.getName()).toString();
                    }
                }
                if (replacement != null) {
                    message = new StringBuilder().append(manager.logPrefix).append(StringDecoder.decode("")).append(replacement.getName()).toString();
                    manager.logBuffer.append(StringDecoder.decode(""));
                    manager.detachLoader(loader, false);
                    manager.insertHead(replacement);
                    manager.showAd(activity, duration);
                } else {
                    message = new StringBuilder().append(manager.logPrefix).append(StringDecoder.decode("")).toString();
                    loader.postStatus(manager.getHandler(), new StringBuilder().append(result.getCode()).append(StringDecoder.decode("")).append(result.getLabel()).toString());
                    if (manager.listener != null) {
                        manager.listener.onError(result);
                    }
                }
                return;
            }
            message = new StringBuilder().append(manager.logPrefix).append(StringDecoder.decode("")).append(loader.getName()).toString();
            boolean retry = AdFilter.isAllowed(loader);
            AdLoader nextLoader;
            if (!manager.autoRefresh) {
                nextLoader = manager.newLoader(loader, retry);
                if (nextLoader != null) {
                    manager.logBuffer.append(StringDecoder.decode(""));
                    manager.removeLoader(loader);
                    manager.insertHead(nextLoader);
                    if (!loader.isDisplayed()) {
                        manager.reportLoader(manager.sortKey, loader);
                        manager.getHandler().removeCallbacks(manager.sortKey);
                    }
                    message = new StringBuilder().append(manager.logPrefix).append(StringDecoder.decode("")).append(nextLoader.getLevel()).append(StringDecoder.decode("")).append(loader.getLevel()).append(StringDecoder.decode("")).toString();
                } else if (AdFilter.isBlocked(loader)) {
                    StringDecoder.decode("");
                    message = new StringBuilder().append(manager.logPrefix).append(StringDecoder.decode("")).toString();
                    EventReporter3.reportEvent(loader.getStatisticsAdBean(), 1);
                    if (loader.isDisplayed()) {
                        message = new StringBuilder().append(manager.logPrefix).append(StringDecoder.decode("")).toString();
                        loader.destroy();
                    } else {
                        manager.logBuffer.append(StringDecoder.decode(""));
                        manager.removeLoader(loader);
                        manager.reportLoader(manager.sortKey, loader);
                        manager.getHandler().removeCallbacks(manager.sortKey);
                    }
                    manager.finished = false;
                    if (manager.listener != null) {
                        manager.listener.onError(new Badge(-500, StringDecoder.decode("")));
                    }
                    return;
                } else {
                    message = new StringBuilder().append(manager.logPrefix).append(StringDecoder.decode("")).toString();
                    nextLoader = loader;
                }
            } else {
                AdLoader[] loaders = manager.buildLoaders(loader, retry);
                nextLoader = loaders[0];
                AdLoader extraLoader = loaders[1];
                if (nextLoader != null) {
                    if (loader.isDisplayed()) {
                        loader.destroy();
                    }
                    manager.logBuffer.append(StringDecoder.decode(""));
                    manager.removeLoader(loader);
                    manager.insertHead(nextLoader);
                    if (!loader.isDisplayed()) {
                        manager.reportLoader(manager.sortKey, loader);
                        manager.getHandler().removeCallbacks(manager.sortKey);
                    }
                    if (AdFilter.isBlocked(loader)) {
                        EventReporter3.reportEvent(loader.getStatisticsAdBean(), 1);
                    }
                    message = new StringBuilder().append(manager.logPrefix).append(StringDecoder.decode("")).append(nextLoader.getLevel()).append(StringDecoder.decode("")).append(loader.getLevel()).append(StringDecoder.decode("")).toString();
                } else if (AdFilter.isBlocked(loader)) {
                    StringDecoder.decode("");
                    message = new StringBuilder().append(manager.logPrefix).append(StringDecoder.decode("")).toString();
                    EventReporter3.reportEvent(loader.getStatisticsAdBean(), 1);
                    if (loader.isDisplayed()) {
                        message = new StringBuilder().append(manager.logPrefix).append(StringDecoder.decode("")).toString();
                        loader.destroy();
                    } else {
                        manager.logBuffer.append(StringDecoder.decode(""));
                        manager.removeLoader(loader);
                        manager.reportLoader(manager.sortKey, loader);
                        manager.getHandler().removeCallbacks(manager.sortKey);
                    }
                    manager.finished = false;
                    if (manager.listener != null) {
                        manager.listener.onError(new Badge(-500, StringDecoder.decode("")));
                    }
                    return;
                } else {
                    message = new StringBuilder().append(manager.logPrefix).append(StringDecoder.decode("")).toString();
                    nextLoader = loader;
                }
                AdEventHelper.switchLoader(nextLoader, loader, extraLoader);
            }
            AdLoader shownLoader = nextLoader.createLoader(manager.context, manager.getHandler(), manager.reporter, manager.placementId, manager.listener);
            shownLoader.setDispatcher(manager);
            shownLoader.show(activity, duration);
        } else if (manager.parent != null) {
            message = new StringBuilder().append(manager.logPrefix).append(StringDecoder.decode("")).toString();
            manager.parent.showAd(activity, duration);
        } else {
            message = new StringBuilder().append(manager.logPrefix).append(StringDecoder.decode("")).toString();
            manager.finished = false;
            int errorCode = 500;
            String errorMessage = StringDecoder.decode("");
            if (manager.getHandler().isValidPlacement(manager.placementId)) {
                errorCode = 509;
                errorMessage = StringDecoder.decode("");
            }
            if (manager.listener != null) {
                manager.listener.onError(new Badge(errorCode, errorMessage));
            }
        }
    }

    @Override
    public void showAd(Activity activity, int duration) {
        showWithLoaders(this, activity, duration);
    }

    @Override
    public boolean hasBid() {
        AdLoader loader = pollNext(true);
        if (loader == null) {
            return this.parent != null ? this.parent.hasBid() : false;
        }
        // Promote a waiting loader over the current one and check again.
        if ((loader.isDisplayed() || loader.isLoading() || loader.isBidding()) && loader.isLoadFailed()) {
            AdLoader replacement = pollLoader(loader.isBidding());
            if (replacement != null) {
                String message = new StringBuilder().append(this.logPrefix).append(StringDecoder.decode("")).append(replacement.getName()).toString();
                this.logBuffer.append(StringDecoder.decode(""));
                removeLoader(loader);
                insertHead(replacement);
                return hasBid();
            }
        }
        return true;
    }
}
