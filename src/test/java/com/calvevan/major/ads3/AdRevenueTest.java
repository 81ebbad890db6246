package com.calvevan.major.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adunit.kuaishoucore.KuaiShouAdLoaderGenerator;
import com.cyridor.yun.major.adunit.kuaishoucore.KuaiShouSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdLoadListener;
import unnamed.AdRevenueTracker;
import unnamed.MMKVFactory;
import unnamed.NativeAdInfo;

/**
 * The revenue count: a loaded ad's price (eCPM, yuan per thousand shows) is added to the day's
 * total and the day's ARPU (total x 100 / 1000, three places, rounded up) goes to the listener
 * and into the tracker's store. The date pattern and the store keys are hidden (empty), so every
 * record counts as a new day and the stored record takes the place of the first day's date: the
 * first ad's ARPU is heard, and each later ad starts the count again without a word.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRevenueTest {

    private AdLoader loadedAd(Activity activity, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform("kuaishou");
        item.setAdId("9001001");
        item.setAdType(KuaiShouAdLoaderGenerator.TYPE_FEED);
        AdLoader loader = new KuaiShouAdLoaderGenerator().createLoader(activity, new KuaiShouSource(), item,
                new AdLoadListener() { }, new NativeAdInfo(), "ads3-revenue");
        loader.setEcpm(ecpm);
        return loader;
    }

    @Test
    public void aLoadedAdsPriceGivesTheDaysArpuToTheListenerAndTheStore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRevenueTracker tracker = new AdRevenueTracker();
        List<String> heard = new ArrayList<>();

        tracker.onAdLoaded(loadedAd(activity, 15.5), heard::add);
        assertEquals(1, heard.size());
        assertEquals("1.550", heard.get(0));
        AdRevenueTracker.RevenueRecord record = JSON.parseObject(
                MMKVFactory.getMMKV(AdRevenueTracker.storeName).getString(AdRevenueTracker.recordKey, null),
                AdRevenueTracker.RevenueRecord.class);
        assertEquals(1, record.currentAdShowCount);
        assertEquals("15.5", record.accumulativeEcpm);
        assertEquals("1.550", record.accumulativeArpu);

        tracker.onAdLoaded(loadedAd(activity, 8.0), heard::add);
        assertEquals("not the first day any more: nothing heard", 1, heard.size());
        assertEquals(1, tracker.adShowCount);
        assertEquals("8.0", tracker.totalEcpm.toString());
        assertTrue(tracker.getAdLimit() > 0);
    }
}
