package network.ipwatch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.blankj.utilcode.util.NetworkUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.AdConfigClient2
import unnamed.PreferenceStore2

class IpChangeReceiver(private val context: Context) : BroadcastReceiver() {
    private var connectivityManager: ConnectivityManager
    private val adApiHolder = lazy { AdConfigClient2(context) }
    private var lastCheckTime = System.currentTimeMillis()
    private val minIntervalMillis = 30 * 1000 // 最小间隔时间 30秒

    init {
        connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun onReceive(context: Context?, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)

        if (intent.action == null || intent.action != ConnectivityManager.CONNECTIVITY_ACTION) {
            return
        }

        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isAvailable) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastCheckTime >= minIntervalMillis) {
                NetworkUtils.getIPAddressAsync(true) { ipAddress ->
                    onIpAddressReceived(context, this, ipAddress)
                }
                lastCheckTime = currentTime
            }
        }
    }

    private fun onIpAddressReceived(context: Context?, ipChangeReceiver: IpChangeReceiver, ipAddress: String?) {
        "ipAddress = $ipAddress"
        val preferenceManager = PreferenceStore2(context, "SceneAdExt_SP")
        val savedIpAddress = preferenceManager.getString("ext_ip_address")

        if (savedIpAddress.isNullOrEmpty() || (!ipAddress.isNullOrEmpty() && savedIpAddress != ipAddress)) {
            // 保存新的IP地址并通知服务器
            "告知服务器IP发生变化 ipAddress = $ipAddress"
            preferenceManager.putString("ext_ip_address", ipAddress)
            ipChangeReceiver.adApiHolder.value.requestConfig(false, null, true, null, false, false, null, null)
        }
    }
}
