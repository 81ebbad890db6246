/*
 * Holds one template's details as a Serializable value; unset fields default to -1, empty strings
 * or false.
 */
package com.eltaria.aiface.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only mainId and templateLink are var, so they alone can change after construction.
 */
@Keep
data class AIFaceTemplateDetail(
    val author: String = "",
    val categoryId: String = "",
    val display: Boolean = false,
    var mainId: Long = -1,
    val sound: Boolean = false,
    val templateId: Int = -1,
    var templateLink: String = "",
    val templateName: String = ""
): Serializable
