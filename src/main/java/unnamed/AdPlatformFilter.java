/*
 * Decides whether an ad position passes verification by looking up its ad platform in a persistent
 * key-value store. isPositionAllowed reads the position's platform and returns the answer from
 * isPlatformEnabled unchanged.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * 广告平台过滤
 *
 */
public class AdPlatformFilter implements AdErrorInfo {

    public static final String LOG_TAG = StringDecoder.decode("S01LXV5odXF2ZnN/cHtw");

    /**
     * 判断广告位是否能够通过广告验证
     *
     * @param positionConfigItem 当前广告位配置
     * @return true：可以通过广告验证；false：无法通过广告验证
     */
    @Override
    public boolean isPositionAllowed(PositionConfigBean.PositionConfigItem positionConfigItem) {
        String platform = positionConfigItem.getAdPlatform();
        // The result depends only on the platform; the ad id is read only for the discarded
        // message text.
        boolean checkResult = isPlatformEnabled(platform);
        // 仅拼接提示文本，不做输出
        if (checkResult) {
            StringDecoder.decode("DgkFBAgKDAkJDgkFBAgKDAkJDgkFBAgKDAkJDgkFBAgKDAkJDgkFBAgKDAkJDgkFBAgKDA==");
            StringDecoder.decode("Dg==");
            String message = StringDecoder.decode("DtGphNGPnNCMs9KlmHFSU0FT2pWN0KiV2ZqK1ImW3q+z2Yuz1Y+c0ZKz1Lyt3Iii3IyI1KW+1Y6o1omt") +
                    platform +
                    StringDecoder.decode("HxQ=") +
                    positionConfigItem.getAdId();
            StringDecoder.decode("Dg==");
            StringDecoder.decode("DgkFBAgKDAkJDgkFBAgKDAkJDgkFBAgKDAkJDgkFBAgKDAkJDgkFBAgKDAkJDgkFBAgKDA==");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return checkResult;
    }

    /**
     * 判断广告平台是否能够通过广告验证
     *
     * @param platform 广告平台相应的key
     * @return true：可以通过广告验证；false：无法通过广告验证
     */
    public final boolean isPlatformEnabled(String platform) {
        // A platform counts as enabled only when the stored flag under its upper-cased key is
        // false. A missing key yields the default true, so a platform never written to the store
        // is rejected. Example: platform "abc" reads key "ABC"; stored false gives true, while
        // stored true or absent gives false. A null platform throws from toUpperCase.
        boolean enabled = !MmkvFactory.get(StringDecoder.decode("d1FaTFJocFBrYFtNS1ZS"))
                .getBoolean(platform.toUpperCase(), true);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return enabled;
    }
}
