package unnamed

import java.io.File

/**
 * Checks that a downloaded theme file is in place and puts its copies where the call show reads
 * them: the file at [target] and, when [ringPath] is given, the ring file. True when the source
 * is there and each copy is made (a target that is the source itself needs no copy).
 */
object DownloadStatusChecker {
    @JvmStatic
    fun check(source: String, target: String, ringPath: String): Boolean {
        val from = File(source)
        if (!from.isFile) {
            return false
        }
        return copy(from, target) && (ringPath.isEmpty() || copy(from, ringPath))
    }

    private fun copy(from: File, path: String): Boolean {
        val to = File(path)
        if (to.absoluteFile.normalize() == from.absoluteFile.normalize()) {
            return true
        }
        return try {
            to.parentFile?.mkdirs()
            from.copyTo(to, overwrite = true)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
