package com.eltaria.aiface.avatar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvevan.major.AppRunner;
import com.eltaria.aiface.R;
import com.eltaria.aiface.avatar.activity.AvatarActivity;
import com.eltaria.aiface.avatar.adapter.AvatarAdapter;
import com.eltaria.aiface.avatar.dialog.AvatarDetailDialog;
import com.eltaria.aiface.avatar.dialog.DownloadSuccessDialog;
import com.eltaria.aiface.avatar.fragment.AvatarFragment;
import com.eltaria.aiface.avatar.fragment.CustomAvatarFragment;
import com.eltaria.aiface.avatar.vm.AvatarViewModel;
import com.eltaria.aiface.multiface.MultiFaceTesting;
import com.eltaria.callmodule.data.model.ThemeData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import standin.StandInServer;
import standin.ThemeApi;
import unnamed.ServerConfig;

/**
 * Job 2 of AI face 4, the avatars: the avatar page, the avatar library (from the call-show theme
 * server, avatar group 9) with its download after the reward ad, and the text avatar maker.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = MultiFaceTesting.startServer();
        ThemeApi.register(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theAvatarPageStopsAtItsTabStripsHiddenColour() {
        // AvatarActivity (route /aiface/AvatarActivity) inflates its tab strip, AvatarTabView,
        // whose theme colour is hidden: Color.parseColor refuses it while the layout is inflated.
        RuntimeException stop = assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(AvatarActivity.class).setup());
        Throwable cause = stop;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertTrue(cause instanceof IllegalArgumentException);
        assertEquals("Unknown color", cause.getMessage());
    }

    @Test
    public void theLibraryAsksForTheAvatarCategoryAndItsFirstPageWhichStopsAtTheHiddenCharset() throws Exception {
        AvatarFragment library = host(new AvatarFragment());

        // The avatar categories (theme group 9) come back, and the first one's first page is asked
        // for; the page is opened with URLDecoder under a hidden charset name, so the grid stays empty.
        AppRunner.waitUntil(() -> ThemeApi.requests.size() == 2);
        JSONObject categories = JSON.parseObject(ThemeApi.requests.get(0).bodyText());
        assertEquals(ThemeApi.CATEGORY_PATH, ThemeApi.requests.get(0).path());
        assertEquals(9, categories.getIntValue(categories.keySet().iterator().next()));
        JSONObject page = JSON.parseObject(ThemeApi.requests.get(1).bodyText());
        assertEquals(ThemeApi.THEME_PATH, ThemeApi.requests.get(1).path());
        assertEquals(901, page.getIntValue("categoryId"));
        assertEquals(9, page.getIntValue("type"));
        assertEquals(1, page.getIntValue("pageNum"));
        assertEquals(10, page.getIntValue("pageSize"));
        RecyclerView grid = library.requireView().findViewById(R.id.rlv_avatar);
        AppRunner.waitUntil(() -> grid.getAdapter() != null);
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    @Test
    public void aDownloadAfterTheRewardAdSavesTheAvatar() throws Exception {
        AvatarFragment library = host(new AvatarFragment());
        pageAnswered(library);
        // The grid gets the avatars that the page carries (the page itself stops at the hidden charset).
        RecyclerView grid = library.requireView().findViewById(R.id.rlv_avatar);
        String avatarUrl = ServerConfig.getHost() + ThemeApi.FILES_PATH + "cover.png";
        ((AvatarAdapter) grid.getAdapter()).setItems(Arrays.asList(avatar("a001", avatarUrl), avatar("a002", avatarUrl)));
        AppRunner.waitUntil(() -> grid.findViewHolderForAdapterPosition(1) != null);

        // Download: the reward ad fails (the ad config is refused), which is the code's way on to the
        // download; with storage granted the avatar is saved and the success dialog shows.
        File[] before = MultiFaceTesting.savedFiles();
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_download).performClick();
        MultiFaceTesting.waitLong(() -> MultiFaceTesting.savedFiles().length > before.length);
        File saved = MultiFaceTesting.newest(MultiFaceTesting.savedFiles());
        assertArrayEquals(Files.readAllBytes(new File("stubs/data/callshow/files/cover.png").toPath()),
                Files.readAllBytes(saved.toPath()));
        AppRunner.waitUntil(() -> dialog(library, DownloadSuccessDialog.class) != null);
    }

    @Test
    public void aTapOnAnAvatarOpensItsDetailWhoseDownloadSavesItAndClosesIt() throws Exception {
        AvatarFragment library = host(new AvatarFragment());
        pageAnswered(library);
        RecyclerView grid = library.requireView().findViewById(R.id.rlv_avatar);
        String avatarUrl = ServerConfig.getHost() + ThemeApi.FILES_PATH + "cover.png";
        ((AvatarAdapter) grid.getAdapter()).setItems(Arrays.asList(avatar("a001", avatarUrl)));
        AppRunner.waitUntil(() -> grid.findViewHolderForAdapterPosition(0) != null);

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_avatar).performClick();
        AppRunner.waitUntil(() -> dialog(library, AvatarDetailDialog.class) != null);
        AvatarDetailDialog detail = dialog(library, AvatarDetailDialog.class);
        assertEquals(avatarUrl, detail.getKey());

        File[] before = MultiFaceTesting.savedFiles();
        detail.requireView().findViewById(R.id.tv_download).performClick();
        MultiFaceTesting.waitLong(() -> MultiFaceTesting.savedFiles().length > before.length
                && dialog(library, DownloadSuccessDialog.class) != null);
        AppRunner.waitUntil(() -> dialog(library, AvatarDetailDialog.class) == null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTextAvatarIsRenderedAndSaved() throws Exception {
        CustomAvatarFragment maker = host(new CustomAvatarFragment());
        EditText name = maker.requireView().findViewById(R.id.edit_first_name);
        TextView shown = maker.requireView().findViewById(R.id.tv_first_name);
        name.setText("Li");
        assertEquals("Li", shown.getText().toString());
        AppRunner.waitUntil(() -> maker.requireView().findViewById(R.id.fl_avatar).getWidth() > 0);

        // Download: the reward ad fails, which leads on to the save: the avatar (its background and
        // the name drawn on it) goes to the gallery as a picture, and the success dialog shows.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        int before = count(pictures);
        maker.requireView().findViewById(R.id.tv_download).performClick();
        MultiFaceTesting.waitLong(() -> count(pictures) > before && dialog(maker, DownloadSuccessDialog.class) != null);
        File saved = MultiFaceTesting.newest(pictures.listFiles());
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        assertNotNull(picture);
        int frame = maker.requireView().findViewById(R.id.fl_avatar).getWidth();
        assertEquals(frame, picture.getWidth());
        // the background is light; the name's strokes are the dark pixels
        int dark = 0;
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                int pixel = picture.getPixel(x, y);
                if (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 200) {
                    dark++;
                }
            }
        }
        assertTrue("dark pixels: " + dark, dark > 20);
    }

    /** Waits until the library's first page has been answered (its list, empty, handed to the grid). */
    private static void pageAnswered(AvatarFragment library) throws Exception {
        AvatarViewModel model = new ViewModelProvider(library).get(AvatarViewModel.class);
        AppRunner.waitUntil(() -> ThemeApi.requests.size() == 2 && model.getThemes().getValue() != null);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static ThemeData avatar(String id, String url) {
        ThemeData data = new ThemeData();
        data.setId(id);
        data.setVideoUrl(url);
        return data;
    }

    private static <T extends Fragment> T host(T fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static <T extends Fragment> T dialog(Fragment parent, Class<T> type) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        return null;
    }

    private static int count(File dir) {
        File[] files = dir.listFiles();
        return files == null ? 0 : files.length;
    }
}
