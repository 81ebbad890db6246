package unnamed

import com.eltaria.aiface.bean.AIFaceTemplatePreview
import com.eltaria.callmodule.data.model.ThemeData

/**
 * 拓展AI模板相关方法的文件
 */
fun AIFaceTemplatePreview.withTemplateLink(templateLink: String): AIFaceTemplatePreview {
    val time = System.currentTimeMillis()
    if (this.itemList.isNotEmpty()) {
        this.itemList[0].mainId = time
        this.itemList[0].templateLink = templateLink
    }
    return AIFaceTemplatePreview(
        author = this.author,
        categoryId = this.categoryId,
        display = this.display,
        itemList = this.itemList,
        mainId = time,
        sound = this.sound,
        templateId = this.templateId,
        templateLink = this.templateLink,
        templateName = this.templateName
    )
}

fun AIFaceTemplatePreview.toThemeData(): ThemeData {
    return ThemeData(
        id = this.mainId.toString(),
        coverUrl = this.templateLink,
        title = this.templateName,
        videoUrl = this.itemList.firstOrNull()?.templateLink ?: "",
        categoryId = this.categoryId.toInt(),
        author = this.author
    )
}
