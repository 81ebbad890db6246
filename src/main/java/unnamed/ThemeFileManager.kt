package unnamed

import com.blankj.utilcode.util.PathUtils
import com.eltaria.callmodule.data.model.ThemeData
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.CopyOnWriteArrayList

object ThemeFileManager {

    var currentTheme: ThemeData? = null

    @JvmField
    val themeFolderName = StringDecoder.decode("")
    @JvmField
    val imageFolderName = StringDecoder.decode("")
    @JvmField
    val cacheFolderName = StringDecoder.decode("")
    @JvmField
    val downloadFolderName = StringDecoder.decode("")
    @JvmField
    val tempFolderName = StringDecoder.decode("")
    @JvmField
    val resourceFolderName = StringDecoder.decode("")
    var baseDir =  StringDecoder.decode("")
        private set
    @JvmField
    var themeKey =  StringDecoder.decode("")
    val themeList = CopyOnWriteArrayList<ThemeData>()

    val roundingFormat: DecimalFormat = DecimalFormat(StringDecoder.decode("")).apply {
        roundingMode = RoundingMode.HALF_UP
    }

    fun getExternalPicturePath(file: String): String {
        val dir = File(PathUtils.getExternalPicturesPath() + File.separator + StringDecoder.decode(""))
        dir.mkdirs()
        return dir.absolutePath + File.separator + file + StringDecoder.decode("")
    }

    fun getDownloadDir(): String {
        val path = AppDirectory.getBaseDir() + File.separator +  StringDecoder.decode("")
        File(path).mkdirs()
        return path
    }

    private fun getSubDir(): String {
        val baseDir = AppDirectory.getBaseDir()
        val file = File(baseDir)
        if (!file.exists()) {
            file.mkdirs()
        }

        val subDir = baseDir + File.separator + StringDecoder.decode("")
        val file1 = File(subDir)
        if (!file1.exists()) {
            file1.mkdir()
        }
        return subDir
    }

    fun getCacheDir(): String {
        val path = AppDirectory.getBaseDir() + File.separator +  StringDecoder.decode("")
        File(path).mkdirs()
        return path
    }

    private fun getTempDir(): String {

        val file = File(AppDirectory.getBaseDir() + File.separator + StringDecoder.decode(""))
        file.mkdirs()
        return file.absolutePath
    }

    private fun getFileDir(): String {

        val baseDir = AppDirectory.getBaseDir()
        val file = File(baseDir)
        if (!file.exists()) {
            file.mkdir()
        }

        val fileDir = baseDir + File.separator + StringDecoder.decode("")
        val file1 = File(fileDir)
        if (!file1.exists()) {
            file1.mkdir()
        }
        return fileDir
    }

    fun getSubFilePath(file: String): String {
        return getSubDir() + File.separator + file + StringDecoder.decode("")
    }

    @JvmStatic
    fun getDownloadFilePath(file: String): String {
        return getDownloadDir() + File.separator +  StringDecoder.decode("") + file + StringDecoder.decode("")
    }

    fun getThemeFilePath(file: String): String {
        return getFileDir() + File.separator + file +  StringDecoder.decode("")
    }

    fun getTempFilePath(file: String): String {
        return getTempDir() + File.separator + file + StringDecoder.decode("")
    }

    @JvmStatic
    fun getCachePath(): String {
        return AppDirectory.getBaseDir() + File.separator + StringDecoder.decode("")
    }

    @JvmStatic
    fun getDownloadPath(): String {
        return getDownloadDir() + File.separator + StringDecoder.decode("")
    }

    fun saveThemeFile(file: String): String {
        val path = getCacheDir() + File.separator + file + StringDecoder.decode("")
        RingtoneRepository.saveValue(themeKey, path)
        return path
    }

    fun getImageFilePath(file: String): String {
        return AppDirectory.getBaseDir() + File.separator +  StringDecoder.decode("") + file + StringDecoder.decode("")
    }

}
