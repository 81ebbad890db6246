package com.eltaria.callmodule.vm

import java.io.File
import unnamed.FileFlowCollector

class DownWxVideoCollector(private val model: ThemeShowViewModel) : FileFlowCollector {

    /**
     * Only a null file is acted on, reported as a failed set; a delivered file produces no result
     * from this collector.
     */
    override suspend fun emit(value: File?) {
        if (value == null) {
            model.onWechatSetResult(false)
        }
    }
}
