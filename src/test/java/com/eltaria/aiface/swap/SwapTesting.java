package com.eltaria.aiface.swap;

import java.net.BindException;

import org.robolectric.RuntimeEnvironment;

import standin.AiFace3Api;
import standin.StandInServer;

/** What the face-swap tests share. */
final class SwapTesting {

    private SwapTesting() {
    }

    /**
     * Starts the stand-in server, waiting up to a minute while its port is taken (another build on
     * this machine may be running its tests).
     */
    static StandInServer startServer() throws Exception {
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

    /** The server with the face-swap routes. */
    static AiFace3Api registerSwapApi(StandInServer server) throws Exception {
        return AiFace3Api.register(server);
    }
}
