package com.eltaria.callmodule.dialog

import android.app.Activity
import android.view.LayoutInflater
import com.eltaria.callmodule.databinding.DialogDefaultCallTipBinding

/**
 * The tip asking to make the app the default phone app (or to open its settings); [type] says
 * which tip it is. The caller wires the two buttons on the binding that showBinding returns.
 */
class DefaultCallTipDialog(val type: Int, activity: Activity) : BindingDialog<DialogDefaultCallTipBinding>(activity) {

    override fun initData() {
        setBinding(DialogDefaultCallTipBinding.inflate(LayoutInflater.from(context)))
    }

    override fun initViews() {
        setCancelable(false)
    }
}
