package unnamed;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Iterator;

/**
 * 广告展示流程控制器
 */
public class AdShowController2 extends AdQueueManager {


    public AdShowController2(AdSlotConfig2 config) {
        super(config);
        logPrefix = StringDecoder.decode("") + sourceId + StringDecoder.decode("") + config.getLabel() + StringDecoder.decode("") + priority + StringDecoder.decode("");
    }

    /**
     * 展示广告
     *
     * @param activity 当前Activity
     * @param position 广告位置
     */
    @Override
    public void showAd(final Activity activity, final int position) {
        String startLog = logPrefix + StringDecoder.decode("");
        AdLoader loader = takeBestLoader();
        AdLoader nextAvailableLoader = pollValidLoader();//判断当前队列中是否存在valid loader
        if (loader != null) {
            loader.setController(this);
            String loaderLog = logPrefix + StringDecoder.decode("");
            boolean isLoaderInvalid = loader.isLoadFailed();
            boolean isLoaderStale = AdLoaderCacheEntry.isStale(loader);
            if (!isLoaderInvalid && !isLoaderStale
                    && AdPreloader2.hasCachedAd(loader.getConfig().getSourceType(), loader.getPosition(), loader.getPriority() == 0)
                    && tryShowLoader(loader)) {
                isLoaderInvalid = true;
            }
            if (isLoaderInvalid || isLoaderStale) {
                Badge badge = createResult(loader, isLoaderInvalid, isLoaderStale);
                String badgeLog = logPrefix + badge.getLabel() + StringDecoder.decode("") + loader.getName();
                if (nextAvailableLoader != null) {
                    String nextLoaderLog = logPrefix + StringDecoder.decode("") + nextAvailableLoader.getName();
                } else {
                    removeLoader(loader);
                    nextAvailableLoader = getLoader(loader.isBidding(), true);
                    if (nextAvailableLoader == loader) {
                        nextAvailableLoader = null;
                    }
                    if (nextAvailableLoader != null) {
                        String nextLoaderLog = logPrefix + StringDecoder.decode("") + nextAvailableLoader.getName();
                    }
                }

                if (nextAvailableLoader != null) {
                    logBuffer.append(StringDecoder.decode(""));
                    detachLoader(loader, false);
                    insertHead(nextAvailableLoader);
                    showAd(activity, position);//重新执行展示流程
                } else {
                    String failLog = logPrefix + StringDecoder.decode("");
                    String errorMsg = badge.getCode() + StringDecoder.decode("") + badge.getLabel();
                    loader.postStatus(getHandler(), errorMsg);
                    notifyError(badge);
                }
            } else {
                String currentLog = logPrefix + StringDecoder.decode("") + loader.getName();
                //判断是否高优广告
                boolean isHighLevel = AdFilter.isAllowed(loader);
                AdLoader showLoader = loader;
                AdLoader preloadLoader;
                if (!autoRefresh) {//单次预测模式
                    int compared = compareLoaders(loader, nextAvailableLoader);
                    if (compared < 0) {
                        logBuffer.append(StringDecoder.decode(""));
                        removeLoader(nextAvailableLoader);
                        insertHead(nextAvailableLoader);
                        showLoader = nextAvailableLoader;
                    }
                    preloadLoader = newLoader(showLoader, isHighLevel);
                    if (preloadLoader != null) {
                        logBuffer.append(StringDecoder.decode(""));
                        removeLoader(showLoader);
                        insertHead(preloadLoader);
                        if (!showLoader.isDisplayed()) {
                            reportLoader(sortKey, showLoader);
                            getHandler().removeCallbacks(sortKey);
                        }
                        String switchLog = logPrefix + StringDecoder.decode("") + preloadLoader.getLevel() + StringDecoder.decode("") + showLoader.getLevel() + StringDecoder.decode("");
                    } else {
                        if (AdFilter.isBlocked(showLoader)) {
                            String fallbackErrorMsg = StringDecoder.decode("");
                            String fallbackLog = logPrefix + fallbackErrorMsg;
                            finished = false;
                            EventReporter3.reportEvent(showLoader.getStatisticsAdBean(), 1);
                            if (!showLoader.isDisplayed()) {
                                reportLoader(sortKey, showLoader);
                                getHandler().removeCallbacks(sortKey);
                            } else {
                                String cancelLog = logPrefix + StringDecoder.decode("");
                                showLoader.destroy();
                            }
                            if (listener != null) {
                                listener.onError(new Badge(-500, fallbackErrorMsg));
                            }
                            return;
                        }
                        String keepLog = logPrefix + StringDecoder.decode("");
                        preloadLoader = showLoader;
                    }
                } else {//批量预测模式
                    AdLoader[] mutableLoaders = buildLoaders(loader, isHighLevel);
                    preloadLoader = mutableLoaders[0];
                    AdLoader outdateLoader = mutableLoaders[1];
                    if (preloadLoader != null) {
                        if (loader.isDisplayed()) {
                            loader.destroy();
                        }
                        logBuffer.append(StringDecoder.decode(""));
                        removeLoader(loader);
                        insertHead(preloadLoader);
                        if (!showLoader.isDisplayed()) {
                            reportLoader(sortKey, loader);
                            getHandler().removeCallbacks(sortKey);
                        }
                        if (AdFilter.isBlocked(loader)) {
                            EventReporter3.reportEvent(loader.getStatisticsAdBean(), 1);
                        }
                        String switchLog = logPrefix + StringDecoder.decode("") + preloadLoader.getLevel() + StringDecoder.decode("") + showLoader.getLevel() + StringDecoder.decode("");
                    } else {
                        if (AdFilter.isBlocked(showLoader)) {
                            String fallbackErrorMsg = StringDecoder.decode("");
                            String fallbackLog = logPrefix + fallbackErrorMsg;
                            finished = false;
                            EventReporter3.reportEvent(showLoader.getStatisticsAdBean(), 1);
                            if (!showLoader.isDisplayed()) {
                                reportLoader(sortKey, showLoader);
                                getHandler().removeCallbacks(sortKey);
                            } else {
                                String cancelLog = logPrefix + StringDecoder.decode("");
                                showLoader.destroy();
                            }
                            if (listener != null) {
                                listener.onError(new Badge(-500, fallbackErrorMsg));
                            }
                            return;
                        }
                        String keepLog = logPrefix + StringDecoder.decode("");
                        preloadLoader = showLoader;
                    }

                    AdEventHelper.switchLoader(preloadLoader, loader, outdateLoader);
                }

                AdLoader nextLoader = preloadLoader.createLoader(context, getHandler(), reporter, placementId, listener);//新的Loader
                nextLoader.setController(this);
                nextLoader.show(activity, position);
            }
        } else {
            String loaderLog = logPrefix + StringDecoder.decode("");
            finished = false;
            Badge error;
            if (getHandler().isValidPlacement(placementId)) {
                error = new Badge(509, StringDecoder.decode(""));
            } else {
                error = new Badge(500, StringDecoder.decode(""));
            }
            notifyError(error);
        }
    }

