package unnamed

/**
 * Suspends the calling coroutine for a time, without blocking its thread.
 */
object DelayHelper {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
