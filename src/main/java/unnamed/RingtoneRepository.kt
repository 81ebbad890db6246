package unnamed

/**
 * The call-show key-value settings (in MmkvStore): the saved theme file path, and the
 * permissions the user refused for good.
 */
object RingtoneRepository {
    @JvmStatic
    fun saveValue(key: String, value: String) {
        MmkvStore.putString(key, value)
    }

    @JvmStatic
    fun isDisabled(key: String, defaultValue: Boolean): Boolean = MmkvStore.getBoolean(key, defaultValue)

    @JvmStatic
    fun markPermission(key: String, value: Boolean) {
        MmkvStore.putBoolean(key, value)
    }
}
