/*
 * Holds one AI face template's display data, with its detail items and optional face infos; ad
 * entries add an ad type and handler. adWorker is @Transient, so it is not serialized and is null
 * after deserialization.
 */
package com.eltaria.aiface.bean

import androidx.annotation.Keep

import com.cyridor.yun.major.adcore.core.XYAdHandler

import java.io.Serializable

/**
 * Only itemList has no default, so every caller must pass it.
 */
@Keep
data class AIFaceTemplatePreview(
    val author: String = "",
    val categoryId: String = "",
    val display: Boolean = false,
    val itemList: List<AIFaceTemplateDetail>,
    val mainId: Long = -1L,
    val sound: Boolean = false,
    val templateId: Int = -1,
    val templateLink: String = "",
    val templateName: String = "",
    val faceInfos: List<FaceInfoBean>? = null,
    val isAd: Boolean = false,
    val adType: Int = -1,
    @Transient val adWorker: XYAdHandler? = null,
    ) : Serializable
