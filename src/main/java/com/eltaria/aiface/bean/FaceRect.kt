package com.eltaria.aiface.bean

import androidx.annotation.Keep
import java.io.Serializable

/** A face's box in a picture, in pixels: its left and top corner, width and height. */
@Keep
data class FaceRect(
    val x: Int = 0,
    val y: Int = 0,
    val w: Int = 0,
    val h: Int = 0
) : Serializable
