/*
 * Shows a stack of at most two swipeable cards built from a GreetAdapter. The last child is the
 * top card; the first is the back card, shrunk to 0.9. A horizontal drag moves and tilts the top
 * card and grows the back card. On release past half the width, the top card animates off-screen,
 * is removed, and the listener gets the direction; otherwise it springs back. The adapter's
 * observable drives the view: state changes rebind the top card, and data changes refill the stack
 * to two children, so setAdapter must be called before data is dispatched.
 */
package com.lorvofen.liaoba.view.friend.wedget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.database.Observable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.math.MathUtils
import app.util.AppHelper
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt

class GreetLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ViewGroup(context, attrs, defStyle), Animator.AnimatorListener {
    //动画中持有者的对象，为了在回调中使用
    private var currentAnimator: AnimatorSet? = null
    /**
     * Only one adapter is observed at a time; setAdapter unregisters the previous one.
     */
    private var adapter: GreetAdapter<*>? = null
    /**
     * The single AdapterObserver created in init, registered with whichever adapter is set.
     */
    private val observer: AdapterObserver
    /**
     * topCard and backCard are recomputed from the children on every onLayout pass.
     */
    private var topCard: View? = null
    private var backCard: View? = null
    /**
     * cardWidth and cardHeight are the raw measure-spec sizes; they divide drag distances and stay
     * 0 until the first measure.
     */
    private var cardWidth = 0
    private var cardHeight = 0
    /**
     * Saved by swipeCard and reported to the listener in onAnimationEnd.
     */
    private var swipeDirection = 0
    /**
     * Read once at construction; in RTL, leftward finger movement counts as SWIPE_RIGHT.
     */
    private var rtl = AppHelper.isRtlLayout()
    /**
     * The gesture origin in raw screen coordinates, set on ACTION_DOWN in onInterceptTouchEvent
     * and reset to 0 after up or cancel.
     */
    private var downX = 0f
    private var downY = 0f
    private var listener: OnGreetOperationListener? = null
    /**
     * Set by setStart and by swipe animation start, end and cancel; while true, onTouchEvent
     * ignores all events.
     */
    private var animating = false

    /**
     * 适配器
     *
     * @param adapter 适配器
     */
    fun setAdapter(adapter: GreetAdapter<*>) {
        // Existing children are not cleared here; only the old adapter's notifications stop
        // reaching this view.
        if (this.adapter != null) this.adapter!!.removeObserver(observer)
        this.adapter = adapter
        // Registering builds no views; cards appear only after the adapter dispatches a data
        // change.
        adapter.addObserver(observer)
    }

    /**
     * 设置是否处于动画状态
     *
     * @param allowFlag 为 true 时不响应滑动
     */
    fun setStart(allowFlag: Boolean) {
        animating = allowFlag
    }

    /**
     * 滑动滚动监听
     *
     * @param listener 监听
     */
    fun setOnGreetOperationListener(listener: OnGreetOperationListener) {
        this.listener = listener
    }

