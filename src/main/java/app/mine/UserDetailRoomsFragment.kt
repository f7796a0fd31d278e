/*
 * Lists chat rooms of one user for a given room type, either for entering a room or, in select
 * mode, for picking one to hand back to RoomListCommonActivity. newInstance packs room_type,
 * target_id and is_select, which onViewCreated reads while wiring the list. lazyFetchData starts a
 * refresh whose listener asks the presenter for page 1, load-more asks for the adapter's current
 * page, and both answers arrive in getRoomList. Errors stop both the refresh and the load-more
 * state.
 */
package app.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentHomeNewChatRoomBinding
import com.lorvofen.liaoba.model.mine.UserDetailRoomsLogic
import com.lorvofen.liaoba.presenter.mine.impl.UserDetailRoomsPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailRoomsContract
import com.lorvofen.liaoba.view.main.adapter.HomeMineAdapter
import com.lorvofen.liaoba.view.mine.activity.RoomListCommonActivity
import com.lorvofen.starvoice.R
import app.notification.ChatRoomNavigator
import app.util.ResourceUtils
import app.util.dpToPx
import util.getStringById

/**
 * 用户详情——已加入房间 模块 /创建的房间
 */
class UserDetailRoomsFragment :
    BaseVBFragment<FragmentHomeNewChatRoomBinding, UserDetailRoomsLogic, UserDetailRoomsPresenterImp>(),
    UserDetailRoomsContract.View {
    private var adapter: HomeMineAdapter? = null
    private var roomType = 0
    private var isSelect = false
    private var targetId = ""

    companion object {
        /**
         * Maps a room type to a title string: 0, 1 and 2 have their own strings, and any other
         * value, for example 3, falls back to the generic chat room title.
         */
        fun getChatRoomTitle(roomType: Int): String {
            return when (roomType) {
                0 -> getStringById(R.string.mine)
                1 -> getStringById(R.string.chat_room_operation_auth_member_auth)
                2 -> getStringById(R.string.chat_room_operation_auth_admin)
                else -> getStringById(R.string.chat_room)
            }
        }

        fun newInstance(roomType: Int, targetId: String, isSelect: Boolean): UserDetailRoomsFragment {
            val fragment = UserDetailRoomsFragment()
            val args = Bundle()
            args.putInt("room_type", roomType)
            args.putString("target_id", targetId)
            args.putBoolean("is_select", isSelect)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * autoRefresh fires the refresh listener set in onViewCreated, so the first load goes through
     * the same page-1 request as a manual pull.
     */
    override fun lazyFetchData() {
        viewBinding?.refreshLayout?.autoRefresh()
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun onEvent() {
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.getItem(position)?.let {
                // In select mode the tap only returns the room when the host is
                // RoomListCommonActivity; under any other host the tap does nothing.
                if (isSelect) {
                    activity?.let { act ->
                        if (act is RoomListCommonActivity) {
                            act.returnRoomResult(it)
                            return@setOnItemClickListener
                        }
                    }
                } else {
                    ChatRoomNavigator.enterRoomFromBean(context, it)
                }
            }
        }
    }

    /**
     * 初始化视图
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        // Created here rather than in onViewCreated so onEvent and the view setup can both use the
        // same adapter instance.
        adapter = HomeMineAdapter(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every step of the list setup sits inside this block, so without arguments the recycler
        // gets no layout manager, adapter or listeners.
        arguments?.let {
            roomType = it.getInt("room_type", 0)
            targetId = it.getString("target_id", "")
            isSelect = it.getBoolean("is_select", false)
            viewBinding?.refreshLayout?.run {
                setBackgroundColor(ResourceUtils.getColor2(R.color.color_f3f3fb))
            }
            viewBinding?.recyclerView?.run {
                setPaddingRelative(10F.dpToPx(), 8F.dpToPx(), 10F.dpToPx(), paddingBottom)
            }
            viewBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
            viewBinding?.recyclerView?.addItemDecoration(
                LineItemDecoration(context, R.color.transparent, 8F.dpToPx(), 0)
            )
            viewBinding?.recyclerView?.adapter = adapter
            viewBinding?.refreshLayout?.setOnRefreshListener {
                mPresenter?.getRoomList(roomType, targetId, 1)
            }
            adapter?.loadMoreModule?.setOnLoadMoreListener {
                // Falls back to page 1 only if the adapter is gone; normally the adapter's own
                // page counter picks the next page.
                mPresenter?.getRoomList(roomType, targetId, adapter?.page ?: 1)
            }
        }
    }

    // 业务实现
    override fun showErrorWithStatus(msg: String?) {
        // Both states are ended because the failed request may have come from either a
        // pull-to-refresh or a load-more.
        viewBinding?.refreshLayout?.finishRefresh()
        adapter?.loadMoreModule?.loadMoreFail()
    }

    override fun getJoinedRooms(dataList: List<ChatRoom?>?, page: Int) {
    }

    override fun getCreateRooms(dataList: List<ChatRoom?>?) {
    }

    override fun getRoomList(list: MutableList<ChatRoom>, getType: Int, page: Int) {
        // An empty first page shows the empty layout; the list is still passed on below, so the
        // adapter is cleared as well.
        if (page == 1) {
            viewBinding?.refreshLayout?.finishRefresh()
            if (list.isEmpty()) {
                adapter?.setEmptyView(R.layout.empty_view)
            }
        }
        // getType 0 means the whole list comes at once: it replaces the adapter data and load-more
        // is ended so no further pages are requested; any other value is paged through
        // addDataWithPage.
        if (getType == 0) {
            adapter?.setNewInstance(list)
            adapter?.loadMoreModule?.loadMoreEnd(true)
        } else {
            adapter?.addDataWithPage(page, list)
        }
    }
}
