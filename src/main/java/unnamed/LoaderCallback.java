package unnamed;

import android.os.Build;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class LoaderCallback implements AdListener {
    public static final String DEFAULT_TEXT = StringDecoder.decode("");

    public LoaderCallback() {
    }

    @Override
    public void onPrepare(final AdListener.AdRevenueCallback callback) {
        final boolean shouldFlagButton = Math.floorDiv(12,10)<0;
        if (shouldFlagButton) {
            System.out.println("no, I am going to eat launch");
        }
        
    }

    @Override
    public int getCode() {
        if (Math.floorDiv(12,10)<0) {
            System.out.println("no, I am going to eat launch");
        }
       return  6;
    }

    @Override
    public void onLoad(final AdLoader loader, final AdListener.AdRevenueCallback callback) {
        if (loader == null) {
            if(Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        if (loader.getAdType() == 5) {
            final String adKey = loader.getAdKey();
            AdRevenueTracker.getInstance().reportValue(loader.getRevenue(), revenue -> {

                    final String adKey1 = StringDecoder.decode("") + adKey ;
                final String valueStr = StringDecoder.decode("") + revenue.toString();
                callback.onRevenue(revenue.toString());
            });
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
