package unnamed

/** Whether the feed may show its ads (ConditionUtils' ad switch). */
object PushAvailabilityChecker {

    @JvmStatic
    val instance: PushAvailabilityChecker
        get() = this

    @JvmStatic
    fun isAvailable(): Boolean = ConditionUtils.isAdEnabled()

    fun canShow(): Boolean = isAvailable()
}
