package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseAdLoader2 extends AdSlot2 {
    public final String tag;
    public final PositionConfigBean positionConfig;
    public AdConfigHolder.AdConfigItem adResult;
    /** The strategy file's wait is over and the networks' prices were worked out (no second wait). */
    public boolean bidTimeout;

    public BaseAdLoader2(final AdSlotConfig2 config, final PositionConfigBean positionConfig) {
        super(config, positionConfig);
        this.tag = StringDecoder.decode("") + this.placementId;
        this.slotId = StringDecoder.decode("");
        this.positionConfig = positionConfig;
        this.helper.setPlacementId(slotId);
        this.dispatcher = new AdPositionLoader(this, positionConfig, config, isExpired());
    }

    private void deliverResult(final ResultCallback<Boolean> callback, final Boolean shouldAwait){
        callback.onResult(shouldAwait);
        canRefill();
    }

    private void onAdLoaded(final Boolean shouldAwait){
        dispatchVisibility(AdConfigHolder.hasStrategy(adType, getType()));
        computeLoaderResults(buildPlatformMap(),this);
        this.bidTimeout = true;
    }


    @Override
    public void release() {
        super.release();
    }

    // Returns true only when a timed wait for the cached bundle was queued.
    public boolean tryShow(){
        if(queueManager != null || priority != 1 || bidTimeout){
            return false;
        }

        final String message = logPrefix + StringDecoder.decode("");

        final ResultCallback<Boolean> innerCallback = this::onAdLoaded;

        final Report report = AdCacheManager.getAdPositionBundle();
        if(report != null || !AdFeatureToggle.refreshing().fetching.get()){
            innerCallback.onResult(report != null);
            return false;
        }

        final ResultCallback<Boolean> wrapper = e -> deliverResult(innerCallback,e);
        final CallbackHolder2<Boolean> callbackHolder = new CallbackHolder2<>(wrapper);
        final TimeoutGuard<Boolean> timeoutGuard = new TimeoutGuard<>(callbackHolder, 60, Boolean.FALSE);

        timeoutGuard.setOnTimeout(() -> {
            AdFeatureToggle.refreshing().removeFetchWaiter(timeoutGuard);
        });
        AdFeatureToggle.refreshing().addFetchWaiter(timeoutGuard);
        return true;
    }

    @Override
    public void canRefill() {
        super.canRefill();
    }

    @Override
    public void onAdReady() {
            if(getHandler() != null){
                getHandler().updateBestConfig(this.placementId,this.adResult);
            }
    }

    public final void dispatchVisibility(boolean show) {
            if(getHandler() != null){
                getHandler().reportVisibility(this.placementId,show);
            }
    }

    @Override
    public boolean isCacheValid() {
        if(loaderResults == null || loaderResults.size() == 0) {
            return true;
        }

        boolean allNull = true;
        for(final AdConfigHolder.AdConfigItem item:loaderResults.values()){
            if(item != null){
                allNull = false;
                break;
            }
        }
        if (allNull){
            final String message = StringDecoder.decode("");
        }
        return allNull;
    }

    @Override
    public String getAdUnitId() {
        return tag;
    }

    @Override
    public boolean isDisabled() {
        if (tryShow()){
            this.adResult = AdConfigHolder.AdConfigItem.of(adType, 0.0, 0.0, StringDecoder.decode(""));
            return true;
        }
        return super.isDisabled();

    }

    public final Map<String, Double> buildPlatformMap() {
        Map<String,Double> result = new HashMap<>();
        if(positionConfig == null || positionConfig.getAdConfig() == null) return  result;
        for(final PositionConfigBean.PositionConfigItem item:positionConfig.getAdConfig()){
            result.put(item.getAdPlatform(),0.0);
        }
        return result;
        }
    }
