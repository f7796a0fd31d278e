/*
 * Supplies a SmartRefreshLayout load-more footer made of one centred row: a spinner followed by
 * the loading text. It ignores drag progress, colours and state changes, so it looks the same
 * whatever state the refresh layout is in. The refresh layout only moves it, in Translate style,
 * and waits the delay returned by onFinish before closing it.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.util.DisplayUtils
import com.lorvofen.starvoice.R
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class MaterialFooter(context: Context) : LinearLayout(context), RefreshFooter {

    private val progressBar: ProgressBar
    private val loadingText: TextView

    init {
        // All sizes derive from 40dp. At density 3 that is 120px, so the text row is 120px high,
        // the spinner is 60px square and the gap after the spinner is 15px.
        val size = DisplayUtils.dpToPx(context, 40f)
        loadingText = TextView(context)
        loadingText.height = size
        loadingText.setText(R.string.loading)
        loadingText.gravity = Gravity.CENTER
        loadingText.textSize = 14f
        loadingText.setTextColor(resources.getColor(R.color.text_normal))
        val progressBarSize = size / 2
        val layoutParams = LinearLayout.LayoutParams(progressBarSize, progressBarSize)
        layoutParams.marginEnd = size / 8
        progressBar = ProgressBar(context).apply {
            this.layoutParams = layoutParams
        }
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        addView(progressBar)
        addView(loadingText)
    }

    /**
     * The footer is its own view, so the refresh layout places this LinearLayout directly.
     */
    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the footer slide along with the content instead of being stretched or
        // held in place.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) { /* nothing */ }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) { /* nothing */ }
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) { /* nothing */ }
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) { /* nothing */ }
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) { /* nothing */ }

    /**
     * Returning true reports the call as accepted, but nothing in the view changes, so the loading
     * row stays as it is.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return true
    }

    /**
     * The refresh layout waits this many milliseconds after loading ends before closing the
     * footer, whether or not loading succeeded.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 200
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
    /**
     * Horizontal drag is reported as unsupported, and onHorizontalDrag does nothing either way.
     */
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) { /* nothing */ }
}
