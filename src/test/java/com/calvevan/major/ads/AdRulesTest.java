package com.calvevan.major.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calvevan.major.R;
import com.cyridor.yun.component.beans.pb.AdConfigProto;
import com.cyridor.yun.component.beans.pb.NetProtobuf;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adunit.kuaishoucore.KuaiShouAdLoaderGenerator;
import com.cyridor.yun.major.adunit.kuaishoucore.KuaiShouSource;
import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import standin.AdConfigApi;
import standin.StandInServer;
import unnamed.AdConfigParser;
import unnamed.AdLoadListener;
import unnamed.KsFeedAdLoader;
import unnamed.PlaceholderAdSource;
import unnamed.SimpleAdListener;
import unnamed.SourceFactory;

/**
 * The rules the path rests on: the ad-config stand-in's config (order, unlisted positions, its
 * answer over HTTP), the parsing of that answer into the position config, the choice of a loader
 * by platform and ad type, and the listener's event names.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    @Test
    public void standInOrdersNetworksByPriorityThenPriceAndListsNoneForUnknownPositions() throws Exception {
        AdConfigProto.AdConfigResp waterfall = AdConfigApi.configFor("ads-test-waterfall");
        assertEquals(2, waterfall.getAdConfigCount());
        assertEquals("9002001", waterfall.getAdConfig(0).getAdId());
        assertEquals(20.0, waterfall.getAdConfig(0).getEcpm(), 0.001);
        assertEquals("9002002", waterfall.getAdConfig(1).getAdId());

        AdConfigProto.AdConfigResp unknown = AdConfigApi.configFor("ads-test-unknown");
        assertEquals("ads-test-unknown", unknown.getAdPosId());
        assertEquals(0, unknown.getAdConfigCount());
    }

    @Test
    public void standInAnswersAConfigRequestOverHttp() throws Exception {
        StandInServer server = AdLoadTest.startServer();
        AdConfigApi.register(server);
        try {
            byte[] body = AdConfigProto.AdConfigRequest.newBuilder()
                    .setPosition(ByteString.copyFromUtf8("ads-test-feed"))
                    .build().toByteArray();
            String host = RuntimeEnvironment.getApplication().getString(R.string.server_host);
            HttpURLConnection connection = (HttpURLConnection) new URL(host + "/1700000000000").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            assertEquals(200, connection.getResponseCode());
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(answer);
            }
            NetProtobuf.Response envelope = NetProtobuf.Response.parseFrom(answer.toByteArray());
            assertEquals(0, envelope.getCode());
            PositionConfigBean config = AdConfigParser.parse(AdConfigProto.AdConfigResp.parseFrom(envelope.getData()));
            assertEquals("test feed", config.getAdPosName());
            assertEquals("kuaishou", config.getAdConfig().get(0).getAdPlatform());
        } finally {
            server.stop();
        }
    }

    @Test
    public void configParsingKeepsPositionFieldsOrderAndBidFlags() {
        AdConfigProto.AdConfigResp resp = AdConfigProto.AdConfigResp.newBuilder()
                .setAdPosId("p1").setAdPosName("name").setStgId("s1").setAdPositionType(5).setShowLimit(3)
                .addAdConfig(AdConfigProto.AdConfigItem.newBuilder().setAdPlatform("a").setAdId("1").setAdType(2).setEcpm(3.5))
                .addAdConfig(AdConfigProto.AdConfigItem.newBuilder().setAdPlatform("b").setAdId("2").setAdType(6))
                .addBidConfigs(AdConfigProto.AdConfigItem.newBuilder().setAdPlatform("c").setAdId("3"))
                .build();
        PositionConfigBean bean = AdConfigParser.parse(resp);

        assertEquals("p1", bean.getAdPosId());
        assertEquals("name", bean.getAdPosName());
        assertEquals("s1", bean.getStgId());
        assertEquals(5, bean.getAdPositionType());
        assertEquals(3, bean.getShowLimit());
        assertEquals(2, bean.getAdConfig().size());
        assertEquals("a", bean.getAdConfig().get(0).getAdPlatform());
        assertEquals(3.5, bean.getAdConfig().get(0).getEcpmPrice(), 0.001);
        assertEquals(6, bean.getAdConfig().get(1).getAdType());
        assertFalse(bean.getAdConfig().get(0).isBidding());
        assertTrue(bean.getBidConfigs().get(0).isBidding());
        assertFalse(bean.isEmpty());
        assertTrue(AdConfigParser.parse(AdConfigProto.AdConfigResp.getDefaultInstance()).isEmpty());
        assertNull(AdConfigParser.parse(null));
    }

    @Test
    public void loaderIsChosenByNetworkAndAdType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KuaiShouAdLoaderGenerator generator = new KuaiShouAdLoaderGenerator();
        PositionConfigBean.PositionConfigItem feed = new PositionConfigBean.PositionConfigItem();
        feed.setAdPlatform("kuaishou");
        feed.setAdId("1");
        feed.setAdType(KuaiShouAdLoaderGenerator.TYPE_FEED);
        // feed video: an ad type that Kuaishou has no loader for
        PositionConfigBean.PositionConfigItem feedVideo = new PositionConfigBean.PositionConfigItem();
        feedVideo.setAdPlatform("kuaishou");
        feedVideo.setAdId("1");
        feedVideo.setAdType(7);

        assertTrue(generator.createLoader(activity, new KuaiShouSource(), feed, null, null, "p") instanceof KsFeedAdLoader);
        assertNull(generator.createLoader(activity, new KuaiShouSource(), feedVideo, null, null, "p"));
        assertNull(generator.createLoader(activity, new PlaceholderAdSource("kuaishou"), feed, null, null, "p"));
        // The mediation finds sources and generators by class names built from hidden parts.
        assertNull(SourceFactory.createSourceFromName("kuaishou"));
        assertNull(SourceFactory.createLoader(activity, new KuaiShouSource(), feed, null, null, "p"));
    }

    @Test
    public void listenerEventNamesHandOnUntilOneIsOverridden() {
        final StringBuilder heard = new StringBuilder();
        AdLoadListener shownAndDismissed = new AdLoadListener() {
            @Override
            public void onAdShown() {
                heard.append("shown ");
            }

            @Override
            public void onAdDismissed() {
                heard.append("dismissed ");
            }
        };
        shownAndDismissed.onAdExposed();
        shownAndDismissed.notifyShow();
        shownAndDismissed.onAdClosed();
        SimpleAdListener skipped = new SimpleAdListener() {
            @Override
            public void onAdSkipped() {
                heard.append("skipped");
            }
        };
        skipped.onSkippedVideo();
        assertEquals("shown shown dismissed skipped", heard.toString());
    }
}
