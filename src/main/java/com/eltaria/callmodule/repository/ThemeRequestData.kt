package com.eltaria.callmodule.repository

import androidx.annotation.Keep

/**
 * Kept so its property names survive shrinking, since they form the request fields for a theme
 * page query.
 */
@Keep
data class ThemeRequestData(
    val categoryId: Int,
    val newUser: Boolean = false,
    val pageNum: Int,
    val pageSize: Int,
    val type: Int,
    val pageType: Int = 0,
    // the avatar page's request (AvatarViewModel) names these two as well
    val isCache: Boolean = false,
    val sortId: Int = 0,
)
