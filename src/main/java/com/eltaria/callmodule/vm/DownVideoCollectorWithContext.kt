/*
 * Handles a finished video download. It checks the download, moves a misnamed ring file into
 * place, and then either sets a system video ringtone or saves per-contact theme records. Paths
 * depend on whether contacts are selected: with none, the generic ring path and the id folder are
 * used; otherwise per-id ring and video paths are used. Each branch posts its outcome to
 * setThemeLiveData, the ringtone branch from its callback.
 */
package com.eltaria.callmodule.vm

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.eltaria.callmodule.data.model.ThemeData_
import com.eltaria.callmodule.util.SystemUtil
import com.eltaria.callmodule.util.videoringtone.VideoRingtoneHelper
import com.calvevan.major.base.utils.CommonApp
import io.objectbox.query.QueryBuilder
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallShowHelper
import unnamed.DownloadStatusChecker
import unnamed.EventTracker
import unnamed.LogUtil
import unnamed.StringDecoder
import unnamed.ThemeDataStore

class DownVideoCollectorWithContext(
    private val model: ThemeShowViewModel,
    private val context: Context
) : FlowCollector<File?> {

    override suspend fun emit(value: File?) {
        if (value != null) {
            val videoFile = CallShowHelper.videoFileName(model.currentTheme.id)
            val ringPath = if (model.contacts.isEmpty()) {
                CallShowHelper.ringPath()
            } else {
                CallShowHelper.ringPathById(model.currentTheme.id)
            }

            LogUtil.log(videoFile)
            LogUtil.log(ringPath)

            val videoDir = if (model.contacts.isEmpty()) {
                CallShowHelper.pathById(model.currentTheme.id)
            } else {
                CallShowHelper.videoPathById(model.currentTheme.id)
            }

            // The check runs before the rename below, so its result does not reflect the rename.
            var result = DownloadStatusChecker.check(videoDir, videoFile, ringPath)

            val file = File(ringPath)
            // If the ring file is missing, the first file in ringDir whose absolute path contains
            // ringPath is renamed to ringPath. This step runs whatever the check returned.
            if (!file.exists()) {
                val dir = File(CallShowHelper.ringDir())
                val files = dir.listFiles()
                if (files != null && files.isNotEmpty()) {
                    for (packageFile in dir.listFiles()!!) {
                        if (packageFile.absolutePath.contains(ringPath)) {
                            packageFile.renameTo(file)
                            break
                        }
                    }
                }
            }

            if (!result) {
                model.setThemeLiveData.postValue(false)
            } else {
                // On supported devices the downloaded file's own path becomes the video ringtone.
                // The callback then clears hasMore on success, applies the theme, and posts the
                // callback's success flag.
                if (VideoRingtoneHelper.isSupported(context)) {
                    model.setWallpaperLoading(true)
                    val videoFilePath = value.absolutePath
                    VideoRingtoneHelper.setVideoRingtone(context, videoFilePath) { success ->
                        StringDecoder.decode("25qG3oib1K+W1KCN3pK11Ymg1aqk1omv") + success
                        if (success) {
                            model.setHasMore(false)
                        }
                        model.applyCurrentTheme()
                        model.setThemeLiveData.postValue(success)
                    }
                } else {
                    if (model.contacts.isNotEmpty()) {
                        for (contact in model.contacts) {
                            // Each clone gets entityId 0, so ObjectBox inserts it as a new entity
                            // and the current theme's stored record is left untouched.
                            val theme = model.currentTheme.clone()
                            theme.entityId = 0
                            theme.phoneNumber = contact.phoneNum
                            theme.isVideoDownloadSuccess = true
                            // The contact ringtone is set only when isHasMore is true. If setting
                            // it fails, a toast is shown, but theme.ringtone is still recorded.
                            if (model.isHasMore) {
                                if (!SystemUtil.setContactRingtone(
                                        CommonApp.app().context(),
                                        videoFile,
                                        contact.contactId
                                    )
                                ) {
                                    ToastUtils.showLong(
                                        StringDecoder.decode("2qe73JaF2pyN1ImW3JGE2oaW3Ii00ZqC27W+1aKI0ZuL1Y+d")
                                    )
                                }
                                theme.ringtone = videoFile
                            }
                            // Existing records for this phone number are deleted
                            // case-insensitively first, keeping at most one record per number from
                            // this path.
                            ThemeDataStore.themeBox().query()
                                .equal(ThemeData_.phoneNumber, theme.phoneNumber, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                .build().remove()
                            theme.isTheme = true
                            ThemeDataStore.put(theme)
                        }
                    } else {
                        // Without contacts, the ringtone is stored on the current theme itself and
                        // an event with its title is tracked, again only when isHasMore is true.
                        if (model.isHasMore) {
                            model.currentTheme.ringtone = videoFile
                            EventTracker.track(
                                StringDecoder.decode("UEFKS1BbRmBaXVN2WFhQ"),
                                model.currentTheme.title
                            )
                        }
                        model.applyCurrentTheme()
                    }
                    // True is posted even if any contact ringtone call failed.
                    model.setThemeLiveData.postValue(true)
                }
            }
        } else {
            model.setThemeLiveData.postValue(false)
        }
    }
}
