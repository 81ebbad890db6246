package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;

public class AdLoaderDispatcher {

    public static final class AdRequestContext {
        public Context context;
        public PositionConfigBean positionBean;
        public XYAdHandler handler;
        public String sourceTag;
        public String slotKey;
        public XYAdRequest adRequest;
        public long requestTime;
        public boolean preferCached;
    }

    public static TaskController createLoader(AdQueueManager queue, boolean autoStrategy, boolean useBid) {
        TaskController controller;
        if (autoStrategy) {
            controller = new CinemaStrategy(queue);
        } else if (useBid) {
            controller = new AdWaterfallController(queue);
        } else {
            controller = new DefaultStrategy(queue);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return controller;
    }

    public static final class LoadResult {
        public boolean handled;
        public AdLoader loader;
        public String message;
    }

    public static LoadResult loadPositionItem(
            AdRequestContext ctx,
            PositionConfigBean.PositionConfigItem item,
            AdConfig3.SourcesCounter counter,
            @Nullable AdErrorInfo errorInfo
    ) {
        LoadResult result = new LoadResult();
        Context context = ctx.context;
        String slotKey = ctx.slotKey;

        PositionConfigBean bean = ctx.positionBean;
        XYAdHandler handler = ctx.handler;
        String sourceTag = handler.getPosition();
        AdCallbackHolder callback = handler.getCallback();
        NativeAdInfo nativeAdInfo = handler.getNativeAdInfo();
        XYAdRequest adRequest = ctx.adRequest;
        long requestTime = ctx.requestTime;
        boolean preferCached = ctx.preferCached;
        int sourceWidth = counter.sourceType;
        int sourceCount = counter.sourceIndex;
        if (errorInfo != null && errorInfo.isFiltered(item)) {
            result.handled = true;
            result.message = StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }
        Double thirdPartyECPM = item.getEcpm();
        if (handler.hasPriceFloor() && handler.getPriceFloor() != null && thirdPartyECPM != null && handler.getPriceFloor() >= thirdPartyECPM) {
            result.message = StringDecoder.decode("") + item.getAdId() + StringDecoder.decode("") + thirdPartyECPM +
                    StringDecoder.decode("") + handler.getPriceFloor() + StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }
        AdLoader loader = createAdLoader(slotKey, context, item, callback, nativeAdInfo, adRequest, requestTime, sourceTag, handler, sourceWidth);

        if (loader == null) {
            result.message = StringDecoder.decode("") + item.getAdPlatform();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }

        loader.setPositionConfig(bean);
        int spin = 0;
        if (preferCached && !loader.isCacheSupported()) {
            loader.setCacheEnabled(false);
            EventReporter3.reportLoadFailure(loader.getStatisticsAdBean(), 508, StringDecoder.decode(""));
            result.message = StringDecoder.decode("") + item.getAdPlatform();
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return result;
        }

        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        item.getAdId();
        PlatformFilter platformFilter = new PlatformFilter();
        if (platformFilter.isPlatformFiltered(item)) {
            EventReporter3.reportFilterReason(loader.getStatisticsAdBean(), 1);
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            result.message = StringDecoder.decode("");
            for (; spin < 10; spin++) {}
            return result;
        }
        if (platformFilter.isPlatformBlocked(item)) {
            EventReporter3.reportFilterReason(loader.getStatisticsAdBean(), 2);
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            result.message = StringDecoder.decode("");
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return result;
        }
        if (platformFilter.isExcluded(item)) {
            EventReporter3.reportFilterReason(loader.getStatisticsAdBean(), 3);
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            result.message = StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }
        loader.setShowCountLimited(false);
        StringDecoder.decode("");
        StringDecoder.decode("");
        String recordShowCountKey = item.getRecordShowCountKey();
        if (recordShowCountKey == null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
        } else {
            StringDecoder.decode("");
            String keyMessage = StringDecoder.decode("") + recordShowCountKey;
            int posLimit = bean.getEcpmLimit();
            StringDecoder.decode("");
            String limitMessage = StringDecoder.decode("") + posLimit;
            if (posLimit == Integer.MAX_VALUE) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                String ecpmMessage = StringDecoder.decode("") + thirdPartyECPM;
                if (thirdPartyECPM != null) {
                    if (thirdPartyECPM >= posLimit) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                      int posMax = item.getMaxShowCount();
                        StringDecoder.decode("");
                        String maxMessage = StringDecoder.decode("")+posMax;
                        int 真正播放的次数 = AdStatsTracker.getSharedInstance().getSourceCount(recordShowCountKey);
                        StringDecoder.decode("");
                        String countMessage = StringDecoder.decode("")+真正播放的次数;
                        loader.setShowCountLimited(true);
                        if (真正播放的次数 >= posMax) {
                            EventReporter3.reportFilterReason(loader.getStatisticsAdBean(),4);
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            result.message = StringDecoder.decode("");
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                            return result;
                        }
                    } else {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                    }
                } else {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }
            }
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        loader.getStatisticsAdBean().setSourceIndex(sourceCount);
        result.loader = loader;
        for (; spin < 10; spin++) {}
        return result;
    }

