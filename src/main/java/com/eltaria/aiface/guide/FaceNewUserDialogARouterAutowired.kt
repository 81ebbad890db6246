package com.eltaria.aiface.guide

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's injector for FaceNewUserDialog: the route's extra (fromSource, the key of the
 * `/aiface/FaceNewUserDialog` route table entry), keeping the field's value when it is absent.
 */
class `FaceNewUserDialog$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as FaceNewUserDialog
        substitute.fromSource = substitute.intent.getIntExtra("fromSource", substitute.fromSource)
    }
}
