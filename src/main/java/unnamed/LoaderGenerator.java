package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/** Makes a network's loader for one configured ad (by its ad type); null when the network has none for it. */
public interface LoaderGenerator {
    AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                          AdEventListener3 listener, NativeAdInfo nativeAdInfo, String positionId);
}
