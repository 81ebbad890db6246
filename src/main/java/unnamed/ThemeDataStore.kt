package unnamed

import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.data.model.ThemeData_
import io.objectbox.Box

/**
 * The theme store under the names the feed's view models use: the same ObjectBox box as
 * ThemeDataRepository2, and the current call-show theme (the one row flagged isCurrentTheme).
 */
object ThemeDataStore {

    @JvmStatic
    fun themeBox(): Box<ThemeData> = ThemeDataRepository2.box

    @JvmStatic
    fun put(theme: ThemeData): Long = ThemeDataRepository2.insertTheme(theme)

    suspend fun fetchLikeThemes(): List<ThemeData> = ThemeDataRepository2.findLikedThemes()

    /** Keeps a page of a category's themes (ThemeDataRepository2.saveThemes). */
    fun cacheThemes(list: List<ThemeData>, page: Long, categoryId: Int) =
        ThemeDataRepository2.saveThemes(list, categoryId.toString(), page)

    /** Makes the theme the current call show: the flag leaves the earlier current rows. */
    fun setCurrentTheme(theme: ThemeData) {
        val box = themeBox()
        val earlier = box.query().equal(ThemeData_.isCurrentTheme, true).build().find()
        earlier.forEach { it.isCurrentTheme = false }
        box.put(earlier)
        theme.isCurrentTheme = true
        box.put(theme)
    }
}
