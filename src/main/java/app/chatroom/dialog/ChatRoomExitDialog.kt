/*
 * Builds the chat room's top menu sheet, styled by the user's VIP level. Its buttons minimize,
 * exit and share, and for the room owner only, change the theme, seat style and settings.
 * initContentView inflates the layout into contentContainer, picks the background, icons and text
 * color from ChatRoomManager's vipLevel, then attaches the click handlers. initOptions makes the
 * sheet animate from the top and turns off outsideCancelable. Exit goes through
 * LiveRoomController.requestCloseLive, whose Boolean answer reaches onExitConfirm. There is no
 * presenter, so getBaseView returns null.
 */
package app.chatroom.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.chatroom2.ChatRoomOperation
import app.util.BitmapUtils
import app.util.ResourceUtils
import chatroom.event.ChatRoomEntry
import chatroom2.ChatRoomManager
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.databinding.LayoutChatRoomExitPickerBinding
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSeatStylesActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSettingActivity
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomController
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions
import com.lorvofen.starvoice.R
import org.greenrobot.eventbus.EventBus

class ChatRoomExitDialog(mContext: Context) : MvpPickerDialog<BaseModel?, BasePresenter<*, *>?>(mContext) {
    override fun initContentView() {
        val mBinding = LayoutChatRoomExitPickerBinding.inflate(LayoutInflater.from(context), contentContainer, true)
        // Tiers are tested from highest down, so each level lands in exactly one branch. A
        // vipLevel of 10 or more takes the vip10 assets, 9 takes the vip9 set and 8 takes the
        // plain vip set. Anything lower, including 0, falls to the else branch.
        if (ChatRoomManager.getInstance().vipLevel > 9) {
            BitmapUtils.loadBackground(
                context,
                mBinding.llBg,
                R.drawable.bg_chat_room_exit_img_vip10
            )
            //主题
            mBinding.chatRoomTheme.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(R.drawable.chat_room_but_theme_vip10),
                null,
                null
            )
            //麦位模式
            mBinding.chatRoomMicMode.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(R.drawable.chat_room_but_mic_mode_vip10),
                null,
                null
            )
            //设置
            mBinding.chatRoomSetting.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(R.drawable.chat_room_but_setting_vip10),
                null,
                null
            )
            //分享
            mBinding.chatRoomShare.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(R.drawable.chat_room_but_share_vip10),
                null,
                null
            )
            //最小化
            mBinding.chatRoomSmall.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(R.drawable.chat_room_but_small_vip10),
                null,
                null
            )
            //退出
            mBinding.chatRoomExit.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(R.drawable.chat_room_but_exit_vip10),
                null,
                null
            )
            // The top two tiers share this text color; only the background and icons differ
            // between them.
            mBinding.chatRoomTheme.setTextColor(ResourceUtils.getColor2(R.color.color_ffe100))
            mBinding.chatRoomMicMode.setTextColor(ResourceUtils.getColor2(R.color.color_ffe100))
            mBinding.chatRoomSetting.setTextColor(ResourceUtils.getColor2(R.color.color_ffe100))
            mBinding.chatRoomShare.setTextColor(ResourceUtils.getColor2(R.color.color_ffe100))
            mBinding.chatRoomSmall.setTextColor(ResourceUtils.getColor2(R.color.color_ffe100))
            mBinding.chatRoomExit.setTextColor(ResourceUtils.getColor2(R.color.color_ffe100))
        } else if (ChatRoomManager.getInstance().vipLevel > 8) {
            BitmapUtils.loadBackground(
                context,
                mBinding.llBg,
                R.drawable.bg_chat_room_exit_img_vip9
            )
            //主题
            mBinding.chatRoomTheme.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(R.drawable.chat_room_but_theme_vip9),
                null,
                null
            )
            //麦位模式
            mBinding.chatRoomMicMode.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(R.drawable.chat_room_but_mic_mode_vip9),
                null,
                null
            )
            //设置
            mBinding.chatRoomSetting.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(R.drawable.chat_room_but_setting_vip9),
                null,
                null
            )
            //分享
            mBinding.chatRoomShare.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(R.drawable.chat_room_but_share_vip9),
                null,
                null
            )
            //最小化
            mBinding.chatRoomSmall.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(R.drawable.chat_room_but_small_vip9),
                null,
                null
            )
            //退出
            mBinding.chatRoomExit.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(R.drawable.chat_room_but_exit_vip9),
                null,
                null
            )
            mBinding.chatRoomTheme.setTextColor(ResourceUtils.getColor2(R.color.color_ffe100))
            mBinding.chatRoomMicMode.setTextColor(ResourceUtils.getColor2(R.color.color_ffe100))
            mBinding.chatRoomSetting.setTextColor(ResourceUtils.getColor2(R.color.color_ffe100))
            mBinding.chatRoomShare.setTextColor(ResourceUtils.getColor2(R.color.color_ffe100))
            mBinding.chatRoomSmall.setTextColor(ResourceUtils.getColor2(R.color.color_ffe100))
            mBinding.chatRoomExit.setTextColor(ResourceUtils.getColor2(R.color.color_ffe100))
        } else if (ChatRoomManager.getInstance().vipLevel > 7) {
            BitmapUtils.loadBackground(
                context,
                mBinding.llBg,
                R.drawable.bg_chat_room_exit_img_vip
            )
            //主题
            mBinding.chatRoomTheme.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(R.drawable.chat_room_but_theme_vip),
                null,
                null
            )
            //麦位模式
            mBinding.chatRoomMicMode.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(R.drawable.chat_room_but_mic_mode_vip),
                null,
                null
            )
            //设置
            mBinding.chatRoomSetting.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(R.drawable.chat_room_but_setting_vip),
                null,
                null
            )
            //分享
            mBinding.chatRoomShare.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(R.drawable.chat_room_but_share_vip),
                null,
                null
            )
            //最小化
            mBinding.chatRoomSmall.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(R.drawable.chat_room_but_small_vip),
                null,
                null
            )
            //退出
            mBinding.chatRoomExit.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceUtils.getDrawable(R.drawable.chat_room_but_exit_vip),
                null,
                null
            )
            // The level-8 tier uses a different text color from the two higher tiers.
            mBinding.chatRoomTheme.setTextColor(ResourceUtils.getColor2(R.color.color_ffd561))
            mBinding.chatRoomMicMode.setTextColor(ResourceUtils.getColor2(R.color.color_ffd561))
            mBinding.chatRoomSetting.setTextColor(ResourceUtils.getColor2(R.color.color_ffd561))
            mBinding.chatRoomShare.setTextColor(ResourceUtils.getColor2(R.color.color_ffd561))
            mBinding.chatRoomSmall.setTextColor(ResourceUtils.getColor2(R.color.color_ffd561))
            mBinding.chatRoomExit.setTextColor(ResourceUtils.getColor2(R.color.color_ffd561))
        } else {
            // Below level 8 only the background is set; icons and text colors stay as the layout
            // defines them.
            BitmapUtils.loadBackground(
                context,
                mBinding.llBg,
                R.drawable.bg_chat_room_exit_img
            )
        }

        // Minimize dismisses first. Only when the button's context is ChatRoomActivity does it
        // mark the seat open in ChatRoomManager and finish the activity. It does this without the
        // leaveRoom call that the exit path makes.
        mBinding.chatRoomSmall.setOnClickListener { v: View? ->
            dismiss()
            val context = v!!.context
            if (context is ChatRoomActivity) {
                ChatRoomManager.getInstance().setSeatOpen(true)
                context.finish()
            }
        }
        // The sheet closes before the confirmation flow starts, and the same context is handed on
        // to onExitConfirm with the user's answer.
        mBinding.chatRoomExit.setOnClickListener { v: View ->
            dismiss()
            val context = v.context
            LiveRoomController.requestCloseLive(
                context
            ) { confirm: Boolean -> onExitConfirm(context, confirm) }
        }
        // Share only posts a ChatRoomEntry with SHARE on the default EventBus; whatever subscribes
        // to that event does the work, and the sheet just closes.
        mBinding.chatRoomShare.setOnClickListener { v: View? ->
            EventBus.getDefault().post(ChatRoomEntry(ChatRoomOperation.SHARE))
            dismiss()
        }
        // Creator tools are made visible, and their three buttons get listeners, only for the room
        // owner. For other users those buttons have no click handlers at all.
        if (ChatRoomManager.getInstance().isRoomOwner) {
            mBinding.creatorTools.visibility = View.VISIBLE
            // permissionHelper may be null; in that case a theme tap only closes the sheet.
            mBinding.chatRoomTheme.setOnClickListener { v: View? ->
                ChatRoomManager.getInstance().permissionHelper?.showThemeDialog()
                dismiss()
            }
            // The dialog's context starts the seat style screen, while the Intent is built from
            // the clicked view's context.
            mBinding.chatRoomMicMode.setOnClickListener { v: View ->
                context.startActivity(
                    Intent(
                        v.context,
                        ChatRoomSeatStylesActivity::class.java
                    )
                )
                dismiss()
            }
            mBinding.chatRoomSetting.setOnClickListener { v: View? ->
                ChatRoomSettingActivity.start(context)
                dismiss()
            }
        }
        // This area is the way to close the sheet without taking an action, since initOptions
        // turns off outsideCancelable.
        mBinding.contentExit.setOnClickListener { v: View? -> dismiss() }
    }

    /**
     * Acts only on a confirmed answer with a ChatRoomActivity context: the activity is finished
     * first, then ChatRoomManager leaves the room. A false answer, or any other context, does
     * nothing.
     */
    private fun onExitConfirm(context: Context?, confirm: Boolean) {
        if (confirm && context is ChatRoomActivity) {
            context.finish()
            ChatRoomManager.getInstance().leaveRoom()
        }
    }

    /**
     * No separate data binding step; all setup happens in initContentView.
     */
    override fun initDataBinding() {}
    /**
     * A fresh PickerOptions is assigned to mPickerOptions before its fields are set, so the
     * options below are the ones the dialog uses.
     */
    override fun initOptions() {
        PickerOptions().let {
            mPickerOptions = it
            it.outsideCancelable = false
            it.animGravity = Gravity.TOP
            // animGravity is set on both the options and the dialog itself, so the two agree on
            // the top animation.
            animGravity = Gravity.TOP
            it.textColor = ResourceUtils.getColor2(R.color.transparent)
        }
    }

    /**
     * No MVP view is attached because this dialog works without a presenter.
     */
    override fun getBaseView(): BaseView<*>? {
        return null
    }
}
