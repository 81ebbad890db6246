package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class FallbackAdLoader extends AdLoader {
    public final AtomicBoolean started = new AtomicBoolean(false);

    @Override
    public void loadAd() {
        // Always reports a failure and moves on to the next loader
        onLoadFailed(-100, StringDecoder.decode(""));
        loadNext();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void showAd(Activity activity) {
        CROWD_ID_KEY.getView().setVisibility(0);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public boolean isReady() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    public FallbackAdLoader(Context context, AdPlatformInfo adPlatformInfo, PositionConfigBean.PositionConfigItem positionConfigItem, AdHolder adHolder, AdCounter adCounter, String adPosition) {
        super(context, adPlatformInfo, positionConfigItem, adHolder, adCounter, adPosition);
    }
}
