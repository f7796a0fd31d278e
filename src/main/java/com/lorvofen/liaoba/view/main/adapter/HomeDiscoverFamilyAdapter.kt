/*
 * Shows family cards in a list, each holding a nested horizontal RecyclerView of member avatars
 * drawn by RoomOnlineAdapter. onCreateDefViewHolder builds that inner list for every new holder.
 * It also creates the shared RequestManager and one RecycledViewPool on first use, which all rows
 * then share. convert depends on that setup having run, because it uses requestManager without a
 * check. The card at adapterPosition 0 gets the first color set; every other card gets the second.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.view.main.wedget.HexagonImageView
import com.lorvofen.starvoice.R
import app.util.ResourceUtils

class HomeDiscoverFamilyAdapter protected constructor() : BaseQuickAdapter<FamilyBean, BaseViewHolder>(R.layout.item_discover_recommend_family) {

    /**
     * Assigned in onCreateDefViewHolder; convert always runs after a holder exists, so it is set
     * by then.
     */
    private lateinit var requestManager: RequestManager
    /**
     * A single pool for all inner lists, so avatar views can move between rows instead of being
     * inflated again.
     */
    private lateinit var recycledViewPool: RecyclerView.RecycledViewPool

    override fun convert(helper: BaseViewHolder, item: FamilyBean) {
        val familyAvatar = helper.getView<HexagonImageView>(R.id.family_avatar)
        requestManager.load(item.family_avatar).into(familyAvatar)

        // Both branches set the same views, so a recycled card switches cleanly between the two
        // styles.
        when (helper.adapterPosition) {
            0 -> {
                helper.setBackgroundResource(R.id.family_view, R.drawable.bg_discovery_family_1)

                // A color resource id is passed here, not a resolved color.
                familyAvatar.setPaddingColor(R.color.discover_top_1_family_avatar)

                helper.setTextColorRes(R.id.family_name, R.color.discover_top_1_family_name)
                helper.setTextColorRes(R.id.family_number, R.color.discover_top_1_family_member)
                helper.setTextColorRes(R.id.family_report, R.color.discover_top_1_family_report)

                helper.setImageDrawable(R.id.family_member_icon, ResourceUtils.getDrawable(R.drawable.icon_discover_family_number_1))
            }
            else -> {
                helper.setBackgroundResource(R.id.family_view, R.drawable.bg_discovery_family_2)

                familyAvatar.setPaddingColor(R.color.discover_top_2_family_avatar)

                helper.setTextColorRes(R.id.family_name, R.color.discover_top_2_family_name)
                helper.setTextColorRes(R.id.family_number, R.color.discover_top_2_family_member)
                helper.setTextColorRes(R.id.family_report, R.color.discover_top_2_family_report)

                helper.setImageDrawable(R.id.family_member_icon, ResourceUtils.getDrawable(R.drawable.icon_discover_family_number_2))

            }
        }

        helper.setText(R.id.family_name, item.family_name)
        helper.setText(R.id.family_number, item.member_number)
        helper.setText(R.id.family_report, item.family_report)

        (helper.getView<RecyclerView>(R.id.family_star).adapter as? RoomOnlineAdapter)?.apply {
            // Uses the same position test as the when above, so the inner borders match the card's
            // avatar color.
            setBorderColor(if (helper.adapterPosition == 0) R.color.discover_top_1_family_avatar else R.color.discover_top_2_family_avatar)
            // Replaces the inner list's data with this family's avatars.
            setNewInstance(item.supListAvatar)
        }
    }


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateDefViewHolder(parent, viewType)

        viewHolder.getView<RecyclerView>(R.id.family_star).run {
            layoutManager = LinearLayoutManager(this@HomeDiscoverFamilyAdapter.context).apply {
                orientation = RecyclerView.HORIZONTAL
                // Detached inner children go back to the shared pool, where other rows can reuse
                // them.
                recycleChildrenOnDetach = true
            }
            // One pool is shared by all rows. requestManager and recycledViewPool are set up
            // when the first holder is created.
            if (!this@HomeDiscoverFamilyAdapter::requestManager.isInitialized) requestManager = Glide.with(parent.context)
            if (!this@HomeDiscoverFamilyAdapter::recycledViewPool.isInitialized) this@HomeDiscoverFamilyAdapter.recycledViewPool = RecyclerView.RecycledViewPool()
            setRecycledViewPool(this@HomeDiscoverFamilyAdapter.recycledViewPool)
            // Each holder gets its own RoomOnlineAdapter, but all of them share requestManager and
            // the view pool.
            adapter = RoomOnlineAdapter(requestManager, 2, R.layout.item_family_star)
        }
        return viewHolder
    }
}
