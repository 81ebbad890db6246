/*
 * Holds a single picture URL string, which defaults to empty.
 */
package com.eltaria.aiface.bean

import androidx.annotation.Keep

@Keep
data class PicComp(
    val url: String = ""
)
