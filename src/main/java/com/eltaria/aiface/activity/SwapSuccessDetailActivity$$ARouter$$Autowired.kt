package com.eltaria.aiface.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.eltaria.aiface.bean.AIFaceTemplatePreview
import unnamed.StringDecoder

//NOTE Generated, designed to assist ARouter's automatic injection
class `SwapSuccessDetailActivity$$ARouter$$Autowired` : ISyringe {
  
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
      serializationService = ARouter.getInstance()
                    .navigation(SerializationService::class.java)
      var substitute: SwapSuccessDetailActivity = target as SwapSuccessDetailActivity
      substitute.templatePreview = substitute.intent.getSerializableExtra(StringDecoder.decode("")) as AIFaceTemplatePreview?

    substitute.mode = substitute.intent.getIntExtra(StringDecoder.decode(""), substitute.mode)
  }
}
