package com.calvevan.major.business.ab

import unnamed.PreferenceStore4

/**
 * The app's A/B tests: the group the app holds for a test (by its number), read from the app's
 * store; "" when it holds none.
 */
object CommonABTestManager {

    @JvmStatic
    fun getTestValue(testId: Int): String = PreferenceStore4.getString(KEY_PREFIX + testId, "")

    private const val KEY_PREFIX = "ab_test_"
}
