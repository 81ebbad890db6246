package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Hands a screen its arguments as key/value pairs (each name below puts the pairs into the
 * fragment's arguments), and tracks an event with key/value pairs.
 */
object Analytics {

    @JvmStatic
    fun track(fragment: Fragment, vararg args: Pair<String, Any?>) {
        val bundle = fragment.arguments ?: Bundle()
        for (pair in args) bundle.putPair(pair)
        fragment.arguments = bundle
    }

    @JvmStatic
    fun withArguments(fragment: Fragment, vararg args: Pair<String, Any?>) = track(fragment, *args)

    @JvmStatic
    fun withArgs(fragment: Fragment, vararg args: Pair<String, Any?>) = track(fragment, *args)

    @JvmStatic
    fun putArgs(fragment: Fragment, vararg args: Pair<String, Any?>) = track(fragment, *args)

    @JvmStatic
    fun trackEvent(event: String, vararg keyAndValues: String) {
        EventTracker5.trackEventPairs(event, *keyAndValues)
    }
}

/** Analytics.track as an extension of the fragment (withArguments is FragmentArgs.kt's). */
fun Fragment.track(vararg args: Pair<String, Any?>) = Analytics.track(this, *args)
