package com.eltaria.callmodule

import com.alibaba.fastjson.JSON
import com.blizzard.tool.network.response.IResponse
import com.eltaria.callmodule.data.model.ThemeList
import com.eltaria.callmodule.repository.ThemeDataRepository
import com.eltaria.callmodule.repository.ThemeRequestData
import com.cyridor.yun.encode.EncodeUtils
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import standin.ThemeApi
import unnamed.RequestBuilder2

/**
 * Theme data: ThemeDataRepository asks the theme server (the stand-in) for categories and theme
 * pages. Categories come back whole. A theme page comes back, passes decryptByPublic, and stops at
 * URLDecoder.decode, whose charset name is hidden ("ZmB+FA0=" is no charset).
 */
@RunWith(RobolectricTestRunner::class)
class ThemeDataTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(RuntimeEnvironment.getApplication())
        ThemeApi.register(server)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun categoriesAndThemePagesComeFromTheThemeServer() {
        val categories = runBlocking { ThemeDataRepository().requestRealPageCategory(1) }
        assertEquals(listOf(101, 102, 103), categories.map { it.id })
        assertEquals(listOf("Hot", "Fresh", "Scenery"), categories.map { it.name })

        try {
            runBlocking { ThemeDataRepository().requestRealPageTheme(ThemeRequestData(101, false, 2, 3, 1, 1)) }
            fail("the hidden charset name stops the theme page")
        } catch (e: UnsupportedEncodingException) {
            assertEquals("ZmB+FA0=", e.message)
        }
        val request = JSON.parseObject(ThemeApi.requests.last().bodyText())
        assertEquals(ThemeApi.THEME_PATH, ThemeApi.requests.last().path())
        assertEquals(101, request.getIntValue("categoryId"))
        assertEquals(2, request.getIntValue("pageNum"))
        assertEquals(3, request.getIntValue("pageSize"))
        assertFalse(request.getBooleanValue("newUser"))
    }

    /** What the repository does before the stop, with a charset the stand-in used (UTF-8) after it. */
    @Test
    fun aThemePageDecryptsToTheStandInsPage() {
        val answer = CompletableFuture<Any?>()
        RequestBuilder2.createCall(
            RequestBuilder2.buildUrl(ThemeApi.THEME_PATH.substring(1)),
            RequestBuilder2.buildParams(ThemeRequestData(101, false, 2, 3, 1, 1))
        ).enqueue(object : IResponse<Any> {
            override fun onSuccess(data: Any?) {
                answer.complete(data)
            }

            override fun onFailure(code: String?, msg: String?) {
                answer.completeExceptionally(AssertionError("$code $msg"))
            }
        })
        val data = answer.get(10, TimeUnit.SECONDS)
        val page = JSON.parseObject(URLDecoder.decode(EncodeUtils.decryptByPublic("$data"), "UTF-8"), ThemeList::class.java)
        assertEquals(2L, page.currPage)
        assertEquals(listOf("t004", "t005", "t006"), page.list.map { it.id })
        assertTrue(page.list.all { it.categoryId == 101 && it.videoUrl.endsWith("/callshow/files/video.mp4") })
        assertTrue(page.hasNext)
    }

    @Test
    fun aFailedCategoryRequestGivesNoCategories() {
        server.stop()
        assertTrue(runBlocking { ThemeDataRepository().requestRealPageCategory(1) }.isEmpty())
        server = StandInServer.start(RuntimeEnvironment.getApplication())
    }
}
