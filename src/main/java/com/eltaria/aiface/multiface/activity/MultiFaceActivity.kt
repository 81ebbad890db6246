package com.eltaria.aiface.multiface.activity

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.activity.AbstractActivity
import com.eltaria.aiface.R
import com.eltaria.aiface.databinding.ActivityMutilFaceBinding
import com.eltaria.aiface.multiface.fragment.MultiFaceCategoryFragment
import unnamed.StatusBarHelper

@Route(path = "/aiface/MultiFaceActivity")
class MultiFaceActivity:AbstractActivity<ActivityMutilFaceBinding>() {
    override fun initView() {
        StatusBarHelper.setLightStatusBar(this,true)
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_container,MultiFaceCategoryFragment()).commit()
        }
    }

    override fun initData() {
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityMutilFaceBinding {
        return ActivityMutilFaceBinding.inflate(inflater)
    }
}
