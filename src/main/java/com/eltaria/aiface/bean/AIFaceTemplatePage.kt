/*
 * Pairs a nullable page of templates with a randomId that defaults to -1.
 */
package com.eltaria.aiface.bean

import androidx.annotation.Keep

@Keep
data class AIFaceTemplatePage(
    val page: AIFaceTemplateList?,
    val randomId: Int = -1
)
