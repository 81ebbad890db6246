package com.eltaria.aiface.bean

import androidx.annotation.Keep

/** The AI face server's answer to a change-age, hairstyle, beauty or photo-fix request: the result picture's address. */
@Keep
data class ChangeAgeResultBean(
    var imageUrl: String = ""
)
