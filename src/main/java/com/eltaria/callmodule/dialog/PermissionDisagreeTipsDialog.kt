/*
 * Full-screen tips dialog shown after a permission is refused. Creating it records a tracking
 * event, setup inflates its layout through a binding, and the confirm button only closes it.
 */
package com.eltaria.callmodule.dialog

import android.content.Context
import android.os.Bundle
import com.eltaria.callmodule.databinding.DialogPermissionDisagreeTipsBinding
import unnamed.StringDecoder
import unnamed.trackEventWithOptionalDefaults

class PermissionDisagreeTipsDialog(context: Context) :
    BindingDialog<DialogPermissionDisagreeTipsBinding>(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event is recorded on every onCreate, before the window is switched to full screen.
        StringDecoder.decode("1aiS3Im31KSb1quC3pS316m32q2o3ImO1p6j").trackEventWithOptionalDefaults()
        setupFullScreen()
    }

    override fun initData() {
        val binding = DialogPermissionDisagreeTipsBinding.inflate(layoutInflater)
        // setBinding stores the inflated binding that initViews reads through binding.
        setBinding(binding)
    }

    override fun initViews() {
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
    }
}
