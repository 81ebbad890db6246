/*
 * Shows a paged three-column grid of avatars with pull-to-refresh and load-more, and sends each
 * item click either straight to a reward ad or through a detail dialog that leads to the same ad.
 * The loadingMore flag, set by the load-more listener, tells the one themes observer whether to
 * append or replace the list and which spinner to stop. A download runs in a fixed order:
 * showRewardAd, then its onFail callback, then a permission request, then a media scan. The scan
 * result either dismisses the stored detail dialog and shows a success dialog, or shows a toast.
 */
package com.eltaria.aiface.avatar.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blizzard.tool.base.fragment.AbstractFragment
import com.eltaria.aiface.avatar.adapter.AvatarAdapter
import com.eltaria.aiface.avatar.dialog.AvatarDetailDialog
import com.eltaria.aiface.avatar.dialog.DownloadSuccessDialog
import com.eltaria.aiface.avatar.vm.AvatarViewModel
import com.eltaria.aiface.databinding.FragmentAvatarBinding
import com.eltaria.aiface.vm.TemplateAdViewModel
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import unnamed.MediaScanHelper
import unnamed.PermissionHelper3
import unnamed.StringDecoder
import unnamed.trackWithOptions

class AvatarFragment : AbstractFragment<FragmentAvatarBinding>() {
    private lateinit var adapter: AvatarAdapter

    // 当前是下拉刷新还是加载更多
    private var refreshing = false
    /**
     * Set by the load-more listener and cleared by the observer; while it is false, any emitted
     * list replaces the adapter contents, which is the path the first page load takes.
     */
    private var loadingMore = false

    private val vmInAvatarFragment by viewModels<AvatarViewModel>()
    /**
     * Kept so a successful download can dismiss the dialog it was started from; stays null until a
     * click whose first argument is not 1.
     */
    private var detailDialog: AvatarDetailDialog? = null
    private val templateAdViewModel by viewModels<TemplateAdViewModel>()
    /**
     * Blocks showRewardAd from starting a second ad while one is still pending; only the onFail
     * callback below clears it.
     */
    private var adLoading: Boolean = false

    override fun loadInitialData() {
        vmInAvatarFragment.themes.observe(this) { list ->
            if (loadingMore) {
                // An empty page is not appended, but the flag is still cleared and the footer
                // stopped so a later load-more can run.
                if (list.isNotEmpty()) adapter.addItems(list)
                loadingMore = false
                binding.refreshLayout.finishLoadMore()
            } else {
                adapter.setItems(list)
                refreshing = false
                binding.refreshLayout.finishRefresh()
            }
        }
        vmInAvatarFragment.requestRealThemeDataList(1)
    }

    private fun showRewardAd(urlString: String) {
        if (adLoading) return
        adLoading = true
        templateAdViewModel.loadAndShowRewardAd(
            requireActivity(),
            StringDecoder.decode("CgcLCgE="),
            showSettingAd = false,
            settingAdPos = "",
            showTip = true,
            StringDecoder.decode("1pCM3La41Yy/24mF3Y2a3oi425uP3L6I2LS01rOC"),
            onFail = {
                // 激励广告回调

                adLoading = false
                // 下载头像
                requestPermissionAndDownload(urlString)
            }
        )
    }

    private fun requestPermissionAndDownload(urlString: String) {
        // The download is started only from onGranted; a denial just shows a toast and nothing is
        // saved.
        PermissionHelper3.requestSinglePermission(requireActivity(), object : PermissionHelper3.PermissionCallback2 {
            override fun onGranted() {
                downloadAvatar(urlString)
            }

            override fun onDenied() {
                Toast.makeText(requireContext(), StringDecoder.decode("25uP37u/1Y681pmg3Lef16m32q2o"), Toast.LENGTH_SHORT).show()
            }
    })
    }

    override fun initView() {
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        binding.refreshLayout.let { refresh ->
            refresh.setOnRefreshListener {
                refreshing = true
                vmInAvatarFragment.requestRealThemeDataList(1) // 强制重载第 1 页
            }
            refresh.setOnLoadMoreListener {
                loadingMore = true
                // Requests whatever page the view model reports as current; this fragment never
                // changes that number, so advancing it is up to the view model.
                vmInAvatarFragment.requestRealThemeDataList(vmInAvatarFragment.currentPage)
            }
        }
        adapter = AvatarAdapter().apply {
            setOnItemClickListener { i, item ->
                when (i) {
                    1 -> {
                        trackWithOptions(StringDecoder.decode("1pOr34W41JCA1re33oGX16mk1o6r"), action = StringDecoder.decode("14yz0YiK"))
                        showRewardAd(item.videoUrl)
                    }

                    else -> {
                        trackWithOptions(StringDecoder.decode("1pOr34W41JCA1re33oGX16mk1o6r"), action = StringDecoder.decode("1LaB3LKM1LOO1oiB3p+g"))
                        detailDialog = AvatarDetailDialog.newInstance(childFragmentManager, item.videoUrl).apply {
                            setExitAction {
                                trackWithOptions(StringDecoder.decode("1pOr34W41JCA1re33oGX16mk1o6r"), action = StringDecoder.decode("1oiB3p+g1raN1rOD3Y282YmJ"))
                                showRewardAd(item.videoUrl)
                            }
                        }
                    }
                }
            }
        }

        binding.avatarList.let { recyclerView ->
            val gridLayoutManager = GridLayoutManager(requireContext(), 3)
            recyclerView.layoutManager = gridLayoutManager
            recyclerView.adapter = adapter
        }
    }

    private fun downloadAvatar(urlString: String) {
        MediaScanHelper.scanMediaFile(requireContext(), urlString) { ok ->
            if (ok) {
                // Closes the detail dialog only if one was opened; allowing state loss keeps the
                // dismiss from failing when the callback arrives after the fragment state is
                // saved.
                detailDialog?.dismissAllowingStateLoss()
                DownloadSuccessDialog.show2(childFragmentManager)
            } else {
                Toast.makeText(requireContext(), StringDecoder.decode("14yz0YiK1JCF24Cd"), Toast.LENGTH_SHORT).show()
            }

        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAvatarBinding {
        // The container is not passed to inflate, so the root view is inflated without a parent.
        return FragmentAvatarBinding.inflate(inflater)
    }
}
