/*
 * Shows a PK screen: a header with the current room's avatar, name and number, match and cancel
 * buttons, and below it a list of recommended friends and rooms. The PKViewModel is scoped to the
 * activity. It holds the match state in seatUpdated, delivers recommendations and invite results,
 * and performs the match, invite and seat requests. initData seeds the match state from the room's
 * feature flag and asks for recommendations, and createObserver maps each LiveData change onto the
 * header and the adapter. When the current user does not occupy a seat, match and invite actions
 * first ask for confirmation and then take the first seat whose status is 0.
 */
package room.pk

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.databinding.FragmentGaldeToCreateBinding
import com.lorvofen.liaoba.databinding.LayoutBaseRefreshRecyclerBinding
import com.lorvofen.galdeto.GaldeToRecommendDetail
import com.lorvofen.galdeto.adapter.GaldeToRecommendAdapter
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.util.DialogUtils
import app.util.StringFormats
import app.util.loadImage
import chatroom2.ChatRoomManager
import glide.ext.GlideHelper
import galdeto.viewmodel.PKViewModel
import ui.base.BaseBindingFragment
import click.ViewClickUtils

/**
 * Header binding kept so the observers can update it. It stays null if setupHeader returns early
 * for lack of room info, and the observers then skip their header updates.
 */
class GaldeToFragment : BaseBindingFragment<LayoutBaseRefreshRecyclerBinding, PKViewModel>() {
    private var binding: FragmentGaldeToCreateBinding? = null

    private val recommendAdapter = GaldeToRecommendAdapter()

    /**
     * The view model is tied to the hosting activity rather than to this fragment's own lifecycle.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    /**
     * The adapter must be attached before setupHeader, which installs the header on that same
     * adapter.
     */
    override fun onInit() {
        getBinding().recycler.layoutManager = LinearLayoutManager(requireContext())
        getBinding().recycler.adapter = recommendAdapter
        setupHeader()
    }

