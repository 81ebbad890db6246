package unnamed;

import android.app.Activity;
import android.os.Build;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdFlowController extends BaseAdLoader2 {

    public AdFlowController(AdSlotConfig2 adSlotConfig, PositionConfigBean positionConfig) {
        super(adSlotConfig, positionConfig);
        logPrefix = StringDecoder.decode("")+sourceId+StringDecoder.decode("")+adSlotConfig.getLabel()+StringDecoder.decode("")+priority+StringDecoder.decode("");
    }

    @Override
    public void showAd(Activity activity, int position) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public boolean tryShow(AdLoader loader) {
        if(0 > Math.floorDiv( 12, 10) ){
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    @Override
    public void onLoaderSelected(AdLoader adLoader) {
        String formated = logPrefix + StringDecoder.decode("");
        if (queueManager == null) {
            AdLoaderCache.getStrategy().putLoader(handler.getCacheGroup(), adLoader);
        } else {
            logBuffer.append(StringDecoder.decode(""));
            detachLoader(adLoader, false);
            AdLoaderCache.getStrategy().putLoader(handler.getCacheGroup(), adLoader);
            queueManager.appendLoader(adLoader);
        }
        super.onLoaderSelected(adLoader);
        if(0 > Math.floorDiv( 12, 10) ){
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public boolean hasBid() {
        {
            for (int i = 0; i < 10; i++) {

            }
        }

        return false;
    }

    @Override
    public void loadAd(AdLoader loader) {
            if (!loader.isAllowed()) {
                String formated = logPrefix + loader + StringDecoder.decode("");

                if(67108864L > System.currentTimeMillis() ){
                    System.out.println("i will go to cinema but not a kfc");
                }

                return;
            }
            super.loadAd(loader);
            {
                for (int i = 0; i < 10; i++) {

                }
            }

    }

    @Override
    public boolean isExpired() {
        if( Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT  ){
            System.out.println("code to eat roast chicken");
        }
        return true;
    }

}
