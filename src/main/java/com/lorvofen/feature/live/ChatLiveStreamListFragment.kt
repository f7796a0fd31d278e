/*
 * Shows a two-column grid of live streams and records which stream is selected in a
 * `LiveViewModel` shared across the activity. A pull-to-refresh requests page 1, and scrolling to
 * the end requests the adapter's `page`. Both results come back through `liveStream` as a
 * page-number and list pair. Each result is appended to the adapter. On page 1 the refresh spinner
 * stops and item 0 is selected. Tapping an item or that automatic selection writes the item's
 * `source` into `mStreamUrl`.
 */
package com.lorvofen.feature.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.feature.live.adapter.ChatLiveStreamAdapter
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.databinding.FragmentRoomLiveStreamBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatLiveStreamListFragment : Fragment() {
    /**
     * Kept on the fragment rather than the view, so the first-time refresh runs once per fragment
     * instance and is not repeated on later resumes.
     */
    private var isLoad: Boolean = false
    private lateinit var binding: FragmentRoomLiveStreamBinding
    var adapter: ChatLiveStreamAdapter? = null
    lateinit var viewModel: LiveViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_room_live_stream, container, false)
        // Fetching by the "LiveViewModel" key from the activity makes this fragment share the
        // instance, and so `mStreamUrl`, with other fragments using that key.
        viewModel = ViewModelProvider(requireActivity())["LiveViewModel", LiveViewModel::class.java]
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (isLoad) {
            return
        }
        // Starts the refresh whose listener requests page 1.
        binding.refresh.autoRefresh()
        isLoad = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ChatLiveStreamAdapter().apply {
            setOnItemClickListener { _, _, i ->
                val item = setSelectItem(i)
                // An item without a `source` leaves the previous stream URL unchanged.
                item?.source?.let { viewModel.mStreamUrl = it }
            }
            loadMoreModule.setOnLoadMoreListener {
                viewModel.getLiveStream(page)
            }
        }
        binding.refresh.setOnRefreshListener {
            viewModel.getLiveStream(1)
        }
        binding.recycler.run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = this@ChatLiveStreamListFragment.adapter
        }
        viewModel.liveStream.observe(viewLifecycleOwner) {
            // Only a page-1 result ends a refresh; load-more results skip this.
            if (it.first == 1) {
                binding.refresh.finishRefresh()
            }
            adapter?.addDataWithPage(it.first, it.second.toMutableList())
            // Select the first stream shortly after the first page has been filled
            if (it.first == 1) lifecycleScope.launch {
                delay(200)
                val item = adapter?.setSelectItem(0)
                item?.let { s -> viewModel.mStreamUrl = s.source }
            }
        }

    }
}
