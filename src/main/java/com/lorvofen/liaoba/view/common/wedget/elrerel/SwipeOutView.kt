/*
 * Lets a frame be dragged sideways by one finger, then either thrown off or slid back when let go.
 * onInterceptTouchEvent watches gestures that begin on child views and takes them over once the
 * horizontal travel passes the touch slop. From then on, onTouchEvent moves translationX with the
 * finger. The swiped flag is set by a throw and cleared only by markSwiped(false); while it is
 * set, both handlers pass every event on.
 */
package com.lorvofen.liaoba.view.common.wedget.elrerel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Banner frame the user can fling off sideways. The listener hears [STATE_TOUCHED] when a finger
 * lands on it (the host then keeps the banner up), [STATE_SWIPED] when it was thrown off screen
 * and [STATE_RELEASED] when it was let go and slid back. A swiped frame ignores touches until
 * [markSwiped] (false) is called for the next banner.
 */
class SwipeOutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val STATE_TOUCHED = 0
        const val STATE_SWIPED = 1
        const val STATE_RELEASED = 2
    }

    /**
     * Horizontal distance in pixels a finger must travel before a move counts as a drag; smaller
     * movements leave taps to the children.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var listener: ((Int) -> Unit)? = null
    /**
     * Raw screen X, so the frame's own translation does not shift the distance measured on later
     * moves.
     */
    private var downX = 0f
    private var dragging = false
    private var swiped = false

    fun setOnSwipedListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    fun markSwiped(swiped: Boolean) {
        this.swiped = swiped
        if (!swiped) {
            // Resetting dragging makes the next banner's first move pass the slop again before it
            // follows the finger.
            dragging = false
        }
    }

    fun isSwiped(): Boolean = swiped

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (swiped) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                dragging = false
                listener?.invoke(STATE_TOUCHED)
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.rawX - downX) > touchSlop) {
                dragging = true
                // Keeps a scrolling parent from taking over the gesture once the frame is being
                // dragged.
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.invoke(STATE_RELEASED)
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (swiped) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                listener?.invoke(STATE_TOUCHED)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                // Before dragging starts, only moves past the slop count; e.g. with a slop of 16,
                // dx 10 leaves the frame still. After that, every move follows the finger.
                if (dragging || abs(dx) > touchSlop) {
                    dragging = true
                    translationX = dx
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dx = event.rawX - downX
                dragging = false
                // Only ACTION_UP can throw; a cancel always slides back. With width 300 the limit
                // is 100, so dx 120 throws and dx 90 slides back.
                if (event.actionMasked == MotionEvent.ACTION_UP && width > 0 && abs(dx) > width / 3f) {
                    swiped = true
                    // With width 300 and dx -120, the end is -420, which carries the whole frame
                    // past the left edge.
                    val end = if (dx > 0) (width + abs(dx)) else -(width + abs(dx))
                    animate().translationX(end).setDuration(150L).start()
                    listener?.invoke(STATE_SWIPED)
                } else {
                    animate().translationX(0f).setDuration(150L).start()
                    listener?.invoke(STATE_RELEASED)
                }
                return true
            }
        }
        // Actions not handled above keep the FrameLayout default.
        return super.onTouchEvent(event)
    }
}
