/*
 * Sets imagePath on a MultiFaceUploadActivity from its launch intent's extras when ARouter injects
 * it. With no extras, or with the key missing, the field keeps its current value.
 */
package com.eltaria.aiface.multiface.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

class `MultiFaceUploadActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if target is any other type.
    val substitute = target as MultiFaceUploadActivity
    substitute.imagePath = if (substitute.intent.extras == null) substitute.imagePath else substitute.intent.extras!!.getString(StringDecoder.decode("WllfaVRDWQ=="), substitute.imagePath)
  }
}
