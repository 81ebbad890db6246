package com.calvevan.major.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvevan.major.AppRunner;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;
import com.cyridor.yun.major.adunit.kuaishoucore.KuaiShouAdLoaderGenerator;
import com.cyridor.yun.major.adunit.kuaishoucore.KuaiShouSource;
import com.kwad.sdk.api.KsAdSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdConfigProvider;
import unnamed.AdLoadListener;
import unnamed.KsFeedAdLoader;
import unnamed.NativeAdInfo;

/**
 * The Kuaishou network from its own entry (its loader generator, which the mediation's reflection
 * cannot find under hidden names): a feed ad at a configured Kuaishou ad id loads through the
 * Kuaishou stand-in, shows its view in the caller's container, and the caller's listener hears
 * loaded, shown, clicked and closed; an ad id without fill, or a network without an app id, ends
 * in the failure callback.
 */
@RunWith(RobolectricTestRunner.class)
public class KsFeedAdTest {

    private Activity activity;
    private FrameLayout container;
    private final KuaiShouSource source = new KuaiShouSource();

    static final class Heard extends AdLoadListener {
        int loaded;
        int shown;
        int clicked;
        int closed;
        String failure;

        @Override
        public void onAdLoaded() {
            loaded++;
        }

        @Override
        public void onAdFailed(String msg) {
            failure = msg;
        }

        @Override
        public void onAdShown() {
            shown++;
        }

        @Override
        public void onAdClicked() {
            clicked++;
        }

        @Override
        public void onAdClosed() {
            closed++;
        }
    }

    @Before
    public void setUp() {
        KsAdSDK.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private void kuaishouIds(String appId) {
        AdSourceIDConfig ids = new AdSourceIDConfig();
        ids.platform = source.getSourceType();
        ids.appId = appId;
        AdConfigProvider.getInstance().put(ids);
    }

    private AdLoader feedLoader(String adId, Heard heard) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform("kuaishou");
        item.setAdId(adId);
        item.setAdType(KuaiShouAdLoaderGenerator.TYPE_FEED);
        NativeAdInfo adInfo = new NativeAdInfo();
        adInfo.setContainer(container);
        return new KuaiShouAdLoaderGenerator().createLoader(activity, source, item, heard, adInfo, "ads-test-feed");
    }

    @Test
    public void feedAdShowsInTheContainerWithItsCallbacks() throws Exception {
        kuaishouIds("ks-test-app");
        KsAdSDK.fill(9001001L);
        Heard heard = new Heard();
        AdLoader loader = feedLoader("9001001", heard);
        assertTrue(loader instanceof KsFeedAdLoader);

        loader.load();
        AppRunner.waitUntil(() -> heard.loaded > 0);
        loader.show(activity);
        AppRunner.waitUntil(() -> heard.shown > 0);

        assertEquals(1, container.getChildCount());
        View ad = container.getChildAt(0);
        assertEquals("Kuaishou feed ad 9001001", ((TextView) ((ViewGroup) ad).getChildAt(0)).getText().toString());
        System.out.println(AppRunner.screen(activity));

        ad.performClick();
        assertEquals(1, heard.clicked);
        ((ViewGroup) ad).getChildAt(1).performClick();
        assertEquals(1, heard.closed);
        assertEquals(1, heard.loaded);
        assertEquals(1, heard.shown);
    }

    @Test
    public void adIdWithoutFillEndsInTheFailureCallback() throws Exception {
        kuaishouIds("ks-test-app");
        Heard heard = new Heard();
        feedLoader("9001999", heard).load();
        AppRunner.waitUntil(() -> heard.failure != null);

        assertEquals(0, heard.loaded);
        assertTrue(heard.failure, heard.failure.startsWith("40003"));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void networkWithoutAppIdEndsInTheFailureCallback() throws Exception {
        kuaishouIds(null);
        KsAdSDK.fill(9001001L);
        Heard heard = new Heard();
        feedLoader("9001001", heard).load();

        assertNotNull(heard.failure);
        assertEquals("no Kuaishou app id", heard.failure);
        assertEquals(0, heard.loaded);
    }
}
