/*
 * Previews a chat bubble prop in a centered dialog. showBubble opens the dialog and loads the
 * bubble image from a URL as a bitmap through Glide, turns it into a nine-patch drawable and sets
 * that drawable as the background of both preview views. It has no view for a presenter to bind to
 * and no data binding step, and the confirm button only closes it.
 */
package app.couple.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.image.NinePatchUtils
import app.util.ImageLoader2
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class PropBubblePreviewDialog(context: Context) :
    MvpPickerDialog<BaseModel, BasePresenter<*, *>>(context) {

    override fun initOptions() {
        mPickerOptions.outsideCancelable = false
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun getBaseView(): BaseView<*>? = null

    private var bubble1: View? = null
    private var bubble2: View? = null

    override fun initContentView() {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.view_prop_mall_bubble_preview, contentContainer)
        // The bubble views are found only when inflation returned a root; if they are missing,
        // showBubble still runs and changes nothing.
        if (rootView != null) {
            bubble1 = rootView.findViewById(R.id.bubble1)
            bubble2 = rootView.findViewById(R.id.bubble2)
            val confirm: View? = rootView.findViewById(R.id.confirm)
            confirm?.setOnClickListener { _ ->
                dismiss()
            }
        }
    }

    override fun initDataBinding() {
    }

    fun showBubble(bubbleUrl: String) {
        super.show()

        GlideHelper.withContext(context)
            .asBitmap().load(bubbleUrl)
            .apply(ImageLoader2.placeholderOptions(R.drawable.chat_room_bubble_v0))
            .into(object : CustomTarget<Bitmap>() {
                // Runs once the bitmap is loaded; the same drawable instance is shared by both
                // preview views.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    var bubbleDrawable: NinePatchDrawable? = null
                    // If building the nine-patch throws, the exception is swallowed and both views
                    // keep their current backgrounds.
                    try {
                        bubbleDrawable = NinePatchUtils.createNinePatchDrawable(
                            BaseApplication.getInstance(),
                            resource,
                            ""
                        )
                    } catch (e: java.lang.Exception) {
                    }
                    if (bubbleDrawable != null) {
                        bubble1?.background = bubbleDrawable
                        bubble2?.background = bubbleDrawable
                    }
                }

                // Left empty: a cleared load does not touch the backgrounds already set on the
                // views.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
