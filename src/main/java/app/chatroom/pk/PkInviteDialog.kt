/*
 * Shows an incoming PK invitation from a broadcast and turns the accept tap into a presenter
 * acceptPk request. showInvite fills the views built in initContentView, stores the broadcast and
 * raises the shared GatherReceiveDialog.sequence counter, and dismiss lowers that counter once per
 * showInvite through the sequenceCounted flag. Outside any room, accepting uses the broadcast's
 * room, and the acceptPk callback then joins it; inside a room, checks on role, a running PK, an
 * active vote and the user's seat come first. The accept button stays disabled while a request is
 * pending and is re-enabled by acceptPk or showErrorWithStatus.
 */
package app.chatroom.pk

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.chatroom.dialog.GatherReceiveDialog
import app.chatroom.dialog.TakeMicDialog
import app.notification.ChatRoomNavigator
import app.util.AppHelper
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.StringFormats
import chatroom2.ChatRoomManager
import chatroom2.RoomRole
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.PKSquareBean
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean
import com.lorvofen.liaoba.bean.chatRoom.PkSquareItemBean
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.model.chatRoom.ChatGaldeToLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatGaldeToSquarePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatGaldeToContract
import com.lorvofen.liaoba.view.common.wedget.CommonButton
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import toast.ToastUtils

class PkInviteDialog(context: Context) : MvpPickerDialog<ChatGaldeToLogic, ChatGaldeToSquarePresenterImp>(context), ChatGaldeToContract.PkSquareView {
    /**
     * The last invite passed to showInvite; the acceptPk callback reads it to know which room to
     * join.
     */
    private var pkInfo: BroadcastBean? = null
    private var viewHolder: PkInviteViews? = null
    /**
     * Created on first need and reused on later taps; dismiss unbinds its presenter.
     */
    private var confirmDialog: TakeMicDialog? = null
    /**
     * True from showInvite until the next dismiss, so repeated dismiss calls lower the shared
     * counter only once, and a dismiss without showInvite leaves it unchanged.
     */
    private var sequenceCounted = false

    /**
     * Looks up the dialog's child views once, from the layout inflated into contentContainer.
     */
    class PkInviteViews(view: View) {
        val closeButton = view.findViewById<View>(R.id.close)
        val avatar = view.findViewById<ImageView>(R.id.avatar)
        val content = view.findViewById<TextView>(R.id.tv_content)
        val acceptButton = view.findViewById<CommonButton>(R.id.btn)
    }

    override fun getBaseView(): BaseView<*> {
        return this
    }

    override fun initContentView() {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_pk_invite_dialog, contentContainer
        )
        viewHolder = PkInviteViews(view)
    }

    override fun initDataBinding() {}

    override fun initOptions() {
        mPickerOptions.apply {
            // Back and outside taps cannot close the dialog. It closes only through the close
            // button or a completed accept, and the first dismiss after showInvite lowers the shared
            // counter.
            outsideCancelable = false
            cancelable = false
            animEnabled = false
            animGravity = Gravity.CENTER
        }
        animGravity = Gravity.CENTER
        // When the shared counter is already 1 or more, the text color is set to transparent;
        // otherwise the normal chat-room dialog style is used as the background.
        if (GatherReceiveDialog.sequence >= 1 ) {
            mPickerOptions.textColor = ResourceUtils.getColor2(R.color.transparent)
        } else {
            mPickerOptions.backgroundRes = R.style.chat_room_dialog_normal
        }
    }


    fun showInvite(pkInfoBean: BroadcastBean) {
        show()
        pkInfo = pkInfoBean
        GatherReceiveDialog.sequence++
        sequenceCounted = true
        // Listeners are set again on each call, so a reused dialog acts on the newest broadcast.
        viewHolder?.run {
            closeButton.setOnClickListener {
                dismiss()
            }
            // Requests the avatar as a 200-wide WebP; the default avatar covers both loading and
            // failure.
            GlideHelper.withContext(context)
                    .load(ImageUrls.appendWidthWebp(pkInfoBean.user_avatar, 200))
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .into(avatar)
            // The newline after the nickname is passed into the string resource together with the
            // name.
            content.text = StringFormats.formatResource(R.string.pk_invite_hint, pkInfoBean.nickname + "\n")
            acceptButton.setOnClickListener {
                // Not in a room: the accept targets the broadcast's own room, and joining waits
                // for the acceptPk callback.
                if (TextUtils.isEmpty(ChatRoomManager.getInstance().roomId)) {
                    // Disabling blocks repeat taps until the presenter answers through acceptPk or
                    // showErrorWithStatus.
                    acceptButton.isEnabled = false
                    presenter?.acceptPk(pkInfoBean.room_id, PkSquareItemBean().apply {
                        pk_id = pkInfoBean.pk_id
                    })
                } else {
                    // In a room the checks run in order, and the first that fails shows its toast
                    // and sends nothing: role below MEMBER, a PK in progress, then an active vote.
                    if (ChatRoomManager.getInstance().roleLevel < RoomRole.MEMBER.level) {
                        ToastUtils.showToast(context, R.string.chat_room_pk_limit_user_type_hint)
                    } else if (ChatRoomManager.getInstance().isPkInProgress) {
                        ToastUtils.showToast(context, R.string.server_error_code526)
                    } else if (ChatRoomManager.getInstance().isVoteActive) {
                        ToastUtils.showToast(context, R.string.server_error_code541)
                    } else if (!ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId())) {
                        (confirmDialog ?: TakeMicDialog(context).also {
                            // Stores the new TakeMicDialog so later taps reuse it; it appears when
                            // the user holds no seat, and no accept request is sent then.
                            confirmDialog = it
                        }).show()
                    } else {
                        // All checks passed, so the accept goes out for the current room.
                        acceptButton.isEnabled = false
                        presenter?.acceptPk(ChatRoomManager.getInstance().roomId, PkSquareItemBean().apply {
                            pk_id = pkInfoBean.pk_id
                        })
                    }
                }
            }
        }
    }

    /**
     * Success callback: closing the dialog also lowers the shared counter, and the button is
     * enabled again for the next invite.
     */
    override fun acceptPk(pkInfoBean: PkInfoBean, bean: PkSquareItemBean) {
        dismiss()
        viewHolder?.acceptButton?.isEnabled = true
        pkInfo?.let {
            // Only a user still outside any room is sent to the invite's room; a user already in a
            // room stays there.
            if (TextUtils.isEmpty(ChatRoomManager.getInstance().roomId)) {
                ChatRoomNavigator.joinRoom(context, it.room_id)
            }
        }
    }

    /**
     * No-op, since this dialog shows no PK list.
     */
    public override fun getPkList(i: Int, bean: PKSquareBean?) {}
    /**
     * Failure callback: the dialog stays open and the button can be tapped again.
     */
    override fun showErrorWithStatus(msg: String?) {
        viewHolder?.acceptButton?.isEnabled = true
        ToastUtils.showToast(context, msg)
    }

    override fun dismiss() {
        super.dismiss()
        // Releases the confirmation dialog's presenter binding, while the instance itself is kept
        // for reuse.
        confirmDialog?.unbindPresenter()
        if (sequenceCounted) {
            sequenceCounted = false
            GatherReceiveDialog.sequence--
        }
    }

}
