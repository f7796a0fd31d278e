package com.lorvofen.feature.live.utils

import android.view.View

object DataBindingUtils {
    /**
     * Static for data binding adapters and Java callers.
     */
    @JvmStatic
    fun setViewHeight(view: View, widthRatio: Float) {
        // A non-positive ratio leaves the view unchanged.
        if (widthRatio <= 0) return
        val layoutParams = view.layoutParams
        val width = view.layoutParams.width
        layoutParams.width = width
        // The ratio multiplies the current width. For example, 2.0 with width 100
        // gives height 200.
        layoutParams.height = (widthRatio * width).toInt()
        view.layoutParams = layoutParams
    }
}
