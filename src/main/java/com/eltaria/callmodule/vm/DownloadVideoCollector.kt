/*
 * Handles each file that a video download emits. If the target file under the external DCIM path
 * already exists, success is posted. Otherwise the download is copied there, the media broadcast
 * is sent and success is posted. A null emission or a failed copy posts false to downloadLiveData
 * and shows a toast.
 */
package com.eltaria.callmodule.vm

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import unnamed.StringDecoder

class DownloadVideoCollector (
    private val mViewModel: ThemeShowViewModel,
    private val mActivity: FragmentActivity
) : FlowCollector<File?> {
    override suspend fun emit(value: File?) {
        if (value != null) {
            // The target name is built from two decoded fragments placed around the current theme
            // id, so each theme maps to one fixed DCIM file.
            val file = File(
                PathUtils.getExternalDcimPath(),
                StringDecoder.decode("UFVUVUZdXUVs")
                        + mViewModel.currentTheme.id
                        + StringDecoder.decode("HVlIDQ==")
            )
            // An existing file skips the copy, so a repeat download reports success without
            // overwriting anything.
            if (file.exists()) {
                mViewModel.downloadLiveData.postValue(true)
            } else {
                val copy = FileUtils.copy(value.absolutePath, file.absolutePath)
                // The broadcast is sent only after a successful copy, so the scan never points at
                // a missing file.
                if (copy) {
                    // 通知媒体库扫描新保存的文件
                    mActivity.sendBroadcast(
                        Intent(
                            StringDecoder.decode("UlpcS1pcVhxaXUBdV0EbU1FHWltWF3hwdntybGd7eHt7d2BsYHd5d2pze352"),
                            Uri.parse(StringDecoder.decode("VV1UXA8aHQ==") + file.absolutePath)
                        )
                    )
                    mViewModel.downloadLiveData.postValue(true)
                } else {
                    mViewModel.downloadLiveData.postValue(false)
                    ToastUtils.showShort(StringDecoder.decode("25O+0Jek1oq424mF3L2F1amL1rK03JGE2oaW"))
                }
            }
        } else {
            // A null emission means the download produced no file.
            mViewModel.downloadLiveData.postValue(false)
            ToastUtils.showLong(StringDecoder.decode("14yz0YiI15aC24Cd"))
        }
    }
}
