package com.lorvofen.lib.common.uiframe

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads a root view by the window insets: [persistentInsetTypes] (e.g. system bars) always, and
 * [deferredInsetTypes] (e.g. the keyboard) too, except while such an inset is animating — then the
 * padding is applied once the animation ends, so content moves with the keyboard instead of jumping.
 * Set it as both the view's OnApplyWindowInsetsListener and its WindowInsetsAnimation callback.
 * [onInsets] receives every new set of insets.
 */
class InsetsListener(
    private val persistentInsetTypes: Int,
    private val deferredInsetTypes: Int,
    private val onInsets: (WindowInsetsCompat) -> Unit
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE), OnApplyWindowInsetsListener {

    private var view: View? = null
    private var lastWindowInsets: WindowInsetsCompat? = null
    private var deferredInsets = false

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        view = v
        lastWindowInsets = windowInsets
        val types = if (deferredInsets) persistentInsetTypes else persistentInsetTypes or deferredInsetTypes
        val insets = windowInsets.getInsets(types)
        v.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        onInsets(windowInsets)
        return WindowInsetsCompat.CONSUMED
    }

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        if (animation.typeMask and deferredInsetTypes != 0) deferredInsets = true
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat = insets

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        if (deferredInsets && (animation.typeMask and deferredInsetTypes) != 0) {
            deferredInsets = false
            val v = view
            val last = lastWindowInsets
            if (v != null && last != null) ViewCompat.dispatchApplyWindowInsets(v, last)
        }
    }
}
