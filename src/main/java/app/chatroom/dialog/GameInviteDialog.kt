/*
 * Presents an invite to join another user's game room. It shows the game's logo, a formatted
 * message and the inviter's avatar and sex icon, with buttons to enter, reject or close.
 * showInvite shows the dialog, increments the shared InviteDialogCounter, then fills the views
 * from a GameInviteMessageBean and attaches handlers that capture it. Every dismiss decrements the
 * counter. initOptions reads that counter when it runs to choose between a transparent text color
 * and the normal dialog style.
 */
package app.chatroom.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import app.util.AppHelper
import app.util.DialogUtils
import app.util.ResourceUtils
import app.util.SpannableUtils
import app.util.StringFormats
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInviteMessageBean
import com.lorvofen.liaoba.databinding.ViewChatRoomGameInviteDialogBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuicore.util.ToastUtil
import chatroom.games.LudoIcons
import app.notification.ChatRoomNavigator
import glide.ext.GlideHelper

class GameInviteDialog(mContext: Context) : MvpPickerDialog<BaseModel?, BasePresenter<*, *>?>(
    mContext
) {
    /**
     * Null until initContentView inflates the layout; showInvite skips filling the views while it
     * is null.
     */
    private var binding: ViewChatRoomGameInviteDialogBinding? = null
    override fun getBaseView(): BaseView<*>? {
        return null
    }

    override fun initContentView() {
        binding = ViewChatRoomGameInviteDialogBinding.inflate(
            LayoutInflater.from(context),
            contentContainer,
            true
        )
    }

    override fun initDataBinding() {}
    fun showInvite(gameInviteMessageBean: GameInviteMessageBean) {
        super.show()
        // Incremented after show and balanced by the decrement in dismiss. The count therefore
        // rises by one per showInvite call and falls by one per dismiss.
        InviteDialogCounter.count++
        if (binding != null) {
            // Types without a branch here, such as 3, leave the logo as the layout sets it.
            when (gameInviteMessageBean.type) {
                1 -> binding!!.logo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ludo_logo))
                2 -> binding!!.logo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.domino_logo))
                7 -> binding!!.logo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_uno))
                8 -> binding!!.logo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_magic_ludo))
                11 -> binding!!.logo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.duck_logo))
                12 -> binding!!.logo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.crush_logo))
                13 -> binding!!.logo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.baloot_logo))
                14 -> binding!!.logo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.carrom_logo))
                16 -> binding!!.logo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.jackaroo_logo))
                19 -> binding!!.logo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.backgammon_logo))
            }
            binding!!.close.setOnClickListener { onCloseClick() }
            // The message combines the inviter's name, the room number and the game name that
            // LudoIcons gives for the type.
            binding!!.tvContent.text = StringFormats.formatResourceMessage(
                R.string.game_invite_dialog_content,
                gameInviteMessageBean.userName,
                gameInviteMessageBean.roomNumber,
                LudoIcons.getGameName(gameInviteMessageBean.type)
            )
            binding!!.btnEnter.setOnClickListener { onEnterClick(gameInviteMessageBean) }
            binding!!.tvReject.setOnClickListener { onRejectClick(gameInviteMessageBean) }
            GlideHelper.withContext(context)
                .load(gameInviteMessageBean.avatar)
                .into(binding!!.mIvAvatar)
            binding!!.mIvSex.setImageDrawable(AppHelper.getSexIcon(gameInviteMessageBean.sex))
            // The reject text is underlined after its listener is attached.
            SpannableUtils.underlineText(binding!!.tvReject)
        }
    }

    /**
     * 关闭
     */
    private fun onCloseClick() {
        dismiss()
    }

    /**
     * 加入
     */
    private fun onEnterClick(gameInviteMessageBean: GameInviteMessageBean) {
        // Joins by roomId rather than by the displayed roomNumber, then closes.
        ChatRoomNavigator.joinRoom(context, gameInviteMessageBean.roomId)
        dismiss()
    }

    /**
     * 取消关注
     */
    private fun onRejectClick(gameInviteMessageBean: GameInviteMessageBean) {
        // Reject asks the user to confirm unfollowing the inviter. On confirm, followUser is
        // called with false and a success or failure toast shows the outcome. The dismiss below
        // runs at once, without waiting for that confirmation.
        DialogUtils.showSimpleConfirm(
            context, AppHelper.getStringById(
                R.string.un_follow_user_hint
            )
        ) { s: String? ->
            ChatRoomNavigator.followUser(
                gameInviteMessageBean.userId, false
            ) { v: Boolean ->
                if (v) {
                    ToastUtil.toastShortMessage(context.getString(R.string.action_success_tips))
                } else {
                    ToastUtil.toastShortMessage(context.getString(R.string.action_failure_tips))
                }
            }
        }
        dismiss()
    }

    /**
     * Every dismissal, from any of the three buttons, lowers the shared counter.
     */
    override fun dismiss() {
        super.dismiss()
        InviteDialogCounter.count--
    }

    override fun initOptions() {
        // Both cancel options are off and animation is disabled, so the dialog appears centered
        // without animating.
        mPickerOptions.outsideCancelable = false
        mPickerOptions.cancelable = false
        mPickerOptions.animEnabled = false
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
        // When at least one invite is already counted, the text color is made transparent and no
        // background style is set; otherwise the normal chat room dialog style is used.
        if (InviteDialogCounter.count >= 1) {
            mPickerOptions.textColor = ResourceUtils.getColor2(R.color.transparent)
        } else {
            mPickerOptions.backgroundRes = R.style.chat_room_dialog_normal
        }
    }
}
