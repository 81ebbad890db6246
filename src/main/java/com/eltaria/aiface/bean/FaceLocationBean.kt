package com.eltaria.aiface.bean

import androidx.annotation.Keep

/** One pairing of a group-photo swap: a face of the user's picture and the template face it replaces. */
@Keep
data class FaceLocationBean(
    val imgFaceId: String = "",
    val imgFaceRect: FaceRect? = null,
    val imgUrl: String = "",
    val templateFaceId: String = "",
    val templateFaceRect: FaceRect? = null
)
