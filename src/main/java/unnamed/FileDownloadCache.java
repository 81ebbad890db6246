package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

/**
 * 文件下载缓存管理类
 * 
 * 功能特性：
 * - 防重复下载机制
 * - 异步加载状态追踪
 * - 同一key五分钟内不重复刷新
 */
public class FileDownloadCache {
    public final AdStrategyCache storage;
    public final Set<String> pendingKeys;
    public final Map<String, Long> lastRequestTimes;

    public FileDownloadCache(AdStrategyCache storage) {
        this.storage = storage;
        this.pendingKeys = Collections.synchronizedSet(new HashSet<>());
        this.lastRequestTimes = new java.util.HashMap<>();
    }

    public void load(String key, String url) {
        if (pendingKeys.contains(key)) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + key + StringDecoder.decode("");
            return;
        }

        Long lastTime = lastRequestTimes.get(key);
        long lastRequestTime = lastTime != null ? lastTime.longValue() : 0L;
        if (System.currentTimeMillis() - lastRequestTime < 300000) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            return;
        }

        lastRequestTimes.put(key, System.currentTimeMillis());
        pendingKeys.add(key);

        File existingFile = storage.getCachedFile(key);
        if (existingFile != null) {
            boolean deleted = storage.deleteFile(existingFile);
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + key + " " + (deleted ? StringDecoder.decode("") : StringDecoder.decode(""));
        }

        download(key, url, new LoadCallback2<String>() {
            @Override
            public void onSuccess(String cacheKey) {
                finish(cacheKey);
            }

            @Override
            public void onFail(String errorMsg) {
                pendingKeys.remove(key);
            }

            private void finish(String cacheKey) {
                pendingKeys.remove(key);
            }
        });
    }

    public void fetch(String key, String url, LoadCallback2<String> callback) {
        File existingFile = storage.getCachedFile(key);
        if (existingFile != null) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + key + StringDecoder.decode("");
            callback.onSuccess(existingFile.getAbsolutePath());
            return;
        }

        if (pendingKeys.contains(key)) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + key + StringDecoder.decode("");
            if (callback != null) {
                callback.onFail(message);
            }
            return;
        }

        pendingKeys.add(key);

        download(key, url, new LoadCallback2<String>() {
            @Override
            public void onSuccess(String cacheKey) {
                finish(cacheKey);
            }

            @Override
            public void onFail(String errorMsg) {
                pendingKeys.remove(key);
                if (callback != null) {
                    callback.onFail(errorMsg);
                }
            }

            private void finish(String cacheKey) {
                pendingKeys.remove(key);
                if (callback != null) {
                    callback.onSuccess(cacheKey);
                }
            }
        });
    }

    public final void download(String key, String url, LoadCallback2<String> callback) {
        Request request = new Request.Builder().url(url).build();
        HttpClientProvider.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFail(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                File cacheFile = storage.getCacheFile(key);
                StringDecoder.decode("");
                String message = Thread.currentThread().getName() + StringDecoder.decode("") + cacheFile.getAbsolutePath();

                BufferedSink sink = null;
                boolean success = false;
                String error = null;

                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    sink = Okio.buffer(Okio.sink(cacheFile));
                    sink.writeAll(response.body().source());
                    sink.close();
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    error = e.getMessage();
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                }

                if (callback != null) {
                    if (success) {
                        callback.onSuccess(cacheFile.getAbsolutePath());
                    } else {
                        callback.onFail(StringDecoder.decode("") + error);
                    }
                }
            }
        });
    }
}
