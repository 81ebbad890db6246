package unnamed

import kotlin.jvm.JvmField

/**
 * Node owned by a job; disposing it removes it from that job.
 */
abstract class JobNode<out J : JobHandle>(
    @JvmField val job: J
) : ErrorCallback3(), Disposable, ConfigProvider {

    override fun dispose() {
        (job as JobRegistry).removeNode(this)
    }

    override fun isActive() = true

    override val config: TrackingConfig?
        get() = null
}
