package com.eltaria.aiface.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.eltaria.aiface.bean.AIFaceTemplatePreview

import unnamed.StringDecoder

class `FaceUploadActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FaceUploadActivity
        val bundle: Bundle? = substitute.intent.extras
        substitute.imageUrl =
            bundle?.getString(StringDecoder.decode(""), substitute.imageUrl)
                ?: substitute.imageUrl
        substitute.templatePreview = target.intent
            .getSerializableExtra(StringDecoder.decode("")) as AIFaceTemplatePreview?
        substitute.autoUpload = target.intent
            .getBooleanExtra(StringDecoder.decode(""), substitute.autoUpload)
        substitute.uploadType =
            target.intent.getIntExtra(StringDecoder.decode(""), substitute.uploadType)
    }
}
