package unnamed

import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

import com.blankj.utilcode.util.RomUtils

internal object NotificationHelper {

    private fun invokeIfActive(
        notificationManager: NotificationManager?,
        uniqueId: String,
        channelId: String,
        onError: () -> Unit
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val notifications = notificationManager?.activeNotifications
                val hasMatching = notifications?.any { sbn ->
                    sbn.notification.extras.getString(channelId, "") == uniqueId
                }
                if (hasMatching == true) {
                    onError.invoke()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError.invoke()
            }
        } else {
            onError.invoke()
        }
    }

    fun postNotification(channelId: String) {
        EventTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            channelId
        )
    }

    /**
     * 延迟检查通知栏并执行回调
     *
     * @param context 上下文
     * @param identifier 要匹配的 extras 值
     * @param notificationChannelId 用于读取 extras 的键
     * @param onInactive 找到匹配的通知、出错或系统版本过低时的回调
     */
    fun checkNotificationAfterDelay(
        context: Context,
        identifier: String,
        notificationChannelId: String,
        onInactive: () -> Unit
    ) {
        val notificationManager = context.getSystemService(StringDecoder.decode("")) as NotificationManager?
        DelayedExecutor.post({
            invokeIfActive(notificationManager, identifier, notificationChannelId, onInactive)
        }, 500)
    }

    /**
     * 解析实际可用的通知渠道ID
     * 在 vivo 设备上，如果渠道被禁用需要使用其他可用渠道
     *
     * @param notificationManager 通知管理器
     * @param defaultChannelId 默认渠道ID
     * @return 实际可用的渠道ID
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getVisibleChannelId(
        notificationManager: NotificationManagerCompat,
        defaultChannelId: String
    ): String {
        // 仅处理 vivo 设备的渠道 ID
        if (!RomUtils.isVivo()) {
            return defaultChannelId
        }

        // 检查指定渠道是否可用（未被禁用）
        val targetChannel = notificationManager.getNotificationChannel(defaultChannelId)
        if (targetChannel != null && targetChannel.importance > 0) {
            // 渠道存在且未被禁用，使用当前渠道
            return defaultChannelId
        }

        // 渠道被禁用或不存在，寻找一个可用的渠道
        val channels = notificationManager.notificationChannels
        for (channel in channels) {
            if (channel.importance > 0) {
                // 找到第一个可用的渠道
                return channel.id
            }
        }

        // 如果没有找到可用渠道，返回默认渠道ID
        return defaultChannelId
    }
}
