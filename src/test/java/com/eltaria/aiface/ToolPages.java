package com.eltaria.aiface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvevan.major.AppRunner;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.PreferenceStore4;

/**
 * What the AI face 2 tests share: a test photo, the upload pages started from their own entry (the
 * picked photo's path under the extra key the code hides, ""), and the steps the pages take.
 */
final class ToolPages {

    /** The colour of the test photo. */
    static final int PHOTO_COLOR = Color.rgb(200, 40, 40);

    private ToolPages() {
    }

    /** A photo as the picker returns it: a file path (a solid picture, 320 x 240). */
    static String photo(Context context, String name) throws IOException {
        return photo(context, name, PHOTO_COLOR);
    }

    /** A photo of another colour. */
    static String photo(Context context, String name, int color) throws IOException {
        File dir = new File(context.getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Starts an upload page as its route would, with the photo under the (hidden) extra key. */
    static <T extends Activity> T startUploadPage(Class<T> page, Context context, String photo) {
        Intent intent = new Intent(context, page).putExtra("", photo);
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Runs the page until its upload-error layer shows (the upload's requests have failed). */
    static void waitForUploadError(Activity page) throws InterruptedException {
        AppRunner.waitUntil(() -> page.findViewById(R.id.fl_upload_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.fl_loading).getVisibility());
    }

    /** The picture the page shows. */
    static Bitmap shown(Activity page) {
        ImageView picture = page.findViewById(R.id.iv_age);
        assertTrue(picture.getDrawable() != null);
        return ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap();
    }

    /**
     * Taps save until the page has the shown picture in memory (it loads it in the background) and
     * writes it; returns the file written into the page's save folder (the folder's name is hidden,
     * so it is the external cache folder itself).
     */
    static File save(Activity page) throws InterruptedException {
        File dir = page.getExternalCacheDir();
        AppRunner.waitUntil(() -> {
            page.findViewById(R.id.iv_save).performClick();
            File[] files = dir.listFiles(File::isFile);
            return files != null && files.length > 0;
        });
        File[] files = dir.listFiles(File::isFile);
        assertEquals(1, files.length);
        return files[0];
    }

    /** The colour in the middle of a picture file. */
    static int middleColor(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Whether two colours are the same but for JPEG's small changes. */
    static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 12
                && Math.abs(Color.green(expected) - Color.green(actual)) < 12
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12;
    }

    /** Lays a list out so that its rows exist, and returns the row view at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The app's remote switch for ads (ConditionUtils.isAdEnabled), which counts as on until set. */
    static void setAdsEnabled(boolean enabled) {
        PreferenceStore4.putBoolean("ConditionUtils.adEnabled", enabled);
    }

    /** Runs the main looper a few times with pauses, for work posted from other threads. */
    static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
