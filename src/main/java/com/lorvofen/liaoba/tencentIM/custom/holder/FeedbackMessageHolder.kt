/*
 * Shows a FeedbackMessage as text with an optional "go" hint and routes a tap on the bubble to a
 * target chosen by the message type. The same type value drives both steps. The first when decides
 * the hint. The click listener then reads fields such as roomId, uid, url, familyId or jumpType
 * from the message and starts the matching activity, dialog, room or group chat. Types with no
 * branch show a default toast.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.content.Intent
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.lorvofen.feature.live.utils.showAllowingStateLoss
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.tencentIM.ChatActivity
import com.lorvofen.liaoba.tencentIM.custom.message.FeedbackMessage
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomRewardsDetailActivity
import com.lorvofen.liaoba.view.chatRoom.activity.RoomCertificationActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity
import com.lorvofen.liaoba.view.main.activity.FamilyMemberActivity
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.CpPrivilegeActivity
import com.lorvofen.liaoba.view.mine.activity.FeedbackDetailActivity
import com.lorvofen.liaoba.view.mine.activity.GameLevelDetailActivity
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.PropOfMyActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPPrivilegeDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserListCommonActivity
import com.taobao.accs.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

import app.notification.ChatRoomNavigator

import app.catalog.AppNavigator

import app.util.ResourceUtils
import app.util.AppHelper

import chatroom.games.H5GamesDialog

import toast.ToastUtils

class FeedbackMessageHolder(item: View) : MessageContentHolder(item) {
    private val textView: TextView = item.findViewById(R.id.text)

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg is FeedbackMessage) {
            val message = msg
            val builder = SpannableStringBuilder(message.onGetDisplayString())
            // These types get no "go" hint
            when (message.type) {
                // Types 4, 5, 7 and 21 also do nothing on click. Type 23 gets no hint yet still
                // opens the couple house below. Every other type gets the hint, including unknown
                // types whose click ends in the toast.
                4, 5, 7, 21, 23 ->{}
                else -> {
                    val builder2 = SpannableString(AppHelper.getStringById(com.lorvofen.starvoice.R.string.action_go))
                    builder2.setSpan(
                        ForegroundColorSpan(ResourceUtils.getColor2(com.lorvofen.starvoice.R.color.text_theme)),
                        0,
                        builder2.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The separating space is added only together with the hint, so lines without
                    // a hint carry no trailing space.
                    builder.append(" ")
                    builder.append(builder2)
                }
            }
            textView.text = builder

            msgContentFrame.setOnClickListener {
                // Types without a branch, such as 30, show the default tips toast through the
                // application context rather than the view's context.
                when ((msg as FeedbackMessage).type) {
                    4, 5, 7, 21 -> {}
                    // Types 1 and 17 both return to MainActivity with SINGLE_TOP and CLEAR_TOP, so
                    // an existing MainActivity is brought forward and the screens above it are
                    // closed. The only difference between the two is the taskType extra: -1 here,
                    // -2 for type 17.
                    1 -> {
                        val intent = Intent(it.context, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("taskType", -1)
                        it.context.startActivity(intent)
                    }
                    20 -> {
                        SVIPDetailActivity.start(it.context)
                    }
                    17 -> {
                        val intent = Intent(it.context, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("taskType", -2)
                        it.context.startActivity(intent)
                    }
                    18 -> {
                        it.context.startActivity(Intent(it.context, PropOfMyActivity::class.java).apply {
                            putExtra("type", 1)
                        })
                    }
                    19 -> {
                        FeedbackDetailActivity.start(it.context,(msg as FeedbackMessage).qid,0)
                    }
                    23 -> {
                        CoupleHouseActivity.startCoupleHouse(it.context, (msg as FeedbackMessage).uid)
                    }
                    25 -> {
                        // Type 25 reads no field from the message and opens the CP privilege page
                        // for the current user's own id.
                        CpPrivilegeActivity.start(it.context, AppHelper.getUserId())
                    }
                    28 -> {
                        NobleDetailsActivity.start(it.context, msg.jumpType)
                    }
                    27 -> {
                        GameLevelDetailActivity.start(it.context)
                    }
                    26 -> {
                        SVIPPrivilegeDetailActivity.start(it.context, (msg as FeedbackMessage).jumpType)
                    }
                    10 -> {
                        PostDetailActivity.start(it.context, msg.postId, false)
                    }
                    11,
                    16 -> {
                        // Types 11 and 16 share one branch, and both open the activity page by
                        // activityId.
                        ActivityDetailActivity.start(it.context, msg.activityId)
                    }
                    9 -> {
                        it.context?.let { context ->
                            val intent = Intent(it.context, ChatRoomRewardsDetailActivity::class.java)
                            intent.putExtra("room_id", msg.roomId)
                            context.startActivity(intent)
                        }
                    }
                    13 -> {
                        UserListCommonActivity.startUserList(
                            it.context,
                            "fanslist",
                            0
                        )
                    }
                    29 -> {
                        // The H5 game dialog needs a fragment manager, so the bean is built and
                        // the dialog shown only when the clicked view's context is an
                        // AppCompatActivity. Otherwise the tap does nothing. The message's rate is
                        // converted to Float for H5GamesBean.
                        val activity: FragmentActivity? = it.context as? AppCompatActivity
                        if (activity != null) {
                            val bean = H5GamesBean(
                                url = (msg as FeedbackMessage).url,
                                rate = (msg as FeedbackMessage).rate.toFloat()
                            )
                            H5GamesDialog.newInstanceForGame(bean).showAllowingStateLoss(activity.supportFragmentManager)
                        }
                    }
                    3 -> {
                        // Types 3 and 12 both skip the room jump when roomId is empty. Type 3 goes
                        // through enterRoomWithChecks, with empty strings, false and 0 as the
                        // middle arguments and the message's gameType last. Type 12 calls joinRoom
                        // with the id alone.
                        if(!AppHelper.isEmpty((msg as FeedbackMessage).roomId)){
                            ChatRoomNavigator.enterRoomWithChecks(
                                it.context,
                                (msg as FeedbackMessage).roomId,
                                "",
                                "",
                                false,
                                0,
                                (msg as FeedbackMessage).gameType
                            )
                        }
                    }
                    24 -> {
                        // Opens the group chat by groupChatId. The trailing lambda finishes the
                        // ChatActivity when the context it checks is one, so the old chat screen
                        // does not stay under the new one.
                        TencentImManager.getInstance().enterGroupChat(it.context, (msg as FeedbackMessage).groupChatId, ""){
                            if (it.context is ChatActivity) {
                                (it.context as ChatActivity).finish()
                            }
                        }
                    }
                    22 -> {
                        AppNavigator.openFamilyDetails(it.context, (msg as FeedbackMessage).familyId)
                    }
                    14 -> {
                        RoomCertificationActivity.start(it.context,(msg as FeedbackMessage).roomId)
                    }
                    6 -> {
                        // Types 6 and 2 likewise do nothing when uid or url is empty.
                        if (!TextUtils.isEmpty((msg as FeedbackMessage).uid)){
                            UserDetailActivity.start(it.context, (msg as FeedbackMessage).uid)
                        }
                    }
                    8 -> {
                        // Type 8 uses the same familyId as type 22 but opens the member list
                        // instead of the family details.
                        FamilyMemberActivity.start(it.context, (msg as FeedbackMessage).familyId)
                    }
                    2 -> {
                        if (!TextUtils.isEmpty((msg as FeedbackMessage).url)){
                            WebViewActivity.startWithTitle(it.context,(msg as FeedbackMessage).url,"")
                        }
                    }
                    12 ->{
                        if(!AppHelper.isEmpty((msg as FeedbackMessage).roomId)){
                            ChatRoomNavigator.joinRoom(it.context, (msg as FeedbackMessage).roomId)
                        }
                    }
                    15 -> {
                        // Type 15 does not navigate here. It hands the view, the bound position
                        // and the message to the list's item click listener, and does nothing if
                        // no listener is set.
                        onItemClickListener?.onMessageClick(it, position, msg)
                    }

                    else -> ToastUtils.show(BaseApplication.getInstance(),com.lorvofen.starvoice.R.string.gift_send_message_tips_default)
                }
            }
        }
    }

    /**
     * This holder uses the same follow-message layout as DefineMessageHolder and
     * DismissRelationshipMessageHolder.
     */
    override fun getVariableLayout(): Int {
        return com.lorvofen.starvoice.R.layout.item_rong_cloud_custom_message_follow
    }
}
