package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 广告位槽，负责连接广告配置与广告调度器。
 * <p>
 * 维护广告列表与刷新逻辑。
 */
public abstract class AdSlot2 extends AdLoadManager2 {

    public String slotId;
    public AdDispatcher3 dispatcher;
    public List<AdItem> loadedAds;
    public final AdHelper2 helper;
    /** The head loader when the ranked list was last set (for the scheduler log). */
    public AdLoader currentLoader;

    /**
     * 构造广告位实例。
     *
     * @param loader  广告加载配置。
     * @param position 该广告位对应的位置配置。
     */
    public AdSlot2(AdSlotConfig2 loader, PositionConfigBean position) {
        super(loader);
        waitingForBest = true;
        helper = new AdLoadScheduler(this);
    }

    /**
     * 设置广告列表，同步给调度器并刷新。
     *
     * @param ads 广告条目列表。
     */
    private void setAdList(List ads) {
        loadedAds = ads;
        helper.setEntries(ads);
        refreshAd();
    }

    /**
     * 刷新广告状态并触发预加载。
     */
    public void refreshAd() {
        if (destroyed) {
            return;
        }
        loaderList.clear();
        if (isEmpty()) {
            String names = logPrefix + StringDecoder.decode("");
            onNoAdError();
            return;
        }
        logBuffer.append(slotId).append(StringDecoder.decode(""));
        helper.preloadNext();
        currentLoader = headLoader;
    }

    @Override
    public void release() {
        super.release();
        helper.destroy();
        loadedAds = null;
    }

    @Override
    public boolean canPrecede(AdLoader entry) {
        return helper.canLoad(entry);
    }

    @Override
    public void canRefill() {
        String names = logPrefix + StringDecoder.decode("") + slotId + StringDecoder.decode("");
        prepareLoad();
        if (isDisabled()) {
            return;
        }
        if (isCacheValid()) {
            String format = slotId + StringDecoder.decode("");
            onAdReady();
            onNoAdError();
            return;
        }
        dispatcher.loadAds(list -> setAdList(list));
    }

    /**
     * 准备广告加载参数，重置并配置调度与分发组件。
     */
    public void prepareLoad() {
        helper.release();
        helper.configure(sourceId, logPrefix, getAdUnitId());
        dispatcher.init(getAdUnitId(), logPrefix);
    }

    public boolean isDisabled() {
        return false;
    }

    /**
     * 获取当前广告位对应的配置标识。
     *
     * @return 广告位ID字符串。
     */
    public abstract String getAdUnitId();

    /**
     * 判断缓存广告是否有效。
     *
     * @return 缓存是否仍有效。
     */
    public abstract boolean isCacheValid();

    /**
     * 判断广告是否已过期。
     *
     * @return 是否过期。
     */
    public abstract boolean isExpired();

    @Override
    public boolean isLoaderValid(AdLoader entry) {
        return super.isLoaderValid(entry) || entry.isLoadCompleted();
    }

    @Override
    public void loadAd(AdLoader entry) {
        helper.load(entry, false);
        super.loadAd(entry);
        helper.addLoader(entry, false);
    }

    @Override
    public void onLoaderStart(AdLoader entry) {
        helper.load(entry, true);
        super.onLoaderStart(entry);
        helper.addLoader(entry, true);
    }

    public boolean isReady() {
        return AdFeatureFlags.isEnabled();
    }

    @Override
    public boolean isEmpty() {
        return super.isEmpty() || loadedAds == null || loadedAds.size() == 0;
    }

    @Override
    public void scheduleFetch() {

    }

    public boolean isHigherPrice(AdLoader entry1, AdLoader entry2) {
        return helper.compareLoaders(entry1, entry2);
    }

    public void onReset() {
        helper.pause();
    }

    @Override
    public void clearChain(boolean force) {

    }

    @Override
    public void startScheduler() {
        if (isReady()) {
            getAdUnitId();
            String table = logPrefix + StringDecoder.decode("");
            AdLoader entry = headLoader;
            while (entry != null) {
                String info = helper.describeLoader(entry);
                getAdUnitId();
                String format = logPrefix + StringDecoder.decode("") + entry.getSource() + StringDecoder.decode("") + entry.rank + StringDecoder.decode("") + info;
                entry = entry.getNext();
            }
            if (currentLoader != null) {
                getAdUnitId();
                String format = logPrefix + StringDecoder.decode("") + currentLoader.getSource() + StringDecoder.decode("") + currentLoader.rank + StringDecoder.decode("") + currentLoader.getEcpm() + StringDecoder.decode("");
            }
            getAdUnitId();
            String timetaken = logPrefix + StringDecoder.decode("");
        }
        super.startScheduler();
    }

    /**
     * 缓存广告有效时调用，供子类扩展。
     */
    public void onAdReady() {}
}
