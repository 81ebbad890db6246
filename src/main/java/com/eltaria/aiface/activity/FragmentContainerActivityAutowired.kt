/*
 * Copies pageType and categoryId from intent extras into a FragmentContainerActivity when ARouter
 * calls inject on it. Each field keeps its current value when the extras are null or the key is
 * absent.
 */
package com.eltaria.aiface.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

// ARouter locates this injector by its class name
class `FragmentContainerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException here.
        val substitute = target as FragmentContainerActivity
        // getString returns the passed default for a missing or null entry, and the elvis covers
        // null extras.
        substitute.pageType = substitute.intent.extras?.getString(StringDecoder.decode("UldMUENeRU16Ulld"), substitute.pageType) ?: substitute.pageType
        substitute.categoryId = substitute.intent.extras?.getString(StringDecoder.decode("QENZSXNWUlF3UkBdXlpFSA=="), substitute.categoryId) ?: substitute.categoryId
    }
}
