package com.eltaria.callmodule.permission

import unnamed.PermissionRequester

/**
 * The call show's permission request on the other phones (Oppo, vivo, ...; CallshowPermissionManager).
 * The first commit has no way of its own for them; it asks as [PermissionRequester] does.
 */
class OVPermissionImpl(permission: String) : PermissionRequester(permission)
