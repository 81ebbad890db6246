/*
 * When invoked, replaces the fragment's floatAdHandler with a handler built by createAdHandler
 * from a decoded string.
 */
package com.eltaria.callmodule.ui.fragment

import unnamed.StringDecoder

internal class ThemeListFragmentInitObserveAction(
    private val fragment: ThemeListFragment
) : () -> Unit {

    override fun invoke() {
        fragment.floatAdHandler = fragment.createAdHandler(
            StringDecoder.decode("CwQIDQY="), 4
        )
    }
}
