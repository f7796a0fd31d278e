/*
 * Lays out the rotating avatars in a horizontal row in which each avatar overlaps the one before
 * it. The row is a RecyclerView fed by AvatarLoopAdapter. The item decoration gives every item
 * after the first a negative offset and lowers its z, so earlier avatars are drawn on top. The
 * animator gives the adapter's remove and add calls 300 ms transitions.
 */
package com.lorvofen.liaoba.view.main.wedget.ImageLoopView

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppHelper
import app.util.DisplayUtils
import com.lorvofen.liaoba.databinding.WidgetAvatarLoopViewBinding

class AvatarLoopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = WidgetAvatarLoopViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = AvatarLoopAdapter(context)
    /**
     * The value is negative on purpose. Used as an item offset, it pulls each avatar 6 dp over its
     * neighbour instead of spacing them apart.
     */
    private val itemOverlap = -DisplayUtils.dpToPx(6f)

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            val rtl = AppHelper.isRtlLayout()
            itemAnimator = AvatarItemAnimator().also {
                it.addDuration = 300L
                it.removeDuration = 300L
                it.moveDuration = 300L
            }
            // The decoration reads itemOverlap from this view, so changing that field changes the
            // overlap.
            addItemDecoration(AvatarItemDecoration(rtl, this@AvatarLoopView))
            layoutManager = LinearLayoutManager(this@AvatarLoopView.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@AvatarLoopView.adapter
        }
    }

    fun setList(list: List<String>?) {
        adapter.setList(list)
    }

    class AvatarItemDecoration(
        private val isRtl: Boolean,
        private val loopView: AvatarLoopView
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // Position 0 gets z 0 and position 2 gets z -2, so avatars further left draw above
            // later ones. A view with no adapter position (-1) gets z 1.
            view.z = -position.toFloat()
            // In RTL the first avatar sits on the right, so the overlap is applied to the right
            // edge instead of the left.
            if (isRtl) {
                if (position > 0) {
                    outRect.right = loopView.itemOverlap
                }
            } else {
                if (position > 0) {
                    outRect.left = loopView.itemOverlap
                }
            }
        }
    }
}
