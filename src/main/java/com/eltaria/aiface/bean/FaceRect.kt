package com.eltaria.aiface.bean

import androidx.annotation.Keep
import java.io.Serializable

/** A face's box in a picture, in pixels: its left and top corner, height and width (the order its callers pass). */
@Keep
data class FaceRect(
    val x: Int = 0,
    val y: Int = 0,
    val h: Int = 0,
    val w: Int = 0
) : Serializable
