/*
 * Shows the outcome of a chat-room wheel spin in a picker-style dialog and announces it to the
 * room. showWinResult opens the dialog, switches the views to one of three result layouts, sends a
 * tagged text message through ChatRoomManager, and shows a play-again button to owners and admins.
 * That button asks the presenter for a new wheel, and the presenter's postSuccess callback closes
 * the dialog. Every view reference stays null until initContentView runs, and all view updates are
 * null-safe.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.notification.ChatRoomMessages
import app.util.ResourceUtils
import app.util.ImageLoader
import app.util.ImageUrls
import app.util.StringFormats
import chatroom2.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.model.chatRoom.ChatRoomWheelLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomWheelsPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.starvoice.R
import toast.ToastUtils

class TurntableWinDialog(context: Context) : MvpPickerDialog<ChatRoomWheelLogic, ChatRoomWheelsPresenterImp>(
    context
), ChatRoomWheelsContract.View {

    private var closeButton: View? = null
    private var playAgainButton: View? = null
    private var winnerImage: ImageView? = null
    private var resultText: TextView? = null
    private var winnerIcon: View? = null
    private var winnerMic: ImageView? = null
    private var resultGiftText: TextView? = null


    /**
     * Inflates the win layout into contentContainer and caches its child views. If inflation
     * returns null, every reference stays null and later view updates do nothing.
     */
    override fun initContentView() {
        val root = LayoutInflater.from(context).inflate(R.layout.view_chat_room_wheels_game_win, contentContainer)
        if (root != null) {
            closeButton = root.findViewById(R.id.close)
            playAgainButton = root.findViewById(R.id.play_again)
            winnerImage = root.findViewById(R.id.winner_img)
            resultText = root.findViewById(R.id.tv_result)
            winnerIcon = root.findViewById(R.id.winner_icon)
            winnerMic = root.findViewById(R.id.winner_mic)
            resultGiftText = root.findViewById(R.id.tv_result_gift)
        }
    }

    override fun initDataBinding() {
        closeButton?.setOnClickListener { view -> this.onCloseClicked(view) }
    }

    /**
     * option selects the result kind: 1 is a gift, 2 is a mic seat and 3 is free text. Each
     * handled branch sets the visibility of all five result views, so a reused dialog shows
     * nothing left over from the previous result. Other values change no views and leave msg
     * empty.
     */
    fun showWinResult(option: Int, data: TurnTextBean) {
        super.show()
        var msg = ""
        when (option) {
            1 -> {
                winnerMic?.visibility = View.GONE
                winnerIcon?.visibility = View.VISIBLE
                resultText?.visibility = View.GONE
                winnerImage?.visibility = View.VISIBLE
                resultGiftText?.visibility = View.VISIBLE
                // For example, giftName Rose and giftNum 3 are shown as Rose*3.
                resultGiftText?.text = StringFormats.formatString("%s*%s",data.giftName, data.giftNum)
                winnerImage?.let {
                    // The gift URL goes through ImageUrls.appendWidthWebp with 200 before it is
                    // loaded into the image.
                    ImageLoader.cached().loadUrl(context, ImageUrls.appendWidthWebp(data.giftUrl,200), it)
                }
                msg = StringFormats.formatResource(R.string.chat_room_wheel_win_gift,data.giftName,data.giftNum)
            }
            2 -> {
                winnerMic?.visibility = View.VISIBLE
                winnerImage?.visibility = View.GONE
                winnerIcon?.visibility = View.VISIBLE
                resultText?.visibility = View.GONE
                resultGiftText?.visibility = View.GONE
                winnerMic?.setImageDrawable(WheelGameInfo.getMicDrawable(data.seatPosition))
                msg = StringFormats.formatResource(R.string.chat_room_wheel_win_mic,data.seatPosition.toString())
            }
            3 -> {
                winnerMic?.visibility = View.GONE
                winnerImage?.visibility = View.VISIBLE
                winnerIcon?.visibility = View.GONE
                resultText?.visibility = View.VISIBLE
                winnerImage?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_wheels_game_win_icon2))
                resultText?.text = data.text
                resultGiftText?.visibility = View.GONE
                msg = StringFormats.formatResource(R.string.chat_room_wheel_win_txt,data.text)
            }
        }
        // Before it is sent to the room, the announcement is tagged with a Turntable payload of
        // type 2.
        val message = ChatRoomMessages.textMessage(msg).also {
            it.turntable = ChatRoomMessage.Turntable().also { turntable -> turntable.type = 2 }
        }
        ChatRoomManager.getInstance().sendMessage(message)
        // Only the room owner or an admin may restart. The listener is reattached on each call, so
        // it always uses the latest option.
        if (ChatRoomManager.getInstance().isRoomOwner || ChatRoomManager.getInstance().isAdmin) {
            playAgainButton?.visibility = View.VISIBLE
            playAgainButton?.setOnClickListener { view->
                onPlayAgainClicked(option,view)
            }
        } else {
            playAgainButton?.visibility = View.GONE
        }
    }

    override fun initOptions() {
        // Sets a transparent text colour and a centred animation. The win enter and exit animation
        // resources are assigned through textSize and textStyle.
        with(mPickerOptions) {
            textColor = ResourceUtils.getColor2(R.color.transparent)
            animGravity = Gravity.CENTER
            textSize = R.anim.anim_chat_room_turn_win_in
            textStyle = R.anim.anim_chat_room_turn_win_out

        }
    }

    private fun onPlayAgainClicked(index: Int,view:View) {
        // Does nothing when no presenter is attached. Otherwise it requests a new wheel for the
        // current room with the same option and true as the third argument.
        presenter?.let {
            val roomId = ChatRoomManager.getInstance().roomId
            it.createWheel(roomId,index, true)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * The presenter calls this after the play-again request succeeds, and dismissing here removes
     * the old result.
     */
    override fun postSuccess(status: Int) {
        dismiss()
    }

    override fun getBaseView(): BaseView<*> {
        return this
    }

    override fun showErrorWithStatus(msg: String?) {
        ToastUtils.showToast(context,msg)
    }
}
