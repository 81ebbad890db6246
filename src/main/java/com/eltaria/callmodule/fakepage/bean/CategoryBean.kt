package com.eltaria.callmodule.fakepage.bean

import androidx.annotation.Keep

/** A theme category as the theme server lists it. */
@Keep
data class CategoryBean(
    var id: Int = 0,
    var name: String = "",
)
