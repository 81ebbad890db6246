package unnamed

import com.eltaria.aiface.bean.AIFaceSwapState
import com.eltaria.aiface.bean.AIFaceTemplateDetail
import com.eltaria.aiface.bean.AIFaceTemplatePreview

/**
 * The result page's template preview for a finished swap record: the record's template (name,
 * cover, category) with the swap's result as its one item, which the result page plays.
 */
object PayloadFactory {

    @JvmStatic
    fun create(state: AIFaceSwapState): AIFaceTemplatePreview {
        val result = state.picComps?.firstOrNull()?.url ?: state.resultUrl ?: ""
        return AIFaceTemplatePreview(
            categoryId = state.categoryId,
            itemList = listOf(
                AIFaceTemplateDetail(categoryId = state.categoryId, mainId = state.mainId, templateLink = result, templateName = state.templateName)
            ),
            mainId = state.mainId,
            templateLink = state.templateUrl,
            templateName = state.templateName
        )
    }
}
