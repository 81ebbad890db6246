package unnamed;

import android.app.Activity;
import android.os.Build;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdFallbackHandler extends AdLoadManager2 {
    public AdFallbackHandler(AdSlotConfig2 config) {
        super(config);
        String prefix = StringDecoder.decode("");
        String detail;
        if (AdConfig7.isInitial()) {
            detail = StringDecoder.decode("");
        } else if (AdConfig7.isFilled()) {
            detail = StringDecoder.decode("");
        } else if (AdConfig7.isLoadNow()) {
            detail = StringDecoder.decode("");
        } else if (AdConfig7.isScheduled()) {
            detail = StringDecoder.decode("");
            prefix = StringDecoder.decode("");
        } else {
            detail = "";
        }
        logPrefix = prefix
                + StringDecoder.decode("")
                + sourceId
                + StringDecoder.decode("")
                + config.getLabel()
                + StringDecoder.decode("")
                + listener
                + StringDecoder.decode("")
                + detail
                + StringDecoder.decode("");

    }

    @Override
    public void showAd(Activity activity, int position) {
        if (Build.BRAND.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    @Override
    public void loadAd(AdLoader loader) {
        if (loader.isAllowed()) {
            super.loadAd(loader);
            if (Build.BRAND.equals("")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        } else {
            String base = logPrefix + loader
                    + StringDecoder.decode("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

    }

    @Override
    public boolean tryShow(AdLoader loader) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    @Override
    public boolean hasBid() {
        if (Build.BRAND.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return false;
    }

    @Override
    public void onLoaderSelected(AdLoader loader) {
        String base = logPrefix
                + StringDecoder.decode("");
        if (queueManager == null) {
            AdLoaderCache.getStrategy().putLoader(handler.getCacheGroup(), loader);
        } else {
            logBuffer.append(StringDecoder.decode(""));
            detachLoader(loader, false);
            AdLoaderCache.getStrategy().putLoader(handler.getCacheGroup(), loader);
            queueManager.appendLoader(loader);
        }
        super.onLoaderSelected(loader);
        if (Build.BRAND.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
}
