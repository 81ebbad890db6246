package com.eltaria.callmodule.permission

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.blizzard.tool.base.fragment.AbstractFragment
import com.eltaria.callmodule.databinding.FragmentSpecialPermissionBinding
import unnamed.SettingsLauncher
import unnamed.StringDecoder
import unnamed.putArgs

class SpecialPermissionFragment : AbstractFragment<FragmentSpecialPermissionBinding>() {

    private var resultCallback: ((requestCode: Int, resultCode: Int, data: Intent?) -> Unit)? = null
    private val enabledLazy: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(StringDecoder.decode(""))
    }
    val isEnabled: Boolean
        get() = enabledLazy

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Debug log tag and text are built but not written anywhere
        StringDecoder.decode("")
        StringDecoder.decode("") + requestCode +
                StringDecoder.decode("") + resultCode + StringDecoder.decode("") + data?.extras
        resultCallback?.invoke(requestCode, resultCode, data)
    }

    override fun setupData() {
        if (isEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager = requireContext().getSystemService(RoleManager::class.java)!!
                if (roleManager.isRoleAvailable(StringDecoder.decode(""))) {
                    if (roleManager.isRoleHeld(StringDecoder.decode(""))) {
                        resultCallback?.invoke(2345, Activity.RESULT_OK, null)
                    } else {
                        val intent = roleManager.createRequestRoleIntent(
                            StringDecoder.decode("")
                        )
                        startActivityForResult(intent, 2345)
                    }
                } else {
                    SettingsLauncher.startSettingsForResult(this, 2345)
                }
            } else {
                SettingsLauncher.startSettingsForResult(this, 2345)
            }
        }
    }

    fun setResultCallbackValue(
        callback: ((requestCode: Int, resultCode: Int, data: Intent?) -> Unit)?
    ) {
        resultCallback = callback
    }

    companion object {
        fun newInstance(
            fragmentManager: FragmentManager,
            enabled: Boolean,
            callback: (resquestCode: Int, resultCode: Int, data: Intent?) -> Unit
        ): SpecialPermissionFragment {
            val fragment = SpecialPermissionFragment().apply {
                setResultCallbackValue(callback)
                putArgs(StringDecoder.decode("") to enabled)
            }
            fragmentManager.commit(true) {
                add(
                    fragment,
                    StringDecoder.decode("")
                )
            }
            return fragment
        }
    }

    override fun setupViews() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSpecialPermissionBinding = FragmentSpecialPermissionBinding.inflate(inflater)
}
