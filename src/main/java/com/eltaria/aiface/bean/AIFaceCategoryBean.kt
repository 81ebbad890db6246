package com.eltaria.aiface.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class AIFaceCategoryBean (
    /**
     * 分类Id
     */
    var id:Int = 0,

    /**
     * 分类名称
     */
    var name:String = "",

    /**
     * 介绍
     */
    var introduce:String = "",

    /**
     * 样式
     */
    var type:Int = 0,

    /**
     * 背景图地址
     */
    var backgroundUrl:String = "",

    /**
     * 修图前
     */
    var beforeIcon: String = "",

    /**
     * 修图后
     */
    var afterIcon: String = ""
) {
    override fun toString(): String {
        return StringDecoder.decode("") + id +
                StringDecoder.decode("") + name +
                StringDecoder.decode("") + introduce +
                StringDecoder.decode("") + type +
                StringDecoder.decode("") + backgroundUrl +
                StringDecoder.decode("") + beforeIcon +
                StringDecoder.decode("") + afterIcon + ")"
    }
}
