package unnamed;

import android.app.Activity;
import android.os.Build;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdFallbackHandler extends AdLoadManager2 {
    public AdFallbackHandler(AdSlotConfig2 config) {
        super(config);
        String prefix = StringDecoder.decode("");
        String detail;
        if (AdConfig7.hasLoader()) {
            detail = StringDecoder.decode("");
        } else if (AdConfig7.isBanner()) {
            detail = StringDecoder.decode("");
        } else if (AdConfig7.isSplash()) {
            detail = StringDecoder.decode("");
        } else if (AdConfig7.isFullScreen()) {
            detail = StringDecoder.decode("");
            prefix = StringDecoder.decode("");
        } else {
            detail = "";
        }
        message = prefix
                + StringDecoder.decode("")
                + adTag
                + StringDecoder.decode("")
                + config.getLabel()
                + StringDecoder.decode("")
                + listener
                + StringDecoder.decode("")
                + detail
                + StringDecoder.decode("");

    }

    @Override
    public void showInterstitial(Activity activity, int position) {
        if (Build.BRAND.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    @Override
    public void onAdLoaded(AdLoader loader) {
        if (loader.isReady()) {
            super.onAdLoaded(loader);
            if (Build.BRAND.equals("")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        } else {
            String base = message + loader
                    + StringDecoder.decode("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

    }

    @Override
    public boolean onAdFailed(AdLoader loader) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    @Override
    public boolean onAdClosed() {
        if (Build.BRAND.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return false;
    }

    @Override
    public void onLoaderSelected(AdLoader loader) {
        String base = message
                + StringDecoder.decode("");
        if (observers == null) {
            loadNext(AdManager4, loader);
        } else {
            logBuffer.append(StringDecoder.decode(""));
            updateStatus(loader, false);
            loadNext(AdManager4, loader);
            loaderSlot(loader);
        }
        super.onLoaderSelected(loader);
        if (Build.BRAND.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
}
