package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the app launches on: the main thread, the io pool and the default
 * (CPU) pool. `DispatcherProvider2` and `DispatcherHolder` name the same object.
 * (`DispatcherProvider.java` beside this file is a cameraview copy that stays out of the build.)
 */
object DispatcherProvider {
    val main: CoroutineDispatcher get() = Dispatchers.Main

    val io: CoroutineDispatcher get() = Dispatchers.IO

    fun main(): CoroutineDispatcher = Dispatchers.Main

    fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    fun io(): CoroutineDispatcher = Dispatchers.IO

    /** Where network-bound work is launched: the io pool. */
    fun launchDispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun default(): CoroutineDispatcher = Dispatchers.Default
}

typealias DispatcherProvider2 = DispatcherProvider

typealias DispatcherHolder = DispatcherProvider
