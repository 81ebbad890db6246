/*
 * Shows a screen with a back button and a pager of two pages that cannot be swiped and are
 * switched through a tab strip. initViews builds the pager adapter, and setupTabs then hands it
 * the titles that set the page count and binds the tabs to the pager, so initViews must run first.
 */
package com.eltaria.aiface.avatar.activity

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.activity.AbstractActivity
import com.eltaria.aiface.avatar.adapter.AvatarCategoryPagerAdapter
import com.eltaria.aiface.databinding.ActivityAvatarBinding
import unnamed.StatusBarUtils
import unnamed.StringDecoder

@Route(path = "/aiface/AvatarActivity")
class AvatarActivity : AbstractActivity<ActivityAvatarBinding>() {
    /**
     * Assigned in initViews, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: AvatarCategoryPagerAdapter

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityAvatarBinding {
        return ActivityAvatarBinding.inflate(inflater)
    }

    override fun initViews() {
        StatusBarUtils.setStatusBarTransparent(this, true)

        binding.ivBack.setOnClickListener { finish() }

        pagerAdapter = AvatarCategoryPagerAdapter(supportFragmentManager, lifecycle)
        binding.vpContent.apply {
            // Swiping is off, so pages change only when code such as the tab strip selects them.
            isUserInputEnabled = false
            adapter = pagerAdapter
        }
    }

    override fun setupTabs() {
        val titles = arrayListOf(
            StringDecoder.decode("1ICY36in1I6n"),
            StringDecoder.decode("27OS3L2B")
        )
        // Two titles give the adapter two pages, at positions 0 and 1.
        pagerAdapter.setTitles(titles)
        // Attach the tab strip to the pager with the first tab selected
        binding.categoryTab.setupWithPager(binding.vpContent, titles, 0)
    }
}
