package com.eltaria.callmodule

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowContentResolver

/**
 * The system's media store, which Robolectric lacks: rows inserted under a media uri are kept
 * (their file written through openFile), a query lists none of earlier runs, and a row of the
 * video collection has the type video/mp4. Registered under the media authority and its user-0
 * form (content://0@media/...), which RingtoneManager asks the type of.
 */
class MediaStoreStandIn : ContentProvider() {

    val rows = LinkedHashMap<Uri, ContentValues>()
    private var nextId = 1L

    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf("_id"))

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentUris.withAppendedId(uri, nextId++)
        rows[row] = values ?: ContentValues()
        return row
    }

    override fun getType(uri: Uri): String? = if (uri.pathSegments.contains("video")) "video/mp4" else null

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = File(context!!.cacheDir, "media-" + uri.lastPathSegment)
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        fun register(): MediaStoreStandIn {
            val provider = Robolectric.buildContentProvider(MediaStoreStandIn::class.java).create("media").get()
            ShadowContentResolver.registerProviderInternal("0@media", provider)
            return provider
        }
    }
}
