/*
 * Shows the outcome of a finger-guessing round, with the user passed to showResult always in slot
 * 1 (avatar1, name1 and so on) and the round's other user in slot 2. initContentView binds the
 * views and initDataBinding wires the confirm button to dismiss. showResult shows the dialog,
 * resets the win badges and gift images, then picks the winner, loser or else branch by comparing
 * user.id with the result. Each branch sets the gift thumbnails, the win badge and both hand
 * images through getFingerDrawable, and two of them build the text that the share button later
 * posts.
 */
package app.chatroom.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.StringFormats
import glide.ext.GlideHelper

class FingerGuessingResultDialog(context: Context) : MvpPickerDialog<BaseModel, BasePresenter<*, *>>(context) {

    /**
     * Slot 1 views, filled from the user passed to showResult.
     */
    private var avatar1: ImageView? = null
    private var giftImage1: ImageView? = null
    private var winIcon1: ImageView? = null
    private var result1: ImageView? = null
    private var name1: TextView? = null

    /**
     * Slot 2 views, filled from fingerGuessing.other_user.
     */
    private var avatar2: ImageView? = null
    private var giftImage2: ImageView? = null
    private var winIcon2: ImageView? = null
    private var result2: ImageView? = null
    private var name2: TextView? = null

    private var shareButton: View? = null

    private var confirmButton: View? = null

    /**
     * One Glide request manager for the dialog's context. It loads every image and also clears the
     * gift images between rounds.
     */
    private val requestManager: RequestManager = GlideHelper.withContext(context)

    override fun getBaseView(): BaseView<*>? {
        return null
    }

    override fun initContentView() {
        // Inflates into the base dialog's contentContainer. Every view field stays null until this
        // runs, which is why each later use goes through a safe call.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_chat_room_finger_guessing_result_dialog, contentContainer)
        avatar1 = rootView.findViewById(R.id.avatar1)
        giftImage1 = rootView.findViewById(R.id.gift_img1)
        winIcon1 = rootView.findViewById(R.id.win_icon1)
        result1 = rootView.findViewById(R.id.result1)
        name1 = rootView.findViewById(R.id.name1)

        avatar2 = rootView.findViewById(R.id.avatar2)
        giftImage2 = rootView.findViewById(R.id.gift_img2)
        winIcon2 = rootView.findViewById(R.id.win_icon2)
        result2 = rootView.findViewById(R.id.result2)
        name2 = rootView.findViewById(R.id.name2)

        shareButton = rootView.findViewById(R.id.share)

        confirmButton = rootView.findViewById(R.id.confirm)
    }

    override fun initDataBinding() {
        confirmButton?.setOnClickListener(this::onCloseClick)
    }

