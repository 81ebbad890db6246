package com.eltaria.callmodule.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import unnamed.StringDecoder

@Keep
@Parcelize
data class Advertisement(
    var pageType: Int = 0,
    var redirectType: Int = 0,
    val redirectUrl: Array<String> = emptyArray(),
    val redirectId: String = "",
) : Parcelable {
    override fun toString(): String = StringDecoder.decode("") + pageType +
            StringDecoder.decode("") + redirectType +
            StringDecoder.decode("") + redirectUrl.contentToString() +
            StringDecoder.decode("") + redirectId + ")"
}
