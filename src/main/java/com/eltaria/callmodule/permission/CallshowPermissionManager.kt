package com.eltaria.callmodule.permission

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.RomUtils
import unnamed.PermissionRequester
import unnamed.RomBrandChecker

object CallshowPermissionManager {
    fun checkAndRequestPermission(activity:FragmentActivity,permission:String,callBack:(request:Boolean)->Unit){
        val manager = when {
            RomUtils.isHuawei() || RomBrandChecker.isHuaweiBrand() ->
                HuaweiPermissionImpl(permission)

            RomUtils.isXiaomi() ->
                PermissionRequester(permission)

            else ->
                OVPermissionImpl(permission)
        }
        manager.request(activity, PermissionResultListener {
            callBack.invoke(it)
        })
    }
}
