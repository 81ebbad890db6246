/*
 * Room entity holding one face box (x, y, w, h) and its face_id within the image at source_url,
 * plus a selection flag.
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
@Entity(tableName = "multi_user_face_bean")
data class MultiUserFaceDataBean(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "source_url") val sourceUrl: String,
    @ColumnInfo(name = "face_id") val faceId: String,
    val x: Int,
    val y: Int,
    val w: Int,
    val h: Int,
    @ColumnInfo(name = "is_select") var isSelect: Boolean = false
)