    public static AdLoader createAdLoader(
            String slotKey,
            Context context,
            PositionConfigBean.PositionConfigItem item,
            AdCallbackHolder callback,
            NativeAdInfo nativeAdBean,
            XYAdRequest adRequest,
            long requestTime,
            String sourceTag,
            XYAdHandler handler,
            int sourceWidth
    ) {
        String adPlatform = item.getAdPlatform();
        AdSource source = AdSourceManager.requireInstance().getSource(adPlatform);
        if (source == null) {
            String msg = StringDecoder.decode("") + adPlatform;
            PlaceholderAdSource placeholderSource = new PlaceholderAdSource(adPlatform);
            PositionAdLoader loader = new PositionAdLoader(context, placeholderSource, item, callback, nativeAdBean, sourceTag);
            EventReporter3.reportLoadFailure(loader.getStatisticsAdBean(), 501, StringDecoder.decode(""));
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return null;
        }

        AdLoader loader = createLoaderWithFallback(context, source, item, callback, nativeAdBean, sourceTag);
        loader.setAdRequest(adRequest);
        loader.setRequestTime(requestTime);
        loader.setAdHandler(handler);
        loader.setSlotKey(slotKey);
        loader.setSourceType(sourceWidth);
        loader.getStatisticsAdBean().setSlotKey(slotKey);
        loader.prepare();
        // only the generic fallback loader was available, so the platform is not supported
        if (loader instanceof PositionAdLoader) {
            EventReporter3.reportLoadFailure(loader.getStatisticsAdBean(), 502, StringDecoder.decode(""));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return loader;
    }

    public static AdLoader createLoaderWithFallback(
            Context context,
            AdSource source,
            PositionConfigBean.PositionConfigItem item,
            AdEventListener3 callback,
            NativeAdInfo nativeAdBean,
            String sourceTag
    ) {
        AdLoader loader = SourceFactory.createLoader(context, source, item, callback, nativeAdBean, sourceTag);
        int spin = 0;
        if (loader != null) {
            for (; spin < 10; spin++) {}
            return loader;
        }
        loader = AdSecondaryFactory.create(context, source, item, callback, nativeAdBean, sourceTag);
        if (loader != null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return loader;
        }
        PositionAdLoader fallbackLoader = new PositionAdLoader(context, source, item, callback, nativeAdBean, sourceTag);
        for (; spin < 10; spin++) {}
        return fallbackLoader;
    }

    public static final class PlatformFilter {

        public boolean isPlatformFiltered(PositionConfigBean.PositionConfigItem item) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (item.getAdPlatform().equals(StringDecoder.decode(""))) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return false;
            }
            for (int i = 0; i < 10; i++) {}
            return false;
        }

