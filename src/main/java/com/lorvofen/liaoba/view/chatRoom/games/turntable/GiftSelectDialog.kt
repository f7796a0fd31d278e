/*
 * Lets the user pick a gift and a count for a gift wheel option and hands them back as a
 * TurnTextBean. showGift opens the dialog with a gift image URL, a name and a default count.
 * Tapping the gift area starts the gift list activity for a result, so the picked gift reaches
 * that activity's result handling, not this dialog. Confirm builds the bean only when a gift URL
 * is set, forces the count to at least 1 and passes it to the listener from setResultListener.
 * Every close path goes through dismiss, which also hides the keyboard.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import callback.ResultCallback
import com.bumptech.glide.RequestManager
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomGiftListNewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.starvoice.R
import app.notification.KeyboardUtils
import glide.ext.GlideHelper
import app.util.ImageUrls
import app.util.ResourceUtils

class GiftSelectDialog(context: Context) : MvpPickerDialog<BaseModel, BasePresenter<*, *>>(context) {

    /**
     * This Glide request manager is bound to the dialog's context and reused for every image load.
     */
    private val imageLoader: RequestManager = GlideHelper.withContext(context)
    private var giftSelectLayout: View? = null
    private var giftImage: ImageView? = null
    private var numberEdit: AppCompatEditText? = null
    private var confirmButton: View? = null
    private var cancelButton: View? = null
    private var resultListener: ResultCallback<TurnTextBean>? = null
    private var giftUrl: String? = null
    private var giftName: String? = null
    /**
     * Default count, which showGift replaces only with a non-empty tip.
     */
    private var tipText: String = "1"

    /**
     * Returns null because this dialog implements no view contract for a presenter.
     */
    override fun getBaseView(): BaseView<*>? = null

    override fun initOptions() {
        mPickerOptions.textColor = ResourceUtils.getColorForContext(context, R.color.transparent)
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initContentView() {
        LayoutInflater.from(context).inflate(R.layout.view_chat_room_wheel_gift_select, contentContainer)?.let {
            giftSelectLayout = it.findViewById(R.id.rl_select_gift)
            giftImage = it.findViewById(R.id.gift_img)
            numberEdit = it.findViewById(R.id.edit_num)
            confirmButton = it.findViewById(R.id.confirm)
            cancelButton = it.findViewById(R.id.cancel)
        }
    }

    override fun initDataBinding() {
        cancelButton?.setOnClickListener { dismiss() }
        giftSelectLayout?.setOnClickListener {
            val ctx = context
            // Only an Activity can start another activity for a result, so with any other context
            // the tap does nothing.
            if (ctx is Activity) {
                // 4353 is the request code the activity uses to receive the picked gift
                ctx.startActivityForResult(Intent(context, ChatRoomGiftListNewActivity::class.java), 4353)
            }
        }
        confirmButton?.setOnClickListener {
            // Without a gift URL nothing is delivered, but the dialog still closes.
            if (!TextUtils.isEmpty(giftUrl)) {
                resultListener?.onResult(TurnTextBean().apply {
                    giftUrl = this@GiftSelectDialog.giftUrl
                    giftName = this@GiftSelectDialog.giftName
                    // A blank, non-numeric or too-large entry makes toInt throw and falls back to
                    // 1, and a null field also gives 1. For example, "0" or "-3" parse but become
                    // "1" below, while "5" stays "5".
                    val num = try {
                        numberEdit?.text?.toString()?.toInt() ?: 1
                    } catch (e: Exception) {
                        1
                    }
                    giftNum = if (num >= 1) num.toString() else "1"
                })
            }
            dismiss()
        }
    }

    fun setResultListener(listener: ResultCallback<TurnTextBean>?) {
        resultListener = listener
    }

    fun showGift(url: String?, tip: String?, name: String?) {
        // The fields are assigned after show(); the confirm handler reads them only when tapped.
        super.show()
        giftUrl = url
        giftName = name
        // An empty tip leaves tipText and the count field untouched, so a reused dialog keeps the
        // last entered count.
        if (!TextUtils.isEmpty(tip)) {
            tipText = tip!!
        }
        giftImage?.let {
            // Loads a 100-wide WebP variant of the URL; a missing image view skips the load.
            imageLoader.load(ImageUrls.appendWidthWebp(url, 100)).into(it)
        }
        // Any exception from setText is ignored, and the field keeps its previous text.
        try {
            if (!TextUtils.isEmpty(tip)) {
                numberEdit?.setText(tip)
            }
        } catch (e: Exception) {
        }
    }

    override fun dismiss() {
        // The keyboard is hidden for the count field on every close, whether cancel, confirm or
        // outside dismissal.
        super.dismiss()
        numberEdit?.let {
            KeyboardUtils.hideKeyboardForViews(context, it)
        }
    }
}
