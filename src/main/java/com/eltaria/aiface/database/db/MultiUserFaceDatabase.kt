/*
 * Room database at schema version 1 with no exported schema, holding only the multi_user_face_bean
 * table and handing out its DAO under two names.
 */
package com.eltaria.aiface.database.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.eltaria.aiface.database.bean.MultiUserFaceDataBean

import unnamed.MultiUserFaceDao

@Database(entities = [MultiUserFaceDataBean::class], version = 1, exportSchema = false)
abstract class MultiUserFaceDatabase : RoomDatabase() {
    /**
     * Room generates this body, and multiUserFaceDao only forwards to it.
     */
    abstract fun getMultiUserFaceDao(): MultiUserFaceDao

    /** The DAO under the name its callers use. */
    fun multiUserFaceDao(): MultiUserFaceDao = getMultiUserFaceDao()
}
