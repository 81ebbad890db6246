package unnamed

/** Whether the server allows ads for this install (the launch flow's setReady), so lists may mix them in. */
object PermissionChecker {

    @JvmStatic
    fun isGranted(): Boolean = !DeviceInfo3.isRestricted()
}
