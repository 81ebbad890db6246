package com.eltaria.callmodule.vm

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.core.XYAdHandler
import com.eltaria.callmodule.data.model.ContactInfo
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.repository.ThemeDataRepository
import kotlinx.coroutines.launch
import unnamed.AdLoadListener
import unnamed.AdLoader5
import unnamed.ApiConfig
import unnamed.CallShowHelper
import unnamed.EventTracker
import unnamed.HttpClient
import unnamed.RequestFactory
import unnamed.StringDecoder
import unnamed.ThemeDataStore

/**
 * The theme feed's model: the theme in hand ([currentTheme]) and what is done with it — set as the
 * call show (for everyone, or for [contacts]), as the ringtone, as the wallpaper, saved to the
 * album — each a download of the theme video handed to one of the collectors of this package
 * (DownVideoCollectorWithContext, downRing, DownWallpaperCollector, downloadVideoInAlbum,
 * downWxVideo), which report on the live data below; and the feed's theme pages (ThemeListCallback,
 * NextPageThemeListCallback post them to [themeLiveData]).
 */
class ThemeShowViewModel : ViewModel() {

    var currentTheme = ThemeData()

    val repository = ThemeDataRepository()

    /** Contacts the theme is set for; empty means everyone. */
    val contacts = mutableListOf<ContactInfo>()

    val themeLiveData = MutableLiveData<List<ThemeData>>()
    val setThemeLiveData = MutableLiveData<Boolean>()
    val setRingLiveData = MutableLiveData<Boolean>()
    val setWallpaperLiveData = MutableLiveData<Boolean>()
    val downloadLiveData = MutableLiveData<Boolean>()
    val wallpaperLoadingLiveData = MutableLiveData<Boolean>()
    val wechatLiveData = MutableLiveData<Boolean>()

    /** The album-download result under the name the AI face pages read. */
    val liveData: MutableLiveData<Boolean>
        get() = downloadLiveData

    var isLoadingNextPage = false

    /** The page of the feed's category that was asked for last. */
    var pageParam = 1L

    private var setRingtoneToo = false
    private var ringFile = ""
    private var insertAdHandler: XYAdHandler? = null

    /** Whether setting the call show also sets its ringtone. */
    val isHasMore: Boolean
        get() = setRingtoneToo

    fun setHasMore(value: Boolean) {
        setRingtoneToo = value
    }

    /** The ring file made by the last ringtone download. */
    fun getCategoryKey(): String = ringFile

    fun setCategoryKey(path: String) {
        ringFile = path
    }

    fun setWallpaperLoading(loading: Boolean) = wallpaperLoadingLiveData.postValue(loading)

    fun onWechatSetResult(success: Boolean) = wechatLiveData.postValue(success)

    /** Makes [currentTheme] the current call show: kept in memory, then flagged in the theme store. */
    fun applyCurrentTheme() {
        CallShowHelper.setCurrentTheme(currentTheme)
        ThemeDataStore.setCurrentTheme(currentTheme)
    }

    /** The theme to set next. */
    fun saveTheme(theme: ThemeData) {
        currentTheme = theme
    }

    /** Sets [currentTheme] as the call show: its video is downloaded, then set (setThemeLiveData). */
    fun applyTheme(activity: Activity) = applyTheme(activity.applicationContext)

    fun applyTheme(context: Context) = viewModelScope.launch {
        repository.downloadVideo(currentTheme.videoUrl, CallShowHelper.pathById(currentTheme.id))
            .collect(DownVideoCollectorWithContext(this@ThemeShowViewModel, context))
    }

    /** Downloads [currentTheme]'s video and makes its ring file (setRingLiveData). */
    fun setRing() = viewModelScope.launch { downRing(this@ThemeShowViewModel) }

    /** Downloads [currentTheme]'s video for a wallpaper (setWallpaperLiveData). */
    fun setWallpaper() = viewModelScope.launch {
        repository.downloadVideo(currentTheme.videoUrl, CallShowHelper.buildWallpaperKey(currentTheme.id))
            .collect(DownWallpaperCollector(this@ThemeShowViewModel))
    }

    /** Saves [currentTheme]'s video to the album (downloadLiveData). */
    fun downloadVideo(activity: FragmentActivity) = viewModelScope.launch {
        downloadVideoInAlbum(this@ThemeShowViewModel, activity)
    }

    /** Saves a theme's video to the album from the page on top (the AI face result pages). */
    fun loadVideo(theme: ThemeData) {
        currentTheme = theme
        (ActivityUtils.getTopActivity() as? FragmentActivity)?.let { downloadVideo(it) }
    }

    /** Sets [currentTheme] as the WeChat video theme (wechatLiveData on failure). */
    fun setWechatTheme() = viewModelScope.launch { downWxVideo(this@ThemeShowViewModel) }

    /** Removes a theme that was set. */
    fun removeTheme(theme: ThemeData) = removeSettingThemeData(this, theme)

    /** Asks for a page of the category's themes; ThemeListCallback posts it. */
    fun loadThemes(categoryId: Int, page: Long) {
        pageParam = page
        request(categoryId, page).enqueue(ThemeListCallback(this))
    }

    /** Asks for the next page; NextPageThemeListCallback posts it. */
    fun loadNextPage(categoryId: Int) {
        if (isLoadingNextPage) {
            return
        }
        isLoadingNextPage = true
        pageParam++
        request(categoryId, pageParam).enqueue(NextPageThemeListCallback(this))
    }

    private fun request(categoryId: Int, page: Long) =
        HttpClient.request(RequestFactory.create(ApiConfig.getBaseUrl()))
            .addParam(StringDecoder.decode(""), categoryId)
            .addParam(StringDecoder.decode(""), false)
            .addParam(StringDecoder.decode(""), page)
            .addParam(StringDecoder.decode(""), 18)
            .addParam(StringDecoder.decode(""), 1)

    /** An interstitial ad after a download, shown once it loads. */
    fun showInsertAd(activity: Activity) {
        insertAdHandler?.destroy()
        insertAdHandler = AdLoader5.createHandler(activity, XYAdRequest(StringDecoder.decode("")), null,
            object : AdLoadListener() {
                override fun onAdLoaded() {
                    insertAdHandler?.let { AdLoader5.INSTANCE.show(it, activity) }
                }
            })
        insertAdHandler?.let { AdLoader5.INSTANCE.load(it) }
    }

    override fun onCleared() {
        super.onCleared()
        insertAdHandler?.destroy()
    }

    companion object {
        fun track(event: String, key: String, value: String) = EventTracker.track(event, key, value)
    }
}
