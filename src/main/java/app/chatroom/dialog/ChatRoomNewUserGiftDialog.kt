/*
 * Shows a welcome dialog that lets the user send one fixed gift to a newly arrived user through
 * the gift dialog presenter. initContentView builds a local Gift with price "9" and id "1", shows
 * its price and image, and wires the send button. showWelcome must be called to store the target
 * id and fill the hint; it also shows the dialog. Every ChatRoomGiftDialogContract.View callback
 * here has an empty body, so a send result does not change this dialog.
 */
package app.chatroom.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageUrls
import app.util.StringFormats
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.PropsBean
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftDialogLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGiftDialogPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftDialogContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import chatroom2.ChatRoomManager

class ChatRoomNewUserGiftDialog(mContext: Context) :
    MvpPickerDialog<ChatRoomGiftDialogLogic?, ChatRoomGiftDialogPresenterImp?>(mContext),
    ChatRoomGiftDialogContract.View {

    /**
     * Target user for the gift; only showWelcome sets it.
     */
    private var mUserId: String = ""
    /**
     * Kept so that showWelcome can write the hint after inflation. The safe call in showWelcome
     * skips the text while this is still null.
     */
    private var mHintView:TextView? = null

    override fun initContentView() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_chat_room_new_user_send_gift_dialog, contentContainer)

        val gift = Gift()
        gift.thumb = "http://static.example/attachment/images/8/2021/gift/OwAnnwtbT4w5twWvS4vAbm4nZz4va8.png"
        gift.price = "9"
        gift.id = "1"

        mHintView =view.findViewById(R.id.tv_hint)
        view.findViewById<TextView>(R.id.tv_gold).setText(gift.price)
        // Requests the image at width 200 through ImageUrls.appendWidthWebp, and shows the same
        // placeholder while loading and on error.
        GlideHelper.withContext(view.context)
            .load(ImageUrls.appendWidthWebp(gift.thumb,200))
            .placeholder(R.drawable.icon_gift_placeholder)
            .error(R.drawable.icon_gift_placeholder)
            .into(view.findViewById<ImageView>(R.id.img_gift))

        // Sends quantity 1 of the fixed gift to mUserId in the current room, with "" and 0 as the
        // last two arguments. The dialog closes whether or not a presenter exists.
        view.findViewById<View>(R.id.btn_send).setOnClickListener { view ->
                if (presenter!=null){
                    presenter?.giftGiveNew(
                        ChatRoomManager.getInstance().roomId,mUserId,gift,
                        1,
                        "",
                        0
                    )
                }
                dismiss()
        }
    }

    override fun initDataBinding() {

    }

    /**
     * Centers the dialog, turns off outside cancel and sets keepPresenter alongside these options.
     */
    override fun initOptions() {
        keepPresenter = true
        mPickerOptions.outsideCancelable = false
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    /**
     * Returns itself so the presenter can call back into the View methods below.
     */
    override fun getBaseView(): BaseView<*>? {
        return this
    }

    override fun GiftGibeResult(result: GiftGiveResult?, gift: Gift?, num: Int) {

    }

    override fun checkIsFirstRecharge(isFirst: Boolean) {

    }

    override fun checkNewProps(isNew: Boolean) {

    }

    override fun getCredit(credit: Double) {

    }

    override fun getGiftCache(chatRoomModel: Int, gifts: MutableList<Gift>?) {

    }

    override fun getGiftList(chatRoomModel: Int, gifts: MutableList<Gift>?) {

    }

    override fun getWeekStarList(users: MutableList<User>?, endTime: String?) {

    }

    override fun giftGiveResultNew(
        result: GiftGiveResult?,
        giver: PropsBean?,
        target: String?,
        healthNum: Int,
        total: Int,
        healthLeftNum: Int,
        sex: Int
    ) {

    }

    override fun sendBroadcastError(chatRoomModel: Int, message: String?) {

    }

    override fun sentProp(prop: BackpackBean, num: Int, mMsg: Int) {

    }

    override fun showErrorWithStatus(message: String?) {

    }

    override fun stickError() {

    }

    override fun usePropFail() {

    }

    override fun usePropSuccess(propId: String?, effectiveTime: String) {

    }

    /**
     * Stores the target before showing, so a later send click uses it. userName is formatted into
     * chat_room_new_user_welcome_hint.
     */
    fun showWelcome(userId:String,userName: String){
        mUserId = userId
        mHintView?.let {
            it.setText(StringFormats.formatResource(R.string.chat_room_new_user_welcome_hint,userName))
        }
        super.show()
    }
}
