package view.util

import android.widget.FrameLayout

/**
 * How a video surface is sized inside its frame (fit inside, cover, or full screen): computes the layout
 * params for a surface and video size and reports the size chosen.
 */
internal interface LayoutStrategy {
    /** Width and height chosen by the last [applyLayoutParams]. */
    fun getSize(): Pair<Int, Int>

    fun applyLayoutParams(
        surfaceWidth: Int,
        surfaceHeight: Int,
        videoWidth: Int,
        videoHeight: Int,
        layoutParams: FrameLayout.LayoutParams
    ): FrameLayout.LayoutParams
}
