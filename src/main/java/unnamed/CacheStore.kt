package unnamed

import android.content.Context
import java.io.File
import java.security.MessageDigest

/**
 * The video cache that CacheManager2 reads: one file per key (its url) in a folder, found by the
 * key's MD5; the least recently used files go once there are more than maxCount or they take more
 * than maxSize bytes.
 */
class CacheStore private constructor(val dir: File, private val maxCount: Int, private val maxSize: Long) {

    /** The cached file's path, or "" when the key is not cached. */
    fun getValue(key: String): String = fileFor(key).takeIf { it.isFile }?.absolutePath ?: ""

    fun contains(key: String): Boolean = fileFor(key).isFile

    fun fileFor(key: String): File {
        val digest = MessageDigest.getInstance("MD5").digest(key.toByteArray())
        return File(dir, digest.joinToString("") { "%02x".format(it) })
    }

    /** Drops the least recently used files over the count and size limits. */
    fun trim() {
        val files = dir.listFiles()?.filter { it.isFile }?.sortedByDescending { it.lastModified() } ?: return
        var size = 0L
        files.forEachIndexed { index, file ->
            size += file.length()
            if (index >= maxCount || size > maxSize) file.delete()
        }
    }

    class CacheStoreBuilder(context: Context) {
        private var dir: File = context.cacheDir
        private var maxCount = Int.MAX_VALUE
        private var maxSize = Long.MAX_VALUE

        fun cacheDir(dir: File) = apply { this.dir = dir }

        fun maxCount(count: Int) = apply { maxCount = count }

        fun maxSize(size: Long) = apply { maxSize = size }

        fun build(): CacheStore {
            dir.mkdirs()
            return CacheStore(dir, maxCount, maxSize).also { it.trim() }
        }
    }
}
