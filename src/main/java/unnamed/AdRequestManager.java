package unnamed;

import android.os.Build;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequestManager implements TaskController {

    public final AdQueueManager adConfig;
    public final String tagPrefix;
    public final String slotId;
    public final AtomicBoolean loadingFlag;

    public AdRequestManager(AdQueueManager config) {
        this.adConfig = config;
        this.loadingFlag = new AtomicBoolean(false);
        this.slotId = config.groupKey;
        this.tagPrefix = config.logTag;
    }

    private void reportResult(Map priceMap) {
        setLoadingState(AdStatusResolver.resolveStatus(adConfig.statusType, adConfig.statusSource,
                adConfig.getStatusInfo()));
        adConfig.recordResults(priceMap, adConfig.provider);
        new XYAdHandler.ResultNotifier(adConfig.callbackTarget).notifyResult();
        BackgroundExecutor.execute(this::prepare);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private void dispatchResult(Map priceMap, Boolean success) {
        String str = tagPrefix + LogFormatter.format("");
        BackgroundExecutor.postTask(() -> {
            reportResult(priceMap);
        });
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public Runnable createTask() {
        Runnable task = () -> prepareLoad();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return task;
    }

    @Override
    public boolean isEnabled() {
        if (adConfig.provider == null) {
            adConfig.isEmpty = true;
            adConfig.isBidding = true;
        } else {
            String str = tagPrefix + LogFormatter.format("");
        }
        if (adConfig.shouldSkip()) {
            String str1 = tagPrefix + LogFormatter.format("");
            requestAd();
            for (int i = 0; i < 10; i++) {}
            return false;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }

    @Override
    public void prepare() {
        if (adConfig.provider != null) {
            adConfig.provider.canRefill();
        } else {
            String str = tagPrefix + LogFormatter.format("");
            adConfig.isCompleted = false;
            if (!adConfig.autoRefresh) {
                adConfig.scheduleRequest();
            } else {
                adConfig.loadAdNow();
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void prepareLoad() {
        adConfig.loadStarted = true;
        String str = tagPrefix + LogFormatter.format("");
        requestAd();
        for (int i = 0; i < 10; i++) {}
    }

    public void requestAd() {
        Map priceMap = collectPrices();
        if (loadingFlag.compareAndSet(false, true)) {
            CallbackHolder2 callbackHolder = new CallbackHolder2<>((ResultCallback<Boolean>) (success -> {
                dispatchResult(priceMap, success);
            }));
            TimeoutGuard timeoutGuard = new TimeoutGuard<>(callbackHolder, 60, false);
            boolean hasStoredToken = TokenStore.hasStoredToken();
            if (hasStoredToken) {
                timeoutGuard.onResult(true);
            } else {
                timeoutGuard.start(() -> {
                    TaskScheduler.get().schedule(timeoutGuard);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                });
                TaskScheduler.get().cancel(timeoutGuard);
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
    }

    @Override
    public void start() {
        AdLoader bestLoader = adConfig.getBestLoader();
        boolean z = true;
        if (bestLoader == null) {
            z = false;
        }

        adConfig.isCompleted = z;
        if (!z) {
            adConfig.clearChain(true);
        }
        adConfig.loadAdNow();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final Map<String, Double> collectPrices() {
        Map<String, Double> priceMap = new HashMap<>();
        AdLoader current = adConfig.headLoader;
        while (current != null) {
            boolean finished = current.isFinished();
            if (!finished && !current.isReady()) {
                current = current.getNextLoader();
            } else {
                String sourceLabel = current.getSource().getSourceType();
                boolean priced = current.isPriced();
                // loaders without a usable price count as -1
                double priceOrCode = (priced || current.priceAvailable)
                        ? current.getPrice()
                        : -1.0d;
                if (!priceMap.containsKey(sourceLabel)) {
                    priceMap.put(sourceLabel, priceOrCode);
                } else {
                    // keep the highest price per source type
                    Double storedValue = priceMap.get(sourceLabel);
                    if (priceOrCode > (storedValue != null ? storedValue.doubleValue() : -1.0d)) {
                        priceMap.put(sourceLabel, priceOrCode);
                    }
                }
                current = current.getNextLoader();
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return priceMap;
    }

    @Override
    public void stop()  {
        if (!adConfig.stopped) {
            adConfig.stopped = true;
            String str = tagPrefix + LogFormatter.format("");

             requestAd();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void setLoadingState(boolean z) {
        if (adConfig.getHandler() != null) {
            adConfig.getHandler().updateLoadState(adConfig.placementId, z);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

}
