package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

public class DefaultAdLoader extends CommonAdLoader {

    public DefaultAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 listener,
                           NativeAdInfo nativeAdInfo, String tongjiData) {
        super(context, source, positionConfigItem, listener, nativeAdInfo, tongjiData);
        //设置加载器类型
        loaderType = 45;
    }
}
