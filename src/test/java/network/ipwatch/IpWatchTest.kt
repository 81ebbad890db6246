package network.ipwatch

import android.content.Intent
import android.net.ConnectivityManager
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.blankj.utilcode.util.NetworkUtils
import com.calvevan.major.AppRunner
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import standin.StandInServer
import unnamed.NetworkExecutors
import unnamed.PreferenceStore2

/**
 * IP watch: the receiver that the app registers at start hears connectivity changes; at most every
 * 30 s it looks up the device's address, and when that differs from the stored one it stores it
 * and asks the ad-config server for a new config, at the server's hidden address (the request's
 * address is its time stamp alone). (The watch's clock is Robolectric's: its package
 * is instrumented, so System.currentTimeMillis there follows SystemClock.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["network.ipwatch"])
class IpWatchTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer
    private val store = PreferenceStore2(app, "SceneAdExt_SP")
    private val queued = CopyOnWriteArrayList<String>()

    @Before
    fun start() {
        server = StandInServer.start(app)
        NetworkExecutors.getRequestQueue(app).addRequestEventListener { request: Request<*>, event: Int ->
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                queued += request.url
            }
        }
    }

    @After
    fun stop() {
        server.stop()
    }

    /** A connectivity change after the quiet time; waits for the address lookup to come back. */
    private fun connectivityChange() {
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        ShadowLooper.idleMainLooper()
        // the lookup runs on utilcode's pool and answers on the main thread
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aConnectivityChangeWithANewAddressAsksForANewAdConfig() {
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is IpChangeReceiver })
        store.putString("ext_ip_address", "198.51.100.1")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31))

        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppRunner.waitUntil { queued.isNotEmpty() }

        val address = NetworkUtils.getIPAddress(true)
        assertTrue(address.isNotEmpty())
        assertEquals(address, store.getString("ext_ip_address"))
        assertEquals(1, queued.size)
        assertTrue(queued[0], queued[0].matches(Regex("\\d+")))
    }

    @Test
    fun withinThirtySecondsOrWithTheSameAddressNothingIsAsked() {
        // within 30 s of the last look (the app's start): not even a lookup
        store.putString("ext_ip_address", "198.51.100.1")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(20))
        connectivityChange()
        assertEquals("198.51.100.1", store.getString("ext_ip_address"))
        assertTrue(queued.isEmpty())

        // after 30 s, with the address unchanged: looked up, nothing asked
        val address = NetworkUtils.getIPAddress(true)
        store.putString("ext_ip_address", address)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31))
        connectivityChange()
        assertEquals(address, store.getString("ext_ip_address"))
        assertTrue(queued.isEmpty())
    }
}
