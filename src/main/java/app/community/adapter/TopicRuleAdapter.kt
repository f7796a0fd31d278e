/*
 * Serves a fixed expandable list of topic rules in which every group title and child text is a
 * string resource id. getGroup and getChild return those ids, and the view methods pass them
 * straight to setText. Group and child views are reused through convertView, with a holder kept in
 * the view tag so the child views are looked up only once.
 */
package app.community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import app.util.ResourceUtils
import com.lorvofen.starvoice.R

class TopicRuleAdapter(private val context: Context) : BaseExpandableListAdapter() {

    /**
     * This array's indices must line up with childDescriptions, because both arrays are indexed by
     * the same groupPosition.
     */
    private val groupTitles = arrayOf(
        R.string.topic_rule_title_1,
        R.string.topic_rule_title_2,
        R.string.topic_rule_title_3,
        R.string.topic_rule_title_4
    )

    /**
     * There is one inner array per group, and each holds one description, so getChildrenCount
     * returns 1 for every group. A missing inner array would make any group index past its end
     * throw.
     */
    private val childDescriptions = arrayOf(
        arrayOf(R.string.topic_rule_desc_1),
        arrayOf(R.string.topic_rule_desc_2),
        arrayOf(R.string.topic_rule_desc_3),
        arrayOf(R.string.topic_rule_desc_4),
    )

    override fun getChild(groupPosition: Int, childPosition: Int): Int = childDescriptions[groupPosition][childPosition]

    /**
     * Child ids repeat across groups, since they come only from childPosition. For example, child
     * 0 of group 0 and child 0 of group 2 both get id 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean,
                              convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ChildHolder
        // A null convertView means there is no recycled row. The new view stores its holder in its
        // tag so that later reuse can skip findViewById.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_topic_rule_child, parent, false)
            holder = ChildHolder()
            holder.description = view.findViewById(R.id.desc)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ChildHolder
        }
        holder.description?.setText(getChild(groupPosition, childPosition))
        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int = childDescriptions[groupPosition].size

    override fun getGroup(groupPosition: Int): Int = groupTitles[groupPosition]

    override fun getGroupCount(): Int = groupTitles.size

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean,
                              convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: GroupHolder
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_topic_rule_group, parent, false)
            holder = GroupHolder()
            holder.more = view.findViewById(R.id.more)
            // findViewById returns null when the inflated layout has no view with this id. The
            // safe call on the title then skips setting the text.
            holder.title = view.findViewById(com.taobao.accs.R.id.title)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as GroupHolder
        }
        holder.title?.setText(getGroup(groupPosition))
        // The arrow is chosen again on every bind, because a recycled view may come from a group
        // that was in the other expanded state.
        holder.more?.setImageDrawable(ResourceUtils.getDrawable(
            if (isExpanded) R.drawable.icon_arrow_topic_up
            else R.drawable.icon_arrow_topic_down))
        return view
    }

    override fun hasStableIds(): Boolean = true

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    class ChildHolder {
        var description: TextView? = null
    }

    class GroupHolder {
        var title: TextView? = null
        var more: ImageView? = null
    }

}
