/*
 * Copies intent extras into the @Autowired fields of FakeWebThemeDetailActivity. Each field falls
 * back to its current value when its extra is absent. The field defaults therefore survive any
 * missing key. The Long and Int fields use the intent's typed getters. The String fields read the
 * extras Bundle directly.
 */
package com.eltaria.callmodule.fakepage.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

class `FakeWebThemeDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast is unchecked, so passing any other target throws ClassCastException.
        val substitute = target as FakeWebThemeDetailActivity
        // getLongExtra and getIntExtra accept a default and cope with a null extras bundle. That
        // is why these fields need no null check.
        substitute.themeId =
            substitute.intent.getLongExtra(StringDecoder.decode("WlA="), substitute.themeId)
        // String fields read the Bundle, so a null bundle is checked first. getString returns the
        // default when the key is missing or holds null. Because the field defaults are non-null,
        // the !! does not throw.
        substitute.title =
            if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!
                .getString(StringDecoder.decode("R11MVVA="), substitute.title)!!
        substitute.videoUrl =
            if (substitute.intent.extras == null) substitute.videoUrl else substitute.intent.extras!!
                .getString(StringDecoder.decode("QFtNS1ZSZEZY"), substitute.videoUrl)!!
        substitute.coverUrl =
            if (substitute.intent.extras == null) substitute.coverUrl else substitute.intent.extras!!
                .getString(StringDecoder.decode("QFtNS1ZSZEZYYFlZVVk="), substitute.coverUrl)!!
        substitute.source =
            if (substitute.intent.extras == null) substitute.source else substitute.intent.extras!!
                .getString(StringDecoder.decode("UUBWcFhQ"), substitute.source)!!
        substitute.itemWidth =
            substitute.intent.getIntExtra(StringDecoder.decode("UUBWblxTRVw="), substitute.itemWidth)
        substitute.itemHeight =
            substitute.intent.getIntExtra(StringDecoder.decode("UUBWcVBeVlxA"), substitute.itemHeight)
    }
}
