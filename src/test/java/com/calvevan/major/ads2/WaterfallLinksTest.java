package com.calvevan.major.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.calvevan.major.AppRunner;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AdConfigProvider;
import unnamed.AdFallbackHandler;
import unnamed.AdItem;
import unnamed.AdLoadManager2;
import unnamed.AdLoadScheduler;
import unnamed.AdLoaderCache;
import unnamed.AdLoaderCacheEntry;
import unnamed.AdSlotConfig2;
import unnamed.NativeAdInfo;

/**
 * The price-ordered links' scheduler (AdLoadScheduler, the helper of AdSlot2) on a link the
 * engine makes: given the link's loaders ranked by price, it settles on the link's loaded ad once
 * that pays at least the highest-ranked price, stopping the loaders still waiting (they are taken
 * out of the link); while a higher-ranked loader has not been asked, it does not settle. The cached
 * twin of the plain link (AdFallbackHandler, for a position that prefers cached ads) hands the
 * loader that filled to the strategy cache under the handler's cache group and offers no ad itself.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterfallLinksTest {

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

    /** A Kuaishou feed ad at the configured price. */
    private AdLoader ksFeed(String adId, String position, double ecpm) {
        PositionConfigBean.PositionConfigItem item = KsAdTypesTest.item(adId, KuaiShouAdLoaderGenerator.TYPE_FEED);
        item.setEcpm(ecpm);
        return new KuaiShouAdLoaderGenerator().createLoader(activity, ks, item, null, in(container), position);
    }

    /** The ranked list the link's dispatcher hands its scheduler (rank 1: the highest price). */
    private static List<AdItem> ranked(AdLoader... loaders) {
        List<AdItem> items = new ArrayList<>();
        int rank = 0;
        for (AdLoader loader : loaders) {
            AdItem item = new AdItem();
            item.loader = loader;
            item.index = ++rank;
            loader.rank = rank;
            items.add(item);
        }
        return items;
    }

    /** A link of the position whose first loader filled (the others were not asked). */
    private AdLoadManager2 linkWithLoadedFirst(String position, AdLoader... loaders) throws Exception {
        MediationEngineTest.Heard heard = new MediationEngineTest.Heard();
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest(position), in(container), heard);
        PositionConfigBean config = new PositionConfigBean();
        config.setAdPosId(position);
        AdLoadManager2 link = (AdLoadManager2) handler.runWaterfall(config, Arrays.asList(loaders));
        AppRunner.waitUntil(() -> heard.loaded > 0);
        return link;
    }

    @Test
    public void aLoadedAdPayingTheTopRankedPriceEndsTheWaitAndStopsTheLowerRankedLoaders() throws Exception {
        KsAdSDK.fill(9007001L);
        AdLoader top = ksFeed("9007001", "ads-links-rank", 30);
        AdLoader second = ksFeed("9007002", "ads-links-rank", 20);
        AdLoader third = ksFeed("9007003", "ads-links-rank", 10);
        AdLoadManager2 link = linkWithLoadedFirst("ads-links-rank", top, second, third);
        AdLoadScheduler scheduler = new AdLoadScheduler(link);
        scheduler.setEntries(ranked(top, second, third));

        assertTrue(scheduler.canLoad(second));

        assertTrue(scheduler.paused.get());
        assertSame(top, link.headLoader);
        assertEquals(1, link.countLoaders());
        assertTrue(second.isDestroyed());
        assertTrue(third.isDestroyed());
        assertFalse(top.isDestroyed());
    }

    @Test
    public void aHigherRankedLoaderNotYetAskedKeepsTheLinkWaiting() throws Exception {
        KsAdSDK.fill(9007011L);
        AdLoader loaded = ksFeed("9007011", "ads-links-wait", 30);
        AdLoader lower = ksFeed("9007012", "ads-links-wait", 20);
        AdLoader higher = ksFeed("9007013", "ads-links-wait", 50);
        AdLoadManager2 link = linkWithLoadedFirst("ads-links-wait", loaded, lower);
        AdLoadScheduler scheduler = new AdLoadScheduler(link);
        scheduler.setEntries(ranked(higher, loaded, lower));

        assertFalse(scheduler.canLoad(lower));

        assertFalse(scheduler.paused.get());
        assertEquals(2, link.countLoaders());
        assertFalse(lower.isDestroyed());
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
