package unnamed;

import android.app.Activity;
import android.os.Build;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 广告控制器
 */
public class AdShowController extends AdWaterfall {

    public AdShowController(AdSlotConfig2 config) {
        super(config);
        String defaultMode = StringDecoder.decode("");
        logPrefix = StringDecoder.decode("") + sourceId + StringDecoder.decode("") + config.getLabel() + StringDecoder.decode("") + priority + StringDecoder.decode("") + (AdConfig7.isEnabled() ? StringDecoder.decode("") : defaultMode) + StringDecoder.decode("");
    }

    /**
     * 生成一个广告展示控制器, 并把 AdLoader 交给它托管
     */
    public static AdShowController create(AdSlotConfig2 config, AdLoader loader) {
        AdShowController controller = new AdShowController(config);
        controller.attachLoader(loader);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return controller;
    }

    @Override
    public AdLoader findBest(boolean remove) {
        if (finished) {
            AdLoader current = headLoader;
            if (current != null) {
                AdLoader target = current.getNext();
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return target;
            }
            if (!remove) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return null;
            }
            AdLoader target = pollLoader(false);
            if (target != null) {
                String message = logPrefix + StringDecoder.decode("") + target.getPositionId();
                insertHead(target);
                AdLoader best = takeBestLoader();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return best;
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return null;
    }

    @Override
    public void showAd(Activity activity, int viewBounds) {
        String startMessage = logPrefix + StringDecoder.decode("");
        if (finished) {
            AdLoader loader = takeBestLoader();
            if (loader == null) {
                if (getHandler() != null && getHandler().isEnabled() && listener != null) {
                    listener.onError(new Badge(506, StringDecoder.decode("")));
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }
                String emptyMessage = logPrefix + StringDecoder.decode("");
                notifyError(new Badge(509, StringDecoder.decode("")));
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }
            loader.setController(this);
            String checkMessage = logPrefix + StringDecoder.decode("");

            boolean unavailable = loader.isLoadFailed();
            boolean expired = AdLoaderCacheEntry.isStale(loader);
            boolean entered = !unavailable && !expired && AdPreloader2.hasCachedAd(loader.getSource().getSourceType(), loader.getCacheKey(), loader.getCacheMode() == 0);
            if (entered && tryShowLoader(loader)) {
                unavailable = true;
            }

            if (unavailable || expired) {
                // 当前广告不可用: 有下一个广告就换它重试, 否则回调失败
                Badge result = createResult(loader, unavailable, expired);
                String resultMessage = logPrefix + result.getCode() + StringDecoder.decode("") + loader.getPositionId();

                removeLoader(loader);
                AdLoader signingAd = getLoader(loader.isPrimary(), true);
                if (signingAd == loader) {
                    signingAd = null;
                }
                if (signingAd != null) {
                    String nextMessage = logPrefix + StringDecoder.decode("") + signingAd.getPositionId();
                    logBuffer.append(StringDecoder.decode(""));
                    detachLoader(loader, false);
                    insertHead(signingAd);
                    showAd(activity, viewBounds);
                } else {
                    String failMessage = logPrefix + StringDecoder.decode("");
                    String reason = result.getLabel() + StringDecoder.decode("") + result.getCode();
                    loader.reportFailure(getHandler(), reason);
                    notifyError(result);
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }

            String compareMessage = logPrefix + StringDecoder.decode("") + loader.getPositionId();
            boolean deSelection = AdFilter.isAllowed(loader);
            AdLoader loaderSuccess;
            if (autoRefresh) {
                AdLoader[] loaderArr = buildLoaders(loader, deSelection);
                loaderSuccess = loaderArr[0];
                AdLoader loaderSignFail = loaderArr[1];
                if (loaderSuccess != null) {
                    if (loader.isBidding()) {
                        loader.destroy();
                    }
                    logBuffer.append(StringDecoder.decode(""));
                    removeLoader(loader);
                    insertHead(loaderSuccess);
                    if (!loader.isBidding()) {
                        reportLoader(sortKey, loader);
                        getHandler().handleLoader(sortKey);
                    }
                    if (AdFilter.isBlocked(loader)) {
                        EventReporter3.reportEvent(loader.getStatisticsAdBean(), 1);
                    }
                    String switchMessage = logPrefix + StringDecoder.decode("") + loaderSuccess.reportCurrent() + StringDecoder.decode("") + loader.reportCurrent() + StringDecoder.decode("");
                } else {
                    if (AdFilter.isBlocked(loader)) {
                        StringDecoder.decode("");
                        String blockedMessage = logPrefix + StringDecoder.decode("");
                        if (loader.isBidding()) {
                            String destroyMessage = logPrefix + StringDecoder.decode("");
                            loader.destroy();
                        }
                        EventReporter3.reportEvent(loader.getStatisticsAdBean(), 1);
                        finished = false;
                        if (listener != null)
                            listener.onError(new Badge(-500, StringDecoder.decode("")));
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        return;
                    }
                    loaderSuccess = loader;
                    String keepMessage = logPrefix + StringDecoder.decode("");
                }
                AdEventHelper.switchLoader(loaderSuccess, loader, loaderSignFail);
            } else {
                AdLoader newLoader = newLoader(loader, deSelection);
                if (newLoader != null) {
                    loaderSuccess = newLoader;
                    logBuffer.append(StringDecoder.decode(""));
                    removeLoader(loader);
                    insertHead(loaderSuccess);
                    if (!loader.isBidding()) {
                        reportLoader(sortKey, loader);
                        getHandler().handleLoader(sortKey);
                    }
                    String switchMessage = logPrefix + StringDecoder.decode("") + loaderSuccess.reportCurrent() + StringDecoder.decode("") + loader.reportCurrent() + StringDecoder.decode("");
                } else {
                    if (AdFilter.isBlocked(loader)) {
                        StringDecoder.decode("");
                        String blockedMessage = logPrefix + StringDecoder.decode("");
                        if (loader.isBidding()) {
                            String destroyMessage = logPrefix + StringDecoder.decode("");
                            loader.destroy();
                        }
                        EventReporter3.reportEvent(loader.getStatisticsAdBean(), 1);
                        finished = false;
                        if (listener != null)
                            listener.onError(new Badge(-500, StringDecoder.decode("")));
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        return;
                    }
                    loaderSuccess = loader;
                    String keepMessage = logPrefix + StringDecoder.decode("");
                }
            }

            // 由选中的 AdLoader 生成真正用于展示的 AdLoader
            AdLoader showLoader = loaderSuccess.createShowLoader(context, getHandler(), reporter, placementId, listener);
            showLoader.setController(this);
            showLoader.show(activity, viewBounds);
        } else {
            String idleMessage = logPrefix + StringDecoder.decode("");
            notifyError(new Badge(-500, StringDecoder.decode("")));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onLoaderStart(AdLoader loader) {
        if (loader == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        String message = logPrefix + StringDecoder.decode("") + loader.getAdPlatform() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("");
        refreshLoader(loader);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public boolean hasBid() {
        AdLoader loader = takeBestLoader();
        if (loader != null) {
            if (!loader.isBidding() && !loader.isCompeting() && !loader.isPrimary() || !loader.isLoadFailed()) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return true;
            }
            // 首位广告已失败时换下一个广告再判断
            AdLoader pendingLoader = pollLoader(loader.isPrimary());
            if (pendingLoader != null) {
                String message = logPrefix + StringDecoder.decode("") + pendingLoader.getPositionId();
                logBuffer.append(StringDecoder.decode(""));
                removeLoader(loader);
                insertHead(pendingLoader);
                boolean result = hasBid();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return result;
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return false;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return false;
    }

    /**
     * 根据 AdLoader 的状态更新繁忙状态并通知监听者
     */
    public final void refreshLoader(AdLoader loader) {
        if (isEmpty()) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        if (loader.loadSucceeded) {
            finished = true;
            AdLoader next = takeBestLoader();
            String loaded = "";
            if (next != null) {
                loaded = StringDecoder.decode("") + next.getSourceName() + StringDecoder.decode("") + next.getPositionId() + StringDecoder.decode("") + next.getWeight() + StringDecoder.decode("");
            }
            String message = logPrefix + StringDecoder.decode("") + loader.getAdPlatform() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getPositionId();
            String loadedMessage = logPrefix + StringDecoder.decode("") + loaded;
            ThreadUtils.execute(this::notifyLoaded);
        } else {
            finished = false;
            ThreadUtils.execute(this::notifyFailed);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void canRefill() {
        if (isEmpty()) {
            for (int i = 0; i < 10; i++) {
            }
            return;
        }
        String message = logPrefix + StringDecoder.decode("") + headLoader.getPositionId();
        ThreadUtils.post(this::reportCurrent, false);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final void attachLoader(AdLoader loader) {
        headLoader = loader;
        tailLoader = loader;

        if (loader.getController() == null || !(loader.getController() instanceof AdShowController)) {
            logBuffer.append(StringDecoder.decode(""));
            removeLoader(loader);
            headLoader = loader;
            tailLoader = loader;
            loader.setController(this);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void loadAd(AdLoader loader) {
        String message = logPrefix + StringDecoder.decode("") + loader.getAdPlatform() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("");
        refreshLoader(loader);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 通知加载失败
     */
    private void notifyFailed() {
        if (listener != null) listener.onAdFailed(StringDecoder.decode(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 通知加载完成
     */
    private void notifyLoaded() {
        String message = logPrefix + StringDecoder.decode("");
        if (listener != null) listener.onAdLoaded();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 以当前 AdLoader 重新走一遍开始回调
     */
    private void reportCurrent() {
        onLoaderStart(headLoader);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void startScheduler() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
