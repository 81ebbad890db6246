package com.eltaria.callmodule.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.Gson
import com.cyridor.yun.major.adcore.core.XYAdHandler

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient

import java.util.Arrays

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import com.chad.library.adapter.base.entity.MultiItemEntity as MultiItem
import unnamed.StringDecoder.decode
import unnamed.ThemeFileManager

@Keep
@Parcelize
@Entity
class ThemeData(
    @Id var entityId: Long = 0,
    var id: String = "",
    var coverUrl: String = "",
    @JSONField(name = "sourceUrlSmall")
    var detailCoverUrl: String = "",
    var shareUrl: String = "",
    var title: String = "",
    var showTitle: String = "",
    var ringUrl: String = "",
    @JSONField(name = "sourceUrl")
    var videoUrl: String = "",
    var likeCount: Int = 0,
    var showLikeCount: Int = 0,
    var type: Int = 0,
    var categoryId: Int = 0,
    var status: Int = 0,
    var addType: Int = 0,
    var imageUrl: String = "",
    var author: String = "",
    var templateType: Int = 0,
    var isNew: Boolean = false,
    @kotlin.jvm.Transient var picUrlList: Array<String> = Array(9) { "" },
    @Transient var advertisement: Advertisement? = null,
    var adLabel: Int = 0,
    var path: String = "",
    var isLike: Boolean = false,
    var isDown: Boolean = false,
    var isCurrentTheme: Boolean = false,
    var isTheme: Boolean = false,
    var isLocal: Boolean = false,
    var coverColor: Int = 0,
    var videoDownloadID: Long = 0,
    var isVideoDownloadSuccess: Boolean = false,
    var isImageDownloadSuccess: Boolean = false,
    var isShowSetShowBtn: Boolean = false,
    @kotlin.jvm.Transient var adWorker: @RawValue XYAdHandler? = null,
    var phoneNumber: String = "",  //手机号
    var ringtone: String = "",  //特殊铃声
    var isSelect: Boolean = false, //是否选择
    var classifyId: String = "",  //分类id
    var currentPage: Long = 1,  //当前页码
    var isRecordAudio: Boolean = false,
    var adId: String = "",  //广告id
    var tag: String = "",  //广告tag
    var isCurrentWechatTheme: Boolean = false, //是否当前微信主题
    val time: Int = 0,//歌曲时间
    val songName: String = "",
    var isPlayingRingtone: Boolean = false, // 标记当前条目是否正在播放声音
    var ringtoneHot: Int = 0, // 热度
    var number: Int = 0, // 序号
) : MultiItem, Parcelable {

    fun cancelAdWorker() {
        adWorker?.destroy()
        adWorker = null
    }

    fun clone(): ThemeData {
        val json = Gson().toJson(this, ThemeData::class.java)
        return Gson().fromJson(json, ThemeData::class.java)
    }


    override fun equals(other: Any?): Boolean {
        if (other !is ThemeData) return false
        val themeData = other
        return this.id == themeData.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    fun getLikeCountText(): String {
        return if (likeCount >= 10000) ThemeFileManager.roundingFormat
            .format(likeCount * 1.0 / 10000) + decode("") else likeCount.toString()
    }

    val isDetailsAd: Boolean
        get() = type == 3
    val isFlowAd: Boolean
        get() = type == 6

    val isShowLabel: Boolean
        get() = adLabel == 1
    val isShowLikeCount: Boolean
        get() = showLikeCount == 1

    val isVideo: Boolean
        get() = true

    override val itemType: Int
        get() = 0

    override fun toString(): String {
        return decode("") + entityId + decode("") + id + decode("") + coverUrl + decode(
            ""
        ) + detailCoverUrl + decode("") + shareUrl + decode("") + title + decode(
            ""
        ) + showTitle + decode("") + ringUrl + decode("") + videoUrl + decode(
            ""
        ) + likeCount + decode("") + showLikeCount + decode("") + type + decode(
            ""
        ) + categoryId + decode("") + status + decode("") + addType + decode(
            ""
        ) + imageUrl + decode("") + author + decode("") + templateType + decode(
            ""
        ) + isNew + decode("") + Arrays.toString(
            picUrlList
        ) + decode("") + advertisement + decode("") + adLabel + decode(
            ""
        ) + path + decode("") + isLike + decode("") + isDown + decode(
            ""
        ) + isCurrentTheme + decode("") + isTheme + decode("") + isLocal + decode(
            ""
        ) + coverColor + decode("") + videoDownloadID + decode(
            ""
        ) + isVideoDownloadSuccess + decode("") + isImageDownloadSuccess + decode(
            ""
        ) + isShowSetShowBtn + decode("") + adWorker + decode("") + phoneNumber + decode(
            ""
        ) + ringtone + decode("") + isSelect + decode("") + classifyId + decode(
            ""
        ) + currentPage + decode("") + isRecordAudio + decode("") + adId + decode(
            ""
        ) + tag + decode("") + isCurrentWechatTheme + ")"
    }
}