    private fun setupHeader() {
        // PK 列表头部
        val createBinding = FragmentGaldeToCreateBinding.inflate(LayoutInflater.from(requireContext()))
        // Auto-mirroring flips these images in right-to-left layouts.
        createBinding.mIvPkTag.drawable?.setAutoMirrored(true)
        createBinding.mIvLeftBg.background?.setAutoMirrored(true)
        createBinding.mIvRightBg.background?.setAutoMirrored(true)
        createBinding.mTvMatch.background?.setAutoMirrored(true)
        // Without room info the header is never attached and binding stays null, although the
        // inflation and mirroring above have already run.
        val roomInfo = ChatRoomManager.getInstance().roomInfo ?: return
        val imageLoader = GlideHelper.withFragment(this)

        imageLoader
            .loadImage(roomInfo.room_avatar)
            .into(createBinding.imageRoomAvatar)
        createBinding.textRoomName.text = roomInfo.room_name
        createBinding.textRoomId.text = StringFormats.formatResource(R.string.user_id_format, roomInfo.room_number)
        // A click counts only if more than 800 ms have passed since the last accepted click on
        // this view. For example, after a click accepted at 1000 ms, a click at 1500 ms is ignored
        // (500 is not above 800) and the stored time stays 1000, so a click at 1900 ms is
        // accepted.
        createBinding.mTvMatch.setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            val delayTime = currentClickTime - ViewClickUtils.getLastClickTime(createBinding.mTvMatch)
            if (delayTime > 800) {
                // Matching starts only when the state is explicitly false; a null value also does
                // nothing.
                if (getViewModel().seatUpdated.value == false) {
                    val pkSetting = ChatRoomManager.getInstance().roomInfo?.pkSetting
                    val isOwner = ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId())
                    if (isOwner) {
                        // Starts matching with the room's PK duration, which may be null if the
                        // room has no PK setting.
                        getViewModel().matchGaldeTo(
                            true, ChatRoomManager.getInstance().roomId,
                            pkSetting?.duration
                        )
                    } else {
                        DialogUtils.showConfirmFragment(
                            true,
                            true,
                            getString(R.string.chat_room_please_in_seat_hint),
                            childFragmentManager
                        ) {
                            // indexOfFirst gives -1 when no seat has status 0. Otherwise the
                            // zero-based index is sent one-based, so the third seat (index 2) is
                            // sent as 3.
                            val index =
                                ChatRoomManager.getInstance().seatList.indexOfFirst { it.status == 0 }
                            if (index >= 0) {
                                getViewModel().upSeat(
                                    ChatRoomManager.getInstance().roomId,
                                    index + 1,
                                    pkSetting?.duration
                                )
                            } else {
                                getViewModel().showToast(R.string.auto_up_seat_tips)
                            }
                        }
                    }
                }
                // The timestamp is updated even when the state check sent nothing.
                ViewClickUtils.setLastClickTime(createBinding.mTvMatch, currentClickTime)
            }
        }
        createBinding.mTvCancel.setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            val delayTime = currentClickTime - ViewClickUtils.getLastClickTime(createBinding.mTvCancel)
            if (delayTime > 800) {
                // Cancelling is allowed only while the state is true, and matchGaldeTo is called
                // with false and no duration.
                if (getViewModel().seatUpdated.value == true) {
                    //取消PK匹配
                    getViewModel().matchGaldeTo(
                        false,
                        ChatRoomManager.getInstance().roomId
                    )
                }
                ViewClickUtils.setLastClickTime(createBinding.mTvCancel, currentClickTime)
            }
        }
        binding = createBinding
        // The header becomes the adapter's header view, so item positions in the adapter are
        // shifted by headerLayoutCount.
        recommendAdapter.setHeaderView(createBinding.root ?: return)
    }

    override fun initData() {
        super.initData()
        // The match state starts as true exactly when roomFeatureFlag equals 4; the observer below
        // then sets the header to match.
        getViewModel().seatUpdated.setValue(
            ChatRoomManager.getInstance().roomFeatureFlag == 4
        )
        getViewModel().getRecommend(ChatRoomManager.getInstance().roomId)
    }

    override fun getViewModelKey(): String {
        return "GaldeToController"
    }

    override fun createObserver() {
        super.createObserver()
        //匹配状态
        getViewModel().seatUpdated.observe(viewLifecycleOwner) {
            binding?.run {
                // True shows the quick-match text, the cancel button and the running animation;
                // false restores the plain state and stops the animation.
                if (it) {
                    mTvMatch.setText(R.string.match_quick)
                    mTvCancel.isVisible = true
                    lottieGaldeToMatch.playAnimation()
                } else {
                    mTvMatch.setText(R.string.match)
                    mTvCancel.isVisible = false
                    lottieGaldeToMatch.cancelAnimation()
                }
            }
        }
        //推荐房间
        getViewModel().recommend.observe(viewLifecycleOwner) {
            // Ends the pull-to-refresh indicator on every delivery, including loads not started by
            // a pull.
            getBinding().refresh.finishRefresh()
            val dataList = mutableListOf<GaldeToRecommendDetail>()
            val friendList = it.friendList
            // The whole list is rebuilt: a title row (itemType 2), the friends, a second title
            // row, then the rooms, so 2 friends and 3 rooms give 7 rows. A null or empty friend
            // list only swaps the first title's text; the room title never changes.
            dataList.add(GaldeToRecommendDetail().apply {
                itemType = 2
                titleRes = if (!friendList.isNullOrEmpty()) {
                    R.string.fragment_message_tab_friend
                } else {
                    R.string.room_pk_recommend_friend_empty
                }
            })
            dataList.addAll(friendList ?: mutableListOf())
            val roomList = it.roomList
            dataList.add(GaldeToRecommendDetail().apply {
                itemType = 2
                titleRes = R.string.room_pk_recommend_room
            })
            dataList.addAll(roomList ?: mutableListOf())
            recommendAdapter.setList(dataList)
        }
        //邀请状态
        getViewModel().inviteResult.observe(viewLifecycleOwner) {
            // A true second value leaves the list as it is. Otherwise the item at the first
            // value's position gets isInvite set to 0.
            if (it.second) {
                return@observe
            }
            val position = it.first
            recommendAdapter.getItemOrNull(position)?.let { bean ->
                bean.isInvite = 0
            }
            // The data position is shifted by headerLayoutCount to get the adapter position, and
            // payload 1 asks for a partial rebind of that row.
            recommendAdapter.notifyItemChanged(position + recommendAdapter.headerLayoutCount, 1)
        }
        //刷新推荐列表
        getViewModel().searchFlag.observe(viewLifecycleOwner) {
            // Any change of searchFlag, whatever its value, fetches the recommendations again.
            getViewModel().getRecommend(ChatRoomManager.getInstance().roomId)
        }
        getBinding().refresh.setOnRefreshListener {
            getViewModel().getRecommend(ChatRoomManager.getInstance().roomId)
        }
        recommendAdapter.setOnItemChildClickListener { _, view, position ->
            val pkSetting = ChatRoomManager.getInstance().roomInfo?.pkSetting
            val bean = recommendAdapter.getItem(position)
            // Only itemType 0 rows send their own isFriend flag; any other row sends 1.
            val isFriend = if (bean.itemType == 0) bean.isFriend else 1
            // An item with isInvite 1 is withdrawn after confirmation, with false as the invite
            // flag and 0 as the last argument.
            if (bean.isInvite == 1) {
                //撤销邀请
                DialogUtils.showConfirmFragment(
                    true,
                    true,
                    getString(R.string.room_pk_invite_withdraw),
                    childFragmentManager
                ) {
                    getViewModel().inviteGaldeTo(
                        position,
                        false,
                        isFriend,
                        ChatRoomManager.getInstance().roomId,
                        bean.roomId.orEmpty(),
                        pkSetting?.duration,
                        0
                    )
                }
            } else {
                val isOwner = ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId())
                if (isOwner) {
                    // The last argument is 1 for itemType 1 rows and 2 for every other row.
                    getViewModel().inviteGaldeTo(
                        position,
                        true,
                        isFriend,
                        ChatRoomManager.getInstance().roomId,
                        bean.roomId.orEmpty(),
                        pkSetting?.duration,
                        if (bean.itemType == 1) 1 else 2
                    )
                } else {
                    DialogUtils.showConfirmFragment(
                        true,
                        true,
                        getString(R.string.chat_room_please_in_seat_hint),
                        childFragmentManager
                    ) {
                        // Uses the same first-free-seat rule as the match button, but upSeatInvite
                        // takes the seat and sends the invite in a single call.
                        val index =
                            ChatRoomManager.getInstance().seatList.indexOfFirst { it.status == 0 }
                        if (index >= 0) {
                            getViewModel().upSeatInvite(
                                ChatRoomManager.getInstance().roomId,
                                index + 1,
                                isFriend,
                                bean.roomId.orEmpty(),
                                pkSetting?.duration,
                                if (bean.itemType == 1) 1 else 2
                            )
                        } else {
                            // Shown when no seat has status 0, so neither the seat nor the invite
                            // is requested.
                            getViewModel().showToast(R.string.auto_up_seat_tips)
                        }
                    }
                }
            }
        }
    }
}
