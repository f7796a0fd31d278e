/*
 * Sizes a video view to fit wholly inside the surface at the video's aspect ratio, leaving bars on
 * one axis. It keeps the last applied size for getSize().
 */
package view.util

import android.view.Gravity
import android.widget.FrameLayout
import kotlin.Pair as Pair2

internal class FitLayoutStrategy : LayoutStrategy {

    private var width = 0
    private var height = 0

    private fun computeFitSize(surfaceWidth: Int, surfaceHeight: Int, videoWidth: Int, videoHeight: Int): Pair2<Int,Int> {
        val width: Int
        val height: Int
        val viewAspectRatio = surfaceWidth.toFloat() / surfaceHeight
        val videoAspectRatio = videoWidth.toFloat() / videoHeight
        // When the surface's ratio is wider than the video's, the height is matched and the width
        // shrinks; otherwise the width is matched. E.g. a 1080x1920 surface with 1920x1080 video
        // gives 1080x607.
        if (viewAspectRatio > videoAspectRatio) {
            width = (surfaceHeight * videoAspectRatio).toInt()
            height = surfaceHeight
        } else {
            width = surfaceWidth
            height = (surfaceWidth / videoAspectRatio).toInt()
        }
        return Pair2(width,height)
    }

    override fun getSize(): Pair2<Int,Int> = Pair2(width,height)

    override fun applyLayoutParams(
        surfaceWidth: Int,
        surfaceHeight: Int,
        videoWidth: Int,
        videoHeight: Int,
        layoutParams: FrameLayout.LayoutParams
    ): FrameLayout.LayoutParams {
        val sizePair = computeFitSize(surfaceWidth, surfaceHeight, videoWidth, videoHeight)
        val correctWidth: Int = sizePair.first
        val correctHeight: Int = sizePair.second
        // The params are returned unchanged only when both sides come out non-positive; one
        // positive side is enough to apply both sides.
        return if (correctWidth <= 0 && correctHeight <= 0) {
            layoutParams
        } else {
            this.width = correctWidth
            this.height = correctHeight
            layoutParams.width = correctWidth
            layoutParams.height = correctHeight
            layoutParams.gravity = Gravity.CENTER
            return layoutParams
        }
    }
}
