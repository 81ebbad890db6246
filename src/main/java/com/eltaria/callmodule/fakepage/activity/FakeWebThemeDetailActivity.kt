/*
 * A routed activity that hosts a theme detail fragment. Each @Autowired field keeps its default
 * unless route injection fills it from intent extras. setupViews turns these fields into a
 * ThemeData. It then adds FakeWebThemeDetailFragment with that data, the source and the item size.
 * This happens only when the container is empty.
 */
package com.eltaria.callmodule.fakepage.activity

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.activity.AbstractActivity
import com.eltaria.callmodule.R
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.databinding.ActivityFakeWebThemeDetailBinding
import com.eltaria.callmodule.fakepage.fragment.FakeWebThemeDetailFragment
import kotlin.jvm.JvmField
import unnamed.StatusBarHelper
import unnamed.StringDecoder

/**
 * 假页面作品详情页容器 Activity
 */
@Route(path = "/fakepage/FakeWebThemeDetailActivity")
class FakeWebThemeDetailActivity : AbstractActivity<ActivityFakeWebThemeDetailBinding>() {

    /** 作品 ID */
    @JvmField
    @Autowired
    var themeId: Long = -1L

    /** 标题 */
    @JvmField
    @Autowired
    var title: String = ""

    /** 视频 URL */
    @JvmField
    @Autowired
    var videoUrl: String = ""

    /** 封面 URL */
    @JvmField
    @Autowired
    var coverUrl: String = ""

    /**
     * Passed unchanged to the fragment. It stays an empty string when the caller sends none.
     */
    @JvmField
    @Autowired
    var source: String = ""

    /**
     * Falls back to 264 when no width extra is supplied. The value goes straight to newInstance.
     */
    @JvmField
    @Autowired
    var itemWidth: Int = 264

    /**
     * Falls back to 52 when no height extra is supplied.
     */
    @JvmField
    @Autowired
    var itemHeight: Int = 52

    override fun setupViews() {
        StatusBarHelper.setLightStatusBar(this, false)

        binding.ivBack.setOnClickListener { finish() }

        // 构造 ThemeData 并创建 Fragment
        val themeData = buildThemeData()
        
        // A restored fragment would already sit in fl_container, so the add is skipped then.
        // commitNow runs the add synchronously, so the fragment is attached before setupViews
        // returns.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, FakeWebThemeDetailFragment.newInstance(themeData, source, itemWidth, itemHeight), StringDecoder.decode("dVVTXGJSU2BcVlldfVBDUF1YdUZZXlhSX0A="))
                .commitNow()
        }
    }

    override fun onAfterSetup() {
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityFakeWebThemeDetailBinding {
        return ActivityFakeWebThemeDetailBinding.inflate(inflater)
    }

    /**
     * 构造 ThemeData 对象
     */
    fun buildThemeData(): ThemeData {
        val themeData = ThemeData()
        // A missing id extra leaves themeId at -1, so the id becomes the string "-1".
        themeData.id = themeId.toString()
        themeData.isTheme = true
        themeData.title = title
        // isTheme and type are fixed here. Only the id, title, video URL and cover URL come from
        // the extras.
        themeData.type = 1
        themeData.videoUrl = videoUrl
        themeData.detailCoverUrl = coverUrl
        return themeData
    }
}
