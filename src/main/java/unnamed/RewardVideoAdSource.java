package unnamed;

import android.content.Context;
import android.os.Build;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

public class RewardVideoAdSource extends RewardVideoAdAdapter2 {


    public RewardVideoAdSource(
        Context context,
        AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
        AdEventListener3 adEvent,
        NativeAdInfo nativeAdInfo,
        String pageId) {
        super(context, adSource, positionConfigItem, adEvent, nativeAdInfo, pageId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return AdSourceType.REWARD_VIDEO;
    }

}
