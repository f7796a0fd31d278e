package com.lorvofen.feature.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * The cover over a live video: a horizontal swipe towards the end edge slides the views given to
 * [addClearViews] out of the screen so only the video is seen ("clear screen"); a swipe back, or
 * [restoreWithAnim], brings them back. The listener is told about both.
 */
class ClearScreenLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnSlideClearListener {
        fun onCleared()
        fun onRestored()
    }

    private val clearViews = ArrayList<View>()
    private var listener: OnSlideClearListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var cleared = false

    fun addClearViews(vararg views: View) {
        clearViews.addAll(views)
    }

    fun setOnSlideListener(listener: OnSlideClearListener?) {
        this.listener = listener
    }

    fun isCleared(): Boolean = cleared

    fun restoreWithAnim() {
        if (!cleared) return
        cleared = false
        clearViews.forEach { it.animate().translationX(0f).setDuration(250).start() }
        listener?.onRestored()
    }

    fun clearWithAnim() {
        if (cleared) return
        cleared = true
        val distance = width.toFloat() * if (layoutDirection == LAYOUT_DIRECTION_RTL) -1 else 1
        clearViews.forEach { it.animate().translationX(distance).setDuration(250).start() }
        listener?.onCleared()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                if (abs(dx) > touchSlop * 3 && abs(dx) > abs(dy) * 2) return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                var dx = event.x - downX
                if (layoutDirection == LAYOUT_DIRECTION_RTL) dx = -dx
                if (abs(dx) > touchSlop * 3) {
                    if (dx > 0) clearWithAnim() else restoreWithAnim()
                    return true
                }
                performClick()
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()
}
