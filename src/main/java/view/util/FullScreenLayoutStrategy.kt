/*
 * Stretches the view to match its parent whatever the video's size is, and reports the surface
 * dimensions as its size.
 */
package view.util

import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.Pair as Pair2

internal class FullScreenLayoutStrategy : LayoutStrategy {

    private var width = 0
    private var height = 0

    override fun getSize(): Pair2<Int,Int> = Pair2(width,height)

    override fun applyLayoutParams(
        surfaceWidth: Int,
        surfaceHeight: Int,
        videoWidth: Int,
        videoHeight: Int,
        layoutParams: FrameLayout.LayoutParams
    ): FrameLayout.LayoutParams {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // getSize() returns the surface size passed in, not the video's, because the view is set
        // to fill its parent.
        width = surfaceWidth
        height = surfaceHeight
        return layoutParams
    }
}
