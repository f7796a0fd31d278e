/*
 * Draws a separator bitmap on the boundary in front of each tab after the first in a RecyclerView.
 * The adapter must be set through setAdapter; until then nothing is drawn, and nothing is drawn
 * either if the bitmap fails to decode.
 */
package crystal.popup

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.starvoice.R
import app.util.AppHelper

class CrystalTabDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private var adapter: BaseQuickAdapter<*, *>? = null
    private val paint = Paint()

    private val isRtl: Boolean = AppHelper.isRtlLayout()

    private var tabBitmap: Bitmap? = BitmapFactory.decodeResource(
        context.resources,
        R.drawable.crystal_progress_tab
    )

    fun setAdapter(adapter: BaseQuickAdapter<*, *>?) {
        this.adapter = adapter
    }

    /**
     * Runs before the items are drawn, so the bitmap appears beneath the tab contents.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val mAdapter = adapter ?: return
        val mTabBitmap = tabBitmap ?: return

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildLayoutPosition(child)
            // Position 0 is skipped because the first tab has no tab before it.
            if (position >= 1 && position < mAdapter.itemCount) {
                // The bitmap is centred on the child's leading edge: the right edge in
                // right-to-left layouts, otherwise the left edge.
                if (isRtl) {
                    c.drawBitmap(
                        mTabBitmap,
                        child.right - mTabBitmap.width / 2.0f,
                        (child.bottom - mTabBitmap.height) / 2.0f,
                        paint
                    )
                } else {
                    c.drawBitmap(
                        mTabBitmap,
                        child.left - mTabBitmap.width / 2.0f,
                        (child.bottom - mTabBitmap.height) / 2.0f,
                        paint
                    )
                }
            }
        }
    }
}
