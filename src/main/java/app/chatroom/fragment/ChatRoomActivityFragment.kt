/*
 * Shows the current chat room's activities in a two-column grid, loaded page by page through the
 * presenter. The flow is: onInitView builds the list and adapter, onEvent wires taps and
 * load-more, and lazyFetchData asks for page 1. The presenter answers through getActivityList,
 * which either fills the adapter or shows an empty view with retry. subscribeSuccess updates one
 * row's follow state in place. Every adapter call is null-safe, so if no context was attached in
 * onInitView, nothing else has any effect.
 */
package app.chatroom.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration2
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailActivityLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomDetailActivityPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailActivityContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomActivityListAdapter
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity
import com.lorvofen.starvoice.R
import app.util.DisplayUtils
import chatroom2.ChatRoomManager
import app.base.BaseLazyFragment

class ChatRoomActivityFragment :
    BaseLazyFragment<ChatRoomDetailActivityLogic, ChatRoomDetailActivityPresenterImp>(),
    ChatRoomDetailActivityContract.View {
    private var recyclerView: RecyclerView? = null
    private var adapter: ChatRoomActivityListAdapter? = null
    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun getLayout(): Int {
        return R.layout.fragment_chat_room_detail
    }

    override fun onInitView(bundle: Bundle?) {
        recyclerView = rootView?.findViewById(R.id.recycler)
        recyclerView?.layoutManager = GridLayoutManager(context, 2)
        val spacing = DisplayUtils.dpToPx(8f)
        recyclerView?.addItemDecoration(GridSpacingItemDecoration2(spacing, spacing))
        // The adapter exists only when a context is attached here. Without one, onEvent, fetching
        // and every callback silently do nothing.
        context?.let {
            adapter = ChatRoomActivityListAdapter(it)
            recyclerView?.adapter = adapter
        }
    }

    override fun onEvent() {
        // Listeners attach only if onInitView has already created the adapter.
        adapter?.let { acAdapter ->
            acAdapter.setOnItemClickListener { _, _, position ->
                acAdapter.getItem(position)?.let { bean ->
                    ActivityDetailActivity.startForResult(this, bean.id)
                }
            }
            // Each load-more request passes the adapter's own page counter and the room id from
            // the ChatRoomManager singleton, and the result returns through getActivityList.
            acAdapter.loadMoreModule.setOnLoadMoreListener { mPresenter?.getActivityList(acAdapter.page, ChatRoomManager.getInstance().roomId) }
        }
    }

    override fun lazyFetchData() {
        fetchActivityList()
    }

    fun getListView(): View? {
        return recyclerView
    }

    private fun fetchActivityList() {
        // The loading placeholder stays until getActivityList replaces it with rows or with the
        // empty view.
        adapter?.setEmptyView(R.layout.sc_empty_view_loading)
        mPresenter?.getActivityList(1, ChatRoomManager.getInstance().roomId)
    }

    override fun subscribeSuccess(id: String, isFollow: Boolean, position: Int) {
        adapter?.let {
            val bean = it.getItem(position)
            // is_follow is an int flag of 1 or 0, and the count moves by one. For example, 10
            // followers become 11 on follow, or 9 on unfollow. If no bean exists at the position,
            // only notifyItemChanged runs.
            bean?.setIs_follow(if (isFollow) 1 else 0)
            bean?.also { bean ->
                if (isFollow) bean.number++ else bean.number--
            }
            it.notifyItemChanged(position)
        }
    }

    override fun showErrorWithStatus(msg: String?) {
    }

    override fun getActivityList(page: Int, result: List<ActivityBean>?) {
        // Empty first page, or a failed load with no data yet: show the empty view
        if ((page == 1 && result.isNullOrEmpty()) || (page == -1 && adapter?.data?.isEmpty() == true)) {
            recyclerView?.let {
                adapter?.setEmptyViewWithConfig(
                    it,
                    BaseAdapter.EmptyViewBuilder()
                        .setBackgroundColorRes(R.color.transparent)
                        .setImageRes(R.drawable.default_empty_dark)
                        .setClickListener(this::onRetryClick)
                )
            }
            return
        }
        adapter?.addDataWithPage(page, result)
    }

    private fun onRetryClick(v: View) {
        fetchActivityList()
    }
}
