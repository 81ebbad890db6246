package com.eltaria.callmodule.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.eltaria.callmodule.R
import com.eltaria.callmodule.databinding.ActivityThemeDetailBinding
import com.eltaria.callmodule.ui.fragment.ThemeShowFragment
import unnamed.ActivityRouter
import unnamed.FeatureFlags3
import unnamed.LiveDataBus
import unnamed.StringDecoder

class ThemeDetailAct : SimpleActivity<ActivityThemeDetailBinding>(R.layout.activity_theme_detail) {

    private var themeId = ""// 主题id
    private var themeType = 0
    private var themeTitle = ""
    private var previewUrl = ""
    private var imagePath = ""
    private var thumbnailUrl = ""
    private var showDetails = false
    private var isOnline = false
    private var pageIndex = 1
    private var pageSize = 1
    private var sourceTag = ""
    private var includeTags = false


    override fun initView(savedInstanceState: Bundle?) {
        initContent()
        ActivityRouter.trackActivity(StringDecoder.decode(""), this)
        supportFragmentManager.beginTransaction().apply {
            add(
                R.id.fc_container, ThemeShowFragment.newInstance(
                    themeId, themeType, themeTitle, pageIndex,
                    pageSize, previewUrl, imagePath, thumbnailUrl, isOnline,
                    includeTags, showDetails, sourceTag
                )
            )

        }.commitNowAllowingStateLoss()
        LiveDataBus.observeString(StringDecoder.decode(""), this) {
            finish()
        }
    }

    fun initContent() {
        binding = ActivityThemeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.extras?.let {
            themeId = it.getString(StringDecoder.decode(""), "")
            themeTitle = it.getString(StringDecoder.decode(""), "")

            if (themeId.isBlank()) {
                themeId = it.getInt(StringDecoder.decode(""), 0).toString()
            }
            themeType = it.getInt(StringDecoder.decode(""), 0)
            pageIndex = it.getInt(StringDecoder.decode(""), 1)
            pageSize = it.getInt(StringDecoder.decode(""), 1)
            previewUrl = it.getString(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            imagePath = it.getString(StringDecoder.decode(""), "")
            thumbnailUrl = it.getString(StringDecoder.decode(""), "")
            sourceTag = it.getString(StringDecoder.decode(""), "")
            isOnline = it.getBoolean(StringDecoder.decode(""), false)
            showDetails = it.getBoolean(StringDecoder.decode(""), false)
            includeTags = it.getBoolean(StringDecoder.decode(""), false)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (supportFragmentManager.fragments != null && supportFragmentManager.fragments.size > 0) {
            for (fragment in supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveDataBus.sendString(StringDecoder.decode(""), "")
        LiveDataBus.sendInt(StringDecoder.decode(""), 1)
        if(FeatureFlags3.getLevel() >= 3){
            LiveDataBus.sendString(StringDecoder.decode(""), "")
        }
    }
}
