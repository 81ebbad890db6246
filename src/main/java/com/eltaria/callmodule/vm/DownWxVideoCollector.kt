/*
 * Reports a failed setting result to the view model when the download flow emits null. Emitted
 * files are ignored here.
 */
package com.eltaria.callmodule.vm

import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class DownWxVideoCollector(private val model: ThemeShowViewModel) : FlowCollector<File?> {

    override suspend fun emit(value: File?) {
        if (value == null) {
            model.onWechatSetResult(false)
        }
    }
}
