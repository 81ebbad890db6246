package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/** The display name that a content uri's provider gives its file ("" when it names none). */
object FileNameResolver {

    @JvmStatic
    fun getDisplayName(context: Context, uri: Uri): String {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (column >= 0 && !cursor.isNull(column)) {
                    return cursor.getString(column)
                }
            }
        }
        return ""
    }
}
