/*
 * Shows recommended users as avatar-and-sex-icon cells, loaded through a request manager supplied
 * by the owning adapter. Tapping a cell joins that user's room and logs an analytics event.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.HomeRecommendUser
import com.lorvofen.starvoice.R
import analytics.AnalyticsTracker
import app.notification.ChatRoomNavigator
import util.getSexIcon

class HomeMineRecommendUserAdapter(
    private val requestManager: RequestManager
) : BaseQuickAdapter<HomeRecommendUser, BaseViewHolder>(R.layout.item_home_mine_recommend_user) {

    init {
        setOnItemClickListener { adapter, view, position ->
            onRecommendUserClick(adapter, view, position)
        }
    }

    private fun onRecommendUserClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped position selects the user, whose roomId is joined before the event is logged.
        val item = getItem(position)
        ChatRoomNavigator.joinRoom(view.context, item.roomId)
        // trace
        AnalyticsTracker.getInstance().logEvent2("SC_Room_My_Recently_Following_Avatar")
    }

    override fun convert(holder: BaseViewHolder, item: HomeRecommendUser) {
        requestManager.load(item.avatar).into(holder.getView<ImageView>(R.id.avatar))
        // getSexIcon maps the sex code to the drawable shown beside the avatar.
        holder.setImageDrawable(R.id.sex, getSexIcon(item.sex))
    }

}
