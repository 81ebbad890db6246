package com.eltaria.aiface.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

class `BeautyUploadActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = target as BeautyUploadActivity
        t.imageUrl = if ((null == t.getIntent().extras)) t.imageUrl else t.getIntent().extras!!
            .getString(StringDecoder.decode(""), t.imageUrl)
        t.templateId = if ((null == t.getIntent().extras)) t.templateId else t.getIntent().extras!!
            .getString(StringDecoder.decode(""), t.templateId)
    }
}
