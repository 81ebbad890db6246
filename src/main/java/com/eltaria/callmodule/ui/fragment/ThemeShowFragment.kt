package com.eltaria.callmodule.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blizzard.tool.base.fragment.AbstractFragment
import com.eltaria.callmodule.R
import com.eltaria.callmodule.adapter.ThemeDetailsAdapter
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.databinding.FragmentThemeShowBinding
import com.eltaria.callmodule.helper.CallShowSettingHelper
import com.eltaria.callmodule.helper.WallpaperSettingHelper
import com.eltaria.callmodule.ui.media.VideoPlayerView
import com.eltaria.callmodule.ui.view.LoadFailView
import com.eltaria.callmodule.ui.view.VideoItemView
import com.eltaria.callmodule.vm.ThemeListViewModel
import com.eltaria.callmodule.vm.ThemeShowAdViewModel
import com.eltaria.callmodule.vm.ThemeShowViewModel
import unnamed.PreferenceStore4
import unnamed.RingtoneSetter
import unnamed.StringDecoder
import unnamed.args
import unnamed.hide
import unnamed.params
import unnamed.show

/**
 * The theme feed: one theme a page, swiped up and down (a vertical list that snaps). Its themes
 * are the list the user tapped in (ThemeListViewModel.themeList), or else the pages of its
 * category that ThemeShowViewModel asks for; more pages come near the end. The page in view gets
 * the one player; each page counts towards the feed's ads (primaryTag, secondaryTag). A page's
 * buttons: back, set as call show or answer (after the reward ad: CallShowSettingHelper), hang up
 * (the next theme), wallpaper (WallpaperSettingHelper), ringtone (downloaded, then RingtoneSetter),
 * download to the album; like and mute are VideoItemView's own.
 */
class ThemeShowFragment : AbstractFragment<FragmentThemeShowBinding>() {

    private val viewModel: ThemeShowViewModel by viewModels()
    private val adViewModel: ThemeShowAdViewModel by viewModels()
    private val settingHelper = CallShowSettingHelper()
    private val wallpaperHelper = WallpaperSettingHelper()

    private val categoryId: String by params(KEY_CATEGORY_ID, "")
    private val startPosition: Int by params(KEY_POSITION, 0)
    private val themeId: String by params(KEY_THEME_ID, "")
    private val pageIndex: Int by params(KEY_PAGE_INDEX, 1)
    private val source: String by params(KEY_SOURCE, "")
    private val isPreview: Boolean by params(KEY_PREVIEW, false)
    private val categoryName: String by params(KEY_CATEGORY_NAME, "")

    private val themes = mutableListOf<ThemeData>()
    private lateinit var adapter: ThemeDetailsAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private var player: VideoPlayerView? = null
    private var playingPosition = -1

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentThemeShowBinding =
        FragmentThemeShowBinding.inflate(inflater, container, false)

    override fun initView() {
        lifecycle.addObserver(settingHelper)
        player = VideoPlayerView(requireContext())
        binding.titleList.hide()
        binding.voiceTip.hide()
        binding.lottieView.hide()
        binding.lottieViewGuide.hide()
        binding.lottieText.hide()
        binding.loadingSetShow.hide()
        binding.loadFailView.hide()

        themes.addAll(ThemeListViewModel.themeList)
        val start = themes.indexOfFirst { it.id == themeId }.takeIf { it >= 0 }
            ?: startPosition.coerceIn(0, maxOf(themes.size - 1, 0))
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = ThemeDetailsAdapter(themes, requireActivity(), start, false, isPreview, categoryName)
        adapter.layoutManager = layoutManager
        adapter.setVideoItemListener(object : ThemeDetailsAdapter.VideoItemListener {
            override fun onVideoItemBind(videoItemView: VideoItemView, position: Int) {
                play(videoItemView, position)
            }
        })
        adapter.setOnItemChildClickListener { _, view, position -> onItemChildClick(view, position) }
        binding.contentList.layoutManager = layoutManager
        binding.contentList.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(binding.contentList)
        binding.contentList.scrollToPosition(start)
    }

