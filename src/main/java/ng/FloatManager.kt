package ng

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import floatview.FloatView
import floatview.FloatViewListener
import floatview.FloatViewParams

/**
 * Shows the small floating entry back into the joined room over one activity's content, at the
 * bottom end. One view at a time: [show] replaces a view shown before, [hide] removes it.
 */
class FloatManager {
    private var floatView: FloatBall? = null

    /** Adds the float over [activity]'s content; [status] is kept on the view. */
    fun show(activity: Activity, status: Int) {
        hide()
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val size = activity.resources.displayMetrics.widthPixels / 6
        val view = FloatBall(activity, status)
        val lp = FrameLayout.LayoutParams(size, size, Gravity.BOTTOM or Gravity.END)
        lp.bottomMargin = 200
        content.addView(view, lp)
        floatView = view
    }

    fun hide() {
        val view = floatView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        floatView = null
    }

    fun isShowing(): Boolean = floatView?.parent != null

    fun getFloatView(): FloatView? = floatView

    private class FloatBall(context: Context, val status: Int) : FrameLayout(context), FloatView {
        private val params = FloatViewParams()
        private var listener: FloatViewListener? = null

        init {
            setOnClickListener { listener?.onClick() }
            setOnLongClickListener { listener?.onCloseClick(); true }
        }

        override fun getParams(): FloatViewParams {
            params.x = left
            params.y = top
            params.width = width
            params.height = height
            params.contentWidth = width
            return params
        }

        override fun setFloatViewListener(listener: FloatViewListener?) {
            this.listener = listener
        }
    }
}
