package com.eltaria.callmodule.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's injector for WallpaperDetailActivity: copies the route's extras (the keys of the
 * `/fakepage/WallpaperDetailActivity` route table entry) into its Autowired fields, keeping each
 * field's value when its key is absent.
 */
class `WallpaperDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as WallpaperDetailActivity
        val intent = substitute.intent
        substitute.wallpaperId = intent.getLongExtra("id", substitute.wallpaperId)
        substitute.title = intent.getStringExtra("title") ?: substitute.title
        substitute.videoUrl = intent.getStringExtra("sourceUrl") ?: substitute.videoUrl
        substitute.detailCoverUrl = intent.getStringExtra("sourceUrlSmall") ?: substitute.detailCoverUrl
        substitute.isVideo = intent.getBooleanExtra("isDynamicWallpaper", substitute.isVideo)
    }
}
