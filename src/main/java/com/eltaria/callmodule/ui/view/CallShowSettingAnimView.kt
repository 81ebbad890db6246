package com.eltaria.callmodule.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.eltaria.callmodule.databinding.LayoutCallShowSettingAnimBinding

import kotlin.jvm.JvmOverloads

import unnamed.StringDecoder

internal class CallShowSettingAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding = LayoutCallShowSettingAnimBinding.inflate(LayoutInflater.from(context),this,false)

    init {
        addView(binding.root)
    }

    fun hide(){
        binding.animView.cancelAnimation()
        visibility = View.GONE
    }

    // Other names the screens call: the animation of the view, set and played.
    fun setAnimation(name: String) = binding.animView.setAnimation(name)

    fun playAnimation() = binding.animView.playAnimation()

    fun show(title:String?){
        title?.let {
            binding.titleView.text = it
        }
        binding.animView.apply {
            imageAssetsFolder = StringDecoder.decode("")
            setAnimation(StringDecoder.decode(""))
            repeatCount = -1
            visibility = View.VISIBLE
            this@CallShowSettingAnimView.visibility = View.VISIBLE
            // 空点击监听，拦截点击事件
            this@CallShowSettingAnimView.setOnClickListener { }
            playAnimation()
        }
    }
}
