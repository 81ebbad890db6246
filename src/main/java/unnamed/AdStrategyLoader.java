/*
 * Loads preset ad-position strategies stored as protobuf bytes, from the app's assets or, when the
 * session is valid and no asset opens, from a path under the external cache directory.
 * loadStrategies reads the bytes, parseStrategies maps each entry to an AdConfig2.AdPosition, and
 * logStatus picks a status text. A task passed to ThreadUtils.execute then calls saveToCache,
 * which writes the list as JSON through StrategyCache, or deletes that cache file when nothing
 * parsed. The user id from AppInitializer2 prefixes both file names.
 */
package unnamed;

import static unnamed.StringDecoder.decode;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.cyridor.yun.component.beans.pb.AdPresetStrategyProto;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 预设广告位策略加载器
 */
public class AdStrategyLoader {

    public static final String cacheFileName = decode("bGRqfGpkZXM=");
    public static final String assetFileName = decode("S01LXV5ocHBrf3t5fXl4cnV4");

    /**
     * 加载预设广告位策略
     *
     * @return 预设策略数据
     */
    @NonNull
    public AdConfig2 loadStrategies(Context context) {
        // There are three outcomes. With no bytes, hasBytes and enabled are false; with bytes that
        // fail to parse or hold no entries, hasBytes is true and enabled false; with parsed bytes,
        // both are true. An empty file has length 0, so parsing is skipped and positions stays
        // null.
        AdConfig2 result = new AdConfig2();
        byte[] bytes = readAssetBytes(AppInitializer2.getUserId() + cacheFileName);
        boolean status1 = bytes != null && bytes.length > 0;
        List<AdConfig2.AdPosition> parseData = status1 ? parseStrategies(bytes) : null;
        result.positions = parseData;
        result.hasBytes = status1;
        result.enabled = parseData != null;
        if (parseData == null) {
            if (!status1) {
                logStatus(false, false);
            } else {
                logStatus(true, false);
            }
        } else {
            logStatus(true, true);
        }
        // The save is queued rather than run inline, and only with a valid session; null positions
        // make saveToCache delete the cache, so a failed load also removes an earlier cached list.
        if (AppInitializer2.isSessionValid()) {
            ThreadUtils.execute(() -> saveResult(result));
        }
        return result;
    }

    private void saveResult(AdConfig2 result) {
        saveToCache(result.positions);
    }

    public static void logStatus(boolean status1, boolean status2) {
        String statusText;
        String detailText;
        // status2 is tested first, so parsed data wins whatever status1 is; only the two failure
        // cases set a detail text.
        if (status2) {
            statusText = decode("25Ob36un17yk1r6n");
            detailText = null;
        } else if (status1) {
            statusText = decode("25Ob36un1JCF24Cd1om716Kz14+O36CH17ma1oi63I2P");
            detailText = decode("YHBz0Jez1oma1Jmu3qCS16Kz14+O0ZKU16qk1pCJ0YGS3oi425uP35a316uR1aK/3Y6B16yb1qSe35iU1pWa");
        } else {
            statusText = decode("1aK/3Y6B1Yy51pmg3Kmf");
            detailText = decode("YHBz2rWn14aV1aix2rWm172K1ryI0Jez1oma1Jmu3qCS16Kz14+O1om72ZuD1Ze436qS16yb1qSe0Km32ZK125qG3oiZ2Jaw1ImW3pih1qGR");
        }
        String message = decode("0LSo3IyI1KW+0LSp35a316uR1aiU3KmH1pmi1KGd36Ow1Y+C2rG13oiZ3oi4") + statusText;
        if (AppInitializer2.isSessionValid()) {
            TextUtils.isEmpty(detailText);
        }
    }

