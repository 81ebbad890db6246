package unnamed

import com.calvevan.major.base.utils.CommonApp

/** The folder under which the call show keeps its theme files: the app's external files folder, or its files folder when there is none. */
object AppDirectory {
    @JvmStatic
    fun getBaseDir(): String {
        val app = CommonApp.getInstance()
        return (app.getExternalFilesDir(null) ?: app.filesDir).absolutePath
    }
}
