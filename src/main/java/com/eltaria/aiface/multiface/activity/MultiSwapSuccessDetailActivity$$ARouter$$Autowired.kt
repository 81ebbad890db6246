package com.eltaria.aiface.multiface.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.eltaria.aiface.bean.AIFaceTemplatePreview

/**
 * ARouter's injector for MultiSwapSuccessDetailActivity: copies the route's extras (the keys of the
 * `/aiface/MultiSwapSuccessDetailActivity` route table entry, templateData and fromSource) into its
 * Autowired fields templatePreview and mode, keeping each field's value when its key is absent.
 */
class `MultiSwapSuccessDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as MultiSwapSuccessDetailActivity
        val intent = substitute.intent
        substitute.templatePreview = intent.getSerializableExtra("templateData") as? AIFaceTemplatePreview ?: substitute.templatePreview
        substitute.mode = intent.getIntExtra("fromSource", substitute.mode)
    }
}
