package com.eltaria.aiface.swap;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.airbnb.lottie.LottieCompositionFactory;

import unnamed.LiveDataBus;
import unnamed.ServerConfig;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import org.robolectric.RuntimeEnvironment;

import standin.AiFace3Api;
import standin.StandInServer;

/** What the face-swap tests share. */
final class SwapTesting {

    private SwapTesting() {
    }

    /**
     * A bus without the events of earlier tests: the app's LiveDataBus is one per process, and an
     * observer that threw while an event was being handed out leaves that event's live data
     * dispatching for good (LiveData resets its flag only when the dispatch ends normally).
     * Lottie's caches are emptied too: a load of a hidden address ("") whose failure an earlier
     * test never delivered stays cached, and would fail at once in the next view that asks for it.
     */
    static void freshBus() {
        LiveDataBus.getInstance().liveDataMap.clear();
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication());
    }

    /**
     * Starts the stand-in server (on a fresh bus), waiting up to a minute while its port is taken (another build on
     * this machine may be running its tests).
     */
    static StandInServer startServer() throws Exception {
        freshBus();
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            try {
                return StandInServer.start(RuntimeEnvironment.getApplication());
            } catch (BindException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                Thread.sleep(250);
            }
        }
    }

    /**
     * Runs the main looper until the condition holds (work on other threads included); fails after
     * thirty seconds (the swap waits between its polls as the server says, in real time).
     */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 30 s");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** POSTs the JSON body to the stand-in's path, as the app's requests do; the answer's text. */
    static String post(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(ServerConfig.getHost() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                text.write(buffer, 0, n);
            }
            return new String(text.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    /** The server with the face-swap routes. */
    static AiFace3Api registerSwapApi(StandInServer server) throws Exception {
        return AiFace3Api.register(server);
    }
}
