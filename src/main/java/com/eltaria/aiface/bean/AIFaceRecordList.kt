package com.eltaria.aiface.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import unnamed.StringDecoder

@Keep
data class AIFaceRecordList(
    @JSONField(name = "current")
    val currPage: Int = -1,
    val hitCount: Boolean = false,
    val optimizeCountSql: Boolean = false,
    val pages: Int = 1,
    @JSONField(name = "records")
    val list: List<AIFaceSwapState>,
    val size: Int = -1,
    val total: Int = -1,
) {
    // Field labels are kept encoded and decoded at runtime
    override fun toString(): String {
        return StringDecoder.decode("") + currPage +
            StringDecoder.decode("") + hitCount +
            StringDecoder.decode("") + optimizeCountSql +
            StringDecoder.decode("") + pages +
            StringDecoder.decode("") + list +
            StringDecoder.decode("") + size +
            StringDecoder.decode("") + total + ")"
    }
}
