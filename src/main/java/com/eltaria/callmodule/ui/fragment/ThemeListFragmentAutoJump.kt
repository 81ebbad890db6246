package com.eltaria.callmodule.ui.fragment

import androidx.lifecycle.Lifecycle
import unnamed.CoroutineLauncher
import unnamed.DelayHelper
import unnamed.DispatcherProvider

/**
 * Waits 15 seconds, then opens the first theme on the main dispatcher
 * if jumping is allowed, the list is not empty and the fragment is resumed.
 */
private suspend fun ThemeListFragment.autoJump() {
    DelayHelper.delay(15000L)
    CoroutineLauncher.withContext(DispatcherProvider.main) {
        // The wait can outlast user actions, so the list, lifecycle and block flag are rechecked
        // afterwards; a paused fragment or emptied list skips the jump.
        if (!com.eltaria.callmodule.ui.fragment.ThemeListFragment.isJumpBlocked && themeList.isNotEmpty() && lifecycle.currentState == Lifecycle.State.RESUMED) {
            handleItemClick(0, themeList[0], true)
        }
    }
}
