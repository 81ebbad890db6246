package unnamed

/**
 * What PermissionAsKDialog is handed when it is shown: the permissions to ask for, in order, and
 * who hears how the asking ended (the dialog reads them with loadPermissions / loadCallback).
 */
object ThemeAdManager {

    @JvmStatic
    var permissions: List<String> = emptyList()

    @JvmStatic
    var callback: Callback? = null

    @JvmStatic
    fun loadPermissions(): List<String> = permissions

    @JvmStatic
    fun loadCallback(): Callback? = callback

    interface Callback {
        /** Some permission was refused; the asking went on or is over. */
        fun onNext()

        /** Every permission is granted. */
        fun onFinish()

        /** The asking was skipped: the system no longer asks for a permission that was refused. */
        fun onSkip() {}
    }
}
