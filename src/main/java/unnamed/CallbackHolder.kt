package unnamed

object CallbackHolder {

    @JvmField
    var callback: (() -> Unit)? = null

    fun invokeCallback() {
        callback?.invoke()
    }
}