    /**
     * Children inflated from XML get MarginLayoutParams, which onLayout and onMeasure cast every
     * child to.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Keeps the old back card so its current scale survives; only a newly inserted back card
        // is reset to 0.9. After a swipe, the old back card becomes the top card at the size it
        // grew to, and the newly added index-0 child is shrunk.
        val previousBack = backCard
        topCard = null
        backCard = null
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as MarginLayoutParams
            // Every child is laid over the full area inset by its margins, so the cards overlap
            // exactly.
            child.layout(
                lp.marginStart, lp.topMargin, right - left - lp.rightMargin,
                bottom - top - lp.bottomMargin
            )
            if (childCount > 1) {
                // 绘制时一定是后绘制的在上面，所以最后一个子视图位于上面
                if (i == 0) {
                    if (child !== previousBack) {
                        val scale = 0.9f
                        child.scaleX = scale
                        child.scaleY = scale
                    }
                    backCard = child
                } else {
                    topCard = child
                }
            } else {
                topCard = child
            }
        }
    }

    /**
     * The spec sizes, not the measured size, become cardWidth and cardHeight. Children are
     * measured with the first child's margins subtracted, using the parent's spec modes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        cardWidth = MeasureSpec.getSize(widthMeasureSpec)
        cardHeight = MeasureSpec.getSize(heightMeasureSpec)
        val childCount = childCount
        if (childCount > 0) {
            val child = getChildAt(0)
            val lp = child.layoutParams as MarginLayoutParams
            measureChildren(
                MeasureSpec.makeMeasureSpec(
                    cardWidth - lp.rightMargin - lp.leftMargin,
                    MeasureSpec.getMode(widthMeasureSpec)
                ),
                MeasureSpec.makeMeasureSpec(
                    cardHeight - lp.topMargin - lp.bottomMargin,
                    MeasureSpec.getMode(heightMeasureSpec)
                )
            )
        }
    }

    /**
     * ACTION_DOWN is never intercepted, so children can still receive taps. A move steals the
     * gesture only when the horizontal distance exceeds 50 px and is at least the vertical
     * distance.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                false
            }

            MotionEvent.ACTION_MOVE -> {
                if (abs(event.rawX - downX) > 50f) {
                    if (abs(event.rawX - downX) >= abs(event.rawY - downY))
                        true
                    else
                        false
                } else
                    false
            }

            else -> false
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // ACTION_DOWN needs no handling because onInterceptTouchEvent sees every down event and
        // has already recorded the origin.
        if (animating) { // 动画进行时，不允许再触发事件
            return false
        }
        event ?: return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {}
            MotionEvent.ACTION_MOVE -> dragCard(event.rawX, event.rawY)

            MotionEvent.ACTION_UP -> {
                // In RTL, a negative dx maps to SWIPE_RIGHT. Example: a finger moving 200 px left
                // gives SWIPE_RIGHT in RTL and SWIPE_LEFT otherwise.
                val direction = if (rtl) {
                    val f = event.rawX - downX
                    if (f < 0) {
                        SWIPE_RIGHT
                    } else {
                        SWIPE_LEFT
                    }
                } else {
                    if (event.rawX - downX > 0) {
                        SWIPE_RIGHT
                    } else {
                        SWIPE_LEFT
                    }
                }
                // cardWidth / 2 is integer division. Example: width 1000 means a release must be
                // more than 500 px from the origin to swipe.
                if (abs(event.rawX - downX) > cardWidth / 2) {
                    swipeCard(event.rawX, event.rawY, direction)
                } else {
                    // The state is reset before springing back so the top card's state display
                    // clears.
                    adapter?.notifyStateChanged(TOP_CARD_STATE_NORMAL)
                    springBack(event.rawX, event.rawY)
                }
                downX = 0f
                downY = 0f
            }

            MotionEvent.ACTION_CANCEL -> {
                adapter?.notifyStateChanged(TOP_CARD_STATE_NORMAL)
                springBack(event.rawX, event.rawY)
                downX = 0f
                downY = 0f
            }
        }
        // Every event is consumed so the rest of the gesture keeps arriving here.
        return true
    }

    /**
     * 拖动卡片跟随手指移动
     *
     * @param x 当前位置横坐标
     * @param y 当前位置纵坐标
     */
    private fun dragCard(x: Float, y: Float) {
        val card = topCard ?: return
        // Moves within ±49 px count as no swipe. A state is notified on every move, and each
        // notification rebinds the top card and requests layout.
        if (x - downX in -49f..49f) {
            //没有操作
            adapter?.notifyStateChanged(TOP_CARD_STATE_NORMAL)
        } else if (if (rtl) x - downX < 0 else x - downX > 0) {
            //向右滑
            adapter?.notifyStateChanged(TOP_CARD_STATE_SWIPE_RIGHT)
        } else {
            //向左滑
            adapter?.notifyStateChanged(TOP_CARD_STATE_SWIPE_LEFT)
        }
        val dx = x - downX
        val dy = y - downY
        // 倾斜度的百分比
        var rotationPercent = 2 * dx / cardWidth
        if (rotationPercent > 1) {
            rotationPercent = 1f
        } else if (rotationPercent < -1) {
            rotationPercent = -1f
        }
        card.translationX = dx
        card.translationY = dy
        card.rotation = -22.5f * rotationPercent
        // The back card's growth follows the same clamped percentage as the tilt.
        scaleBackCard(rotationPercent)
    }

    /**
     * 滑动时缩放下层卡片
     *
     * @param rotationPercent 滑动的倾斜度
     */
    private fun scaleBackCard(rotationPercent: Float) {
        backCard?.apply {
            // Scale runs from 0.9 at rest to 1.0 when the drag reaches half the card width.
            val scale = 0.9f + 0.1f * abs(rotationPercent)
            scaleX = scale
            scaleY = scale
        }
    }

