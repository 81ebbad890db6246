package com.eltaria.aiface.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class AIFaceRequestSwapResult(
    val code:String="",
    val message: String="",
    val requestId: String="",
    val success: Boolean=false
){
    // Field labels are kept encoded and decoded at runtime
    override fun toString(): String {
        return StringDecoder.decode("") + code +
            StringDecoder.decode("") + message +
            StringDecoder.decode("") + requestId +
            StringDecoder.decode("") + success + ")"
    }

}
