package com.eltaria.aiface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calvevan.major.AppRunner;
import com.eltaria.aiface.activity.CameraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import unnamed.ImageItem;
import unnamed.MediaImageScanner;
import unnamed.PhotoPicker;

/**
 * Job 3, the image picker and the camera. The picker page (ImageSelectorActivity) shows a banner ad.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    private static final String PICKER = "com.eltaria.aiface.activity.ImageSelectorActivity";

    private final Context context = RuntimeEnvironment.getApplication();
    private String older;
    private String newer;

    /** A page that asks for a picture through PhotoPicker and keeps what comes back. */
    public static class Caller extends AppCompatActivity {
        Boolean success;
        String path;

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            PhotoPicker.handleResult(this, this, requestCode, resultCode, data, (ok, picked) -> {
                success = ok;
                path = picked;
                return Unit.INSTANCE;
            });
        }
    }

    @Before
    public void putPicturesInTheGallery() throws Exception {
        DeviceMediaStore.install();
        older = DeviceMediaStore.addPicture(context, "older.png", Color.RED, 1000);
        newer = DeviceMediaStore.addPicture(context, "newer.png", Color.BLUE, 2000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pickerListsTheGalleryAndReturnsThePickedPictureToItsCaller() throws Exception {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        PhotoPicker.launch(caller, caller, 22);
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(PICKER, request.intent.getComponent().getClassName());
        assertEquals(22, request.requestCode);

        Activity picker = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(PICKER), request.intent)
                .setup().get();
        RecyclerView grid = picker.findViewById(R.id.recycler_view);
        AppRunner.waitUntil(() -> grid.getAdapter().getItemCount() == 5);
        System.out.println(AppRunner.screen(picker));

        // the fixed tiles (take photo, two samples), then the gallery, newest first
        List<ImageItem> tiles = ((ListAdapter<ImageItem, ?>) grid.getAdapter()).getCurrentList();
        assertEquals(Arrays.asList(2, 3, 3, 1, 1), Arrays.asList(tiles.get(0).getStyle(), tiles.get(1).getStyle(),
                tiles.get(2).getStyle(), tiles.get(3).getStyle(), tiles.get(4).getStyle()));
        assertEquals(newer, tiles.get(3).getPath());
        assertEquals(older, tiles.get(4).getPath());

        // a tap on a gallery picture closes the picker with its path, and the caller gets it
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 480, grid.getMeasuredHeight());
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(caller).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(caller.success);
        assertEquals(newer, caller.path);
    }

    @Test
    public void theGalleryIsListedNewestFirstAndABackedOutPickGivesTheCallerNothing() {
        List<ImageItem> gallery = new MediaImageScanner().queryImages(context);
        assertEquals(Arrays.asList(new ImageItem(newer, 1), new ImageItem(older, 1)), gallery);

        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        PhotoPicker.pick(caller, caller, 23);
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertFalse(caller.success);
        assertEquals("", caller.path);
    }

    @Test
    public void theCameraStopsAtItsHiddenPermissionKey() {
        // CameraActivity asks for its permission under an empty (hidden) preference key, which the
        // permission requester refuses before any camera is bound
        Exception stop = assertThrows(Exception.class, () -> Robolectric.buildActivity(CameraActivity.class).setup());
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame ->
                frame.getClassName().equals("unnamed.PermissionRequester3") && frame.getMethodName().equals("requireNonEmpty")));
    }
}