    /**
     * 不满足滑动条件，恢复到原位
     *
     * @param x 当前位置横坐标
     * @param y 当前位置纵坐标
     */
    private fun springBack(x: Float, y: Float) {
        val card = topCard ?: return
        val halfWidth = cardWidth
        val halfHeight = cardHeight
        // Duration is 200 ms times the larger of 2|dx|/width and 2|dy|/height. Example: dx 250 on
        // width 1000 gives 100 ms.
        val animationX = abs(x - downX) * 2 / halfWidth
        val animationY = abs(y - downY) * 2 / halfHeight
        val rotationAnimator = ObjectAnimator.ofFloat(card, ROTATION, 0f)
        val translationXAnimator = ObjectAnimator.ofFloat(card, TRANSLATION_X, 0f)
        val translationYAnimator = ObjectAnimator.ofFloat(card, TRANSLATION_Y, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.duration = MathUtils.max((animationX * 200).toLong(), (200 * animationY).toLong())
        animatorSet.playTogether(rotationAnimator, translationXAnimator, translationYAnimator)
        animatorSet.start()
        // No listener is attached, so a spring-back leaves animating unchanged; storing it lets a
        // later swipeCard strip it.
        currentAnimator = animatorSet
        // 随顶部卡片位移缩放下层卡片
        translationXAnimator.addUpdateListener {
            val translationX = translationXAnimator.animatedValue as Float
            scaleBackCard(min(abs(translationX) * 2 / cardWidth, 1f))
        }
    }

    /**
     * 将顶部卡片滑出屏幕
     *
     * @param x         滑动结束时横坐标
     * @param y         滑动结束时纵坐标
     * @param direction 滑动方向
     */
    fun swipeCard(x: Float, y: Float, direction: Int, duration: Int = 300) {
        // The state is notified and the direction saved even when there is no top card to animate.
        adapter?.notifyStateChanged(if (direction == SWIPE_LEFT) TOP_CARD_STATE_SWIPE_LEFT else TOP_CARD_STATE_SWIPE_RIGHT)
        swipeDirection = direction
        val card = topCard ?: return
        val sqrt2: Double = sqrt(2.0)

        // 计算拉出屏幕的距离
        val outPosition = sqrt2 * card.measuredWidth

        // 剩余进度的百分比
        val m = 1 - abs(x - downX) / outPosition
        val rotationAnimator: ObjectAnimator
        // The final tilt matches the drag direction: in LTR a rightward swipe ends at −22.5°, the
        // same sign dragCard produces for positive dx.
        if (rtl) {
            rotationAnimator = ObjectAnimator.ofFloat(
                card,
                ROTATION,
                if (direction == SWIPE_LEFT) -22.5f else 22.5f
            )
        } else {
            rotationAnimator = ObjectAnimator.ofFloat(
                card,
                ROTATION,
                if (direction == SWIPE_LEFT) 22.5f else -22.5f
            )
        }

        // In RTL, SWIPE_RIGHT was produced by leftward movement, so it slides the card to
        // −outPosition, keeping it moving with the finger.
        val translationXAnimator = if (rtl) {
            ObjectAnimator.ofFloat(
                card,
                TRANSLATION_X,
                (if (direction != SWIPE_LEFT) -outPosition else outPosition).toFloat()
            )
        } else {
            ObjectAnimator.ofFloat(
                card,
                TRANSLATION_X,
                (if (direction == SWIPE_LEFT) -outPosition else outPosition).toFloat()
            )
        }
        // The previous animator's listeners are removed so it can no longer call back into this
        // view and remove a card or report a swipe.
        currentAnimator?.removeAllListeners()
        val animatorSet = AnimatorSet()
        animatorSet.duration = (duration * m).toLong()
        animatorSet.playTogether(rotationAnimator, translationXAnimator)
        // This view's callbacks set animating and remove the card when the animation finishes.
        animatorSet.addListener(this)
        animatorSet.start()
        currentAnimator = animatorSet
        // 随顶部卡片位移缩放下层卡片
        translationXAnimator.addUpdateListener {
            val translationX = translationXAnimator.animatedValue as Float
            scaleBackCard(min(abs(translationX) * 2 / cardWidth, 1f))
        }
    }

    /**
     * 是否正在执行滑出动画，返回 true 时不应该执行其他操作
     *
     * @return true 不可操作，false 可操作
     */
    val isAnimating: Boolean
        get() = animating

    override fun onAnimationStart(animation: Animator) {
        animating = true
    }

    override fun onAnimationEnd(animation: Animator) {
        animating = false
        // Removing the top card triggers a relayout that promotes the back card. Refilling waits
        // for the adapter's next data change.
        removeView(topCard)
        if (listener != null) {
            listener!!.onSwiped(swipeDirection)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {}
    /**
     * A cancelled swipe clears the flag but neither removes the card nor notifies the listener.
     */
    override fun onAnimationCancel(animation: Animator) {
        animating = false
    }

    /**
     * Each adapter owns its own observable; the layout reaches it only through addObserver and
     * removeObserver.
     */
    abstract class GreetAdapter<T> {
        private val observable: GreetAdapterObservable = object : GreetAdapterObservable() {}
        abstract fun createView(parent: ViewGroup?): View?

        abstract fun getItem(position: Int): T?

        /**
         * 数据源，[removeFirstItem] 会从中移除第一项
         */
        abstract val items: MutableList<out T>?
        abstract fun bindView(view: View, data: T)
        /**
         * AdapterObserver.onStateChanged passes the state code in the position argument.
         */
        abstract fun bindViewAt(view: View, data: T, position: Int)

        fun notifyDataChanged() {
            observable.dispatchDataChanged()
        }

        fun notifyStateChanged(state: Int) {
            observable.dispatchStateChanged(state)
        }

        fun addObserver(observer: GreetObserver) {
            observable.registerObserver(observer)
        }

        /**
         * Does nothing for a null or empty list. Otherwise it drops the head and dispatches a data
         * change, which makes the layout add the next card.
         */
        fun removeFirstItem() {
            if (items.isNullOrEmpty()) return
            items?.removeAt(0)
            observable.dispatchDataChanged()
        }

        open fun removeObserver(observer: GreetObserver) {
            observable.unregisterObserver(observer)
        }
    }

    /**
     * Observers are called from last to first, so an observer that unregisters itself during
     * dispatch does not cause others to be skipped.
     */
    abstract class GreetAdapterObservable : Observable<GreetObserver>() {
        open fun dispatchStateChanged(state: Int) {
            for (i in mObservers.indices.reversed()) {
                mObservers[i].onStateChanged(state)
            }
        }

        open fun dispatchDataChanged() {
            for (i in mObservers.indices.reversed()) {
                mObservers[i].onDataChanged()
            }
        }
    }

    abstract class GreetObserver {
        open fun onStateChanged(state: Int) {}
        open fun onDataChanged() {}
    }

    interface OnGreetOperationListener {
        fun onSwiped(direction: Int)
    }

    inner class AdapterObserver : GreetObserver() {
        override fun onStateChanged(state: Int) {
            // Rebinds adapter item 0 to the last child, the top card. Nothing happens if item 0 is
            // null or there are no children, since getChildAt(-1) returns null.
            adapter?.getItem(0)?.let { item ->
                this@GreetLayout.getChildAt(childCount - 1)?.let { itemView ->
                    (adapter as? GreetAdapter<Any?>)?.bindViewAt(itemView, item, state)
                    requestLayout()
                }
            }
        }

        override fun onDataChanged() {
            val currentChildCount = childCount
            // Example: with no children, items 0 and 1 are each inserted at index 0, leaving item
            // 0 on top. With one child left, item 1 is added behind it. The indices assume the
            // existing children show items 0 to childCount−1.
            val target = if (currentChildCount > 2) 2 else currentChildCount
            for (i in 0 until 2 - target) {
                // The loop stops early when there is no adapter, createView returns null, or there
                // is no item at the next position.
                val child = adapter?.createView(this@GreetLayout) ?: break
                val data = adapter?.getItem(currentChildCount + i) ?: break
                (adapter as? GreetAdapter<Any?>)?.bindView(child, data)
                this@GreetLayout.addView(child, 0)
            }
        }
    }

    companion object {
        private const val ROTATION = "rotation"
        private const val TRANSLATION_Y = "translationY"
        private const val TRANSLATION_X = "translationX"
        /**
         * SWIPE values are the directions passed to onSwiped; TOP_CARD_STATE values are the codes
         * passed to notifyStateChanged.
         */
        private const val SWIPE_LEFT = 1
        private const val SWIPE_RIGHT = 2
        private const val TOP_CARD_STATE_NORMAL = 4
        private const val TOP_CARD_STATE_SWIPE_LEFT = 2
        private const val TOP_CARD_STATE_SWIPE_RIGHT = 3
    }

    init {
        // observer is declared without an initializer, so it is assigned here once the property
        // initializers above have run.
        observer = AdapterObserver()
    }
}