    override fun initListeners() {
        binding.contentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onPageSettled()
                }
            }
        })
        binding.loadFailView.setOnRefreshListener(object : LoadFailView.OnRefreshListener {
            override fun onRefresh() {
                binding.loadFailView.hide()
                loadFirstPage()
            }
        })
        settingHelper.setOnSettingChanged { success ->
            binding.loadingSetShow.hide()
            if (!success) {
                ToastUtils.showLong(StringDecoder.decode(""))
            }
        }
    }

    override fun observeData() {
        viewModel.themeLiveData.observe(viewLifecycleOwner) { page ->
            viewModel.isLoadingNextPage = false
            val first = themes.isEmpty()
            val from = themes.size
            themes.addAll(page)
            adapter.notifyItemRangeInserted(from, page.size)
            if (first) {
                binding.contentList.scrollToPosition(0)
            }
        }
        viewModel.setRingLiveData.observe(viewLifecycleOwner) { made ->
            if (made) {
                RingtoneSetter.setAsRingtone(requireContext(), viewModel.getCategoryKey()) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
            } else {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }
        viewModel.downloadLiveData.observe(viewLifecycleOwner) { saved ->
            if (saved) {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }
        if (themes.isEmpty()) {
            loadFirstPage()
        }
    }

    private fun loadFirstPage() {
        val category = categoryId.toIntOrNull() ?: return
        viewModel.loadThemes(category, pageIndex.toLong())
    }

    /** Hands the one player to the page and plays the page's theme. */
    fun play(itemView: VideoItemView, position: Int) {
        val theme = itemView.getData() ?: return
        val videoPlayer = player ?: return
        (videoPlayer.parent as? ViewGroup)?.removeView(videoPlayer)
        itemView.findViewById<ViewGroup>(R.id.view_video_item_video_parent)
            ?.addView(videoPlayer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        videoPlayer.clearListeners()
        itemView.setPlayerView(videoPlayer)
        playingPosition = position
        videoPlayer.playThemeAt(theme, position)
    }

    /** The page in view after a swipe: it plays, it counts towards the ads, more themes near the end. */
    private fun onPageSettled() {
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION || position == playingPosition) {
            return
        }
        (layoutManager.findViewByPosition(position) as? VideoItemView)?.let { play(it, position) }
        PreferenceStore4.putInt(primaryTag, PreferenceStore4.getInt(primaryTag, 0) + 1)
        PreferenceStore4.putInt(secondaryTag, PreferenceStore4.getInt(secondaryTag, 0) + 1)
        if (position >= themes.size - 2) {
            categoryId.toIntOrNull()?.let { viewModel.loadNextPage(it) }
        }
    }

    private fun onItemChildClick(view: View, position: Int) {
        val theme = themes.getOrNull(position) ?: return
        when (view.id) {
            R.id.view_video_item_back, R.id.item_advertisement_back -> requireActivity().finish()
            R.id.view_video_item_set_show_preview, R.id.view_video_item_answer -> applyCallShow(theme)
            R.id.view_video_item_hangup -> binding.contentList.smoothScrollToPosition(position + 1)
            R.id.view_video_item_wallpaper ->
                wallpaperHelper.applyWallpaper(requireActivity(), lifecycleScope, source, theme, true)
            R.id.view_video_item_ring -> {
                viewModel.saveTheme(theme)
                viewModel.setRing()
            }
            R.id.view_video_item_download -> {
                viewModel.saveTheme(theme)
                viewModel.downloadVideo(requireActivity())
            }
        }
    }

    /** The reward ad first; once it is over (or there is none), the theme is set. */
    fun applyCallShow(theme: ThemeData) {
        var unlocked = false
        adViewModel.showPageAd(requireActivity(), 3, {}) {
            if (!unlocked) {
                unlocked = true
                binding.loadingSetShow.show()
                settingHelper.applyTheme(requireActivity(), source, theme)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        player?.resumePlayback()
    }

    override fun onResume() {
        super.onResume()
        player?.updatePlayback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        playingPosition = -1
    }

    companion object {
        /** PreferenceStore4 counts of pages seen since the feed's last recommend ad and its last other ad. */
        val primaryTag = "ThemeShowFragment.primaryTag"
        val secondaryTag = "ThemeShowFragment.secondaryTag"

        private const val KEY_CATEGORY_ID = "ThemeShowFragment.categoryId"
        private const val KEY_POSITION = "ThemeShowFragment.position"
        private const val KEY_THEME_ID = "ThemeShowFragment.themeId"
        private const val KEY_PAGE_INDEX = "ThemeShowFragment.pageIndex"
        private const val KEY_PAGE_SIZE = "ThemeShowFragment.pageSize"
        private const val KEY_SOURCE = "ThemeShowFragment.source"
        private const val KEY_IMAGE_PATH = "ThemeShowFragment.imagePath"
        private const val KEY_SOURCE_TAG = "ThemeShowFragment.sourceTag"
        private const val KEY_ONLINE = "ThemeShowFragment.online"
        private const val KEY_TAGS = "ThemeShowFragment.tags"
        private const val KEY_PREVIEW = "ThemeShowFragment.preview"
        private const val KEY_CATEGORY_NAME = "ThemeShowFragment.categoryName"

        /**
         * The feed of a category ([categoryId], named [categoryName]) from [pageIndex], opening at
         * [themeId] (or at [position]); [isPreview] when it sits in a tab (no back button).
         */
        fun newInstance(
            categoryId: String,
            position: Int,
            themeId: String,
            pageIndex: Int,
            pageSize: Int,
            source: String,
            imagePath: String,
            sourceTag: String,
            isOnline: Boolean,
            includeTags: Boolean,
            isPreview: Boolean,
            categoryName: String,
        ): ThemeShowFragment = ThemeShowFragment().apply {
            args(
                KEY_CATEGORY_ID to categoryId,
                KEY_POSITION to position,
                KEY_THEME_ID to themeId,
                KEY_PAGE_INDEX to pageIndex,
                KEY_PAGE_SIZE to pageSize,
                KEY_SOURCE to source,
                KEY_IMAGE_PATH to imagePath,
                KEY_SOURCE_TAG to sourceTag,
                KEY_ONLINE to isOnline,
                KEY_TAGS to includeTags,
                KEY_PREVIEW to isPreview,
                KEY_CATEGORY_NAME to categoryName,
            )
        }
    }
}
