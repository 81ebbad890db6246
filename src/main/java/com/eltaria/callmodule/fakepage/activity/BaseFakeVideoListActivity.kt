/*
 * A base activity that hosts one list fragment under a back button. Subclasses supply the fragment
 * through createFragment. They may also override the back icon and its gravity. setupViews sets a
 * light status bar and makes back finish the activity. It adds the fragment, then applies the icon
 * and gravity to the back button.
 */
package com.eltaria.callmodule.fakepage.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blizzard.tool.base.activity.AbstractActivity
import com.eltaria.callmodule.R
import com.eltaria.callmodule.databinding.ActivityBaseFakeVideoListBinding
import com.eltaria.callmodule.fakepage.fragment.BaseFakeVideoListFragment
import unnamed.StatusBarHelper

/**
 * 假页面基类 Activity（列表页）
 */
abstract class BaseFakeVideoListActivity : AbstractActivity<ActivityBaseFakeVideoListBinding>() {

    /**
     * Adds the fragment from createFragment only when the container does not already hold one.
     */
    override fun setupViews() {
        StatusBarHelper.setLightStatusBar(this, true)

        binding.ivBack.setOnClickListener { finish() }

        // After recreation, the fragment manager restores the earlier fragment into the container.
        // This check keeps createFragment from building a second one.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, createFragment())
                .commit()
        }

        binding.ivBack.setImageResource(getBackIconResId())
        val backParams = binding.ivBack.layoutParams
        // Gravity can only be set on existing params. A view with no params is left as it is.
        if (backParams != null) {
            val layoutParams = binding.ivBack.layoutParams
            // The gravity override only takes effect when the parent is a FrameLayout. Other param
            // types are written back unchanged.
            if (layoutParams is FrameLayout.LayoutParams) {
                layoutParams.gravity = getBackButtonGravity()
            }
            // Setting the params again triggers a new layout so the changed gravity is applied.
            binding.ivBack.setLayoutParams(layoutParams);
        }
    }

    override fun onAfterSetup() {
    }

    /**
     * 创建列表 Fragment
     */
    abstract fun createFragment(): BaseFakeVideoListFragment<*>

    /**
     * 返回键图标资源 ID，子类可覆盖
     */
    open fun getBackIconResId(): Int = R.drawable.icon_common_back_white

    /**
     * 返回键位置，子类可覆盖
     * @return Gravity 常量，默认为 Gravity.START（左侧）
     */
    open fun getBackButtonGravity(): Int = Gravity.START

    override fun inflateBinding(inflater: LayoutInflater): ActivityBaseFakeVideoListBinding {
        return ActivityBaseFakeVideoListBinding.inflate(inflater)
    }
}
