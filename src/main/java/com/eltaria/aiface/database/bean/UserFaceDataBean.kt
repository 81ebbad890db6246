/*
 * Room entity recording one image by its source_url, with a flag marking whether it is selected.
 */
package com.eltaria.aiface.database.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default id of 0 lets Room generate the key on insert.
 */
@Keep
@Entity(tableName = "user_face_bean")
data class UserFaceDataBean(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "source_url") val sourceUrl: String,
    @ColumnInfo(name = "is_select") var isSelect: Boolean = false
)