    /**
     * Maps a result code to a hand image, with a different image for each side: "1" gives finger_a
     * when isMine and finger_b otherwise, "2" gives c or a, and "3" gives b or c. Any other code,
     * or null, leaves resId at 0 and returns null, which clears the ImageView it is set on.
     */
    private fun getFingerDrawable(result: String?, isMine: Boolean): Drawable? {
        var resId = 0
        when (result) {
            "1" -> resId = if (isMine) R.drawable.chat_room_finger_a else R.drawable.chat_room_finger_b
            "2" -> resId = if (isMine) R.drawable.chat_room_finger_c else R.drawable.chat_room_finger_a
            "3" -> resId = if (isMine) R.drawable.chat_room_finger_b else R.drawable.chat_room_finger_c
            else -> {
            }
        }
        if (resId != 0) {
            return ResourceUtils.getDrawable(resId)
        }
        return null
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun showResult(user: ChatRoomUser?, fingerGuessing: ChatRoomMessage.FingerGuessing?) {
        // The dialog is shown before the views are filled. Any view that is still null is skipped
        // by the safe calls.
        show()
        // Stays empty unless the winner or loser branch runs, so in a draw, or with null input,
        // the share button posts an empty string.
        var shareContent = ""
        if (user != null) {
            avatar1?.let {
                requestManager.load(ImageUrls.appendThumbnail150Webp(user.avatar)).placeholder(R.drawable.default_avatar).into(it)
            }
            name1?.text = user.name
            if (fingerGuessing != null) {
                val result = fingerGuessing.result
                // Hides both win badges and clears both gift images first, so a repeated call
                // doesn't keep the previous round's badge or gift.
                winIcon1?.visibility = View.GONE
                winIcon2?.visibility = View.GONE
                giftImage1?.let { requestManager.clear(it) }
                giftImage2?.let { requestManager.clear(it) }
                if (result != null) {
                    // Matched in order: if user.id equals result.winner, the first branch runs
                    // even when it also equals result.loser. An id matching neither goes to the
                    // draw branch.
                    when (user.id) {
                        result.winner -> {
                            //赢家
                            giftImage1?.let {
                                requestManager.load(fingerGuessing.gift_thumb).placeholder(R.drawable.icon_gift_placeholder).into(it)
                            }
                            winIcon1?.visibility = View.VISIBLE
                            // Example with win_result "2": slot 1 gets finger_a (isMine false) and
                            // slot 2 gets finger_c (isMine true).
                            result1?.setImageDrawable(getFingerDrawable(result.win_result, false))
                            result2?.setImageDrawable(getFingerDrawable(result.win_result, true))
                            // When the signed-in app user is the winner, the text names the
                            // opponent. When someone else's win is shown, it names that winner.
                            shareContent = if (AppHelper.getUserId() == user.id) {
                                val userName = fingerGuessing.other_user?.name ?: ""
                                StringFormats.formatResource(R.string.chat_room_finger_share_content1, userName)
                            } else {
                                StringFormats.formatResource(R.string.chat_room_finger_share_content2, user.name)
                            }

                        }
                        result.loser -> {
                            //输家
                            giftImage2?.let {
                                requestManager.load(fingerGuessing.gift_thumb).placeholder(R.drawable.icon_gift_placeholder).into(it)
                            }
                            winIcon2?.visibility = View.VISIBLE
                            // Sides are swapped relative to the winner branch: with win_result
                            // "2", slot 1 gets finger_c and slot 2 gets finger_a.
                            result1?.setImageDrawable(getFingerDrawable(result.win_result, true))
                            result2?.setImageDrawable(getFingerDrawable(result.win_result, false))
                            val userName = fingerGuessing.other_user?.name ?: ""
                            shareContent = StringFormats.formatResource(R.string.chat_room_finger_share_content2, userName)

                        }
                        else -> {
                            //平局
                            giftImage1?.let {
                                requestManager.load(fingerGuessing.gift_thumb).placeholder(R.drawable.icon_gift_placeholder).into(it)
                            }
                            giftImage2?.let {
                                requestManager.load(fingerGuessing.gift_thumb).placeholder(R.drawable.icon_gift_placeholder).into(it)
                            }
                            // Both slots pass isMine false, so both show the same image, for
                            // example finger_b for "1".
                            result1?.setImageDrawable(getFingerDrawable(result.win_result, false))
                            result2?.setImageDrawable(getFingerDrawable(result.win_result, false))
                        }
                    }
                }
                // Slot 2 is filled whenever other_user is present, even when result was null.
                val otherUser = fingerGuessing.other_user
                if (otherUser != null) {
                    avatar2?.let {
                        requestManager.load(ImageUrls.appendThumbnail150Webp(otherUser.avatar)).placeholder(R.drawable.default_avatar).into(it)
                    }
                    name2?.text = otherUser.name
                }
            }
        }
        // Copies the final text into a val, so the listener (replaced on every call) posts exactly
        // this round's text.
        val shareWorks = shareContent
        shareButton?.setOnClickListener {
            onShareClick(shareWorks, it)
        }
    }

    private fun onShareClick(shareWorks: String, view: View) {
        PostCreateActivity.share(context, shareWorks, mPickerOptions.container, null)
    }

    override fun initOptions() {
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
        // Outside touches don't cancel the dialog; the confirm button closes it through
        // onCloseClick.
        mPickerOptions.outsideCancelable = false
        mPickerOptions.backgroundRes = R.style.chat_room_dialog_normal
    }

}
