/*
 * Describes queue membership, with every numeric field defaulting to -1.
 */
package com.eltaria.aiface.bean

import androidx.annotation.Keep

@Keep
data class QueueStatus(
    val inQueue: Boolean = false,
    val joinTimestamp: Long = -1,
    val rank: Int = -1,
    val taskNum: Int = -1,
    val waitTime: Int = -1
)
