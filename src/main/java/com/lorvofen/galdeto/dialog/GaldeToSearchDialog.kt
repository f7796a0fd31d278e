/*
 * Bottom-sheet dialog for finding rooms to challenge to PK, backed by the activity-scoped
 * PKViewModel. Search history is read from MMKV under "room_pk_history" in initData and edited in
 * historyAdapter while the dialog is open. It is passed to viewModel.saveSearchHistory when the
 * view is destroyed. Submitting text or tapping a history chip calls viewModel.searchRoom, whose
 * searchResult LiveData refills resultAdapter. A tap on a result's button does one of three
 * things: it withdraws a pending invite, invites directly when the current user holds a seat, or
 * first invites the user onto the first free seat.
 */
package com.lorvofen.galdeto.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AppHelper
import app.util.DialogUtils
import app.util.MmkvStore
import chatroom2.ChatRoomManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lorvofen.liaoba.databinding.DialogGaldeToSearchBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BaseDialogFragment.DialogConfig
import com.lorvofen.galdeto.adapter.GaldeToSearchAdapter
import com.lorvofen.galdeto.adapter.GaldeToSearchHistoryAdapter
import com.lorvofen.starvoice.R
import galdeto.viewmodel.PKViewModel
import click.ViewClickUtils

/**
 * PK搜索弹窗
 */
class GaldeToSearchDialog : BaseDialogFragment<DialogGaldeToSearchBinding, PKViewModel>() {

    companion object {
        /**
         * Takes no arguments, because all state comes from the shared view model and MMKV.
         */
        fun createInstance(): GaldeToSearchDialog {
            return GaldeToSearchDialog()
        }
    }

    /**
     * This key with the activity as owner makes the dialog reuse the activity-scoped PKViewModel
     * stored under "GaldeToController", so its state outlives this dialog.
     */
    override fun getViewModelKey(): String {
        return "GaldeToController"
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initData() {
        super.initData()
        // 搜索历史
        val history = MmkvStore.get().getList("room_pk_history", String::class.java)
        historyAdapter.setList(history)
        binding.groupHistory.isVisible = !history.isNullOrEmpty()
    }

    override fun getDialogTheme(): Int {
        return R.style.GaldeToDialogTheme
    }

    override fun onDestroyView() {
        // The keyboard is hidden and the adapter's current list, including this session's
        // deletions and reordering, is handed over before super tears down the view.
        viewModel.hideKeyboard()
        viewModel.saveSearchHistory(historyAdapter.data)
        super.onDestroyView()
    }

    override fun createConfig(): DialogConfig {
        val config = super.createConfig()
        config.gravity = Gravity.BOTTOM
        config.fullWidth = true

        return config
    }

    /**
     * 搜索历史列表
     */
    private val historyAdapter = GaldeToSearchHistoryAdapter()

    /**
     * 搜索结果
     */
    private val resultAdapter = GaldeToSearchAdapter()

    override fun observeErrors() {
        super.observeErrors()
        with(binding) {
            // Null or empty text shows the history (only if it has entries) and hides results.
            // Other text clears old results, moves the term to the front of the history and
            // searches; for example, history [a, b] and a search for "b" give [b, a].
            search.onCompleteListener = {
                val isEmpty = it.isNullOrEmpty()
                // 显示历史
                groupHistory.isVisible = isEmpty && historyAdapter.data.isNotEmpty()
                // 是否显示搜索结果
                recyclerResult.isVisible = !isEmpty
                // 显示结果
                if (!isEmpty) {
                    // Clearing first stops the previous query's rooms from showing while the new
                    // search runs.
                    resultAdapter.setList(ArrayList())
                    historyAdapter.remove(it)
                    historyAdapter.addData(0, it)
                    viewModel.searchRoom(it)
                }
            }
            // A chip tap calls searchRoom itself and leaves the chip's place in the history
            // unchanged.
            historyAdapter.setOnItemClickListener { _, _, position ->
                val text = historyAdapter.getItem(position)
                search.setText(text)
                groupHistory.isVisible = false
                recyclerResult.isVisible = true
                viewModel.searchRoom(text)
            }
            // The removal is stored only when onDestroyView saves the list.
            historyAdapter.setOnItemChildClickListener { adapter, view, position ->
                adapter.remove(position)
            }
            // The position passed to the view model is the row's index in resultAdapter; when
            // roomInfo or pkSetting is null, the duration passed is null.
            resultAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = resultAdapter.getItem(position)
                val info = ChatRoomManager.getInstance().roomInfo?.pkSetting
                // A pending invite is withdrawn only after confirmation, by calling inviteGaldeTo
                // with false.
                if (item.isInvite) {
                    // 邀请中，撤回邀请，弹出提示
                    DialogUtils.showConfirmFragment(
                        true,
                        true,
                        getString(R.string.room_pk_invite_withdraw),
                        childFragmentManager,
                        { _ ->
                            viewModel.inviteGaldeTo(
                                position,
                                false,
                                item.isFriend,
                                ChatRoomManager.getInstance().roomId,
                                item.room_id,
                                info?.duration,
                                3,
                            )
                        }
                    )
                } else {
                    // Whether the current user holds a seat decides between a direct invite and
                    // the seat-first route.
                    if (ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId())) {
                        // 在麦上直接邀请PK
                        viewModel.inviteGaldeTo(
                            position,
                            true,
                            item.isFriend,
                            ChatRoomManager.getInstance().roomId,
                            item.room_id,
                            info?.duration,
                            3,
                        )
                    } else {
                        // 在麦下，先自动邀请上麦后邀请PK
                        DialogUtils.showConfirmFragment(
                            true,
                            true,
                            getString(R.string.chat_room_please_in_seat_hint),
                            childFragmentManager,
                            { _ ->
                                val firstEmptySeatIndex = ChatRoomManager.getInstance()
                                    .seatList
                                    .indexOfFirst { it.status == 0 }
                                // indexOfFirst gives -1 when no seat has status 0, which leads to
                                // the toast; otherwise the seat number passed is the index plus
                                // one, so index 0 becomes seat 1.
                                if (firstEmptySeatIndex >= 0) {
                                    viewModel.upSeatInvite(
                                        ChatRoomManager.getInstance().roomId,
                                        firstEmptySeatIndex + 1,
                                        item.isFriend,
                                        item.room_id,
                                        info?.duration,
                                        3
                                    )
                                } else {
                                    viewModel.showToast(R.string.auto_up_seat_tips)
                                }
                            }
                        )
                    }
                }
            }
            textCancel.setOnClickListener {
                // Taps less than 800 ms after the last recorded one on this view are ignored, and
                // only a tap that dismisses records its time.
                val time = System.currentTimeMillis()
                val lastTime = ViewClickUtils.getLastClickTime(it)
                if (time - lastTime > 800L) {
                    dismissAllowingStateLoss()
                    ViewClickUtils.setLastClickTime(it, time)
                }
            }
            // Tied to viewLifecycleOwner, so the observer ends with the view; each emission
            // replaces the whole result list.
            viewModel.searchResult.observe(viewLifecycleOwner) { list ->
                resultAdapter.setList(list)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Auto-mirroring flips the header image in right-to-left layouts.
        binding.mIvHeadBg.drawable?.setAutoMirrored(true)
        binding.recyclerHistory.apply {
            // Chips flow in rows and wrap, and vertical scrolling is turned off so the history
            // list never scrolls on its own.
            layoutManager = object: FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = historyAdapter
        }
        binding.recyclerResult.apply {
            // Results use a plain vertical list.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = resultAdapter
        }
    }

}
