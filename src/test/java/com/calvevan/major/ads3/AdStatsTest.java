package com.calvevan.major.ads3;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adunit.kuaishoucore.KuaiShouAdLoaderGenerator;
import com.cyridor.yun.major.adunit.kuaishoucore.KuaiShouSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdCacheManager;
import unnamed.AdLoadListener;
import unnamed.AdStatsTracker;
import unnamed.NativeAdInfo;

/**
 * The show counts: each loaded ad counts for its ad type (today, today without the excluded
 * network, all time) and its network, each shown position for the position, kept in the
 * mediation's store. The excluded network's name and the total's key are hidden (empty), like the
 * Kuaishou network's own name, so a Kuaishou ad counts as the excluded network and its count and
 * the total share one key.
 */
@RunWith(RobolectricTestRunner.class)
public class AdStatsTest {

    private AdLoader feedLoader(Activity activity) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform("kuaishou");
        item.setAdId("9001001");
        item.setAdType(KuaiShouAdLoaderGenerator.TYPE_FEED);
        return new KuaiShouAdLoaderGenerator().createLoader(activity, new KuaiShouSource(), item,
                new AdLoadListener() { }, new NativeAdInfo(), "ads3-stats");
    }

    @Test
    public void loadsAndShowsAreCountedByTypeNetworkAndPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdStatsTracker tracker = new AdStatsTracker();

        tracker.recordAdLoad(feedLoader(activity));
        tracker.recordAdLoad(feedLoader(activity));
        tracker.recordEvent("ads3-stats");

        int feed = KuaiShouAdLoaderGenerator.TYPE_FEED;
        assertEquals(2, tracker.getRequestCount(feed));
        assertEquals(2, tracker.getShowCount(feed));
        assertEquals(0, tracker.getRequestCount(feed + 1));
        assertEquals(1, tracker.getSourceCount("ads3-stats"));
        assertEquals(0, tracker.getSourceCount("another position"));

        AdCacheManager.TypeShowCounter kept = AdCacheManager.loadTypeShowCounts();
        assertEquals(Integer.valueOf(2), kept.totalTypeShowCountMap.get(feed));
        assertEquals("the Kuaishou ad counts as the excluded network", null, kept.todayTypeShowCountExcludeBingo.get(feed));
        assertEquals(Integer.valueOf(2), AdCacheManager.loadSourcesCounter().sourcesShowCountMap.get(""));
    }
}
