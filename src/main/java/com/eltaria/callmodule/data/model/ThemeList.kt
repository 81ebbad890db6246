package com.eltaria.callmodule.data.model

import androidx.annotation.Keep

/** One page of themes from the theme server: the page number, its themes, and whether more follow. */
@Keep
data class ThemeList(
    var currPage: Long = 0,
    var list: List<ThemeData> = arrayListOf(),
    var hasNext: Boolean = false,
)