        public boolean isPlatformBlocked(PositionConfigBean.PositionConfigItem item) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            String adPlatform = item.getAdPlatform();
            item.getAdPositionType();
            if (adPlatform.equals(StringDecoder.decode(""))) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return false;
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return false;
        }

        public boolean isExcluded(PositionConfigBean.PositionConfigItem item) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }
    }

    public static AdWaterfall runStrategy(AdRequestContext ctx) {
        Context context = ctx.context;
        String slotKey = ctx.slotKey;
        PositionConfigBean bean = ctx.positionBean;
        XYAdHandler handler = ctx.handler;
        String sourceTag = handler.getPosition();
        String slotId = ctx.sourceTag;
        AdCallbackHolder callback = handler.getCallback();
        NativeAdInfo nativeAdBean = handler.getNativeAdInfo();
        XYAdRequest adRequest = ctx.adRequest;
        long requestTime = ctx.requestTime;
        boolean preferCached = ctx.preferCached;
        int count = bean.getAutoStrategyType();
        boolean autoStrategy = bean.isAlgStrategy();
        boolean virtual = bean.isBidStrategy();
        boolean useBid = virtual && bean.getBidConfigs() != null && bean.getBidConfigs().size() > 0 && !bean.isLocalCacheConfig();
        if (DebugConfig.isEnabled() && virtual && !useBid) {
            if (bean.isLocalCacheConfig()) {
                StringDecoder.decode("");
                String strategyMessage = StringDecoder.decode("") + sourceTag + StringDecoder.decode("");
            } else {
                StringDecoder.decode("");
                String strategyMessage = StringDecoder.decode("") + sourceTag + StringDecoder.decode("");
            }
        }
        String name = bean.getAutoStrategyId();
        AdTracker navigator = new AdTracker(sourceTag);
        int sourceWidth = bean.getAdPositionType();
        AdConfig3.SourcesCounter counter = AdFeatureToggle.refreshing().getSourceConfig(sourceWidth);
        int sourceType = counter.sourceType;
        int sourceCount = counter.sourceIndex;
        ArrayList<PositionConfigBean.PositionConfigItem> configs = bean.getBidConfigs();
        ArrayList<PositionConfigBean.PositionConfigItem> defaultConfigs = bean.getAdConfig();
        if (useBid) {
            defaultConfigs = new ArrayList<>();
            defaultConfigs.add(new PositionConfigBean.PositionConfigItem());
        }
        AdErrorInfo errorInfo = null;
        if (AppInitializer2.isSessionValid()) {
            errorInfo = new AdPlatformFilter();
        }
        boolean 当处于广告错误页面上的时候的提醒 = false;
        AdSlotConfig2.AdRequestInfo requestInfo = new AdSlotConfig2.AdRequestInfo();
        requestInfo.setRequest(adRequest);
        requestInfo.setTimestamp(requestTime);
        AdShowController2 showQueue = null;
        AdDisplayController cacheQueue = null;
        for (PositionConfigBean.PositionConfigItem item : configs) {
            if (errorInfo != null && errorInfo.isFiltered(item)) {
                当处于广告错误页面上的时候的提醒 = true;
                continue;
            }
            AdLoader loader = createAdLoader(slotKey, context, item, callback, nativeAdBean, adRequest, requestTime, sourceTag, handler, sourceType);
            if (loader == null) {
                String adPlatform = item.getAdPlatform();
                String msg = StringDecoder.decode("") + adPlatform;
                String platformMessage = adPlatform + StringDecoder.decode("");
            } else {
                loader.setPositionConfig(bean);
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                item.getAdId();
                PlatformFilter platformFilter = new PlatformFilter();
                if (platformFilter.isPlatformFiltered(item)) {
                    EventReporter3.reportFilterReason(loader.getStatisticsAdBean(), 1);
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                } else if (platformFilter.isPlatformBlocked(item)) {
                    EventReporter3.reportFilterReason(loader.getStatisticsAdBean(), 2);
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                } else if (platformFilter.isExcluded(item)) {
                    EventReporter3.reportFilterReason(loader.getStatisticsAdBean(), 3);
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                } else {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    if (loader.isSupportBidding()) {
                        AdSlotConfig2 enviroment = new AdSlotConfig2();
                        enviroment.setHandler(handler);
                        enviroment.setPriority(0);
                        enviroment.setSubtitle(sourceTag);
                        enviroment.setSlotId(slotId);
                        enviroment.setListener(callback);
                        enviroment.setContext(context);
                        enviroment.setStatus(nativeAdBean);
                        enviroment.setLabel(bean.getStgId());
                        enviroment.setWidth(sourceWidth);
                        enviroment.setTag(slotKey);
                        enviroment.setRequestInfo(requestInfo);
                        enviroment.setEnabled(autoStrategy);
                        enviroment.setCount(count);
                        enviroment.setTitle(name);
                        enviroment.setVisible(virtual);
                        if (preferCached) {
                            if (!loader.isCacheSupported()) {
                                loader.setCacheEnabled(false);
                                EventReporter3.reportLoadFailure(loader.getStatisticsAdBean(), 508, StringDecoder.decode(""));
                                String failureMessage = StringDecoder.decode("") + item.getAdPlatform();
                            } else {
                                if (cacheQueue == null) {
                                    cacheQueue = new AdDisplayController(enviroment);
                                    cacheQueue.setMaxSize(sourceCount);
                                    cacheQueue.setManager(createLoader(cacheQueue, autoStrategy, useBid));
                                }
                                cacheQueue.appendLoader(loader);
                                loader.getStatisticsAdBean().setSourceIndex(cacheQueue.getLogBuilder());
                            }
                        } else {
                            if (showQueue == null) {
                                showQueue = new AdShowController2(enviroment);
                                showQueue.setMaxSize(sourceCount);
                                showQueue.setManager(createLoader(showQueue, autoStrategy, useBid));
                            }
                            showQueue.appendLoader(loader);
                            loader.getStatisticsAdBean().setSourceIndex(showQueue.getLogBuilder());
                        }
                    }
                }
            }
        }
        int lastPriority = -1;
        AdWaterfall lastHandler = null;
        AdWaterfall formerHandler = null;
        // items sharing a priority go into the same link; a new priority starts the next link of the chain
        for (PositionConfigBean.PositionConfigItem item : defaultConfigs) {
            boolean reuseMode = autoStrategy || useBid;
             AdLoader decrement = null;
            if (!reuseMode) {
                LoadResult processResult = loadPositionItem(ctx, item, counter, errorInfo);
                当处于广告错误页面上的时候的提醒 |= processResult.handled;
                 decrement = processResult.loader;
                if (decrement == null) {
                    TextUtils.isEmpty(processResult.message);
                    continue;
                } else {
                    navigator.handleLoader(decrement);
                }
            }
            int priority = item.getPriority();
            if (reuseMode) {
                priority = 1;
            }
            if (lastPriority != priority) {
                 AdSlotConfig2 environment = new AdSlotConfig2();
                environment.setHandler(handler);
                environment.setPriority(priority);
                environment.setSubtitle(sourceTag);
                environment.setSlotId(slotId);
                environment.setListener(callback);
                environment.setContext(context);
                environment.setStatus(nativeAdBean);
                environment.setLabel(bean.getStgId());
                environment.setTag(slotKey);
                environment.setRequestInfo(requestInfo);
                environment.setWidth(sourceWidth);
                environment.setEnabled(autoStrategy);
                environment.setCount(count);
                environment.setTitle(name);
                environment.setVisible(virtual);
                 AdWaterfall chainWrapper;
                if (autoStrategy) {
                    if (preferCached) {
                        chainWrapper = new AdFlowController(environment, bean);
                    } else {
                             chainWrapper = new AdWaterfallLoader(environment, bean);
                    }
                } else {
                    if (useBid) {
                        if (preferCached) {
                            chainWrapper = new AdHybridLoader(environment, bean);
                        } else {
                            chainWrapper = new PositionAdLoader3(environment, bean);
                        }
                    } else {
                        if (preferCached) {
                                 chainWrapper = new AdFallbackHandler(environment);
                        } else {
                                 chainWrapper = new AdDispatcher2(environment);
                        }
                    }
                }
                 AdQueueManager bindingManager = preferCached ? cacheQueue : showQueue;
                if (bindingManager != null) {
                    chainWrapper.setQueueManager(bindingManager);
                }
                chainWrapper.setMaxSize(sourceCount);
                if (formerHandler == null) {
                    formerHandler = chainWrapper;
                } else {
                    lastHandler.setParent(chainWrapper);
                }
                lastHandler = chainWrapper;
                lastPriority = priority;
            }
            if ((!reuseMode) && decrement != null) {
                lastHandler.appendLoader(decrement);
            }
        }
        if (当处于广告错误页面上的时候的提醒) {
            Toast.makeText(AppInitializer2.getApplicationSafe(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
        AdQueueManager queueManager = preferCached ? cacheQueue : showQueue;
        if (!autoStrategy) {
            navigator.dispatch(queueManager, sourceTag);
        }
        if (queueManager != null) {
            if (formerHandler != null) {
                queueManager.setProvider(formerHandler);
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return queueManager;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return formerHandler;
    }
}
