package com.calvevan.major.tools;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** What the tool-tab tests share: route lookup, a host page, a test photo and images kept offline. */
final class ToolsTesting {

    private ToolsTesting() {
    }

    /** A new fragment of the class that the route table's group names for the path. */
    static Fragment fragmentOfRoute(IRouteGroup group, String path) throws Exception {
        Map<String, RouteMeta> atlas = new HashMap<>();
        group.loadInto(atlas);
        RouteMeta meta = atlas.get(path);
        if (meta == null) {
            throw new AssertionError("no route " + path);
        }
        return (Fragment) meta.getDestination().getDeclaredConstructor().newInstance();
    }

    /** Shows the fragment on a plain page, as a tab host would. */
    static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return page;
    }

    /** A 200 x 150 photo: red on the left, blue on the right, a green stripe across; as a file uri. */
    static Uri photo(Context context) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 150; y++) {
            for (int x = 0; x < 200; x++) {
                int color = y >= 60 && y < 90 ? Color.rgb(40, 200, 60) : x < 100 ? Color.rgb(220, 30, 30) : Color.rgb(30, 60, 220);
                bitmap.setPixel(x, y, color);
            }
        }
        File file = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Keeps the image loader off the network: each address it is asked for is noted and fails at
     * once (Glide's failure path). Returns the list of those addresses.
     */
    static List<String> keepImagesOffline(Context context) {
        List<String> asked = new CopyOnWriteArrayList<>();
        Glide.get(context).getRegistry().replace(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @NonNull
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
                        return new OfflineLoader(asked);
                    }

                    @Override
                    public void teardown() {
                    }
                });
        return asked;
    }

    private static final class OfflineLoader implements ModelLoader<GlideUrl, InputStream> {
        private final List<String> asked;

        OfflineLoader(List<String> asked) {
            this.asked = asked;
        }

        @Override
        public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
            return new LoadData<>(new ObjectKey(url), new DataFetcher<InputStream>() {
                @Override
                public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
                    asked.add(url.toStringUrl());
                    callback.onLoadFailed(new IOException("offline under test: " + url));
                }

                @Override
                public void cleanup() {
                }

                @Override
                public void cancel() {
                }

                @NonNull
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @NonNull
                @Override
                public DataSource getDataSource() {
                    return DataSource.REMOTE;
                }
            });
        }

        @Override
        public boolean handles(@NonNull GlideUrl url) {
            return true;
        }
    }

    /** The pixel at the same relative place in both bitmaps. */
    static int pixelAt(Bitmap bitmap, float fx, float fy) {
        return bitmap.getPixel((int) (bitmap.getWidth() * fx), (int) (bitmap.getHeight() * fy));
    }

    /**
     * utilcode keeps the first test's Application and its SPUtils stores in static fields, which
     * outlive Robolectric's per-test app: point it at this test's app and empty the default store,
     * as on a fresh install.
     */
    static void freshUtilcode(android.app.Application app) {
        com.blankj.utilcode.util.Utils.init(app);
        com.blankj.utilcode.util.SPUtils.getInstance().clear(true);
    }

    static void grant(Context context, String... permissions) {
        shadowOf((android.app.Application) context.getApplicationContext()).grantPermissions(permissions);
    }
}
