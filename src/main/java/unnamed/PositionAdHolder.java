/*
 * Holds an ad slot for one position config. The constructor sets the slot id, passes it to helper
 * and creates the AdPositionLoader dispatcher. setPositionConfig keeps this object's field and the
 * dispatcher's config in step.
 */
package unnamed;

import android.os.SystemClock;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

public abstract class PositionAdHolder extends AdSlot2 {

    public final String positionKey = StringDecoder.decode("S01LXV5ocHBrf3t5fdKZptKHpms=") + placementId;
    public PositionConfigBean positionConfig;
    public AdSlotConfig2 adContext;

    public PositionAdHolder(AdSlotConfig2 adContext, PositionConfigBean positionConfig) {
        super(adContext, positionConfig);
        slotId = StringDecoder.decode("1pqm36KBc11Q1Jqv34ai");
        this.adContext = adContext;
        helper.setPlacementId(slotId);
        dispatcher = new AdPositionLoader(this, positionConfig, adContext, isExpired());
    }

    public void updateProgress(long runningTime) {
        // Back-dates the start time by the time already spent: a runningTime of 5000 at clock
        // 20000 sets the start to 15000.
        setStartTime(SystemClock.elapsedRealtime() - runningTime);
    }

    @Override
    public void canRefill() {
        super.canRefill();
    }

    @Override
    public boolean isCacheValid() {
        // The constructor only hands its config to super, so the field stays null and this returns
        // true until setPositionConfig supplies a non-empty config.
        return positionConfig == null || positionConfig.isEmpty();
    }

    @Override
    public String getAdUnitId() {
        return positionKey;
    }

    public void setPositionConfig(PositionConfigBean config) {
        positionConfig = config;
        dispatcher.setConfig(config);
    }

}
