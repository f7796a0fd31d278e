package com.lorvofen.feature.live.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

/** Scroll view of the live room's user area, able to hand scrolls to a nested list. */
class LiveUserScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Lets [child] (a scrolling list inside this view) scroll on its own: from the moment a touch
     * starts on it, this view stops intercepting that gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindChildRecycleOtherScrollView(child: View) {
        child.setOnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                v.parent?.requestDisallowInterceptTouchEvent(true)
            }
            false
        }
    }

    /** Scrolls to the end of the content once it is laid out. */
    fun scrollToBottom() {
        post { fullScroll(View.FOCUS_DOWN) }
    }
}
