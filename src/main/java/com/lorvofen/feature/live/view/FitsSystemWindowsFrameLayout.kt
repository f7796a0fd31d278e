/*
 * Lets every child receive the same window insets below API 30, where the default dispatch can
 * stop at the first child that consumes them.
 */
package com.lorvofen.feature.live.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

class FitsSystemWindowsFrameLayout : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        return if (Build.VERSION.SDK_INT < 30) {
            var i = 0
            val size = childCount
            while (i < size) {
                getChildAt(i).dispatchApplyWindowInsets(insets)
                i++
            }
            // Returns the incoming insets unchanged, whatever the children did with them.
            insets
        } else {
            // From API 30 the platform's own dispatch is used.
            super.dispatchApplyWindowInsets(insets)
        }
    }
}
