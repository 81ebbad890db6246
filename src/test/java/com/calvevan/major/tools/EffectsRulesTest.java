package com.calvevan.major.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$167017;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.calvevan.major.AppRunner;
import com.calvevan.major.R;
import com.norvonor.corpu.ShiguangEffectsFilterActivity;
import com.norvonor.corpu.ShiguangPermissionDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.EighthPresetFilter;
import unnamed.FifthPresetFilter;
import unnamed.FirstPresetFilter;
import unnamed.FourthPresetFilter;
import unnamed.SecondPresetFilter;
import unnamed.SixthPresetFilter;
import unnamed.ThirdPresetFilter;

/** The rules under the effects tab: the presets, the permission step, the filter list and "next". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsRulesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void eachPresetGivesItsOwnPixelsAndCacheKey() throws Exception {
        Bitmap photo = BitmapFactory.decodeFile(ToolsTesting.photo(app).getPath());
        List<Transformation<Bitmap>> presets = new ArrayList<>();
        presets.add(new FirstPresetFilter());
        presets.add(new SecondPresetFilter());
        presets.add(new ThirdPresetFilter(3f));
        presets.add(new FourthPresetFilter());
        presets.add(new FifthPresetFilter());
        presets.add(new SixthPresetFilter());
        presets.add(new EighthPresetFilter());

        Set<List<Integer>> results = new HashSet<>();
        for (Transformation<Bitmap> preset : presets) {
            Bitmap out = preset.transform(app, BitmapResource.obtain(photo.copy(Bitmap.Config.ARGB_8888, true),
                    new BitmapPoolAdapter()), photo.getWidth(), photo.getHeight()).get();
            List<Integer> pixels = samples(out);
            for (int i = 0; i < pixels.size(); i++) {
                assertNotEquals(preset.toString(), samples(photo).get(i), pixels.get(i));
            }
            results.add(pixels);
        }
        assertEquals("the seven presets differ", 7, results.size());

        assertEquals(new ThirdPresetFilter(3f), new ThirdPresetFilter(3f));
        assertEquals(new ThirdPresetFilter(3f).hashCode(), new ThirdPresetFilter(3f).hashCode());
        assertNotEquals(new ThirdPresetFilter(3f), new ThirdPresetFilter(2f));
        assertNotEquals(new SecondPresetFilter(), new FourthPresetFilter());
    }

    @Test
    public void withoutThePermissionTheTabAsksFirstAndStopsAtTheHiddenKey() throws Exception {
        Fragment home = ToolsTesting.fragmentOfRoute(new ARouter$$Group$$167017(), "/167017/HomeFragment");
        AppCompatActivity page = ToolsTesting.host(home);

        tapItem(home.requireView().findViewById(R.id.rlv_effect), 1);
        assertNull("no picker before the permission", shadowOf(page).getNextStartedActivityForResult());
        ShiguangPermissionDialog dialog = permissionDialog(home);
        assertNotNull(dialog);

        // Closing leaves the tab as it was; a second tap asks again.
        dialog.getBinding().ivClose.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(permissionDialog(home));
        tapItem(home.requireView().findViewById(R.id.rlv_effect), 1);
        dialog = permissionDialog(home);
        assertNotNull(dialog);

        // Allowing goes on to PermissionRequester3.requestGroupPermissions with the preference key
        // the code hides (""), which it refuses: the step stops there.
        ShiguangPermissionDialog shown = dialog;
        Exception stop = assertThrows(Exception.class, () -> shown.getBinding().tvConfirm.performClick());
        assertEquals("", stop.getMessage());
        assertNull(shadowOf(page).getNextStartedActivityForResult());
    }

    @Test
    public void filterListAndNextStepThroughThePresets() throws Exception {
        Uri photo = ToolsTesting.photo(app);
        int red = ToolsTesting.pixelAt(BitmapFactory.decodeFile(photo.getPath()), 0.25f, 0.2f);
        Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShiguangEffectsFilterActivity.launch(caller, photo, 3);
        Activity editor = AppRunner.follow(shadowOf(caller).getNextStartedActivity());
        ImageView preview = editor.findViewById(R.id.iv_img);
        RecyclerView filters = editor.findViewById(R.id.rlv_filter);

        // Preset 3 (negative) was asked for: its row (position 4) is marked.
        int negative = shownPixel(preview, -1);
        assertEquals(Color.rgb(255 - Color.red(red), 255 - Color.green(red), 255 - Color.blue(red)), negative);
        assertMarked(filters, 4);

        // Row 0 is the original (type 8, no filter).
        tapItem(filters, 0);
        assertEquals(red, shownPixel(preview, negative));
        assertMarked(filters, 0);

        // "Next" goes to the row below: row 1 is preset 0, black and white.
        editor.findViewById(R.id.tv_next).performClick();
        ShadowLooper.idleMainLooper();
        int gray = shownPixel(preview, red);
        assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray));
        assertMarked(filters, 1);

        // From row 7 (preset 6, the plain photo) "next" goes to row 8 (preset 7), the last row;
        // from there it wraps to row 0.
        tapItem(filters, 7);
        assertEquals(red, shownPixel(preview, gray));
        editor.findViewById(R.id.tv_next).performClick();
        ShadowLooper.idleMainLooper();
        assertMarked(filters, 8);
        editor.findViewById(R.id.tv_next).performClick();
        ShadowLooper.idleMainLooper();
        assertMarked(filters, 0);
    }

    /** Pixels from the red, blue and green parts of the photo. */
    private static List<Integer> samples(Bitmap bitmap) {
        return List.of(ToolsTesting.pixelAt(bitmap, 0.25f, 0.2f), ToolsTesting.pixelAt(bitmap, 0.75f, 0.2f),
                ToolsTesting.pixelAt(bitmap, 0.5f, 0.5f));
    }

    private static int shownPixel(ImageView preview, int previous) throws InterruptedException {
        int[] pixel = new int[1];
        AppRunner.waitUntil(() -> {
            if (!(preview.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
            pixel[0] = ToolsTesting.pixelAt(((BitmapDrawable) preview.getDrawable()).getBitmap(), 0.25f, 0.2f);
            return pixel[0] != previous;
        });
        return pixel[0];
    }

    private static void assertMarked(RecyclerView filters, int position) {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < filters.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = filters.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                assertEquals("row " + i, i == position, holder.itemView.findViewById(R.id.iv_select).isShown());
            }
        }
    }

    private static ShiguangPermissionDialog permissionDialog(Fragment home) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof ShiguangPermissionDialog && f.isAdded()) {
                return (ShiguangPermissionDialog) f;
            }
        }
        return null;
    }

    private static void tapItem(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            ShadowLooper.idleMainLooper();
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("row " + position + " is laid out", holder);
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
    }
}
