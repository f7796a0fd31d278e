package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.DisplayUtils

/**
 * Puts a title above the first item of each group of a list whose items say which group they
 * belong to ([GroupItem.titleType]) and what the group is called ([GroupItem.titleByType], a string
 * resource). An adapter that is a [HeaderProvider] draws its own headers; otherwise a plain 30dp
 * text header is used.
 */
class GroupHeaderDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    interface GroupItem {
        /** Items with the same type form one group. */
        val titleType: Int

        /** String resource of the group's title. */
        val titleByType: Int
    }

    interface TitleItem : GroupItem

    interface HeaderProvider {
        fun getHeaderHeight(): Int

        fun createHeaderView(context: Context?, index: Int): View?
    }

    private var adapter: BaseQuickAdapter<*, *>? = null
    private val defaultHeight = DisplayUtils.dpToPx(30f)
    private val headerCache = HashMap<Int, View>()

    fun bindAdapter(adapter: BaseQuickAdapter<*, *>?) {
        this.adapter = adapter
        headerCache.clear()
    }

    private fun itemAt(index: Int): GroupItem? {
        val data = adapter?.data ?: return null
        return data.getOrNull(index) as? GroupItem
    }

    /**
     * Index in the adapter's data of a list position (header views of the adapter excluded), or
     * -1 for positions outside the data.
     */
    private fun dataIndex(position: Int): Int {
        val adapter = adapter ?: return -1
        val index = position - adapter.headerLayoutCount
        return if (index >= 0 && index < adapter.data.size) index else -1
    }

    private fun isGroupStart(index: Int): Boolean {
        val item = itemAt(index) ?: return false
        if (index == 0) return true
        val previous = itemAt(index - 1) ?: return true
        return previous.titleType != item.titleType
    }

    private fun headerHeight(): Int = (adapter as? HeaderProvider)?.getHeaderHeight() ?: defaultHeight

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val index = dataIndex(parent.getChildAdapterPosition(view))
        if (index >= 0 && isGroupStart(index)) {
            outRect.top = headerHeight()
        } else {
            outRect.top = 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val height = headerHeight()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val index = dataIndex(parent.getChildAdapterPosition(child))
            if (index < 0 || !isGroupStart(index)) continue
            val header = headerView(index) ?: continue
            val width = parent.width - parent.paddingLeft - parent.paddingRight
            if (header.width != width || header.height != height) {
                header.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                )
                header.layout(0, 0, width, height)
            }
            c.save()
            c.translate(parent.paddingLeft.toFloat(), (child.top - height).toFloat())
            header.draw(c)
            c.restore()
        }
    }

    private fun headerView(index: Int): View? {
        val type = itemAt(index)?.titleType ?: return null
        headerCache[type]?.let { return it }
        val provider = adapter as? HeaderProvider
        val view = if (provider != null) {
            provider.createHeaderView(context, index)
        } else {
            TextView(context).apply {
                setTextColor(Color.GRAY)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                gravity = Gravity.CENTER_VERTICAL
                val padding = DisplayUtils.dpToPx(15f)
                setPaddingRelative(padding, 0, padding, 0)
                itemAt(index)?.titleByType?.takeIf { it != 0 }?.let { setText(it) }
            }
        } ?: return null
        headerCache[type] = view
        return view
    }
}
