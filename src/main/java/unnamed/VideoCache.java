package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

public class VideoCache {
    public SimpleCache cache;
    public CacheDataSource.Factory cacheFactory;

    public static VideoCache getInstance() {
        VideoCache instance = Holder.get();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    public static final class Holder {
        public static final VideoCache INSTANCE = new VideoCache();

        public static VideoCache get() {
            VideoCache instance = INSTANCE;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return instance;
        }
    }

    public void initCache(Context context) {
        if (context == null) {
            return;
        }

        if (cache != null) {
            return;
        }

        // 上限 1GB
        cache = new SimpleCache(
                AppToolkit.getCacheDir(context),
                new LeastRecentlyUsedCacheEvictor(1073741824L),
                new StandaloneDatabaseProvider(context)
        );

        cacheFactory = createCacheFactory(context);
    }

    public final CacheDataSource.Factory createCacheFactory(Context context) {

        DefaultDataSourceFactory upstreamFactory =
                new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getPackageName()));

        // 缓存键取 URI 最后一个分隔符之后的部分
        CacheDataSource.Factory factory = new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setCacheKeyFactory(dataSpec -> {
                    String uriStr = dataSpec.uri.toString();
                    String key = uriStr.substring(uriStr.lastIndexOf(StringDecoder.decode("")) + 1);
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                    return key;
                })
                .setFlags(2);

        StringDecoder.decode("");
        StringDecoder.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return factory;
    }

    /**
     * 预加载
     *
     * @param context  context
     * @param url      url
     * @param callback 缓存完成时回调 true/100，失败时回调 false/0
     */
    public void preload(Context context, String url, PreloadCallback callback) {
        if (context != null && !TextUtils.isEmpty(url)) {
            BackgroundExecutor2.execute(() -> cacheUrl(context, url, callback));
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    private void cacheUrl(Context context, String url, PreloadCallback callback) {
        if (cache == null) {
            initCache(context);
        }

        Uri uri = Uri.parse(url);
        // 创建 CacheDataSource
        CacheDataSource dataSource = createCacheFactory(context).createDataSource();

        DataSpec dataSpec = new DataSpec(uri);

        CacheWriter.ProgressListener listener = new CacheWriter.ProgressListener() {
            public long lastReported = 0L;

            @Override
            public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
                if (bytesCached != requestLength && bytesCached < lastReported + 1024 * 1024) {
                    for (int i = 0; i < 10; i++) {
                    }
                    return;
                }
                lastReported = bytesCached;

                StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + url
                        + StringDecoder.decode("")
                        + requestLength
                        + StringDecoder.decode("")
                        + bytesCached
                        + StringDecoder.decode("")
                        + newBytesCached;

                if (requestLength <= bytesCached) {
                    if (callback != null) {
                        callback.onResult(true, 100, "", "");
                    }
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        };

        // 创建缓存任务
        CacheWriter cacheWriter = new CacheWriter(
                dataSource,
                dataSpec,
                null,
                listener
        );

        try {
            cacheWriter.cache();
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(false, 0, "", "");
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    // 创建通过缓存读取的媒体源
    public MediaSource createMediaSource(String url) {

        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));

        ProgressiveMediaSource source =
                new ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(mediaItem);

        StringDecoder.decode("");
        StringDecoder.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return source;
    }

    public VideoCache() {
    }
}