    /**
     * 解析预设策略数据
     *
     * @return 解析后的预设策略，数据为空或解析失败时返回null
     */
    public final List<AdConfig2.AdPosition> parseStrategies(byte[] bytes) {
        List<AdConfig2.AdPosition> result = new ArrayList<>();
        AdPresetStrategyProto.PresetStrategyData data = null;
        try {
            data = AdPresetStrategyProto.PresetStrategyData.parseFrom(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse exception leaves data null; both that case and a zero-entry message return null
        // rather than an empty list, which loadStrategies records as disabled.
        if (data == null || data.getDataCount() == 0) {
            return null;
        }
        // Builds one AdPosition per entry in protobuf order, so three entries yield a
        // three-element list.
        for (int i = 0; i < data.getDataCount(); i++) {
            AdConfig2.AdPosition pos = new AdConfig2.AdPosition();
            AdPresetStrategyProto.PersetStrategy d = data.getData(i);
            pos.config = AdConfigParser.parse(d.getAdConfig());
            pos.sources = d.getAdPositionIdListList();
            ThreadUtils.execute(() -> {
                String message = decode("25Ob36un16iY1qiI3pih1qGR3Iii") + pos;
            });
            pos.type = d.getAdPositionType();
            PositionConfigBean config = pos.config;
            // The type name is kept on the config, so it is dropped when the parsed config is
            // null; sources and type are set either way.
            if (config != null) {
                config.setAdPositionTypeName(d.getAdPositionTypeName());
            }
            result.add(pos);
        }
        return result;
    }

    /**
     * 将广告位数据写入本地缓存，列表为空时删除缓存文件
     */
    @WorkerThread
    public final void saveToCache(List<AdConfig2.AdPosition> obj) {
        // A null or empty list deletes the cache file instead of writing an empty JSON array.
        if (obj != null && obj.size() > 0){
            StrategyCache.writeCache(obj,result -> {
                // writeCacheFile reports the destination whether or not the write created it,
                // hence the existence check.
                if (!result.exists()){
                    decode("1KCn372n16y61aK/0Jez1oma1Jmu3qCS16Kz14+O3JGG2YCR");
                }else{
                    String message = decode("1KCn372n16y61aK/0Jez1oma1Jmu3qCS16Kz14+O1omt") + result.getAbsoluteFile();
                }
            });
        }else{
            StrategyCache.clearCache();
        }
    }

    public static final class StrategyCache {

        public static final String strategyDirName = decode("bGRqfGpkZXNrV1FaTFIZRUxA");
        /**
         * Set once when StrategyCache is first loaded, so the user id at that moment names the
         * cache file for the rest of the process.
         */
        public static final String strategyFileName = AppInitializer2.getUserId() + decode("bGRqfGpkZXNrV1FaTFIZRUxA");

        public static void writeCache(List<AdConfig2.AdPosition> data, AdResultCallback<File> callback) {
            writeCacheFile(data, callback);
        }

        public static void clearCache() {
            deleteCacheFile();
        }

        public static void writeCacheFile(List<AdConfig2.AdPosition> data, AdResultCallback<File> callback) {
            // Creates the directory if needed, overwrites the file with the fastjson form of the
            // list, then calls the callback on the same thread.
            File dir = getCacheDir();
            if (!dir.exists()) dir.mkdirs();
            File dest = getCacheFile(dir, strategyFileName);
            String jsonString = JSON.toJSONString(data);
            FileIOUtils.writeFileFromString(dest, jsonString);
            callback.onResult(dest);
        }

        public static void deleteCacheFile() {
            File file = getCacheFile(getCacheDir(), strategyFileName);
            // Absent or read-only files are left alone.
            if (file.exists() && file.canWrite())
                file.delete();
        }

        public static File getCacheDir() {
            return AppInitializer2.getApplicationSafe().getExternalCacheDir();
        }

        public static File getCacheFile(File dir, String strategyFileName) {
            return new File(dir, strategyFileName);
        }
    }

    public final byte[] readAssetBytes(String fileName) {
        byte[] bytes = null;
        InputStream inputStream = null;
        try {
            // A missing asset throws IOException; it is swallowed so that the cache-directory
            // fallback can try.
            inputStream = Utils.getApp().getAssets().open(fileName);
        } catch (IOException ignore) {
        }
        if (AppInitializer2.isSessionValid() && inputStream == null) {
            try {
                // The path is the external cache directory as a string, then a fixed suffix, then
                // fileName; a missing file prints a trace and leaves bytes null.
                String baseDir = AppInitializer2.getApplicationSafe().getExternalCacheDir() + decode("HA==");
                String str = baseDir + fileName;
                String message = decode("2pa83oiZ1pmi1KGd3Luo1JO/1aK/3Y6B2YOb1oq81omt") + str;
                File file = new File(str);
                inputStream = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The whole stream is copied into memory; with no stream the method returns null, which
        // loadStrategies treats like an empty file.
        if (inputStream != null) {
            ByteArrayOutputStream outputStream = ConvertUtils.input2OutputStream(inputStream);
            bytes = outputStream.toByteArray();
        }
        return bytes;
    }
}
