/*
 * Shows a fixed list of premium privileges, each a Triple of drawable id, title and description.
 * The init block builds all ten entries from the constructor context and hands them to the
 * adapter, so the list is filled as soon as the adapter exists. convert then copies the three
 * parts into the row's views.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.starvoice.R
import app.util.StringFormats

class PremiumPrivilegeAdapter(context: Context) : BaseQuickAdapter<Triple<Int, String, String>,
        BaseViewHolder>(R.layout.item_premium_privilege) {
    /**
     * Each Triple holds the drawable id first, the title second and the description third. convert
     * relies on that order.
     */
    private val privileges = mutableListOf<Triple<Int, String, String>>()

    /**
     * Titles and descriptions are resolved into strings here, once, using the context's resources
     * at construction time. A later change in language is not reflected until a new adapter is
     * made.
     */
    init {
        privileges.add(
            Triple(
                R.drawable.ic_premium_vip,
                context.getString(R.string.premium_exclusive_logo),
                context.getString(R.string.premium_exclusive_logo_des)
            )
        )
        // This is the only entry with a formatted description, and "100k" is passed as a fixed
        // argument.
        privileges.add(
            Triple(
                R.drawable.ic_premium_everyday,
                context.getString(R.string.premium_daily_login_gold),
                StringFormats.formatResource(R.string.premium_daily_login_gold_des, "100k")
            )
        )
        // This entry reuses the noble privilege title and description strings rather than premium
        // ones.
        privileges.add(
            Triple(
                R.drawable.ic_premium_sayhi,
                context.getString(R.string.noble_privilege_name21),
                context.getString(R.string.noble_privilege_desc21)
            )
        )
        privileges.add(
            Triple(
                R.drawable.ic_premium_sex,
                context.getString(R.string.premium_modify_gender),
                context.getString(R.string.premium_modify_gender_des)
            )
        )
        privileges.add(
            Triple(
                R.drawable.ic_premium_recover,
                context.getString(R.string.premium_restore_room),
                context.getString(R.string.premium_restore_room_des)
            )
        )
        privileges.add(
            Triple(
                R.drawable.ic_premium_visitors,
                context.getString(R.string.premium_view_visitor),
                context.getString(R.string.premium_view_visitor_des)
            )
        )
        privileges.add(
            Triple(
                R.drawable.ic_premium_broadcast,
                context.getString(R.string.premium_broadcast_vip),
                context.getString(R.string.premium_broadcast_vip_des)
            )
        )
        privileges.add(
            Triple(
                R.drawable.ic_premium_top,
                context.getString(R.string.premium_broadcast_top),
                context.getString(R.string.premium_broadcast_top_des),
            )
        )
        privileges.add(
            Triple(
                R.drawable.ic_premium_country_change,
                context.getString(R.string.premium_country_change),
                context.getString(R.string.premium_country_change_des),
            )
        )
        privileges.add(
            Triple(
                R.drawable.ic_premium_room_state_hide,
                context.getString(R.string.premium_room_state_hide),
                context.getString(R.string.premium_room_state_hide_desc),
            )
        )
        // Rows appear in the order the entries were added, from the VIP logo first to the room
        // state hiding entry last.
        setNewInstance(privileges)
    }

    /**
     * Nothing beyond the Triple is read, so a row's content depends only on its entry.
     */
    override fun convert(holder: BaseViewHolder, item: Triple<Int, String, String>) {
        holder.setImageResource(R.id.mIvPrivilege, item.first)
        holder.setText(R.id.mTvPrivilege, item.second)
        holder.setText(R.id.mTvDes, item.third)
    }
}
