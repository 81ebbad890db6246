package com.eltaria.aiface.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.StringDecoder

/** ARouter's injector of ChangeHairUploadActivity's @Autowired extras, under their hidden names (the route table calls them imgPath and activityName). */
class `ChangeHairUploadActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val t = target as ChangeHairUploadActivity
        t.imgPath = t.intent.extras?.getString(StringDecoder.decode(""), t.imgPath) ?: t.imgPath
        t.activityName = t.intent.extras?.getString(StringDecoder.decode(""), t.activityName) ?: t.activityName
    }
}