    @Override
    public void onPriorityChanged(AdLoader highLoader, AdLoader lowLoader) {
        if (lowLoader != null) {
            if (lowLoader.getController() != null) {
                //先将原来Loader从父级队列移除
                logBuffer.append(StringDecoder.decode(""));
                lowLoader.getController().removeLoader(lowLoader);
            }
            if (!lowLoader.isDisplayed()) {
                reportLoader(sortKey, lowLoader);
            }
        }
        if (!highLoader.isDisplayed()) {
            //再将新Loader加入队列头部
            logBuffer.append(StringDecoder.decode(""));
            removeLoader(highLoader);
            reportLoader(sortKey, highLoader);
            insertHead(highLoader);
        }
    }

    public final AdLoader pollValidLoader() {
        if (loaderList != null && loaderList.size() != 0) {
            Iterator<AdLoader> iterator = loaderList.iterator();
            try {
                while (iterator.hasNext()) {
                    AdLoader loader = iterator.next();
                    if (loader.isLoadFailed() || AdLoaderCacheEntry.isStale(loader)) {
                        iterator.remove();
                    } else {
                        return loader;
                    }
                }
            } catch (Exception ex) {
                // 遍历中的异常被忽略，按无可用Loader处理
            }
        }
        return null;
    }

    @Override
    public boolean hasBid() {
        AdLoader nextLoader, loader = takeBestLoader();
        if (loader != null) {
            if ((!loader.isDisplayed() &&
                    !loader.isLoading() &&
                    !loader.isBidding()) || !loader.isLoadFailed()) {
                return true;
            }
            nextLoader = pollLoader(loader.isBidding());
            if (nextLoader != null) {
                String nextLoaderLog = logPrefix + StringDecoder.decode("") + nextLoader.getName();
                logBuffer.append(StringDecoder.decode(""));
                removeLoader(loader);
                insertHead(nextLoader);
                return hasBid();
            }
        }
        return false;
    }
}
