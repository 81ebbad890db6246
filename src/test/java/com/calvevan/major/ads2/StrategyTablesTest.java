package com.calvevan.major.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calvevan.major.AppRunner;
import com.cyridor.yun.component.beans.pb.AdAutoStrategyFileProto;
import com.cyridor.yun.component.beans.pb.AdConfigProto;
import com.cyridor.yun.component.beans.pb.AdPresetStrategyProto;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.AdStrategyApi;
import standin.StandInServer;
import unnamed.AdAutoStrategyConverter;
import unnamed.AdCacheManager;
import unnamed.AdConfig2;
import unnamed.AdStrategyCache;
import unnamed.AdStrategyLoader;
import unnamed.AdStrategyRequest;
import unnamed.AppInitializer2;
import unnamed.FileDownloadCache;
import unnamed.LoadCallback2;
import unnamed.Report;
import unnamed.ServerConfig;

/**
 * Strategy tables. The preset strategies are read from the preset file (assets, or in debug the
 * external cache folder) into position configs. The strategy-file answer's sections are kept;
 * a section sent whole keeps its tables, an addressed one has its file downloaded from the
 * stand-in server into the strategy folder, read and merged into the kept section. The
 * strategy-file request itself goes to a hidden address and fails.
 */
@RunWith(RobolectricTestRunner.class)
public class StrategyTablesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @After
    public void tearDown() {
        AppInitializer2.setDebugMode(false);
        if (server != null) {
            server.stop();
        }
    }

    private void startServer() throws Exception {
        long end = System.currentTimeMillis() + 120_000;
        while (server == null) {
            try {
                server = StandInServer.start(app);
            } catch (java.net.BindException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                Thread.sleep(500);
            }
        }
        AdStrategyApi.register(server);
    }

    @Test
    public void presetStrategiesAreReadFromThePresetFile() throws Exception {
        AppInitializer2.setDebugMode(true);
        AdPresetStrategyProto.PresetStrategyData preset = AdPresetStrategyProto.PresetStrategyData.newBuilder()
                .addData(AdPresetStrategyProto.PersetStrategy.newBuilder()
                        .setAdPositionType(3)
                        .setAdPositionTypeName("reward")
                        .addAdPositionIdList("5001")
                        .addAdPositionIdList("5002")
                        .setAdConfig(AdConfigProto.AdConfigResp.newBuilder()
                                .setAdPosId("5001")
                                .addAdConfig(AdConfigProto.AdConfigItem.newBuilder()
                                        .setAdPlatform("baidu").setAdId("7001").setAdType(1))))
                .build();
        // Where the loader looks without an asset of that name (debug only): the folder's path and
        // the file name run on with the code's (hidden) separators.
        File file = new File(app.getExternalCacheDir() + "HA==" + AppInitializer2.getUserId() + AdStrategyLoader.cacheFileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            preset.writeTo(out);
        }

        AdConfig2 strategies = new AdStrategyLoader().loadStrategies(app);

        assertTrue(strategies.hasBytes);
        assertTrue(strategies.enabled);
        assertEquals(1, strategies.positions.size());
        AdConfig2.AdPosition position = strategies.positions.get(0);
        assertEquals(3, position.type);
        assertEquals(List.of("5001", "5002"), position.sources);
        assertEquals("reward", position.config.getAdPositionTypeName());
        assertEquals("7001", position.config.getAdConfig().get(0).getAdId());
    }

    @Test
    public void withoutAPresetFileThereAreNoPresetStrategies() {
        AdConfig2 strategies = new AdStrategyLoader().loadStrategies(app);
        assertFalse(strategies.hasBytes);
        assertFalse(strategies.enabled);
        assertNull(strategies.positions);
    }

    @Test
    public void anAddressedStrategyFileIsDownloadedAndMergedIntoItsSection() throws Exception {
        startServer();
        AdAutoStrategyFileProto.AdAutoStrategyFileResponse answer = AdAutoStrategyFileProto.AdAutoStrategyFileResponse.newBuilder()
                .addFlash(AdAutoStrategyFileProto.AdAutoStrategyConfig.newBuilder()
                        .setAutoStrategyId("stg-whole").setAdPositionType(2)
                        .addAdAutoStrategyTables(AdAutoStrategyFileProto.AdAutoStrategyGroup.newBuilder()
                                .setAbscissa(4).setBidPriceHigh(9.9).setBidPriceLow(1).addAdPlatforms("gdt")))
                .addAddr(AdAutoStrategyFileProto.AutoStrategyAddress.newBuilder()
                        .setAutoStrategyId("stg-video-1").setAdPositionType(3)
                        .setUrl(AdStrategyApi.fileUrl(ServerConfig.getHost(), "stg-video-1")))
                .build();
        Report report = AdAutoStrategyConverter.convertResponse(answer);
        AdCacheManager.saveBundle(report);

        AdStrategyCache cache = AdStrategyCache.getInstance();
        cache.setLoader(new FileDownloadCache(cache));
        List<Report.Section> heard = new ArrayList<>();
        ArrayList<Report.Section> sections = new ArrayList<>(report.getPrimaryItems());
        sections.addAll(report.getSecondaryItems());
        cache.processStrategies(sections, heard::addAll);

        // The answer comes at once; the sent-whole section has its tables, the addressed one not yet.
        assertEquals(2, heard.size());
        assertEquals(1, heard.get(0).getTables().size());
        Report.Section addressed = AdCacheManager.getAdPositionBundle().getSecondaryItems().get(0);
        AppRunner.waitUntil(() -> addressed.getTables() != null);

        assertEquals("stg-video-1", addressed.getFooter());
        assertEquals(2, addressed.getTables().size());
        Report.Table first = addressed.getTables().get(0);
        assertEquals(1, first.getRows());
        assertEquals(80, first.getColumns());
        assertEquals(20, first.getCount());
        assertEquals(List.of("kuaishou", "baidu"), first.getLabels());
        assertEquals(2, first.getCells().size());
        assertEquals(0.7, first.getCells().get(0).getWeight(), 1e-9);
        assertTrue(cache.getCacheFile("stg-video-1").length() > 0);
        assertNull("the sent-whole section is not downloaded", cache.getCachedFile("stg-whole"));
        assertNotNull(cache.readStrategy("stg-video-1"));
    }

    /** A strategy file that the server does not have (404) is not cached, and the download fails. */
    @Test
    public void aStrategyFileTheServerLacksIsNotCached() throws Exception {
        startServer();
        AdStrategyCache cache = AdStrategyCache.getInstance();
        String[] outcome = new String[1];
        new FileDownloadCache(cache).fetch("stg-missing", ServerConfig.getHost() + "/no-such-file", new LoadCallback2<String>() {
            @Override public void onSuccess(String path) { outcome[0] = "cached"; }
            @Override public void onFail(String msg) { outcome[0] = "failed"; }
        });
        AppRunner.waitUntil(() -> outcome[0] != null);
        assertEquals("failed", outcome[0]);
        assertNull(cache.getCachedFile("stg-missing"));
    }

    @Test
    public void theStrategyFileRequestGoesToItsHiddenAddressAndFails() throws Exception {
        String[] failed = new String[1];
        new AdStrategyRequest(app).fetchStrategy(resp -> failed[0] = "answered",
                error -> failed[0] = String.valueOf(error));
        AppRunner.waitUntil(() -> failed[0] != null);
        assertTrue(failed[0], failed[0].contains("Error"));
    }
}
