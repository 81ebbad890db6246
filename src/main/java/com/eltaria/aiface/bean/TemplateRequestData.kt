/*
 * Holds category, paging and randomId integers, all of them required.
 */
package com.eltaria.aiface.bean

import androidx.annotation.Keep

@Keep
data class TemplateRequestData(
    val categoryId: Int,
    val pageNo: Int,
    val pageSize: Int,
    val randomId: Int
)
