package com.calvevan.major.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.calvevan.major.AppRunner;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.cyridor.yun.major.adunit.kuaishoucore.KuaiShouAdLoaderGenerator;
import com.cyridor.yun.major.adunit.kuaishoucore.KuaiShouSource;
import com.kwad.sdk.api.KsAdSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdConfigProvider;
import unnamed.AdFallbackHandler;
import unnamed.AdLoaderCache;
import unnamed.AdLoaderCacheEntry;
import unnamed.AdSlotConfig2;
import unnamed.NativeAdInfo;

/**
 * The cached links of the waterfall (the strategy builder makes them for a position that prefers
 * cached ads): AdFallbackHandler, the cached twin of the plain link AdDispatcher2, hands each
 * loader it asks to the strategy cache under the handler's cache group, and offers no ad to show
 * itself (the cache gives it out). Waits in src/test/pending until AdFallbackHandler comes in
 * (it needs the show queue's AdConfig7 modes and the dispatcher's AdWaterfall.queueManager and
 * XYAdHandler.getCallback); it passed on a scratch merge of area-ads, area-ads2 and area-ads3.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterfallLinksCachedTest {

    private Activity activity;
    private FrameLayout container;
    private final KuaiShouSource ks = new KuaiShouSource();

    @Before
    public void setUp() {
        KsAdSDK.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSourceIDConfig ids = new AdSourceIDConfig();
        ids.platform = ks.getSourceType();
        ids.appId = "ks-test-app";
        AdConfigProvider.getInstance().put(ids);
    }

    private NativeAdInfo in(FrameLayout box) {
        NativeAdInfo adInfo = new NativeAdInfo();
        adInfo.setContainer(box);
        return adInfo;
    }

    /** The link's settings as the strategy builder gives them (handler, position, listener). */
    private AdSlotConfig2 slot(XYAdHandler handler, String position) {
        AdSlotConfig2 slot = new AdSlotConfig2();
        slot.setHandler(handler);
        slot.setContext(activity);
        slot.setTag(position);
        slot.setSubtitle(position);
        slot.setSlotId(position);
        slot.setPriority(1);
        slot.setStatus(in(container));
        slot.setListener(handler.getCallback());
        return slot;
    }

    private static boolean cached(String group, AdLoader loader) {
        for (AdLoaderCacheEntry entry : AdLoaderCache.getStrategy().getLoaderSet(group)) {
            if (entry.loader == loader) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theCachedTwinOfThePlainLinkHandsItsLoadedAdToTheStrategyCache() throws Exception {
        KsAdSDK.fill(9006001L);
        MediationEngineTest.Heard heard = new MediationEngineTest.Heard();
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest("ads-links-cached"), in(container), heard);
        AdFallbackHandler link = new AdFallbackHandler(slot(handler, "ads-links-cached"));
        AdLoader ad = new KuaiShouAdLoaderGenerator().createLoader(activity, ks,
                KsAdTypesTest.item("9006001", KuaiShouAdLoaderGenerator.TYPE_FEED), null, in(container), "ads-links-cached");
        link.appendLoader(ad);

        link.startScheduler();
        AppRunner.waitUntil(() -> heard.loaded > 0);

        assertTrue(ad.loadSucceeded);
        assertTrue(cached(handler.getCacheGroup(), ad));
        assertFalse(link.hasBid());
        assertFalse(link.tryShow(ad));
        assertEquals(0, heard.failed);
    }
}
