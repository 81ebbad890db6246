package unnamed

/** The shortcut launches' statistics: an event with its target and status, as [trackEventFull]. */
object StatisticsTracker {

    @JvmStatic
    @JvmOverloads
    fun trackEventDetailed(eventName: String, target: String? = null, status: String? = null) {
        trackEventFull(eventName, target, status, null)
    }
}
