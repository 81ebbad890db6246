package com.eltaria.callmodule

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSON
import com.blizzard.tool.network.response.IResponse
import com.cyridor.yun.encode.EncodeUtils
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.data.model.ThemeList
import com.eltaria.callmodule.repository.ThemeRequestData
import java.net.URLDecoder
import java.util.concurrent.CompletableFuture
import standin.ThemeApi
import unnamed.RequestBuilder2
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import java.util.concurrent.Executor
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.routes.`ARouter$$Group$$callshow`
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer
import unnamed.BoxStoreProvider
import com.calvevan.major.AppRunner
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** What the call-show tests share: the tab's route, a host page, the requests that reach the server root, the theme store's state. */
object CallShowTesting {

    /** A new fragment of the class that the callshow route group names for the path. */
    fun fragmentOfRoute(path: String): Fragment {
        val atlas = HashMap<String, RouteMeta>()
        `ARouter$$Group$$callshow`().loadInto(atlas)
        val meta = atlas[path] ?: throw AssertionError("no route $path")
        return meta.destination.getDeclaredConstructor().newInstance() as Fragment
    }

    /** Shows the fragment on a plain page, as the main tab host does. */
    fun host(fragment: Fragment): AppCompatActivity {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return page
    }

    /**
     * A page of the stand-in's themes of a category, as the theme repository reads it up to its
     * stop (the request, decryptByPublic), URL-decoded with the charset the stand-in used (UTF-8)
     * where the app's charset name is hidden.
     */
    fun standInThemes(categoryId: Int, page: Int, size: Int): List<ThemeData> {
        val answer = CompletableFuture<Any?>()
        RequestBuilder2.createCall(
            RequestBuilder2.buildUrl(ThemeApi.THEME_PATH.substring(1)),
            RequestBuilder2.buildParams(ThemeRequestData(categoryId, false, page, size, 1, 1))
        ).enqueue(object : IResponse<Any> {
            override fun onSuccess(data: Any?) {
                answer.complete(data)
            }

            override fun onFailure(code: String?, msg: String?) {
                answer.completeExceptionally(AssertionError("$code $msg"))
            }
        })
        val data = answer.get(10, TimeUnit.SECONDS)
        return JSON.parseObject(URLDecoder.decode(EncodeUtils.decryptByPublic("$data"), "UTF-8"), ThemeList::class.java).list
    }

    /**
     * The requests that reach the server root (where the hidden paths lead): noted, and answered
     * as the stand-in answers a path it does not serve.
     */
    fun recordRootRequests(server: StandInServer): MutableList<StandInServer.Request> {
        val seen = Collections.synchronizedList(ArrayList<StandInServer.Request>())
        server.route("/") { request ->
            seen.add(request)
            StandInServer.Response.notFound()
        }
        return seen
    }

    /** Holds the stand-in's answers at the path until the latch is opened (its handler then answers as before). */
    fun holdAnswers(server: StandInServer, path: String): CountDownLatch {
        @Suppress("UNCHECKED_CAST")
        val handlers = StandInServer::class.java.getDeclaredField("handlers")
            .apply { isAccessible = true }.get(server) as Map<String, StandInServer.Handler>
        val handler = handlers.getValue(path)
        val gate = CountDownLatch(1)
        server.route(path) { request ->
            gate.await(10, TimeUnit.SECONDS)
            handler.handle(request)
        }
        return gate
    }

    /**
     * The load-failure view's animation is an asset, which the first commit lacks and the build
     * does not pack (aapt runs without assets): a placeholder composition goes where Lottie looks
     * for that asset first, its cache under the asset's name. Lottie's caches are emptied first.
     */
    fun placeholderLoadFailAnimation() {
        // Lottie keeps its loads (and a load that failed in an earlier test) in static caches.
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        LottieCompositionFactory.fromJsonStringSync(
            """{"v":"5.5.2","fr":30,"ip":0,"op":30,"w":120,"h":120,"layers":[]}""",
            "asset_X1tMTVxSHlpRR2tXX1NbWFpRHV5LVls="
        )
    }

    private val heldLottieLoads = ArrayList<Runnable>()
    private var lottieExecutor: Executor? = null

    /**
     * Lottie loads its animations on threads of its own and hands the results to the main thread;
     * from here on they wait until runLottieLoads (so a failing load shows up at a known step).
     */
    fun holdLottieLoads() {
        if (lottieExecutor == null) {
            lottieExecutor = LottieTask.EXECUTOR
        }
        LottieTask.EXECUTOR = Executor { load -> synchronized(heldLottieLoads) { heldLottieLoads.add(load) } }
    }

    /** Runs the held Lottie loads, then the main looper, where their results reach the views. */
    fun runLottieLoads() {
        val loads = synchronized(heldLottieLoads) { heldLottieLoads.toList().also { heldLottieLoads.clear() } }
        loads.forEach { it.run() }
        ShadowLooper.idleMainLooper()
    }

    fun releaseLottieLoads() {
        synchronized(heldLottieLoads) { heldLottieLoads.clear() }
        lottieExecutor?.let { LottieTask.EXECUTOR = it }
        lottieExecutor = null
        forgetLottieLoads()
    }

    /**
     * Lottie keeps each load in a static cache until its listeners have run on the main looper,
     * which Robolectric empties between tests: a load (of a hidden asset name) that failed or was
     * held at a test's end would be handed, as it is, to a later test's view. Forget them.
     */
    fun forgetLottieLoads() {
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    /** utilcode's RomUtils keeps the first ROM it finds in a static field: forget it (for a test that changes the phone's brand). */
    fun freshRomInfo() {
        com.blankj.utilcode.util.RomUtils::class.java.getDeclaredField("bean").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Runs start, then the main looper, until something stops the main thread's work: thrown out of
     * the looper (a live data observer), or handed to the thread's uncaught-exception handler (a
     * coroutine); what stopped it. Fails after ten seconds.
     */
    fun stopOnTheMainThread(start: Runnable): Throwable {
        val uncaught = AtomicReference<Throwable>()
        val main = Thread.currentThread()
        val before = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> uncaught.set(e) }
        try {
            start.run()
            AppRunner.waitUntil { uncaught.get() != null }
            return uncaught.get()
        } catch (thrown: RuntimeException) {
            return thrown
        } finally {
            main.uncaughtExceptionHandler = before
        }
    }

    /** The stop's trace, as printed. */
    fun trace(stop: Throwable): String = StringWriter().also { stop.printStackTrace(PrintWriter(it)) }.toString()

    /**
     * Whether the ObjectBox theme store opens here: its native library is served for Linux x86_64
     * only.
     */
    fun themeStoreOpens(): Boolean = runCatching { BoxStoreProvider.get() }.isSuccess
}
