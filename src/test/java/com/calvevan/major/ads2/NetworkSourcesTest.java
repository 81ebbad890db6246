package com.calvevan.major.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;
import com.cyridor.yun.major.adunit.csjcore.CSJSource;
import com.cyridor.yun.major.adunit.gdtcore.GDTSource;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdConfigProvider;
import unnamed.AdSource;

/**
 * The CSJ and GDT networks start their SDKs with the app id that the ad-config server gave for
 * them (GDT's loaders read it back from the source); without an app id the start fails and the
 * network is not ready.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkSourcesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void configure(AdSource source, String appId) {
        AdSourceIDConfig ids = new AdSourceIDConfig();
        ids.platform = source.getSourceType();
        ids.appId = appId;
        AdConfigProvider.getInstance().put(ids);
    }

    private static String[] start(AdSource source, Application app) {
        String[] heard = new String[2];
        source.init(app, null, (success, msg) -> {
            heard[0] = String.valueOf(success);
            heard[1] = msg;
        });
        return heard;
    }

    @Test
    public void csjSourceStartsTheCsjSdkWithItsAppId() {
        CSJSource source = new CSJSource();
        configure(source, "csj-test-app");
        String[] heard = start(source, app);
        assertEquals("true", heard[0]);
        assertTrue(source.isReady());
        assertTrue(TTAdSdk.isSdkReady());
        assertEquals("csj-test-app", TTAdSdk.getAppId());
    }

    @Test
    public void gdtSourceStartsTheGdtSdkWithItsAppId() {
        GDTSource source = new GDTSource();
        configure(source, "gdt-test-app");
        String[] heard = start(source, app);
        assertEquals("true", heard[0]);
        assertTrue(source.isReady());
        assertEquals("gdt-test-app", GDTAdSdk.getAppId());
        assertEquals("gdt-test-app", source.getAppId());
    }

    @Test
    public void withoutAnAppIdNeitherStarts() {
        CSJSource csj = new CSJSource();
        configure(csj, "");
        assertEquals("false", start(csj, app)[0]);
        assertFalse(csj.isReady());

        GDTSource gdt = new GDTSource();
        configure(gdt, null);
        assertEquals("false", start(gdt, app)[0]);
        assertFalse(gdt.isReady());
        assertNull(gdt.getAppId());
    }
}
