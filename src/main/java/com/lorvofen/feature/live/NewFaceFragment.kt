package com.lorvofen.feature.live

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.FrameLayout

/**
 * The emoji (face) panel under the chat input. It reports its height whenever that changes and a
 * back press while it has focus.
 */
class NewFaceFragment @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnFacePanelListener {
        fun onBtnBackClick()
        fun onFacePanelHeight(height: Int)
    }

    private var listener: OnFacePanelListener? = null

    fun setFacePanelListener(listener: OnFacePanelListener?) {
        this.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h != oldh) listener?.onFacePanelHeight(h)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && listener != null) {
            listener?.onBtnBackClick()
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
