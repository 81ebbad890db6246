package com.eltaria.callmodule.permission

import unnamed.PermissionRequester

/**
 * The call show's permission request on Huawei phones (CallshowPermissionManager). The first
 * commit has no Huawei-specific way; it asks as [PermissionRequester] does.
 */
class HuaweiPermissionImpl(permission: String) : PermissionRequester(permission)
