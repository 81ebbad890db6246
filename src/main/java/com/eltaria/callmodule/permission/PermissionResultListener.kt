package com.eltaria.callmodule.permission

/** Hears whether a permission that the call show asked for is granted. */
fun interface PermissionResultListener {
    fun onResult(granted: Boolean)
}
