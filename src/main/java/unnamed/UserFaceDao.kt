package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.eltaria.aiface.database.bean.UserFaceDataBean

/**
 * The single-face store's queries (table `user_face_bean` of [com.eltaria.aiface.database.db.UserFaceDatabase]);
 * Room's processor writes the implementation.
 */
@Dao
interface UserFaceDao {
    @Insert
    fun insert(userFace: UserFaceDataBean)

    @Update
    fun update(userFace: UserFaceDataBean)

    @Delete
    fun delete(userFace: UserFaceDataBean)

    @Query("SELECT * FROM user_face_bean ORDER BY id")
    fun getAllLive(): LiveData<List<UserFaceDataBean>>

    @Query("SELECT * FROM user_face_bean ORDER BY id")
    fun getAll(): List<UserFaceDataBean>
}
