/*
 * Lists the user's recent chat rooms and lets them share a live room, group, post or post comment
 * into the room they tap. Arguments from the hosting activity pick the kind of share and carry the
 * shared object's id. A tap opens an input dialog, and on confirm a per-kind helper checks a daily
 * counter in StarChatStore before asking the presenter to share. The presenter answers through
 * shareMessage. That method shows a toast, bumps the counter with an expiry at the next midnight,
 * reports a result back for some kinds, and closes the activity.
 */
package com.lorvofen.liaoba.model.home.share

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.socket.push.ChatSocketClient
import toast.ToastUtils
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.StarChatStore
import app.util.StringFormats
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentCategoryRoomBinding
import com.lorvofen.liaoba.model.home.HomeMineLogic
import com.lorvofen.liaoba.presenter.home.impl.HomeMinePresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract
import com.lorvofen.liaoba.socket.bean.send.ChatLiveBean
import com.lorvofen.liaoba.view.main.adapter.HomeMineAdapter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuicore.util.ToastUtil
import org.json.JSONObject

class HomeRoomRecentFragment : BaseVBFragment<FragmentCategoryRoomBinding, HomeMineLogic, HomeMinePresenterImp>(),
    HomeMineContract.View {
    /**
     * Set to CATEGORY_RECENTLY in onInitView and sent with every page request, both the first page
     * and load-more.
     */
    private var category = 0
    private var mAdapter: HomeMineAdapter? = null

    /**
     * Read from the SHARE_TYPE argument; 1 to 4 match the SHARE_TYPE_* constants, and any other
     * value, including the default 0, makes a tap do nothing after the dialog.
     */
    private var mShareType = 0

    override fun lazyFetchData() {
        refresh()
    }

    override fun onEvent() {
        // Listeners go through mAdapter?., so they attach only if onInitView has already created
        // the adapter; the dialog's entered text is discarded and confirming only triggers the
        // share for the tapped position.
        mAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            DialogUtils.showInputDialog(activity, AppHelper.getStringById(R.string.share)) { _ ->
                val bean = adapter.data[position]
                // An item that is not a ChatRoom gives a null room, and the helper then sends a
                // null room id to the presenter.
                val room: ChatRoom? = if (bean is ChatRoom) bean else null
                // The UI kind maps to a different presenter type: live 1 sends 5, group 2 sends 4,
                // post 3 sends 1, comment 4 sends 2; shareMessage branches on the presenter type.
                when (mShareType) {
                    1 -> shareLiveToRoom(room)

                    2 -> shareGroupToRoom(room)

                    3 -> sharePostToRoom(room)

                    4 -> sharePostCommentToRoom(room)

                }
            }
        }
        // Asks for the adapter's current page of the same category; results arrive in
        // getChatRoomByType.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            mPresenter?.let {
                (it as HomeMinePresenterImp).getChatRoomByType(category, mAdapter!!.page)
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        category = CATEGORY_RECENTLY
        mShareType = arguments?.getInt(SHARE_TYPE) ?: 0
        mAdapter = HomeMineAdapter(requireContext())
        viewBinding?.apply {
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.adapter = mAdapter
            val gap = DisplayUtils.dpToPx(8F)
            recycler.addItemDecoration(
                LineItemDecoration(
                    context,
                    R.color.transparent,
                    gap,
                    0
                )
            )
        }

    }

    /**
     * Called from lazyFetchData, so page 1 is requested when the fragment first fetches.
     */
    fun refresh() {
        mPresenter?.setHadLoadCache(true)
        mPresenter?.getChatRoomByType(category, 1)
    }

    /**
     * Both refresh and load-more results land here; the list, which may be null, is handed to the
     * adapter together with its page number.
     */
    override fun getChatRoomByType(list: List<ChatRoom>?, type: Int, page: Int) {
        mAdapter?.addDataWithPage(page, list)
    }

    override fun createRoom(chatRoom: ChatRoom) {

    }

    override fun recommendRoom(room_id: String?, isRecommend: Boolean) {

    }

    override fun blockRoom(room_id: String?) {

    }

    override fun deleteRecentlyRoom(recentlyId: String, category: Int) {

    }

    override fun getRecommendUsers(chatRoom: ChatRoom) {

    }

    override fun getChatRoomRecommendJoinList(list: List<ChatRoom>) {

    }

    /**
     * Presenter errors are only shown as a toast, with no retry.
     */
    override fun showErrorWithStatus(msg: String) {
        ToastUtils.showToast(context, msg)
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    /**
     * Counts successful post and comment shares in this fragment and is returned to the caller as
     * the "shareCount" extra.
     */
    private var mShareCount = 0

    /**
     * Here shareType is the presenter type (1 post, 2 comment, 4 group, 5 live), not mShareType.
     */
    override fun shareMessage(shareType: Int) {
        ToastUtils.showToast(context, getString(R.string.share_success))
        when (shareType) {
            1 -> {
                val count = StarChatStore.getInstance().getInt("post_share_room", 0)
                val seconds = System.currentTimeMillis() / 1000
                // seconds left until the next midnight at UTC+8, used as the counter's expiry
                val timestamp = (86400 - (seconds + 28800) % 86400).toInt()
                // This is the counter the sharePostToRoom limit of 30 reads, so the limit applies
                // per day.
                StarChatStore.getInstance().putInt("post_share_room", count + 1, timestamp)
                mShareCount++
                activity?.let {
                    // The result is set before finish below, so the launching screen receives the
                    // shareCount extra.
                    val intent = Intent()
                    intent.putExtra("shareCount", mShareCount)
                    it.setResult(Activity.RESULT_OK, intent)
                }
            }
            2 -> {
                val count = StarChatStore.getInstance().getInt("post_share_comment_room", 0)
                val seconds = System.currentTimeMillis() / 1000
                // Example: if (seconds + 28800) % 86400 is 86000, the timestamp is 400, so the
                // counter expires in 400 seconds.
                val timestamp = (86400 - (seconds + 28800) % 86400).toInt()
                StarChatStore.getInstance().putInt("post_share_comment_room", count + 1, timestamp)
                mShareCount++
                activity?.let {
                    val intent = Intent()
                    intent.putExtra("shareCount", mShareCount)
                    it.setResult(Activity.RESULT_OK, intent)
                }
            }
            // Group shares only bump their counter; no result is set for the caller.
            4 -> {
                val count = StarChatStore.getInstance().getInt("group_share_room", 0)
                val seconds = System.currentTimeMillis() / 1000
                val timestamp = (86400 - (seconds + 28800) % 86400).toInt()
                StarChatStore.getInstance().putInt("group_share_room", count + 1, timestamp)
            }

            5 -> {
                val count = StarChatStore.getInstance().getInt("live_room_share_room", 0)
                val seconds = System.currentTimeMillis() / 1000
                val timestamp = (86400 - (seconds + 28800) % 86400).toInt()
                StarChatStore.getInstance().putInt("live_room_share_room", count + 1, timestamp)
                // After a live share, it also notifies the live room over the chat socket.
                sendToIM(2)
            }
        }
        // Runs for every shareType, including values with no branch, so any success closes the
        // screen.
        activity?.finish()
    }

    /**
     * Sends a socket message to the room named by the "liveId" argument, whose content is a JSON
     * string with the user's id and name, type 19 and the given action as subType.
     */
    private fun sendToIM(action: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("user_id", AppHelper.getUserId())
        jsonObject.put("name", AppHelper.getUserName())
        jsonObject.put("type", 19)
        jsonObject.put("subType", action)
        val bean = ChatLiveBean()
        bean.send_user_id = AppHelper.getUserId()
        // A missing liveId gives an empty room id.
        bean.room_id = (arguments?.getString("liveId") ?: "")
        bean.content = jsonObject.toString()
        ChatSocketClient.getInstance().sendMessage(bean)
    }


    /**
     * All four helpers share one pattern: read today's count for their kind, show the limit toast
     * at 30 or more, otherwise call the presenter; for example, a count of 29 passes, the success
     * raises it to 30, and the next tap is blocked.
     */
    @SuppressLint("CheckResult")
    private fun shareGroupToRoom(room: ChatRoom?) {
        val count = StarChatStore.getInstance().getInt("group_share_room", 0)
        if (count >= 30) {
            ToastUtil.toastShortMessage(
                StringFormats.formatResource(R.string.chat_room_live_share_limit, 30)
            )
        } else {
            // The group id comes from the "groupId" argument, and the fourth argument is empty.
            mPresenter?.shareMessage(4, room?.room_id, arguments?.getString("groupId"), "")
        }
    }

    @SuppressLint("CheckResult")
    private fun shareLiveToRoom(room: ChatRoom?) {
        val count = StarChatStore.getInstance().getInt("live_room_share_room", 0)
        if (count >= 30) {
            ToastUtil.toastShortMessage(
                StringFormats.formatResource(R.string.chat_room_live_share_limit, 30)
            )
        } else {
            mPresenter?.shareMessage(5, room?.room_id, arguments?.getString("liveId"), "")
        }
    }

    @SuppressLint("CheckResult")
    private fun sharePostCommentToRoom(room: ChatRoom?) {
        val count = StarChatStore.getInstance().getInt("post_share_comment_room", 0)
        if (count >= 30) {
            ToastUtil.toastShortMessage(
                StringFormats.formatResource(R.string.chat_room_live_share_limit, 30)
            )
        } else {
            // The ids are read as ints and sent as strings, so missing ones become "0".
            val postId = arguments?.getInt("actionId") ?: 0
            val commentId = arguments?.getInt("objectId") ?: 0
            mPresenter?.shareMessage(2, room?.room_id, postId.toString(), commentId.toString())
        }

    }

    @SuppressLint("CheckResult")
    private fun sharePostToRoom(room: ChatRoom?) {
        val count = StarChatStore.getInstance().getInt("post_share_room", 0)
        if (count >= 30) {
            ToastUtil.toastShortMessage(
                StringFormats.formatResource(R.string.chat_room_live_share_limit, 30)
            )
        } else {
            val postId = arguments?.getInt("postId") ?: 0
            mPresenter?.shareMessage(1, room?.room_id, postId.toString(), "")
        }

    }

    companion object {
        /**
         * Category value requested for the recent-rooms list.
         */
        const val CATEGORY_RECENTLY = 3
        const val SHARE_TYPE_LIVE = 1
        const val SHARE_TYPE_GROUP = 2
        const val SHARE_TYPE_CIRCLE = 3
        const val SHARE_TYPE_CIRCLE_COMMENT = 4
        const val SHARE_TYPE = "shareType"
    }
}
