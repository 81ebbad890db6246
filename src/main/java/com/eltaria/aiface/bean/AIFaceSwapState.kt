package com.eltaria.aiface.bean

import androidx.annotation.Keep

/**
 * The state of one swap task, as the AI face server reports it (a poll of the task, or a row of the
 * swap records): status 1 queued or running (with the queue position), 2 done (the result in
 * resultUrl and picComps), 3 failed (the reason in code).
 */
@Keep
data class AIFaceSwapState(
    val requestId: String = "",
    val code: String = "",
    val status: Int = 0,
    val queueStatus: QueueStatus? = null,
    val resultUrl: String? = null,
    val images: List<String> = ArrayList(),
    val picComps: List<PicComp>? = null,
    val mainId: Long = -1,
    val categoryId: String = "",
    val templateName: String = "",
    val templateUrl: String = "",
    val compsDate: String = ""
)
