package com.eltaria.aiface.bean

import androidx.annotation.Keep

/** The user's ad revenue as the AI face server counts it (LTV); the swap refuses low-revenue users. */
@Keep
data class LtvBean(
    val dailyRevenue: Double? = null
)
