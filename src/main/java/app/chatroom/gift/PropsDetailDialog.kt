/*
 * Shows a full-width, bottom-anchored dialog that lists prop detail records from GiftViewModel,
 * one page at a time. initView creates the adapter and list. observeErrors then wires load-more,
 * appends each propsDetailLive page to the adapter, and requests page 1. Every adapter access in
 * observeErrors goes through safe calls, so when the adapter is still null the listener and the
 * appended pages are skipped.
 */
package app.chatroom.gift

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.feature.live.utils.dp
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.DialogChatRoomPropsDetailBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BaseDialogFragment.DialogConfig
import com.lorvofen.liaoba.view.chatRoom.view.gift.PropsDetailAdapter
import com.lorvofen.starvoice.R
import app.chatroom.viewmodel.GiftViewModel

/**
 *@文件名称: PropsDetailDialog
 *@文件描述：道具明细
 */
class PropsDetailDialog : BaseDialogFragment<DialogChatRoomPropsDetailBinding, GiftViewModel>() {
    private var adapter: PropsDetailAdapter? = null

    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            fullWidth = true
            transparentBackdrop = true
            gravity = Gravity.BOTTOM
        }
    }

    /**
     * 加载页面
     */
    override fun observeErrors() {
        super.observeErrors()
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            // Asks for the adapter's page counter, or for page 1 when the adapter is null.
            viewModel.getPropsDetailList(adapter?.page ?: 1)
        }

        viewModel.propsDetailLive.observe(viewLifecycleOwner) {
            // The !! throws if the live data carries null.
            adapter?.addPageData(it!!)

        }

        viewModel.getPropsDetailList(1)

    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = PropsDetailAdapter(requireContext())
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        // Adds 10 dp transparent spacing between rows.
        binding.recycler.addItemDecoration(
            LineItemDecoration(
                requireContext(),
                R.color.transparent,
                10.dp,
                LinearLayout.HORIZONTAL
            )
        )
    }


}
