package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 广告位ID管理的类,
 * 一个广告位ID可以申请多条广告,这里维护
 * 1. 按广告位ID,所有的广告数据
 */
public class AdPositionLoader implements AdDispatcher3 {

    public String tag;

    public String positionId;
    public PositionConfigBean config;
    public AdWaterfall dataSource;
    public boolean realtime;
    public AdSlotConfig2 requestParams;

    public AdPositionLoader(AdWaterfall dataSource, PositionConfigBean config, AdSlotConfig2
            requestParams, boolean realtime) {
        this.realtime = realtime;
        this.config = config;
        this.dataSource = dataSource;
        this.requestParams = requestParams;
    }

    private void loadAndReport(AdResultCallback callback) {
        //1. 加载PositionConfig的广告,按配置的生成AdItem
        String msg = tag + StringDecoder.decode("");

        List<AdItem> list = wrapItems();
        //生成结果列表,按ecpm-DESC排序
        List<AdItem> adItems = sortList(list, new EcpmComparator());

        //restOrder:  告诉1-n 顺位
        final List<AdItem> rankedItems = assignRanks(adItems);

        String sizeMsg = tag
                + StringDecoder.decode("")
                + rankedItems.size();

        List<AdItem> loaded = loadAll(rankedItems);
        ThreadUtils.post(() -> callback.onResult(loaded));
    }

    /**
     * 给所有config的List ad 进行restOrder 顺位
     */
    public List<AdItem> assignRanks(List<AdItem> sortedItems) {
        double lastEcpm = -999;
        int lastRank = 0;
        for (AdItem item : sortedItems) {
            double ecpm = item.positionItem.getEcpmPrice();
            if (lastEcpm != ecpm) {
                lastRank++;
            }
            item.index = lastRank;
            lastEcpm = ecpm;

            if (DebugConfig.isDebug()) {
                //2. log
                String msg = tag + StringDecoder.decode("") + item.positionItem.getAdId()
                        + StringDecoder.decode("") + ecpm
                        + StringDecoder.decode("") + lastRank;
            }
        }
        return sortedItems;
    }

    /*
     * PositionConfigBean.PositionConfigItem 转成AdItem
     *
     * 生成AdItem
     */
    public List<AdItem> wrapItems() {
        List<AdItem> items = new ArrayList<>();

        ArrayList<PositionConfigBean.PositionConfigItem> ads = config.getAdConfig();
        if (ads == null || ads.size() <= 0) {
            return items;
        }

        AdItem item;
        for (PositionConfigBean.PositionConfigItem ad: ads) {
            item = new AdItem();
            item.positionItem = ad;
            items.add(item);
        }
        return items;
    }

    public void bindLoader(AdItem item, AdLoader loader) {
        loader.rank = item.index;
        item.loader = loader;
    }


    public AdLoaderDispatcher.LoadResult loadItem(PositionConfigBean.PositionConfigItem item,
                                                  AdConfig3.SourcesCounter counter,
                                                  AdLoaderDispatcher.AdRequestContext params,
                                                  @Nullable AdErrorInfo errorInfo) {

        AdLoaderDispatcher.LoadResult result = AdLoaderDispatcher.loadPositionItem(params, item,
                counter, errorInfo);

        if (result.loader == null) {
            if (!TextUtils.isEmpty(result.message)) {
                String msg = tag + result.message;
            }
        }

        return result;
    }
    /**
     * 通过Collections.sort 工具,按EcpmComparator排序(参数comparator未使用)
     */
    public List<AdItem> sortList(List<AdItem> list, Comparator<AdItem> comparator) {
        Collections.sort(list, new EcpmComparator());
        return list;
    }

    @Override
    public void loadAds(@MainThread AdResultCallback<List<AdItem>> callback) {
        ThreadUtils.execute(() -> loadAndReport(callback));
    }

    @Override
    public void init(String positionId, String tag) {
        this.tag = tag;
        this.positionId = positionId;
    }

    @Override
    public void setConfig(PositionConfigBean config) {
        this.config = config;
    }

    public static final class EcpmComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            return compare((AdItem) (o1), (AdItem) o2);
        }

        public int compare(AdItem o1, AdItem o2) {
            double ecpm1 = o1.positionItem.getEcpmPrice();
            double ecpm2 = o2.positionItem.getEcpmPrice();

            if (o1 == o2) {
                return 0;
            }
            if (ecpm1 > ecpm2) {
                //DESC, 返回-1
                return -1;
            } else {
                //两个相等的时候,也返回1
                return 1;
            }
        }
    }

    public AdLoaderDispatcher.AdRequestContext buildParams() {

        AdLoaderDispatcher.AdRequestContext params = new AdLoaderDispatcher.AdRequestContext();
        params.slotKey = dataSource.placementId;
        params.preferCached = realtime;
        params.context = dataSource.context;
        params.positionBean = config;
        params.handler = dataSource.handler;
        params.adRequest = dataSource.pageConfig.request;
        params.requestTime = dataSource.pageConfig.timestamp;
        return params;
    }

    public void reportLoaded(List<AdItem> loaded) {

        String msg = tag + StringDecoder.decode("");

    }

    /**
     * 加载一组广告位
     *
     * @return 加载到loader的AdItem, 不可修改
     */
    public List<AdItem> loadAll(List<AdItem> items) {
        String msg = tag + StringDecoder.decode("");

        List<AdItem> fetchedItems = new ArrayList<>();

        AdConfig3.SourcesCounter counter = AdFeatureToggle.refreshing().getSourceConfig(dataSource.getType());

        AdPlatformFilter errorInfo = AppInitializer.isSessionValid() ? new AdPlatformFilter() : null;

        AdTracker adTracker = new AdTracker(dataSource.getSourceId());
        AdLoaderDispatcher.AdRequestContext params = buildParams();
        boolean handled = false;
        AdLoaderDispatcher.LoadResult result;

        for (AdItem item: items) {
            result = loadItem(item.positionItem, counter, params, errorInfo);

            handled = handled|| result.handled;
            AdLoader loader = result.loader;
            if (loader != null) {
                bindLoader(item, loader);
                fetchedItems.add(item);
                adTracker.handleLoader(loader);
                dataSource.appendLoader(loader);
            }
        }

        if (handled) {
            Toast.makeText(AppInitializer.getApplicationSafe(),
                    StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }

        if (DebugConfig.isDebug()) {
            if (fetchedItems.size() > 0) {
                for (AdItem item : fetchedItems) {
                    //3.log
                    String fetchMsg = tag + StringDecoder.decode("")
                            + item.positionItem.getAdId() + StringDecoder.decode("")
                            + item.loader.getLoaderName() + StringDecoder.decode("")
                            + item.loader.rank
                            + StringDecoder.decode("");
                }

            }
        }

        List<AdItem> loadedList = Collections.unmodifiableList(fetchedItems);

        //4. 上报 loaded
        reportLoaded(loadedList);

        return loadedList;
    }
}
