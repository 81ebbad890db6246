package com.calvevan.major.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$167017;
import com.bumptech.glide.Glide;
import com.calvevan.major.AppRunner;
import com.calvevan.major.R;
import com.norvonor.corpu.ShiguangEffectsFilterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.PermissionRequester3;
import unnamed.StringDecoder;

/** The photo effects tab: the home list, the permission step, the picker and the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsFilterTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void homePicksAPhotoAndOpensTheEditorWithTheTappedEffect() throws Exception {
        // The storage permissions the tab asks for, as the code names them, are granted.
        ToolsTesting.grant(app, PermissionRequester3.INSTANCE.getPermissionGroup());
        Fragment home = ToolsTesting.fragmentOfRoute(new ARouter$$Group$$167017(), "/167017/HomeFragment");
        AppCompatActivity page = ToolsTesting.host(home);

        tapItem(home.requireView().findViewById(R.id.rlv_effect), 2);

        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Uri photo = ToolsTesting.photo(app);
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        ShadowLooper.idleMainLooper();

        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ShiguangEffectsFilterActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getExtras().keySet().stream().anyMatch(k -> photo.equals(opened.getParcelableExtra(k))));

        Activity editor = AppRunner.follow(opened);
        ImageView preview = editor.findViewById(R.id.iv_img);
        AppRunner.waitUntil(() -> preview.getDrawable() instanceof BitmapDrawable);
        // Effect 2 is preset 2 (contrast), and its row in the filter list (type 2, third after the
        // "original" row) is the one marked.
        RecyclerView filters = editor.findViewById(R.id.rlv_filter);
        ShadowLooper.idleMainLooper();
        assertTrue(filters.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_select).isShown());
        Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        assertNotEquals(ToolsTesting.pixelAt(BitmapFactory.decodeFile(photo.getPath()), 0.75f, 0.2f),
                ToolsTesting.pixelAt(shown, 0.75f, 0.2f));
    }

    private static void tapItem(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is laid out", holder);
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void editorShowsThePhotoFilteredAndSavesIt() throws Exception {
        Uri photo = ToolsTesting.photo(app);
        Bitmap original = BitmapFactory.decodeFile(photo.getPath());

        // The home tab opens the editor from its page, as here.
        Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShiguangEffectsFilterActivity.launch(caller, photo, 0);
        Activity editor = AppRunner.follow(shadowOf(caller).getNextStartedActivity());
        assertTrue(editor instanceof ShiguangEffectsFilterActivity);

        ImageView preview = editor.findViewById(R.id.iv_img);
        AppRunner.waitUntil(() -> preview.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        int before = ToolsTesting.pixelAt(original, 0.25f, 0.2f);
        int after = ToolsTesting.pixelAt(shown, 0.25f, 0.2f);
        assertNotEquals(before, after);
        // Preset 0 is black and white.
        assertEquals(Color.red(after), Color.green(after));
        assertEquals(Color.green(after), Color.blue(after));

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        editor.findViewById(R.id.tv_download).performClick();
        ShadowLooper.idleMainLooper();
        File[] saved = pictures.listFiles((dir, name) -> name.endsWith(".jpg"));
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        // The "saved" toast (its text is hidden in the code).
        assertEquals(StringDecoder.decode("14ul3Jiv17yk1r6n"), ShadowToast.getTextOfLatestToast());
    }
}
