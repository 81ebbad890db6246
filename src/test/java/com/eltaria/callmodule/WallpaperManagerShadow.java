package com.eltaria.callmodule;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * WallpaperManager for the wallpaper test: keeps the bitmap set for the home and lock screens.
 * Robolectric 4.18.1's own shadow names android.app.wallpaper.WallpaperDescription, an API 36
 * class that the SDK 35 android-all here lacks, so WallpaperManager can't even load with it.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {

    static Bitmap home;
    static Bitmap lock;

    @Implementation
    protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
        if ((which & WallpaperManager.FLAG_SYSTEM) != 0) {
            home = fullImage;
        }
        if ((which & WallpaperManager.FLAG_LOCK) != 0) {
            lock = fullImage;
        }
        return 1;
    }
}
