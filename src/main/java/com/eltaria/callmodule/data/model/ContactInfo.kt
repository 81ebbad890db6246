package com.eltaria.callmodule.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import unnamed.StringDecoder

// 联系人信息
@Keep
@Parcelize
data class ContactInfo(
    var contactId: String,
    var name: String,
    var phoneNum: String,
    var theme: String,
    val state: Int = 0,
    var select: Boolean,
    val tag: String,
    val ringtone: String,
) : Parcelable {
    override fun toString(): String = StringDecoder.decode("") + contactId +
            StringDecoder.decode("") + name +
            StringDecoder.decode("") + phoneNum +
            StringDecoder.decode("") + theme +
            StringDecoder.decode("") + state +
            StringDecoder.decode("") + select +
            StringDecoder.decode("") + tag +
            StringDecoder.decode("") + ringtone + ")"
}
