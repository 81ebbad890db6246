package unnamed;

import android.os.Build;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * AdPositionStrategy，根据平台配置生成广告位的广告项
 */
public class AdPositionStrategy extends AdPositionLoader {


    public AdLoadManager2 source;

    public AdPositionStrategy(AdLoadManager2 source, PositionConfigBean config, AdSlotConfig2 dataSource, boolean enable) {
        super(source, config, dataSource, enable);
        this.source = source;
    }


    /**
     * Preparation of advertising model data
     *
     * @return List<AdItem>
     */
    @Override
    public List<AdItem> wrapItems() {
        List<AdItem> result = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = config.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem item : adConfig) {
                double ecpm = item.getEcpmPrice();
                AdConfigHolder.AdConfigItem platformPolicy = this.findPlatform(item.getAdPlatform());
                Report.Cell cellInfo = null;
                if (platformPolicy != null) {
                    cellInfo = AdConfigHolder.createCell(ecpm, platformPolicy);
                }
                if (cellInfo != null) {
                    if (platformPolicy.threshold > 0 && ecpm < platformPolicy.threshold) {
                        // ecpm below the platform threshold: the item is dropped
                        String message = tag + StringDecoder.decode("") + item.getAdId()
                                + StringDecoder.decode("") + platformPolicy.name
                                + StringDecoder.decode("") + ecpm
                                + StringDecoder.decode("") + platformPolicy.threshold
                                + StringDecoder.decode("");
                        continue;
                    }
                    AdItem adModel = new AdItem();
                    adModel.policy = platformPolicy;
                    adModel.positionItem = item;
                    adModel.suffix = cellInfo;
                    result.add(adModel);

                    if (DebugConfig.isDebug()) {
                        String message = tag
                                + StringDecoder.decode("") + item.getAdId()
                                + StringDecoder.decode("") + item.getAdPlatform()
                                + StringDecoder.decode("") + ecpm
                                + StringDecoder.decode("") + platformPolicy.name
                                + StringDecoder.decode("") + cellInfo.getColumnIndex()
                                + StringDecoder.decode("") + cellInfo.getRowIndex()
                                + StringDecoder.decode("");

                    }
                } else {
                    // no platform config or no matching cell: the item is dropped
                    if (DebugConfig.isDebug()) {
                        String message;
                        if (platformPolicy == null) {
                            message = tag + StringDecoder.decode("") + item.getAdId()
                                    + StringDecoder.decode("") + item.getAdPlatform()
                                    + StringDecoder.decode("") + ecpm
                                    + StringDecoder.decode("") + item.getAdPlatform()
                                    + StringDecoder.decode("");
                        } else {
                            message = tag + StringDecoder.decode("") + item.getAdId()
                                    + StringDecoder.decode("") + item.getAdPlatform()
                                    + StringDecoder.decode("") + ecpm
                                    + StringDecoder.decode("") + platformPolicy.name
                                    + StringDecoder.decode("");
                        }
                    }
                }
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * 将广告项的平台配置交给加载器
     *
     * @param model  广告项
     * @param loader 加载器
     */
    @Override
    public void bindLoader(AdItem model, AdLoader loader) {
        super.bindLoader(model, loader);

        loader.setPlatformConfig(model.policy, model.suffix);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    /**
     * 统计数据报告
     *
     * @param loadList List<AdItem>
     */
    @Override
    public void reportLoaded(List<AdItem> loadList) {
        super.reportLoaded(loadList);
        this.dataSource.getLoadTracker().trackLoaded(dataSource.positionKey, loadList.size());
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    /*
     * Looks up the platform config by key, falling back to the default entry for unknown keys.
     * @param platformKey　 String
     * @return AdConfigHolder.AdConfigItem
     */
    public AdConfigHolder.AdConfigItem findPlatform(String platformKey) {
        String key = source.platformConfigs.containsKey(platformKey) ? platformKey : StringDecoder.decode("");
        AdConfigHolder.AdConfigItem value = source.platformConfigs.get(key);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }


}
