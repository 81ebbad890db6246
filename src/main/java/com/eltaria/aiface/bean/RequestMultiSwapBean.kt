/*
 * Wraps a list of FaceLocationBean entries in the mergeInfos field.
 */
package com.eltaria.aiface.bean

import androidx.annotation.Keep

@Keep
data class RequestMultiSwapBean(
    val mergeInfos: List<FaceLocationBean>
)
