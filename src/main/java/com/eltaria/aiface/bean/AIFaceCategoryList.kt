package com.eltaria.aiface.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class AIFaceCategoryList (
    val categoryList:List<AIFaceCategoryBean>
) {
    override fun toString(): String {
        return StringDecoder.decode("") + categoryList + ")"
    }
}
