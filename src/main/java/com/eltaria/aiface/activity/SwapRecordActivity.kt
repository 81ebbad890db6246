/*
 * Shows the view model's record list in a RecyclerView, with pull-to-refresh, load-more and an
 * empty-state view, and loads an ad into a container. initView builds the list and listeners;
 * initData then observes the view model's records and makes the first fetch. Each emission either
 * appends a page or replaces the list, depending on whether load-more started it. The adapter is
 * used inside the observer, so initView must run before any records arrive.
 */
package com.eltaria.aiface.activity

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.activity.AbstractActivity
import com.eltaria.aiface.adapter.FaceRecordListAdapter
import com.eltaria.aiface.databinding.ActivitySwapRecordBinding
import com.eltaria.aiface.vm.FaceRecordViewModel
import unnamed.LiveDataBus
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.hide
import unnamed.show
import unnamed.trackEvent

@Route(path = "/aiface/SwapRecordActivity")
class SwapRecordActivity :
    AbstractActivity<ActivitySwapRecordBinding>() {
    /**
     * Created in initView; being lateinit, any use before that throws.
     */
    private lateinit var adapter: FaceRecordListAdapter

    private var isRefreshing = false

    /**
     * Set by the load-more listener and cleared after the next emission, so only that emission is
     * appended.
     */
    private var isLoadingMore = false

    private val viewModel by viewModels<FaceRecordViewModel>()

    override fun finish() {
        super.finish()
        // Checking and clearing the shared flag means only the first finish posts the bus message.
        if (shouldTrackExit) {
            shouldTrackExit = false
            LiveDataBus.sendString(
                StringDecoder.decode("dmJ9d2FofHV9fWtrcXpgbn16YHFqbWp2dQ=="),
                StringDecoder.decode("CwQJCQY=")
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        trackEvent(StringDecoder.decode("1ryO3Yir1I6n"), event = StringDecoder.decode("24us3K6p"))
    }

    override fun inflateBinding(
        inflater: LayoutInflater
    ): ActivitySwapRecordBinding =
        ActivitySwapRecordBinding.inflate(inflater)

    override fun initView() {
        trackEvent(StringDecoder.decode("1ryO3Yir1I6n"), event = StringDecoder.decode("2pWN0KiV1IWh1JCC"))
        StatusBarHelper.setStatusBar(this, true)

        initListeners()

        binding.ivBack.setOnClickListener { onBackPressed() }

        adapter = FaceRecordListAdapter()
        binding.rlvRecord.layoutManager = LinearLayoutManager(this)
        binding.rlvRecord.adapter = adapter
    }

    override fun initData() {
        viewModel.getRecords().observe(this) {
            if (isLoadingMore) {
                // Append the next page to what is already shown
                if (it.isNotEmpty()) {
                    // With 20 records shown and a page of 10 arriving, a copy grows to 30 and is
                    // submitted.
                    val tempList = adapter.currentList.toMutableList()
                    tempList.addAll(it)
                    adapter.submitList(tempList)
                }
                // An empty page leaves the list unchanged but still stops the load-more indicator.
                isLoadingMore = false
                binding.refreshLayout.finishLoadMore()
            } else {
                if (it.isNotEmpty()) {
                    binding.llEmpty.hide()
                    binding.rlvRecord.show()
                    adapter.submitList(it)
                } else {
                    binding.llEmpty.show()
                    binding.rlvRecord.hide()
                }
                isRefreshing = false
                binding.refreshLayout.finishRefresh()
            }
        }
        // The first fetch uses the same no-argument call as load-more; only refresh passes 0.
        viewModel.getRecord()
        viewModel.loadAd(this, binding.flAdContainer)
    }

    private fun initListeners() {
        binding.refreshLayout.setOnRefreshListener {
            isRefreshing = true
            viewModel.getRecord(0)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            isLoadingMore = true
            viewModel.getRecord()
        }
    }

    companion object {
        // Shared by all instances, so the exit event is sent only once per process
        @JvmField
        var shouldTrackExit = true
    }
}
