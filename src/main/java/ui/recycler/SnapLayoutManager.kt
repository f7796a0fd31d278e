/*
 * A smooth scroller whose vertical target lines up with either the start or the end of the list,
 * chosen when it is built.
 */
package ui.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 可设置纵向对齐方式的平滑滚动器
 */
class SnapLayoutManager : LinearSmoothScroller {

    /**
     * Stays false with the one-argument constructor, so that constructor aligns to the end.
     */
    private var snapToStart = false

    constructor(context: Context) : super(context)

    /**
     * @param snapToStart 是否对齐到顶部
     */
    constructor(context: Context, snapToStart: Boolean) : super(context) {
        this.snapToStart = snapToStart
    }

    /**
     * SNAP_TO_START lines the child's top up with the parent's top, and SNAP_TO_END lines up the
     * bottoms.
     */
    override fun getVerticalSnapPreference(): Int {
        return if (snapToStart) SNAP_TO_START else SNAP_TO_END
    }
}
