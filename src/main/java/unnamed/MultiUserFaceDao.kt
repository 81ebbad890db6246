package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.eltaria.aiface.database.bean.MultiUserFaceDataBean

@Dao
interface MultiUserFaceDao {
    //插入数据
    @Insert
    fun insert(bean: MultiUserFaceDataBean)


    //根据bean中的主键，删除指定用户
    @Delete
    fun delete(bean: MultiUserFaceDataBean)


    //sql语句
    @Query("SELECT * FROM multi_user_face_bean ORDER BY id")
    fun getAllFacesLive(): LiveData<MutableList<MultiUserFaceDataBean>>

    @Query("SELECT * FROM multi_user_face_bean ORDER BY id")
    fun getAllFaces(): MutableList<MultiUserFaceDataBean>


}
