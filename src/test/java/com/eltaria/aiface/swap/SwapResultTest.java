package com.eltaria.aiface.swap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.eltaria.callmodule.CallShowTesting;
import com.eltaria.callmodule.data.model.ThemeData;
import com.eltaria.callmodule.data.model.ThemeData_;

import androidx.fragment.app.Fragment;

import com.calvevan.major.AppRunner;
import com.eltaria.aiface.R;
import com.eltaria.aiface.activity.FaceSwapActivity;
import com.eltaria.aiface.activity.SwapSuccessDetailActivity;
import com.eltaria.aiface.bean.AIFaceTemplatePreview;
import com.eltaria.aiface.fragment.SwapSuccessDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import standin.AiFace3Api;
import standin.StandInServer;
import unnamed.AIFaceTemplateConverterKtKt;
import unnamed.CallShowHelper;
import unnamed.ThemeDataRepository2;
import unnamed.ThemeFileManager;

/** Job 5, the result page: the swap's result plays, and it is set as the call show. */
@RunWith(RobolectricTestRunner.class)
public class SwapResultTest {

    private StandInServer server;
    private AiFace3Api api;

    @Before
    public void startServer() throws Exception {
        server = SwapTesting.startServer();
        api = SwapTesting.registerSwapApi(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theResultPlaysAndIsSetAsTheCallShow() throws Exception {
        FaceSwapActivity swap = FaceSwapTest.startSwap(101, FaceSwapTest.FACE);
        SwapTesting.waitUntil(swap::getResultOpened);
        Intent intent = shadowOf(swap).getNextStartedActivity();
        AIFaceTemplatePreview result = (AIFaceTemplatePreview) intent.getSerializableExtra("");
        String resultUrl = result.getItemList().get(0).getTemplateLink();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(resultUrl), new ShadowMediaPlayer.MediaInfo(5_000, 0));

        SwapSuccessDetailActivity page = Robolectric.buildActivity(SwapSuccessDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        SwapSuccessDetailFragment fragment = (SwapSuccessDetailFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        SwapTesting.waitUntil(() -> fragment.getVideoPlayer() != null && fragment.getVideoPlayer().isVideoPlaying());
        assertTrue(fragment.getVideoPlayer().isPlayingTheme(AIFaceTemplateConverterKtKt.toThemeData(result)));
        System.out.println(AppRunner.screen(page));

        // Set as call show: the ad first (the stand-in has none to fill it), then the call-show
        // setting downloads the result video, makes it the current theme and stores it in the theme
        // store, ObjectBox, which opens only where its native library loads (Linux x86_64).
        Throwable stop = CallShowTesting.INSTANCE.stopOnTheMainThread(() -> page.findViewById(R.id.tv_set_call_show).performClick());
        String trace = CallShowTesting.INSTANCE.trace(stop);
        ThemeData current = ThemeFileManager.INSTANCE.getCurrentTheme();
        assertNotNull(current);
        assertEquals(resultUrl, current.getVideoUrl());
        byte[] served = read(resultUrl);
        assertArrayEquals(served, Files.readAllBytes(new File(CallShowHelper.pathById(current.getId())).toPath()));
        assertTrue(new String(served, StandardCharsets.UTF_8).endsWith("face=" + FaceSwapTest.FACE));
        if (CallShowTesting.INSTANCE.themeStoreOpens()) {
            // There the store holds it as its one current theme; then the theme's ringtone goes to
            // RingtoneSetter, whose media-store query has a hidden selection (`""`) with one
            // argument, which the media provider refuses: the success preview never opens.
            List<ThemeData> stored = ThemeDataRepository2.INSTANCE.getBox().query().equal(ThemeData_.isCurrentTheme, true).build().find();
            assertEquals(1, stored.size());
            assertEquals(resultUrl, stored.get(0).getVideoUrl());
            assertTrue(trace, stop instanceof IllegalArgumentException);
            assertTrue(trace, trace.contains("at unnamed.RingtoneSetter.setAsRingtone"));
            assertTrue(trace, trace.contains("CallShowSettingHelper.onResult"));
        } else {
            // Elsewhere the setting stops at the store (its provider's start fails here, or failed
            // in an earlier test of this run).
            assertTrue(trace, trace.contains("unnamed.BoxStoreProvider"));
            assertTrue(trace, trace.contains("ThemeDataStore.setCurrentTheme"));
        }
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    private static byte[] read(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
