/*
 * A response callback that ignores both success data and failures.
 */
package com.eltaria.callmodule.vm

import com.blizzard.tool.network.response.IResponse

class EmptyResponseCallback : IResponse<Any> {

    override fun onSuccess(data: Any?) {
    }

    override fun onFailure(code: String?, msg: String?) {
    }
}
