package com.eltaria.callmodule.data.model

import androidx.annotation.Keep

/** A wallpaper/theme category of the showcase tab: its ids, type, name and tab background. */
@Keep
class WallPaperCategoryBean {
    var id: Int = 0
    var type: Int = 0
    var categoryId: Int = 0
    var name: String = ""
    var backgroundUrl: String = ""
}
