package com.eltaria.aiface.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.eltaria.aiface.bean.AIFaceTemplatePreview

/**
 * ARouter's injector for FaceSwapActivity: copies the route's extras (the keys of the
 * `/aiface/FaceSwapActivity` route table entry) into its Autowired fields, keeping each field's
 * value when its key is absent.
 */
class `FaceSwapActivity$$ARouter$$Autowired` : ISyringe {
    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any?) {
        val substitute = target as FaceSwapActivity
        val intent = substitute.intent
        substitute.imgUrl = intent.getStringExtra("imgUrl") ?: substitute.imgUrl
        substitute.sourceType = intent.getStringExtra("sourceType") ?: substitute.sourceType
        substitute.userImgUrls = intent.getSerializableExtra("userImgUrls") as? ArrayList<String> ?: substitute.userImgUrls
        substitute.templateData = intent.getSerializableExtra("templateData") as? AIFaceTemplatePreview ?: substitute.templateData
        substitute.fromSource = intent.getIntExtra("fromSource", substitute.fromSource)
    }
}
