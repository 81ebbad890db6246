/*
 * Room database at schema version 1 with no exported schema, holding only the user_face_bean table
 * and exposing its DAO as both a function and a property.
 */
package com.eltaria.aiface.database.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.eltaria.aiface.database.bean.UserFaceDataBean

import unnamed.UserFaceDao

@Database(entities = [UserFaceDataBean::class], version = 1, exportSchema = false)
abstract class UserFaceDatabase : RoomDatabase() {
    /**
     * Room implements this method, and the property below reuses it. The property's getter is
     * renamed with JvmName because its default JVM name would clash with this method.
     */
    abstract fun getUserFaceDao(): UserFaceDao

    /** The DAO under the property name that UserFaceRepository reads. */
    val userFaceDao: UserFaceDao @JvmName("userFaceDaoProperty") get() = getUserFaceDao()
}
