/*
 * Holds a face id and an optional rect, both defaulted and serializable.
 */
package com.eltaria.aiface.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class FaceInfoBean(
    val id: String = "",
    val rect: FaceRect? = null
) : Serializable
