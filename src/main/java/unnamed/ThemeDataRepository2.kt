/*
 * Stores and queries ThemeData entities in one ObjectBox box, selecting them by the current, liked
 * and theme flags or by category and page. saveThemes replaces all of a category's rows with a
 * fresh page and keeps the stored current theme in place of a matching entry. toggleLike flips a
 * theme's like state, either persisting or deleting it, and mirrors the change in
 * ThemeFileManager.themeList.
 */
package unnamed

import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.data.model.ThemeData_
import com.eltaria.callmodule.vm.ThemeShowViewModel
import io.objectbox.query.QueryBuilder

object ThemeDataRepository2 {

    /**
     * Initialized on first access to the object, so the store from BoxStoreProvider must be ready
     * by then.
     */
    val box = BoxStoreProvider.get().boxFor(ThemeData::class.java)
    @JvmStatic
    fun findCurrentTheme(): ThemeData? {
        // Returns null when no row is flagged current, and only one row when several are.
        return box.query().equal(ThemeData_.isCurrentTheme, true).build().findFirst()
    }

    suspend fun findLikedThemes(): List<ThemeData> {
        return box.query().equal(ThemeData_.isLike, true).build().find()
    }

    fun insertTheme(data: ThemeData): Long {
        return box.put(data)
    }

    fun deleteTheme(data: ThemeData): Boolean {
        return box.remove(data)
    }

    fun findThemes(): List<ThemeData> {
        return box.query().equal(ThemeData_.isTheme, true).build().find()
    }

    fun saveThemes(list: List<ThemeData>, classifyId: String, page: Long) {
        // 1. 获取当前主题
        val currentTheme = findCurrentTheme()
        // This is a copy, so swapping in the current theme leaves the caller's list unchanged,
        // though step 3 still modifies its items.
        val updatedList = list.toMutableList()
        if (currentTheme != null) {
            // 若传入的列表中包含相同 videoUrl 的项目，则替换最后一个
            val index = list.indexOfLast { it.videoUrl == currentTheme.videoUrl }
            if (index != -1) {
                // The stored current theme keeps its own fields, such as its current flag and id,
                // and is re-put below with this category's classifyId and page.
                updatedList[index] = currentTheme
            }
        }
        // 2. 删除该 classifyId 的全部记录
        box.query()
            .equal(ThemeData_.classifyId, classifyId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
            .remove()

        // 3. 保存新数据，确保 classifyId 和 currentPage 正确
        updatedList.forEach { item ->
            item.classifyId = classifyId  // 确保存储正确的 classifyId
            item.currentPage = page  // 确保存储正确的 currentPage
            item.adId = item.advertisement?.redirectId ?: ""
            box.put(item)
        }
    }

    suspend fun toggleLike(data: ThemeData) {
        data.isLike = !data.isLike
        // Worked example: a theme with likeCount 5 that is not liked becomes liked with 6, and
        // toggling it again brings it back to 5.
        val value = if (!data.isLike) -1 else 1
        data.likeCount += value
        if (data.isLike) {
            ThemeShowViewModel.Companion.track(
                StringDecoder.decode("UFVUVQ=="),
                StringDecoder.decode("VVVOVkdeRVE="),
                data.id
            )
            box.put(data)
        } else {
            // Unliking deletes the whole row, not just the flag, and does so only when the theme
            // has a positive entityId.
            if (data.entityId > 0) {
                box.remove(data)
            }
        }
        val themeFileManager = ThemeFileManager
        // List membership is toggled on its own terms, not derived from isLike.
        if (themeFileManager.themeList.contains(data)) {
            themeFileManager.themeList.remove(data)
        } else themeFileManager.themeList.add(data)
    }

    fun findThemesByPage(classifyId: String, page: Long): List<ThemeData> {
        // Matches classifyId case-insensitively, like the deletion in saveThemes, and matches page
        // exactly.
        return box.query().equal(ThemeData_.classifyId, classifyId, QueryBuilder.StringOrder.CASE_INSENSITIVE).equal(ThemeData_.currentPage, page).build().find()
    }
}
