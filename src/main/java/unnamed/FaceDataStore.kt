package unnamed

import android.content.Context
import androidx.room.Room
import com.eltaria.aiface.database.bean.MultiUserFaceDataBean
import com.eltaria.aiface.database.db.MultiUserFaceDatabase

/**
 * The multi-face store: the user's uploaded faces for group-photo swaps, in [MultiUserFaceDatabase]
 * (save here; list and delete through the database's [MultiUserFaceDao]).
 */
class FaceDataStore private constructor() {

    /** Saves the face on the store's background thread. */
    fun save(context: Context, bean: MultiUserFaceDataBean) {
        AppExecutors.execute { getDatabase(context)?.getMultiUserFaceDao()?.insert(bean) }
    }

    companion object {
        const val DATABASE_NAME = "multi_user_face.db"

        @JvmStatic
        val instance: FaceDataStore by lazy { FaceDataStore() }

        private var database: MultiUserFaceDatabase? = null

        @JvmStatic
        @Synchronized
        fun getDatabase(context: Context): MultiUserFaceDatabase? {
            if (database == null) {
                database = Room.databaseBuilder(context.applicationContext, MultiUserFaceDatabase::class.java, DATABASE_NAME).build()
            }
            return database
        }
    }
}
