/*
 * Caches ad placement strategies as protobuf files under the app's external files directory and
 * merges them into ad sections. processStrategies matches incoming sections by footer against the
 * recorded position bundle and passes all of them to the callback at once. Sections without tables
 * go to waitForDownloads, which fetches each one through the loader and, on success, reloads it
 * with loadStrategy. loadStrategy parses the cached file named by the ad code and saves its
 * position counter, or asks the loader to load again when the file is absent, fails to parse or
 * has no tables. The loader must be set through setLoader before any load or fetch, because it is
 * used without a null check.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.cyridor.yun.component.beans.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.Report.Section;
import unnamed.Report.Table;

public class AdStrategyCache {

    /**
     * Name of the strategy subdirectory under the external files root.
     */
    public static final String strategyDir = StringDecoder.decode("ckFMVnZYX1JdVA==");
    /**
     * Passing a null type to getExternalFilesDir gives the root of the app-specific external files
     * directory.
     */
    public static final String fileType = null;
    public static AdStrategyCache instance;
    public final Context context;
    public FileDownloadCache loader;

    public static AdStrategyCache getInstance() {
        if (instance == null) {
            instance = new AdStrategyCache(AppInitializer2.getApplicationSafe());
        }
        return instance;
    }

    public AdStrategyCache(Context context) {
        this.context = context;
    }

    public File getCacheFile(String name) {
        File dir = context.getExternalFilesDir(fileType);
        File strageDir = new File(dir, strategyDir);
        // Creates the strategy subdirectory on first use, so files can later be placed in it.
        if (!strageDir.exists()) {
            strageDir.mkdirs();
        }
        return new File(strageDir, name);
    }

    public void recordItem(Section item) {
        AdCacheManager.persistBundle(item);
    }

    public void loadStrategy(String adCode, String title) {
        AdAutoStrategyProto.AdAutoStrategy adAutoStrategy1 = null;
        // Read and parse errors are printed and then treated like a missing file, so they also
        // lead to a reload.
        try {
            adAutoStrategy1 = readStrategy(adCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Protobuf repeated-field getters return an empty list rather than null, so the size check
        // is the test that matters here.
        if (adAutoStrategy1 == null || adAutoStrategy1.getAdAutoStrategyTablesList() == null || adAutoStrategy1.getAdAutoStrategyTablesList().size() <= 0) {
            //重新拉取数据
            loader.load(adCode, title);

        }else{
            Section item = AdAutoStrategyConverter.toSection(adAutoStrategy1);
            // The caller's title replaces whatever title the conversion set.
            item.setTitle(title);
            AdCacheManager.savePositionCounter(item);
        }
    }

    @WorkerThread
    public void processStrategies(ArrayList<Section> items, final AdResultCallback<List<Section>> callback) {
        // Null or empty input yields an empty list rather than null, and no downloads start.
        if (items == null || items.size() == 0) {
            if (callback != null) {
                callback.onResult(new ArrayList<Section>());
            }
            return;
        }
        List<Section> needUpdateItem = new ArrayList<>();
        List<Section> allItem = new ArrayList<>();
        Report adPositionBundle = AdCacheManager.getAdPositionBundle();
        for (int i = 0; i < items.size(); i++) {
            Section item = items.get(i);
            // For example, a footer found with 2 tables gets those tables and is not downloaded. A
            // footer found with no tables, or not found at all, is queued for update. Every branch
            // appends to allItem, so its order matches the input order.
            ArrayList<Table> itemInner = findItems(adPositionBundle, item.getFooter());
            if (itemInner != null && itemInner.size() > 0) {//有值
                item.setTables(itemInner);
                allItem.add(item);
            } else if (itemInner == null) {//不存在
                needUpdateItem.add(item);
                allItem.add(item);
            } else {//为空
                needUpdateItem.add(item);
                allItem.add(item);
            }
        }

        // The callback runs before any download, so queued sections reach it without tables.
        if (callback != null) {
            callback.onResult(allItem);
        }

        if (needUpdateItem.size() > 0) {
            waitForDownloads(allItem, needUpdateItem);
        }
    }

    public final void waitForDownloads(List<Section> allItem, List<Section> needUpdateItem) {
        if (needUpdateItem.size() == 0) {
            return;
        }
        // Counts one per queued section and is decremented when tables already exist, when a fetch
        // fails, or when it succeeds.
        final CountDownLatch latch = new CountDownLatch(needUpdateItem.size());
        for (Section section : needUpdateItem) {
            final String title = section.getTitle();
            final String footer = section.getFooter();
            // Appends each queued section to allItem again, and the callback already holds this
            // same list instance.
            allItem.add(section);
            if (section.getTables() != null && section.getTables().size() > 0) {//本地已有 无需下载
                latch.countDown();
            } else {//本地没有
                loader.fetch(footer, title, new LoadCallback2() {
                    @Override
                    public void onSuccess(Object response) {
                        // Counts down first, then rereads the cached file through loadStrategy,
                        // using the footer as the ad code.
                        handleResult((String) response);
                    }

                    @Override
                    public void onFail(String error) {
                        latch.countDown();
                    }

                    public void handleResult(String data) {
                        latch.countDown();
                        loadStrategy(footer, title);
                    }
                });
            }
        }
        // The wait runs on a ThreadUtils task, so this method returns without blocking, and the
        // timeout ends the task after 30 seconds even if a fetch never reports back.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // 最多等待 30 秒
                    latch.await(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                }
            }
        });
    }

    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategy(String identifier) throws Exception {
        // The identifier is the file name inside the strategy directory.
        File cachedFile = getCachedFile(identifier);
        if (cachedFile == null) {
            return null;
        }
        return parseStrategyFile(cachedFile);
    }

    /**
     * 从记录信息中 寻找对应的广告项
     */
    public final ArrayList<Table> findItems(Report adPositionBundle, String footer) {
        if (adPositionBundle == null) {
            return null;
        }
        // Secondary items are searched before primary ones, so a footer present in both returns
        // the secondary tables, and the first match wins even if its tables are null.
        if (adPositionBundle.getSecondaryItems() != null && adPositionBundle.getSecondaryItems().size() > 0) {
            ArrayList<Section> secondaryItems = adPositionBundle.getSecondaryItems();
            for (Section item2 : secondaryItems) {
                if (footer.equals(item2.getFooter())) {
                    return item2.getTables();
                }
            }
        }
        if (adPositionBundle.getPrimaryItems() != null && adPositionBundle.getPrimaryItems().size() > 0) {
            ArrayList<Section> secondaryItems = adPositionBundle.getPrimaryItems();
            for (Section item2 : secondaryItems) {
                if (footer.equals(item2.getFooter())) {
                    return item2.getTables();
                }
            }
        }
        return null;
    }

    public File getCachedFile(String identifier) {
        File cachedFile = getCacheFile(identifier);
        // Checking existence and read access lets readStrategy return null instead of throwing for
        // an absent file.
        if (!cachedFile.exists() || !cachedFile.canRead()) {
            return null;
        }
        return cachedFile;
    }

    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategyFile(File cachedFile) throws Exception {
        // Try-with-resources closes the stream even when parseFrom throws, and parse errors
        // propagate to the caller.
        try (FileInputStream inputStream = new FileInputStream(cachedFile)) {
            return AdAutoStrategyProto.AdAutoStrategy.parseFrom(inputStream);
        }
    }

    public void setLoader(FileDownloadCache loader) {
        this.loader = loader;
    }

    public boolean deleteFile(File file) {
        boolean deleted = false;
        // A null or absent file returns false, and an exception during delete also leaves the
        // result false.
        if (file == null || !file.exists()) return deleted;
        try {
            deleted = file.delete();
        } catch (Exception e) {
            // 删除异常时视为失败
        }
        return deleted;
    }
}
