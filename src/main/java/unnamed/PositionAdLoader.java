package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class PositionAdLoader extends BaseAdLoader {

    public PositionAdLoader(final Context mContext, final AdSource source, final PositionConfigBean.PositionConfigItem mItemData, final AdEventListener3 mAdEventListener, final NativeAdInfo mPvLogId, final String adCounts) {
        super(mContext, source, mItemData, mAdEventListener,mPvLogId, adCounts);
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + bidderName;
    }

    @Override
    public void prepare() {
        super.prepare();
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + bidderName;
        String detail = StringDecoder.decode("") + bidderName + StringDecoder.decode("") + bidFloorNote + StringDecoder.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void logDebug(String msg) {
        String adSourceName = bidderName;
        if (TextUtils.isEmpty(bidderName) || StringDecoder.decode("").equals(bidderName)) {
            adSourceName = bidFloorNote;
        }
        String.format(Locale.CHINA, StringDecoder.decode(""), PositionAdLoader.class.getSimpleName(), AD_POS_NAME_KEY, positionId, adSourceName);
        for (int i = 0; i < 10; i++) {}
    }
}
