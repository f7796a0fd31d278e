/*
 * Shows the current chat room's member list, with a header for the room's family when there is
 * one. lazyFetchData puts a loading view in the adapter and asks the presenter for the family
 * (only when the room has a non-empty family id) and for the creator. The presenter answers
 * through getFamilyInfo, getCreatorInfo and getMemberList, which add a header, insert the creator
 * at the top or add a page of members. The adapter is created in onInitView, and until it exists
 * these callbacks do nothing because of the safe calls. Tapping a member hands a ChatRoomUser to
 * the room's permission helper and closes the room detail.
 */
package app.chatroom.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseLazyFragment
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.StringFormats
import chatroom2.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailMemberLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomDetailMemberPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailMemberContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomDetailMemberListAdapter
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

/**
 * 成员管理
 */
class ChatRoomDetailMemberFragment() :
    BaseLazyFragment<ChatRoomDetailMemberLogic, ChatRoomDetailMemberPresenterImp>(),
    ChatRoomDetailMemberContract.View {

    private var recyclerView: RecyclerView? = null
    private var memberAdapter: ChatRoomDetailMemberListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_room_detail_member
    }

    override fun getCreatorInfo(data: ChatRoomOnlineMember) {
        // Inserts at index 0 rather than appending, so the creator sits above the member rows even
        // when it arrives after a page.
        memberAdapter?.addData(0,data)
    }

    override fun getFamilyInfo(data: FamilyBean) {
        recyclerView?.let {
            val headerView = LayoutInflater.from(context)
                .inflate(R.layout.view_chat_room_detail_member_header, it.parent as ViewGroup?, false)
            headerView?.let { head ->
                memberAdapter?.addHeaderView(head)
                // The avatar URL is asked for at width 150 as webp and is drawn with 10dp rounded
                // corners.
                GlideHelper.withContext(head.context)
                    .load(ImageUrls.appendWidthWebp(data.family_avatar, 150))
                    .apply(ImageLoader2.roundedCorners(DisplayUtils.dpToPx(10f)))
                    .into(head.findViewById<ImageView>(R.id.family_avatar))

                head.findViewById<TextView>(R.id.family_name).text = data.family_name
                head.findViewById<ImageView>(R.id.level_star).setImageDrawable(data.getStarNumDrawable2())

                // member_number is parsed with parseIntSafe before it is formatted into the
                // localized member-count string.
                head.findViewById<TextView>(R.id.member_num).text =
                    StringFormats.formatResource(
                        R.string.chat_room_member_number,
                        StringFormats.parseIntSafe(data.member_number)
                    )

                head.findViewById<View>(R.id.family_detail).setOnClickListener {
                    FamilyDetailsActivity.start(head.context, data.family_id)
                }
            }
        }
    }

    override fun getMemberList(page:Int,list: List<ChatRoomOnlineMember>?) {
        memberAdapter?.addDataWithPage(page,list)
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun showErrorWithStatus(message: String?) {

    }

    override fun lazyFetchData() {
        memberAdapter?.setEmptyView(R.layout.sc_empty_view_loading)
        val chatRoomInfo = ChatRoomManager.getInstance().getRoomInfo()
        if (chatRoomInfo != null) {
            val familyId = chatRoomInfo.getFamily_id()
            if (familyId != null && !TextUtils.isEmpty(familyId)) {
                // The family request is sent only when the room belongs to a family; the creator
                // request below is sent in every case.
                mPresenter?.getFamilyInfo(familyId)
            }
        }
        mPresenter?.getCreator()
    }

    /**
     * Exposes the list as a plain View; it is null until onInitView has run.
     */
    fun getRecyclerView(): View? {
        return this.recyclerView
    }

    override fun onEvent() {
        memberAdapter?.apply {
            loadMoreModule.setOnLoadMoreListener(){
                // The adapter tracks the page number, and the room id is read fresh from
                // ChatRoomManager on each load.
                mPresenter.getMemberList(page, ChatRoomManager.getInstance().getRoomId())
            }

            // A tapped row is copied field by field into a ChatRoomUser; the join time is passed
            // separately.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                item?.let {
                    val user = ChatRoomUser()
                    user.id = it.getUser_id()
                    user.nickname = it.getNickname()
                    user.avatar = it.getAvatar()
                    user.sex = it.getSex().toInt()
                    user.user_type = it.getUser_type()
                    user.vip = it.getVip()
                    user.isOnline = it.isOnline
                    // If there is no permission helper, nothing is called, but the room detail
                    // below is still dismissed when the host is a ChatRoomActivity.
                    ChatRoomManager.getInstance().getPermissionHelper()?.onUserClickWithTime(user,it.getJoin_time())
                    (this@ChatRoomDetailMemberFragment.context as? ChatRoomActivity)?.dismissRoomDetail()
                }
            }
        }
    }

    override fun onInitView(rootView: Bundle?) {
        recyclerView = view?.findViewById(R.id.recycler)

        context?.let {
            memberAdapter = ChatRoomDetailMemberListAdapter(it)
        }

        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = memberAdapter
        }
    }
}
