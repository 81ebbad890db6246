/*
 * Holds one category tab that fastjson parses from JSON and ObjectBox stores, with JSON keys such
 * as name, afterIcon and beforeIcon mapped onto differently named properties.
 */
package com.eltaria.callmodule.data.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * The ObjectBox key is entityId, not the JSON id; its default of 0 makes put treat the object as
 * new.
 */
@Entity
@Keep
data class TopTab(
    @JSONField(name = "id")
    var id: Int = 0,
    var categoryId: String = "",
    @Id
    var entityId: Long = 0,
    @JSONField(name = "name")
    val tabName: String = "", //分类名称
    @JSONField(name = "type")
    val tabType: Int = 0,// 分类类型
    val introduce: String = "", // 分类介绍
    val backgroundUrl: String = "",//背景图地址
    var isSelect: Boolean = false,
    @JSONField(name = "afterIcon")
    var selecteIcon: String = "",
    @JSONField(name = "beforeIcon")
    var unselecteIcon: String = "",
    @JSONField(name = "afterFontColor")
    val afterFontColor: String = "",
    @JSONField(name = "beforeFontColor")
    val beforeFontColor: String = "",
    var classify: String = "" //东西的类型
)
