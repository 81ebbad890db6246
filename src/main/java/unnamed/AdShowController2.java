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
        logPrefix = StringDecoder.decode("") + tag + StringDecoder.decode("") + config.getLabel() + StringDecoder.decode("") + separator + StringDecoder.decode("");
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
            boolean isLoaderInvalid = loader.isInvalid();
            boolean isLoaderStale = AdLoaderCacheEntry.isStale(loader);
            if (!isLoaderInvalid && !isLoaderStale
                    && AdPreloader2.hasCachedAd(loader.getAdInfo().getSourceType(), loader.getAdType(), loader.getRetryCount() == 0)
                    && canUseLoader(loader)) {
                isLoaderInvalid = true;
            }
            if (isLoaderInvalid || isLoaderStale) {
                Badge badge = buildBadge(loader, isLoaderInvalid, isLoaderStale);
                String badgeLog = logPrefix + badge.getLabel() + StringDecoder.decode("") + loader.getLoaderId();
                if (nextAvailableLoader != null) {
                    String nextLoaderLog = logPrefix + StringDecoder.decode("") + nextAvailableLoader.getLoaderId();
                } else {
                    removeLoader(loader);
                    nextAvailableLoader = getLoader(loader.isFallbackAllowed(), true);
                    if (nextAvailableLoader == loader) {
                        nextAvailableLoader = null;
                    }
                    if (nextAvailableLoader != null) {
                        String nextLoaderLog = logPrefix + StringDecoder.decode("") + nextAvailableLoader.getLoaderId();
                    }
                }

                if (nextAvailableLoader != null) {
                    logBuilder.append(StringDecoder.decode(""));
                    detachLoader(loader, false);
                    insertHead(nextAvailableLoader);
                    showAd(activity, position);//重新执行展示流程
                } else {
                    String failLog = logPrefix + StringDecoder.decode("");
                    String errorMsg = badge.getCode() + StringDecoder.decode("") + badge.getLabel();
                    loader.failWith(getHandler(), errorMsg);
                    notifyError(badge);
                }
            } else {
                String currentLog = logPrefix + StringDecoder.decode("") + loader.getLoaderId();
                //判断是否高优广告
                boolean isHighLevel = AdFilter.isHighPriority(loader);
                AdLoader showLoader = loader;
                AdLoader preloadLoader;
                if (!useBatchMode) {//单次预测模式
                    int compared = compareLoaders(loader, nextAvailableLoader);
                    if (compared < 0) {
                        logBuilder.append(StringDecoder.decode(""));
                        removeLoader(nextAvailableLoader);
                        insertHead(nextAvailableLoader);
                        showLoader = nextAvailableLoader;
                    }
                    preloadLoader = newLoader(showLoader, isHighLevel);
                    if (preloadLoader != null) {
                        logBuilder.append(StringDecoder.decode(""));
                        removeLoader(showLoader);
                        insertHead(preloadLoader);
                        if (!showLoader.isDone()) {
                            reportLoader(currentSlot, showLoader);
                            getHandler().clearSlot(currentSlot);
                        }
                        String switchLog = logPrefix + StringDecoder.decode("") + preloadLoader.getSummary() + StringDecoder.decode("") + showLoader.getSummary() + StringDecoder.decode("");
                    } else {
                        if (AdFilter.isCacheOnly(showLoader)) {
                            String fallbackErrorMsg = StringDecoder.decode("");
                            String fallbackLog = logPrefix + fallbackErrorMsg;
                            fallbackFlag = false;
                            EventReporter3.reportEvent(showLoader.getStatisticsAdBean(), 1);
                            if (!showLoader.isDone()) {
                                reportLoader(currentSlot, showLoader);
                                getHandler().clearSlot(currentSlot);
                            } else {
                                String cancelLog = logPrefix + StringDecoder.decode("");
                                showLoader.cancel();
                            }
                            if (fallbackLoader != null) {
                                fallbackLoader.onError(new Badge(-500, fallbackErrorMsg));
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
                        if (loader.isDone()) {
                            loader.cancel();
                        }
                        logBuilder.append(StringDecoder.decode(""));
                        removeLoader(loader);
                        insertHead(preloadLoader);
                        if (!showLoader.isDone()) {
                            reportLoader(currentSlot, loader);
                            getHandler().clearSlot(currentSlot);
                        }
                        if (AdFilter.isCacheOnly(loader)) {
                            EventReporter3.reportEvent(loader.getStatisticsAdBean(), 1);
                        }
                        String switchLog = logPrefix + StringDecoder.decode("") + preloadLoader.getSummary() + StringDecoder.decode("") + showLoader.getSummary() + StringDecoder.decode("");
                    } else {
                        if (AdFilter.isCacheOnly(showLoader)) {
                            String fallbackErrorMsg = StringDecoder.decode("");
                            String fallbackLog = logPrefix + fallbackErrorMsg;
                            fallbackFlag = false;
                            EventReporter3.reportEvent(showLoader.getStatisticsAdBean(), 1);
                            if (!showLoader.isDone()) {
                                reportLoader(currentSlot, showLoader);
                                getHandler().clearSlot(currentSlot);
                            } else {
                                String cancelLog = logPrefix + StringDecoder.decode("");
                                showLoader.cancel();
                            }
                            if (fallbackLoader != null) {
                                fallbackLoader.onError(new Badge(-500, fallbackErrorMsg));
                            }
                            return;
                        }
                        String keepLog = logPrefix + StringDecoder.decode("");
                        preloadLoader = showLoader;
                    }

                    AdEventHelper.recordSwitch(preloadLoader, loader, outdateLoader);
                }

                AdLoader nextLoader = preloadLoader.createLoader(context, getHandler(), reporter, adPosition, fallbackLoader);//新的Loader
                nextLoader.setController(this);
                nextLoader.show(activity, position);
            }
        } else {
            String loaderLog = logPrefix + StringDecoder.decode("");
            fallbackFlag = false;
            Badge error;
            if (getHandler().startLoader(adPosition)) {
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
            if (lowLoader.getOwner() != null) {
                //先将原来Loader从父级队列移除
                logBuilder.append(StringDecoder.decode(""));
                lowLoader.getOwner().removeLoader(lowLoader);
            }
            if (!lowLoader.isDone()) {
                reportLoader(currentSlot, lowLoader);
            }
        }
        if (!highLoader.isDone()) {
            //再将新Loader加入队列头部
            logBuilder.append(StringDecoder.decode(""));
            removeLoader(highLoader);
            reportLoader(currentSlot, highLoader);
            insertHead(highLoader);
        }
    }

    public final AdLoader pollValidLoader() {
        if (loaderList != null && loaderList.size() != 0) {
            Iterator<AdLoader> iterator = loaderList.iterator();
            try {
                while (iterator.hasNext()) {
                    AdLoader loader = iterator.next();
                    if (loader.isInvalid() || AdLoaderCacheEntry.isStale(loader)) {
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
            if ((!loader.isDone() &&
                    !loader.isLoading() &&
                    !loader.isFallbackAllowed()) || !loader.isInvalid()) {
                return true;
            }
            nextLoader = pollNextLoader(loader.isFallbackAllowed());
            if (nextLoader != null) {
                String nextLoaderLog = logPrefix + StringDecoder.decode("") + nextLoader.getLoaderId();
                logBuilder.append(StringDecoder.decode(""));
                removeLoader(loader);
                insertHead(nextLoader);
                return hasBid();
            }
        }
        return false;
    }
}
