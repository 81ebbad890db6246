package com.eltaria.aiface.swap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.eltaria.callmodule.data.model.ThemeData;
import com.eltaria.callmodule.ui.activity.SettingSuccessPreviewActivity;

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
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import standin.AiFace3Api;
import standin.StandInServer;
import unnamed.AIFaceTemplateConverterKtKt;
import unnamed.CallShowHelper;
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
        // setting downloads the result video and makes it the current theme ...
        // (The setting runs in a coroutine on the main thread: what stops it goes to the thread's
        // uncaught-exception handler.)
        AtomicReference<Throwable> uncaught = new AtomicReference<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> uncaught.set(e));
        try {
            page.findViewById(R.id.tv_set_call_show).performClick();
            SwapTesting.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null || uncaught.get() != null);
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        Throwable stop = uncaught.get();
        ThemeData current = ThemeFileManager.INSTANCE.getCurrentTheme();
        assertNotNull(current);
        assertEquals(resultUrl, current.getVideoUrl());
        byte[] served = read(resultUrl);
        assertArrayEquals(served, Files.readAllBytes(new File(CallShowHelper.pathById(current.getId())).toPath()));
        assertTrue(new String(served, StandardCharsets.UTF_8).endsWith("face=" + FaceSwapTest.FACE));

        // ... and stores it in the theme store, ObjectBox, which opens only where its native library
        // loads (Linux x86_64): there the success preview opens; elsewhere the setting stops there.
        if (stop == null) {
            Intent preview = shadowOf(page).getNextStartedActivity();
            assertEquals(SettingSuccessPreviewActivity.class.getName(), preview.getComponent().getClassName());
        } else {
            StringWriter trace = new StringWriter();
            stop.printStackTrace(new PrintWriter(trace));
            assertTrue(trace.toString(), trace.toString().contains("at unnamed.BoxStoreProvider.<clinit>"));
            assertTrue(trace.toString(), trace.toString().contains("ThemeDataStore.setCurrentTheme"));
        }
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
