package com.eltaria.aiface.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.StringDecoder

/** ARouter's injector of ChangeAgeUploadActivity's @Autowired extras, under its hidden name (the route table calls it imgPath). */
class `ChangeAgeUploadActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val t = target as ChangeAgeUploadActivity
        t.imgPath = t.intent.extras?.getString(StringDecoder.decode(""), t.imgPath) ?: t.imgPath
    }
}
