/*
 * Holds one page of template previews for fastjson, whose JSONField names map the JSON keys
 * current and records onto currPage and list.
 */
package com.eltaria.aiface.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * list alone has no default, so every construction must supply it.
 */
@Keep
data class AIFaceTemplateList(

    @JSONField(name = "current")
    val currPage: Int = -1,

    val hitCount: Boolean = false,

    val optimizeCountSql: Boolean = false,

    val pages: Int = 1,

    @JSONField(name = "records")
    val list: List<AIFaceTemplatePreview>,

    val size: Int = -1,

    val total: Int = -1
)
