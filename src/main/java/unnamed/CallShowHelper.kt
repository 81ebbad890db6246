package unnamed

import com.eltaria.callmodule.data.model.ThemeData
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Where the call show keeps a theme's files, and the current and liked themes in memory. The
 * theme folders are ThemeFileManager's (whose folder names are hidden, so several of them are the
 * same folder); the ring files go to its cache folder, named after the app's package.
 */
object CallShowHelper {

    /** The downloaded video of a theme. */
    @JvmStatic
    fun pathById(id: String): String = ThemeFileManager.getThemeFilePath(id)

    /** The same video where a theme is set for chosen contacts. */
    @JvmStatic
    fun videoPathById(id: String): String = ThemeFileManager.getDownloadFilePath(id)

    /** The video that the call show plays for a theme. */
    @JvmStatic
    fun videoFileName(id: String): String = ThemeFileManager.getSubFilePath(id)

    /** A file of the call show's folder with the given name. */
    @JvmStatic
    fun buildFileName(name: String): String = ThemeFileManager.getTempFilePath(name)

    /** Where a theme's video is downloaded to keep. */
    @JvmStatic
    fun buildKey(id: String): String = ThemeFileManager.getDownloadFilePath(id)

    /** Where a theme's video is downloaded for a wallpaper. */
    @JvmStatic
    fun buildWallpaperKey(id: String): String = ThemeFileManager.getImageFilePath(id)

    /** The folder of the ring files. */
    @JvmStatic
    fun ringDir(): String = ThemeFileManager.getCacheDir()

    /** The ring file of the theme set for everyone. */
    @JvmStatic
    fun ringPath(): String = ringDir() + File.separator + AppContextHolder.context().packageName

    /** The ring file of a theme set for chosen contacts. */
    @JvmStatic
    fun ringPathById(id: String): String = ringPath() + "-" + id

    /** The theme just set (ThemeFileManager.currentTheme). */
    @JvmStatic
    fun setCurrentTheme(theme: ThemeData?) {
        ThemeFileManager.currentTheme = theme
    }

    /** The liked themes shown as liked in the feed (ThemeFileManager.themeList). */
    @JvmStatic
    fun getLikeThemeList(): CopyOnWriteArrayList<ThemeData> = ThemeFileManager.themeList
}
