/*
 * Carries the page number and page size for a paged request.
 */
package com.eltaria.aiface.bean

import androidx.annotation.Keep

@Keep
data class RecordRequestData(
    val pageNo: Int,
    val pageSize: Int
)
