/*
 * Pairs a request ID with a source type; neither has a default.
 */
package com.eltaria.aiface.bean

import androidx.annotation.Keep

@Keep
data class SwapCompRequestData(
    val requestId: String,
    val sourceType: String
)
