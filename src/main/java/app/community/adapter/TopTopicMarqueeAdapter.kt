/*
 * Builds one marquee item view per TopInfo by inflating a layout and putting the item's top
 * content into its description text. A null info leaves the text null.
 */
package app.community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.bean.community.TopInfo
import com.lorvofen.liaoba.common.widget.marqueen.BaseMarqueeAdapter
import com.lorvofen.starvoice.R

class TopTopicMarqueeAdapter(context: Context) : BaseMarqueeAdapter<View, TopInfo>(context) {

    private val context = context

    private val inflater = LayoutInflater.from(context)

    /**
     * The view is inflated with no parent, so it gets no layout params from a container until the
     * marquee adds it.
     */
    override fun createView(info: TopInfo?): View = inflater.inflate(R.layout.item_topic_top, null).apply {
        findViewById<TextView>(R.id.top_description).text = info?.getTopContent()
    }
}
