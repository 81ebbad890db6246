package com.calvevan.major.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.calvevan.major.AppRunner;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdCallbackHolder;
import unnamed.AdInfo;
import unnamed.AdResultSource;
import unnamed.AdShowController2;
import unnamed.AdSlotConfig2;
import unnamed.AdSource;
import unnamed.Badge;
import unnamed.DefaultStrategy;
import unnamed.InitCallback;

/**
 * The show queue of a bidding position (AdQueueManager, as AdShowController2 with the plain
 * controller DefaultStrategy): its loaders' loads end into the queue, and once the bid round's
 * result is in (onAdRequestResult) the queue picks the loader with the higher bid price, tells it
 * it won and the other it lost, and the caller hears loaded. A candidate under the handler's price
 * floor is released: the queue lets its loaders go and the caller hears failed.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowQueueRulesTest {

    private static final String POSITION = "ads-show-queue";

    private Activity activity;

    /** A network whose SDK is started: its ads are asked at once. */
    private final AdSource network = new AdSource() {
        @Override
        public String getSourceType() {
            return "queue-test-network";
        }

        @Override
        public void init(Context context, AdResultSource source, InitCallback callback) {
            initSucceed();
            callback.onResult(true, null);
        }
    };

    /** A bidding ad whose network answers with its price and the ad. */
    final class Bidder extends AdLoader {
        final double price;
        int won;
        int lost;

        Bidder(String adId, double price) {
            super(activity, network, item(adId), null, null, POSITION);
            this.price = price;
        }

        @Override
        public void loadAd() {
            setBidPrice(price);
            eventListener.onAdLoaded();
        }

        @Override
        public void reportBiddingSuccess(AdLoader competitor) {
            won++;
        }

        @Override
        public void reportBiddingFail(AdLoader competitor) {
            lost++;
        }
    }

    /** What the caller heard. */
    static final class Heard implements AdCallbackHolder {
        volatile int loaded;
        volatile int failed;

        @Override
        public void onAdLoaded() {
            loaded++;
        }

        @Override
        public void onAdFailed(String msg) {
            failed++;
        }

        @Override
        public void onAdExposed() {
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onVideoStart() {
        }

        @Override
        public void onSkippedVideo() {
        }

        @Override
        public void onTrackAdded(Badge tag) {
        }

        @Override
        public void onPlaybackError(AdInfo info) {
        }

        @Override
        public void onTrackRemoved(Badge tag) {
        }
    }

    private static PositionConfigBean.PositionConfigItem item(String adId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform("queue-test-network");
        item.setAdId(adId);
        item.setBidding(true);
        return item;
    }

    private XYAdHandler handler;
    private Heard heard;
    private AdShowController2 queue;

    @Before
    public void setUp() {
        network.initSucceed();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        heard = new Heard();
        handler = new XYAdHandler(activity, new XYAdRequest(POSITION));
        AdSlotConfig2 slot = new AdSlotConfig2();
        slot.setHandler(handler);
        slot.setContext(activity);
        slot.setTag(POSITION);
        slot.setSubtitle(POSITION);
        slot.setSlotId(POSITION);
        slot.setListener(heard);
        queue = new AdShowController2(slot);
        queue.setManager(new DefaultStrategy(queue));
    }

    /** The bidders load into the queue (each load's end goes to the queue), then the bid round's result comes. */
    private void bid(Bidder... bidders) throws InterruptedException {
        for (Bidder bidder : bidders) {
            queue.appendLoader(bidder);
        }
        for (Bidder bidder : bidders) {
            bidder.load();
            Thread.sleep(100);
        }
        queue.onAdRequestResult(null);
    }

    @Test
    public void theQueueShowsTheLoaderWithTheHigherBidPrice() throws Exception {
        Bidder high = new Bidder("q-high", 30);
        Bidder low = new Bidder("q-low", 12);

        bid(high, low);
        AppRunner.waitUntil(() -> heard.loaded > 0 || heard.failed > 0);

        assertEquals(1, heard.loaded);
        assertEquals(0, heard.failed);
        assertSame(high, queue.findBest(false));
        assertEquals(1, high.won);
        assertEquals(1, low.lost);
        assertEquals(0, high.lost);
    }

    @Test
    public void theHigherBidWinsWhicheverLoadEndsFirst() throws Exception {
        Bidder low = new Bidder("q-low", 12);
        Bidder high = new Bidder("q-high", 30);

        bid(low, high);
        AppRunner.waitUntil(() -> heard.loaded > 0 || heard.failed > 0);

        assertEquals(1, heard.loaded);
        assertSame(high, queue.findBest(false));
        assertEquals(1, low.lost);
    }

    @Test
    public void aCandidateUnderThePriceFloorIsReleased() throws Exception {
        handler.setPriceFloor(50.0);
        Bidder high = new Bidder("q-high", 30);
        Bidder low = new Bidder("q-low", 12);

        bid(high, low);
        AppRunner.waitUntil(() -> heard.loaded > 0 || heard.failed > 0);

        assertEquals(0, heard.loaded);
        assertEquals(1, heard.failed);
        assertNull(queue.findBest(false));
        assertNull(queue.headLoader);
        assertEquals(0, high.won);
        assertTrue(high.lost > 0);
    }

    @Test
    public void aCandidateAtOrOverThePriceFloorIsShown() throws Exception {
        handler.setPriceFloor(30.0);
        Bidder high = new Bidder("q-high", 30);
        Bidder low = new Bidder("q-low", 12);

        bid(high, low);
        AppRunner.waitUntil(() -> heard.loaded > 0 || heard.failed > 0);

        assertEquals(1, heard.loaded);
        assertSame(high, queue.findBest(false));
        assertFalse(high.won == 0);
    }
}
