package com.eltaria.callmodule.data.model

import androidx.annotation.Keep

/** Where a phone number is registered: its province and city (empty when unknown). */
@Keep
data class PhoneNumberInfo(
    val province: String = "",
    val city: String = "",
)
