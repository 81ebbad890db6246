package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * The mediation's base loader (AdLoader) under the names PositionAdLoader uses for what the logs
 * show of it: the network's name as its source gives it, the configured platform, the position.
 */
public abstract class BaseAdLoader extends AdLoader {

    /** The network's name as its source gives it. */
    public final String bidderName;
    /** The configured platform (the name logged where the source gives none). */
    public final String bidFloorNote;
    /** The app's ad position that asked. */
    public final String AD_POS_NAME_KEY;

    public BaseAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem item,
                        AdEventListener3 listener, NativeAdInfo nativeAdInfo, String sourceTag) {
        super(context, source, item, listener, nativeAdInfo, sourceTag);
        this.bidderName = getSourceId();
        this.bidFloorNote = getSourceName();
        this.AD_POS_NAME_KEY = sourceTag;
    }
}
