package unnamed

/**
 * Feature toggles kept in [PreferenceStore4]; a toggle never written is off.
 */
object FeatureToggle {
    private const val KEY_ENABLED = "FeatureToggle.enabled"
    private const val KEY_SKIP_RINGTONE_CHECK = "FeatureToggle.skipRingtoneCheck"

    fun isEnabled(): Boolean = PreferenceStore4.getBoolean(KEY_ENABLED, false)

    fun shouldSkipRingtoneCheck(): Boolean = PreferenceStore4.getBoolean(KEY_SKIP_RINGTONE_CHECK, false)
}
