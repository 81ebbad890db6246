/*
 * Stores user face entries in one lazily built Room database and keeps an isSelect flag on them.
 * The async methods hand work to AppExecutors, which then runs the matching synchronous method.
 * Those methods read the full list through the DAO, adjust isSelect in memory, and write the rows
 * back. Callbacks run on whichever thread runs the method.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.eltaria.aiface.database.bean.UserFaceDataBean
import com.eltaria.aiface.database.db.UserFaceDatabase

object UserFaceRepository {
    @JvmField
    val DATABASE_NAME: String = StringDecoder.decode("RkddS2pRUFdRbFBZTVRVUEdRAQ==")
    @JvmField
    var database: UserFaceDatabase? = null

    fun updateBeanAsync(context: Context, bean: UserFaceDataBean) {
        AppExecutors.execute { updateBean(context, bean) }
    }

    fun insertBeanAsync(context: Context, bean: UserFaceDataBean) {
        AppExecutors.execute { insertBean(context, bean) }
    }

    /**
     * Runs selectBean on an executor thread, so the change is not visible when this returns.
     */
    fun handleBean(context: Context, bean: UserFaceDataBean) {
        AppExecutors.execute { selectBean(bean, context) }
    }

    fun checkIsEmptyAsync(context: Context, function: (isEmpty: Boolean) -> Unit) {
        AppExecutors.execute { checkIsEmpty(context, function) }
    }

    fun fetchFirstSelected(context: Context, function: (UserFaceDataBean?) -> Unit) {
        AppExecutors.execute { getFirstSelected(context, function) }
    }

    fun getFirstSelected(context: Context, function: (UserFaceDataBean?) -> Unit) {
        // Yields null when the database or DAO is null, and the callback then gets null just as
        // for an empty result.
        val userFaceList = getDatabase(context)?.userFaceDao?.getAll()?.filter {
            it.isSelect
        }
        if (userFaceList == null || userFaceList.isEmpty()) {
            function.invoke(null)
            return
        }

        function.invoke(userFaceList[0])
    }

    fun checkIsEmpty(context: Context, function: (isEmpty: Boolean) -> Unit) {
        val userFaceList = getDatabase(context)?.userFaceDao?.getAll()
        if (userFaceList == null || userFaceList.isEmpty()) {
            function.invoke(true)
            return
        }

        function.invoke(false)
    }

    // Removes the bean; if it was the selected one, the first remaining entry becomes selected
    fun updateBean(context: Context, bean: UserFaceDataBean) {
        getDatabase(context)?.userFaceDao?.delete(bean)

        if (bean.isSelect) {
            // The list is read after the delete, so the removed row cannot be picked again.
            val firstUserFaceList = getDatabase(context)?.userFaceDao?.getAll()
            if (!firstUserFaceList.isNullOrEmpty()) {
                firstUserFaceList[0].isSelect = true
                getDatabase(context)?.userFaceDao?.update(firstUserFaceList[0])
            }
        }
    }

    // Marks the bean as selected and clears the selection of the previously selected entry
    fun selectBean(bean: UserFaceDataBean, context: Context) {
        // Set before the lookup. If the stored row for this bean is already selected, it is
        // cleared first and then rewritten as selected by the final update.
        bean.isSelect = true
        val list = getDatabase(context)?.userFaceDao?.getAll()?.filter {
            it.isSelect
        }
        if (!list.isNullOrEmpty()) {
            list[0].isSelect = false
            getDatabase(context)?.userFaceDao?.update(list[0])
        }

        getDatabase(context)?.userFaceDao?.update(bean)
    }

    // The first inserted entry becomes the selected one
    fun insertBean(context: Context, bean: UserFaceDataBean) {
        val firstSelectedList = getDatabase(context)?.userFaceDao?.getAll()
        // On an empty table the first insert is stored with isSelect true; later inserts keep the
        // caller's flag.
        if (firstSelectedList.isNullOrEmpty()) {
            bean.isSelect = true
        }
        getDatabase(context)?.userFaceDao?.insert(bean)
    }

    /**
     * Synchronized so two executor threads calling at once do not each build a database.
     */
    @Synchronized
    fun getDatabase(context: Context): UserFaceDatabase? {
        if (database == null) {
            database = Room.databaseBuilder(context, UserFaceDatabase::class.java, DATABASE_NAME).build()
        }

        return database
    }
}
