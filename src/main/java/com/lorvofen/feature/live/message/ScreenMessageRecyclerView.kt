/*
 * Tells an optional listener, each time scrolling comes to rest, whether the viewport's bottom
 * edge is within a fixed margin of the end of the content. The three constructors only forward to
 * RecyclerView.
 */
package com.lorvofen.feature.live.message

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.lorvofen.feature.live.utils.ScreenUtils

class ScreenMessageRecyclerView : RecyclerView {

    private var screenListener: OnScreenListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun lastMessageInScreen(): Boolean {
        // Example: range 2000, ScreenUtils.dp2px(50f) returning 150, offset 1700 and extent 200
        // give 1850 <= 1900, so true.
        return computeVerticalScrollRange() - ScreenUtils.dp2px(50f) <= computeVerticalScrollOffset() + computeVerticalScrollExtent()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Checked only at idle, not during drags or flings.
        if (state == SCROLL_STATE_IDLE) {
            screenListener?.lastMessageInScreen(lastMessageInScreen())
        }
    }

    fun setOnScreenListener(listener: OnScreenListener?) {
        screenListener = listener
    }

    interface OnScreenListener {
        fun lastMessageInScreen(inScreen: Boolean)
    }
}
