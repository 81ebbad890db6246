package com.eltaria.callmodule.permission

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.eltaria.callmodule.R
import unnamed.PermissionHelper
import unnamed.RingtoneRepository
import unnamed.StringDecoder
import unnamed.ThemeAdManager

class PermissionAsKDialog : DialogFragment() {

    private var autoDismiss = true
    private lateinit var toastView: TextView
    private lateinit var finishCallback: ThemeAdManager.Callback
    private lateinit var dismissCallback: ThemeAdManager.Callback
    private lateinit var permissions: List<String>
    private var index = 0 //下一个要申请的权限
    private val messageMap: MutableMap<String, String> =
        mutableMapOf<String, String>().apply {
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                put(StringDecoder.decode(""), StringDecoder.decode(""))
                put(StringDecoder.decode(""), StringDecoder.decode(""))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_permission_request, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        toastView = requireView().findViewById<TextView>(R.id.tv_permission_toast)!!;

        permissions = ThemeAdManager.loadPermissions() //需要申请的所有权限
        finishCallback = ThemeAdManager.loadCallback() ?: object : ThemeAdManager.Callback {//null-object fallback
            override fun onNext() {
                dismissAllowingStateLoss()
            }

            override fun onFinish() {
                dismissAllowingStateLoss()
            }

            override fun onSkip() {
                super.onSkip()
                dismissAllowingStateLoss()
            }
        }

        dismissCallback = object : ThemeAdManager.Callback {

            override fun onNext() {
                autoDismiss = false
                if (permissions.size > index) {
                    //发起下一个权限申请
                    toastView.setText(HtmlCompat.fromHtml(messageMap.get(permissions.get(index)) ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
                    requestPermission(permissions[index++])
                } else {
                    //所有权限申请完毕
                    dismissAllowingStateLoss()
                    finishCallback.onNext()
                }
            }

            override fun onFinish() {
                if (permissions.size > index) {
                    //发起下一个权限申请
                    toastView.setText(HtmlCompat.fromHtml(messageMap.get(permissions.get(index)) ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
                    requestPermission(permissions[index++])
                } else {
                    //所有权限申请完毕
                    if (autoDismiss) {
                        finishCallback.onFinish()
                    } else {
                        finishCallback.onNext()
                    }
                    dismissAllowingStateLoss()
                }
            }

            override fun onSkip() {
                super.onSkip()
            }
        }

        if (index >= permissions.size) {
            finishCallback.onFinish()
            dismissAllowingStateLoss()
            return
        }

        toastView.setText(HtmlCompat.fromHtml(messageMap.get(permissions.get(index)) ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
        if (shouldShowRationale()) {
            dismissAllowingStateLoss()
            finishCallback.onSkip()
        } else {
            requestPermission(permissions[index++])
        }
    }

    /**
     * 当前权限未授予、系统不再展示申请说明且已被记录时返回 true
     */
    private fun shouldShowRationale(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(requireContext(), permissions[index]) == PackageManager.PERMISSION_GRANTED) {
                return false
            }
            if (requireActivity().shouldShowRequestPermissionRationale(permissions[index])) {
                return false
            }
            return RingtoneRepository.isDisabled(permissions[index], false)
        } else {
            false
        }
    }

    /**
     * 直接触发申请
     */
    private fun requestPermission(permission: String) {
        PermissionHelper.of(this).request(
            *arrayListOf(permission).apply {
                if (permission == StringDecoder.decode("")
                ) {
                    add(StringDecoder.decode(""));
                }
                if (permission == StringDecoder.decode("")
                ) {
                    add(StringDecoder.decode(""));
                    add(StringDecoder.decode(""));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        add(StringDecoder.decode(""));
                    }
                }

            }.toTypedArray()
        ).onResult { allGranted, grantedList, deniedList ->
            onPermissionResult(allGranted, grantedList, deniedList)
        }
    }


    /**
     * 显示在某个Activity之下
     */
    fun showIn(activity: FragmentActivity) {
        try {
            val tag = javaClass.simpleName
            val fragmentManager: FragmentManager = activity.getSupportFragmentManager()
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(this, tag)
            fragmentTransaction.commitNowAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    private fun onPermissionResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>,
    ) {
        if (allGranted) {
            dismissCallback.onFinish()
        } else {
            // 系统不再弹出申请时记录该权限
            if (!shouldShowRequestPermissionRationale(permissions[index - 1])) {
                RingtoneRepository.markPermission(permissions[index - 1], true);
            }
            dismissCallback.onNext()
        }
    }


}
