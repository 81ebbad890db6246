package com.eltaria.aiface.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class AIFacePicCheckResult(
    val checkId:String = "",

    //检查结果
    val message: String = "",

    //是否成功
    val success:Boolean = false,

    //图片地址
    var imgOssUrl: String = "",

    var faceId:String = "",

    //坐标
    var x:Int = 0, var y:Int = 0, var w:Int = 0, var h:Int = 0
) {
    override fun toString(): String {
        return StringDecoder.decode("") + checkId +
                StringDecoder.decode("") + message +
                StringDecoder.decode("") + success +
                StringDecoder.decode("") + imgOssUrl +
                StringDecoder.decode("") + faceId +
                StringDecoder.decode("") + x +
                StringDecoder.decode("") + y +
                StringDecoder.decode("") + w +
                StringDecoder.decode("") + h + ")"
    }
}
