package com.eltaria.aiface.multiface.activity

import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.activity.AbstractActivity
import com.eltaria.aiface.R
import com.eltaria.aiface.databinding.ActivityMultiFaceDetailListBinding
import com.eltaria.aiface.multiface.fragment.MultiFaceDetailListFragment
import com.eltaria.aiface.vm.TemplateAdViewModel
import unnamed.LiveDataBus
import unnamed.StatusBarHelper
import unnamed.StringDecoder

@Route(path = "/aiface/MultiFaceDetailListActivity")
class MultiFaceDetailListActivity:AbstractActivity<ActivityMultiFaceDetailListBinding>() {
    private val viewModel by viewModels<TemplateAdViewModel>()

    override fun initView() {
        StatusBarHelper.setLightStatusBar(this,true)
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_container,MultiFaceDetailListFragment()).commit()
        }
        binding.closeButton.setOnClickListener {
            trackClose()
            finish()
        }
    }

    override fun initData() {
        LiveDataBus.observeString(StringDecoder.decode(""), this){
            viewModel.loadFeedAd(this,StringDecoder.decode(""),binding.adContainer,{},{})
        }
        LiveDataBus.observeString(StringDecoder.decode(""), this){
            viewModel.loadInsertAd(this,StringDecoder.decode(""))
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityMultiFaceDetailListBinding {
        return ActivityMultiFaceDetailListBinding.inflate(inflater)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        trackClose()
    }

    private fun trackClose(){
        LiveDataBus.sendString(StringDecoder.decode(""), StringDecoder.decode(""))
    }
}
