package unnamed;

import android.os.Build;
import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdWaterfallController implements TaskController, PositionConfigCallback {

    public final AdQueueManager host;
    public final XYAdHandler adHandler;
    public final String appId;
    public final AtomicBoolean initialized;
    public String logPrefix;

    public long startTime;
    public volatile boolean finished;
    public volatile boolean loaded;

    public final Runnable timeoutTask = () -> onTimeout();

    public AdWaterfallController(AdQueueManager queue) {
        this.host = queue;
        this.appId = queue.placementId;
        this.adHandler = queue.handler;
        this.initialized = new AtomicBoolean(false);
        this.finished = false;
    }

    private void onTimeout() {
        onError(500, StringDecoder.decode(""));
        finished = true;
    }

    private void runDelayedLoad() {
        host.autoMode = true;
        String log = logPrefix + StringDecoder.decode("");
        loadAds();
    }

    @Override
    public Runnable createTask() {
        return () -> runDelayedLoad();
    }

    public final String serializeMap(Map<? , ?> map) {
        if (map != null && DebugConfig.isEnabled()) {
            return JSON.toJSONString(map);
        }
        return "";
    }

    public final void reportBestPrice(double bestPrice, String bestSource, String placementId) {
        XYAdHandler.StatRecorder adHandlerWrapper = new XYAdHandler.StatRecorder(adHandler);
        adHandlerWrapper.recordBestPrice(bestPrice, bestSource, placementId);
    }

    @Override
    public boolean isEnabled() {
        logPrefix = host.logPrefix;
        if (host.provider == null) {
            markRequested();
        }
        String log = logPrefix + StringDecoder.decode("");
        boolean empty = host.isEmpty();
        if (empty) {
            String logPrefix = this.logPrefix + StringDecoder.decode("");
            markRequested();
            prepare();
            return false;
        } else {
            return true;
        }
    }

    public void dispatchRequest(Map<String, Double> extraParams, PositionConfigCallback callback) {
        boolean valid = AppInitializer2.isSessionValid();
        if (valid) {
            String log = logPrefix + StringDecoder.decode("") + serializeMap(extraParams);
        }
        PositionConfigRequest request = PositionConfigRequest.builder()
                .withContext(host.context)
                .withAdHandler(host.handler)
                .withPlacementId(host.placementId)
                .withType(host.getType())
                .withOffset(host.handler.getOffset())
                .withThreshold(host.handler.getThreshold())
                .withCount(1)
                .withExtras(extraParams)
                .withCallback(callback)
                .build();
        startTime = SystemClock.uptimeMillis();
        AdPositionConfigManager configManager = AdPositionConfigManager.getInstance(host.context);
        configManager.loadPositionConfig(request);
    }

    @Override
    public void prepare() {
        if (host.provider != null && isFinished()) {
            String log = logPrefix + StringDecoder.decode("");
            host.provider.canRefill();
        } else {
            if (!isFinished()) {
                String log = logPrefix + StringDecoder.decode("");
            } else {
                String log = logPrefix + StringDecoder.decode("");
            }
            host.finished = false;
            markRequested();
            boolean status = host.autoRefresh;
            if (status) {
                host.retryLoadNow();
            } else {
                host.scheduleRequest();
            }
        }
    }

    public final boolean isFinished() {
        return loaded;
    }

    public final void markRequested() {
        host.isEmpty = true;
        host.isBidding = true;
    }

    @Override
    public void start() {
        AdLoader bestAdLoader = host.getBestLoader();
        boolean z = false;
        if (bestAdLoader != null) {
            z = true;
        }
        host.finished = z;
        if (!z) {
            host.clearChain(true);
        }
        host.retryLoadNow();
    }

    /** The position-config request answered (PositionConfigCallback's name for it is onSuccess). */
    @Override
    public void onSuccess(PositionConfigBean config) {
        onConfigLoaded(config);
    }

    public void onConfigLoaded(PositionConfigBean config) {
        String log = logPrefix + StringDecoder.decode("");
        host.timeoutHandler.removeCallbacks(timeoutTask);
        if (finished) {
            String logPrefix = this.logPrefix + StringDecoder.decode("");
            return;
        }
        boolean validConfig = config != null && config.getAdConfig() != null && config.getAdConfig().size() != 0;
        if (validConfig) {
            if (!(host.provider instanceof PositionAdHolder)) {
                String configErrorLog = logPrefix + StringDecoder.decode("");
                onError(-500, StringDecoder.decode(""));
            } else {
                String log2 = logPrefix + StringDecoder.decode("");
                loaded = true;
                long elapsed = SystemClock.uptimeMillis() - startTime;
                PositionAdHolder adHolder = (PositionAdHolder) host.provider;
                adHolder.updateProgress(elapsed);
                adHolder.setPositionConfig(config);
                prepare();
            }
        } else {
            String warnLog = logPrefix + StringDecoder.decode("");
            onError(-500, StringDecoder.decode(""));
        }
    }

    public void loadAds() {
        boolean firstLoad = this.initialized.compareAndSet(false, true);
        if (!firstLoad) {
            return;
        }
        Map<String, Double> sourcePrices = collectSourcePrices();

        final Map<String, Double> filteredPrices = filterOutSource(sourcePrices);
        XYAdHandler.StatRecorder adHandlerWrapper = new XYAdHandler.StatRecorder(this.host.handler);
        adHandlerWrapper.recordRequest();
        // Give up waiting for the position config after 5 seconds
        this.host.timeoutHandler.postDelayed(this.timeoutTask, 5000L);
        dispatchRequest(filteredPrices, this);
    }

    public final Map<String, Double> filterOutSource(Map<String, Double> sourcePrices) {
        Map<String, Double> result = new HashMap<>();
        Set<Map.Entry<String, Double>> entries = sourcePrices.entrySet();
        for (Map.Entry<String, Double> entry : entries) {
            String currentSource = entry.getKey();
            String excludedSource = StringDecoder.decode("");
            boolean notExcluded = !currentSource.equals(excludedSource);
            if (notExcluded) {
                String key = entry.getKey();
                Double value = entry.getValue();
                result.put(key, value);
            }
        }
        return result;
    }

    public final Map<String, Double> collectSourcePrices() {
        double bestBid = 0.0;
        String bestSource = StringDecoder.decode("");
        Map<String, Double> priceMap = new HashMap<>();
        AdLoader loader = host.headLoader;
        while (loader != null) {
            boolean hasConfig = loader.getConfig() != null;
            if (hasConfig || loader.started) {
                String sourceType = loader.getSource().getSourceType();
                boolean hasBidding = loader.isBidding();
                double currentPrice = -1.0;
                if (hasBidding || loader.loadSucceeded) {
                    currentPrice = loader.getEcpm();
                }
                boolean contains = priceMap.containsKey(sourceType);
                if (!contains) {
                    priceMap.put(sourceType, currentPrice);
                } else {
                    Double existingPrice = priceMap.get(sourceType);
                    double current = existingPrice != null ? existingPrice : -1.0;
                    boolean priceHigher = currentPrice > current;
                    if (priceHigher) {
                        priceMap.put(sourceType, currentPrice);
                    }
                }

                if (currentPrice > bestBid) {
                    bestBid = currentPrice;
                    bestSource = sourceType;
                }
            }
            AdLoader nextLoader = loader.getNext();
            loader = nextLoader;
        }
        String placementId = host.placementId;
        reportBestPrice(bestBid, bestSource, placementId);
        return priceMap;
    }

    /** The position-config request failed (PositionConfigCallback's name for it is onFail). */
    @Override
    public void onFail(int errorCode, String errorMsg) {
        onError(errorCode, errorMsg);
    }

    public void onError(int errorCode, String errorMsg) {
        String logPrefix = this.logPrefix + StringDecoder.decode("") + errorCode + StringDecoder.decode("") + errorMsg;
        host.timeoutHandler.removeCallbacks(timeoutTask);
        if (finished) {
            return;
        }
        if (adHandler != null) {
            boolean destroyed = adHandler.isHidden();
            if (!destroyed) {
                long reqTime = SystemClock.uptimeMillis();
                int hashCode = adHandler.hashCode();
                AdPositionConfig config = new AdPositionConfig();
                config.setSpacing(hashCode);
                config.setPlacementId(host.placementId);
                String sourceName = adHandler.getPositionName();
                config.setSourceName(sourceName);
                config.setOffset(startTime);
                config.setExpiresAt(reqTime);
                config.setNote2(StringDecoder.decode(""));
                config.setCount(errorCode);
                config.setSummary2(errorMsg);
                config.setAlias(StringDecoder.decode(""));
                String channelCode = AppInitializer2.getChannelId();
                config.setChannelCode(channelCode);
                config.setSortOrder(4);
                EventReporter3.uploadBean(config);
                prepare();
                return;
            }
        }
    }

    @Override
    public void stop() {
        if (!host.started) {
            host.started = true;
            String log = logPrefix + StringDecoder.decode("");
            loadAds();
        }
    }
}
