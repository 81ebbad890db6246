package com.calvevan.major.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSONObject;
import com.calvevan.major.AppRunner;
import com.cyridor.yun.meteor.util.MeteorTrack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.StandInServer;
import standin.TrackApi;
import unnamed.AdResponseData;
import unnamed.ConfigManager;
import unnamed.EventTracker4;
import unnamed.LaunchInfo;

/**
 * The in-house network's ad events: MeteorTrack builds each from the ad's LaunchInfo and hands the
 * click and close events to EventTracker4, which sends them (JsonRequester, ApiRequester2) to the
 * app server. MeteorTrack's event names are hidden (empty) and it drops an event without a name, so
 * no ad event gets as far as the tracker; the tracker sends a named event, without its properties,
 * since the body codec's AES key is hidden too.
 */
@RunWith(RobolectricTestRunner.class)
public class AdReportingTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AnalyticsTest.startServer();
        TrackApi.register(server);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private static LaunchInfo clickedAd() {
        AdResponseData response = new AdResponseData();
        response.setTitle("ad title");
        response.setPrice(12.5);
        LaunchInfo info = new LaunchInfo();
        info.setPlacementId("meteor-1");
        info.setAdResponse(response);
        info.setPlayDuration(6000);
        info.setTotalDuration(8000);
        return info;
    }

    @Test
    public void anAdsClickStopsAtItsHiddenNameAndTheTrackerSendsANamedEvent() throws Exception {
        MeteorTrack.reportAdPlay(clickedAd(), 1000, 4000, -99);
        MeteorTrack.reportAdClose(clickedAd());

        EventTracker4.getInstance().track("ad_click", new org.json.JSONObject().put("placement", "meteor-1"));
        AppRunner.waitUntil(() -> TrackApi.events().size() == 1);
        Thread.sleep(300);
        assertEquals("only the named event arrived", 1, TrackApi.events().size());
        JSONObject event = TrackApi.events().get(0);
        assertEquals("ad_click", event.getString("event"));
        assertFalse("the body codec's key is hidden, so the properties are not sent", event.containsKey("data"));
    }

    /**
     * While the install waits for its activation (ConfigManager enabled) the tracker holds its
     * events back; once the wait ends, setEnabled(false) sends them, and later events go at once.
     */
    @Test
    public void eventsWaitForTheActivationAndThenGo() throws Exception {
        ConfigManager.getInstance().update(true, true);
        EventTracker4.getInstance().track("ad_show", new org.json.JSONObject());
        EventTracker4.getInstance().track("ad_click", new org.json.JSONObject());
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(0, TrackApi.events().size());

        ConfigManager.getInstance().update(false, true);
        EventTracker4.getInstance().setEnabled(false);
        AppRunner.waitUntil(() -> TrackApi.events().size() == 2);

        EventTracker4.getInstance().track("ad_close", new org.json.JSONObject());
        AppRunner.waitUntil(() -> TrackApi.events().size() == 3);
        List<JSONObject> events = TrackApi.events();
        // the held events go out together (the request queue sends them on several threads)
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("ad_show", "ad_click")),
                new java.util.HashSet<>(java.util.Arrays.asList(events.get(0).getString("event"), events.get(1).getString("event"))));
        assertEquals("ad_close", events.get(2).getString("event"));
    }

    /** Profile writes go as plain JSON (no codec); the once-only write goes to its own path and hands the server's answer to its listener. */
    @Test
    public void profileWritesArriveWithTheirProperties() throws Exception {
        EventTracker4.getInstance().profileSet(new org.json.JSONObject().put("city", "Hangzhou"));
        AppRunner.waitUntil(() -> "Hangzhou".equals(TrackApi.profile().getString("city")));

        java.util.concurrent.atomic.AtomicReference<org.json.JSONObject> answer = new java.util.concurrent.atomic.AtomicReference<>();
        EventTracker4.getInstance().profileSetOnce(new org.json.JSONObject().put("city", "Ningbo").put("age", 30),
                answer::set, error -> { throw new AssertionError(error); });
        AppRunner.waitUntil(() -> answer.get() != null);
        assertEquals(30, answer.get().getJSONObject("data").getInt("age"));
    }
}
