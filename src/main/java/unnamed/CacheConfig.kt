package unnamed

/**
 * Cache size limits.
 */
class CacheConfig : EmptyMarker {
    companion object {
        @JvmField
        var maxEntries = 250
        var maxCacheBytes = 200L * 1024 * 1024 // 200 MB
            private set
    }
}
