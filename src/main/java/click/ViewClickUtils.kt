package click

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import java.util.WeakHashMap

/**
 * Click and small view helpers shared by the screens: the time of a view's last accepted click (for
 * double-click guards), a throttled click listener, a pressed-state effect, compound-drawable setters and
 * Lottie layer tinting.
 */
object ViewClickUtils {
    /** Default interval (ms) between two accepted clicks on the same view. */
    const val DEFAULT_INTERVAL = 800L

    private val clickTimes = WeakHashMap<View, Long>()

    /** When the view last accepted a click (ms since epoch), 0 if never. */
    @JvmStatic
    fun getLastClickTime(view: View?): Long = if (view == null) 0L else synchronized(clickTimes) { clickTimes[view] ?: 0L }

    @JvmStatic
    fun setLastClickTime(view: View?, time: Long) {
        if (view == null) return
        synchronized(clickTimes) { clickTimes[view] = time }
    }

    /** true when the click on [view] comes at least [interval] ms after the last accepted one (and records it). */
    @JvmStatic
    @JvmOverloads
    fun isClickAllowed(view: View?, interval: Long = DEFAULT_INTERVAL): Boolean {
        val now = System.currentTimeMillis()
        if (now - getLastClickTime(view) <= interval) return false
        setLastClickTime(view, now)
        return true
    }

    /** Sets a click listener that ignores taps coming within [interval] ms of the last accepted one. */
    @JvmStatic
    fun setOnThrottledClick(view: View?, interval: Long, action: (View) -> Unit) {
        view?.setOnClickListener { v -> if (isClickAllowed(v, interval)) action(v) }
    }

    /** Makes the view ignore a second tap within [DEFAULT_INTERVAL] ms: the click is passed on only when allowed. */
    @JvmStatic
    fun preventDoubleClick(view: View?) {
        view ?: return
        view.setOnTouchListener { v, e ->
            if (e.action == MotionEvent.ACTION_UP && System.currentTimeMillis() - getLastClickTime(v) <= DEFAULT_INTERVAL) {
                val cancel = MotionEvent.obtain(e)
                cancel.action = MotionEvent.ACTION_CANCEL
                v.onTouchEvent(cancel)
                cancel.recycle()
                true
            } else {
                if (e.action == MotionEvent.ACTION_UP) setLastClickTime(v, System.currentTimeMillis())
                false
            }
        }
    }

    @JvmStatic
    fun setClickDebounce(view: View?) = preventDoubleClick(view)

    @JvmStatic
    fun applyClickFilter(view: View?) = preventDoubleClick(view)

    /** Dims the view while it is pressed. */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun applyClickEffect(view: View?) {
        view ?: return
        view.setOnTouchListener { v, e ->
            when (e.action) {
                MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            }
            false
        }
    }

    @JvmStatic
    fun setClickEffect(view: View?) = applyClickEffect(view)

    @JvmStatic
    fun setup(view: View?) = applyClickEffect(view)

    /** Bold text for names. */
    @JvmStatic
    fun applyTextStyle(view: TextView?) {
        view?.setTypeface(view.typeface, Typeface.BOLD)
    }

    /** Keeps [view] at width:height = [ratio] inside a ConstraintLayout (other parents: height from the width). */
    @JvmStatic
    fun setAspectRatio(view: View?, ratio: Float) {
        view ?: return
        if (ratio <= 0f) return
        val lp = view.layoutParams
        if (lp is ConstraintLayout.LayoutParams) {
            lp.dimensionRatio = "H,$ratio:1"
            view.layoutParams = lp
        } else {
            view.post {
                val w = view.width
                if (w > 0) {
                    val p = view.layoutParams
                    p.height = (w / ratio).toInt()
                    view.layoutParams = p
                }
            }
        }
    }

    private fun Drawable?.sized(): Drawable? = this?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }

    /** Start (left) compound drawable; the others are cleared. */
    @JvmStatic
    fun setLeftDrawable(view: TextView?, drawable: Drawable?) {
        view?.setCompoundDrawablesRelative(drawable.sized(), null, null, null)
    }

    @JvmStatic
    fun setDrawable(view: TextView?, drawable: Drawable?) = setLeftDrawable(view, drawable)

    @JvmStatic
    fun setTopDrawable(view: TextView?, drawable: Drawable?) {
        view?.setCompoundDrawablesRelative(null, drawable.sized(), null, null)
    }

    @JvmStatic
    fun setDrawableTop(view: TextView?, drawable: Drawable?) = setTopDrawable(view, drawable)

    /** Family star icon at the end of the text. */
    @JvmStatic
    fun setStarIcon(view: TextView?, drawable: Drawable?) {
        view?.setCompoundDrawablesRelative(null, null, drawable.sized(), null)
    }

    /** Tints the Lottie layer [layerName] (and its children) with the colour resource [colorRes]. */
    @JvmStatic
    fun setLottieColor(view: LottieAnimationView, layerName: String, colorRes: Int): LottieAnimationView {
        val color = try {
            ContextCompat.getColor(view.context, colorRes)
        } catch (e: RuntimeException) {
            return view
        }
        view.addValueCallback(KeyPath(layerName, "**"), LottieProperty.COLOR_FILTER,
            LottieValueCallback(SimpleColorFilter(color)))
        return view
    }

    @JvmStatic
    fun setLayerColor(view: LottieAnimationView, layerName: String, colorRes: Int): LottieAnimationView =
        setLottieColor(view, layerName, colorRes)
}

/** Time of the view's last accepted click (shared with [ViewClickUtils.getLastClickTime]). */
var View.lastClickTime: Long
    get() = ViewClickUtils.getLastClickTime(this)
    set(value) = ViewClickUtils.setLastClickTime(this, value)
