/*
 * Shows a chat room's blacklist as a paged list, with a second list for search results, and lets
 * the user remove entries from either list. onInitView wires both lists only when ChatRoomManager
 * reports that the user is in a room; it stores that room id and asks the presenter for the first
 * page. The presenter answers through getBlackList, getSearchList, removeBlackList and
 * showErrorWithStatus, and each of these dismisses the loading HUD shown before the request. The
 * search box switches between the two lists: an empty query brings the main list back, and any
 * other text sends a search request.
 */
package com.welnotec.live.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import chatroom2.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.BlackMember
import com.lorvofen.liaoba.common.utils.LinearLayoutManagerWrapper
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ActivityChatLiveBlackListBinding
import com.lorvofen.liaoba.model.chatRoom.ChatRoomBlackListLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomBlackListPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomBlackListContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBlackListNewAdapter
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R
import toast.ToastUtils

/**
 * 房间黑名单页面
 */
class ChatLiveBlackListActivity :
    ModelVBActivity<ActivityChatLiveBlackListBinding, ChatRoomBlackListLogic, ChatRoomBlackListPresenterImp>(),
    ChatRoomBlackListContract.View {

    /**
     * Holds the main paged list; its page value drives load-more requests, and removeBlackList
     * edits its data in place.
     */
    private var adapter: ChatRoomBlackListNewAdapter? = null

    /**
     * Holds only the latest search results, which each search replaces as a whole.
     */
    var searchAdapter: ChatRoomBlackListNewAdapter? = null

    /**
     * Stays empty if the user was not in a room when onInitView ran.
     */
    private var room_id = ""
    override fun getView(): BaseView<*> {
        return this
    }

    /**
     * Appends one page and shows the main list again if a search had hidden it.
     */
    override fun getBlackList(is_more: Int, data: List<BlackMember>?) {
        if (viewBinding?.recycler?.isGone == true) viewBinding?.recycler?.isVisible = true
        dismiss()
        adapter?.addDataWithPage(is_more, data)
    }

    /**
     * Hides the main list and replaces the search results; a null or empty result shows the empty
     * layout instead.
     */
    override fun getSearchList(data: List<BlackMember>?) {
        dismiss()
        viewBinding?.recycler?.isGone = true
        viewBinding?.recyclerSearch?.isVisible = true
        if (data.isNullOrEmpty()) searchAdapter?.setEmptyView(R.layout.sc_view_empty)
        searchAdapter?.setNewInstance(data)
    }

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        setShowFloatView(false)
        setBindWithChatRoom(true)
        return CommonToolbar.Builder()
            .setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_color)
            .setBackButton(R.drawable.icon_arrow_left)
            .isDarkTheme(true)
            .setTitle(R.string.chat_room_set_black_list)
            .build(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Outside a room nothing is set up, so both adapters stay null and later callbacks do
        // nothing through them.
        if (ChatRoomManager.getInstance().isInRoom) {
            room_id = ChatRoomManager.getInstance().roomId
            viewBinding?.recycler?.layoutManager = LinearLayoutManagerWrapper(this)
            viewBinding?.recycler?.addItemDecoration(LineItemDecoration(
                this,
                R.color.chat_room_dark_line_color,
                1,
                2))
            adapter = ChatRoomBlackListNewAdapter(this)
            viewBinding?.recycler?.adapter = adapter
            adapter?.loadMoreModule?.setOnLoadMoreListener {
                mPresenter?.getBlackList(room_id, adapter!!.page)
            }
            // The lambda's adapter parameter shadows the field, and the position check skips
            // clicks on rows that no longer exist.
            adapter?.setOnItemChildClickListener { adapter, _, position ->
                if (position < adapter.itemCount) {
                    val item = adapter.getItem(position) as BlackMember?
                    if (item != null) {
                        // The row position is sent along so the removeBlackList callback can try
                        // to delete the row locally.
                        mPresenter?.removeBlackList(position, room_id, item.user_id)
                        showHUD(getString(R.string.loading))
                    }
                }
            }
            // Falls back to page 1 when the adapter is null.
            mPresenter?.getBlackList(room_id, adapter?.firstPageIndex ?: 1)
            searchAdapter = ChatRoomBlackListNewAdapter(this)
            viewBinding?.recyclerSearch?.adapter = searchAdapter
            viewBinding?.recyclerSearch?.layoutManager = LinearLayoutManagerWrapper(this)
            viewBinding?.recyclerSearch?.addItemDecoration(LineItemDecoration(
                this,
                R.color.chat_room_dark_line_color,
                1,
                2))
            // A position from the search list is an index into search results, so removeBlackList
            // matches it against the main list's row at that index.
            searchAdapter?.setOnItemChildClickListener { adapter, _, position ->
                if (position < adapter.itemCount) {
                    val item = adapter.getItem(position) as BlackMember?
                    if (item != null) {
                        mPresenter?.removeBlackList(position, room_id, item.user_id)
                        showHUD(getString(R.string.loading))
                    }
                }
            }
        }
    }

    /**
     * Removes the row locally only when the main list has a row at that position with the same
     * user id; otherwise it reloads from page 1.
     */
    override fun removeBlackList(position: Int, id: String?) {
        ToastUtils.showToast(this, R.string.black_remove_success)
        dismiss()
        if (viewBinding?.recyclerSearch?.isVisible == true) viewBinding?.recyclerSearch?.isGone =
            true
        val size = adapter?.data?.size ?: 0
        if (position < size && !TextUtils.isEmpty(id)) {
            val item = adapter?.getItem(position) as BlackMember?
            val userId = item?.user_id
            // For example, removing search hit 0 whose user sits at row 5 of the main list finds a
            // different id at row 0, so the list is fetched again.
            if (id == userId) {
                adapter?.data?.removeAt(position)
                adapter?.notifyItemRemoved(position)
                // Refreshes the rows after the removed one so their positions stay right: with 10
                // rows, removing row 3 leaves 9, and rows 3 to 8 (count 6) are rebound.
                adapter?.notifyItemRangeChanged(position, (adapter?.data?.size ?: 0) - position)
                if (viewBinding?.recycler?.isGone == true) viewBinding?.recycler?.isVisible = true
                dismiss()
                return
            }
        }
        mPresenter?.getBlackList(room_id, 1)
    }

    override fun onEvent() {
        //搜索
        viewBinding?.search?.onCompleteListener = { s ->
            if (TextUtils.isEmpty(s) || mPresenter == null) {
                viewBinding?.recycler?.isVisible = true
                viewBinding?.recyclerSearch?.isGone = true
            } else {
                showHUD(getString(R.string.loading))
                mPresenter?.getSearchList(s, room_id)
            }
        }
    }

    /**
     * Only closes the HUD and shows the message; which list is visible stays the same.
     */
    override fun showErrorWithStatus(msg: String) {
        dismiss()
        ToastUtils.showToast(this, msg)
    }
}
