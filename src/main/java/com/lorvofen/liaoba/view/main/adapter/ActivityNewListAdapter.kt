/*
 * Binds ActivityBean items into a load-more list of activity posters. The two-argument convert
 * does a full bind. The payload convert refreshes only the subscription button when the first
 * payload is 1. One Glide manager and one set of request options are created per adapter and
 * reused for every row. The subscription button is registered as a child-click view, so taps on it
 * reach the adapter's child click listener rather than the row click.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import app.util.ResourceUtils
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.common.networks.traditional.GlobalGlideConfig
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import com.bumptech.glide.request.RequestOptions

class ActivityNewListAdapter(context: Context) : BaseLoadMoreQuickAdapter<ActivityBean, BaseViewHolder>(
    R.layout.item_activity_list_new){
    /**
     * Glide requests are tied to the context given to the constructor.
     */
    private var glideManager: RequestManager = GlideHelper.withContext(context)
    /**
     * The poster placeholder stands in both while loading and when the load fails.
     */
    private var requestOptions: RequestOptions =
        RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(GlobalGlideConfig.DISK_CACHE_STRATEGY)
            .placeholder(R.drawable.default_activity_poster)
            .error(R.drawable.default_activity_poster)

    init {
        addChildClickViewIds(R.id.btn_subscription)
    }


    override fun convert(holder: BaseViewHolder?, item: ActivityBean?) {
            // With a null item the row keeps whatever a recycled holder last showed.
            if (item != null) {
                holder!!.setText(R.id.text_activity_room, item.room_number)
                holder.setText(R.id.text_activity_title, item.title)
                holder.setText(R.id.btn_subscription, item.number.toString())

                glideManager.load(item.url).apply(requestOptions).into(holder.getView<ImageView>(R.id.img_activity_poster))
                // The flag view is hidden when countryFlag is null or empty, but the load is still
                // issued.
                holder.setGone(R.id.country_flag, TextUtils.isEmpty(item.countryFlag))
                glideManager.load(item.countryFlag).into(holder.getView<ImageView>(R.id.country_flag))

                val btnSubscription: Button = holder.getView(R.id.btn_subscription)
                btnSubscription.text = item.number.toString()
                // The start-side icon reflects the follow state: the "pre" drawable when followed,
                // the "nor" drawable otherwise.
                btnSubscription.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (item.Is_follow()) ResourceUtils.getDrawable(
                        R.drawable.icon_room_subscription_pre
                    ) else ResourceUtils.getDrawable(R.drawable.icon_room_subscription_nor), null, null, null
                )


                holder.setGone(R.id.btn_column, !item.showColumn())
                holder.setText(R.id.btn_column, item.column)
                // Only status 1 shows the status text, filled with remainingTime; 2, 3 and any
                // other value hide it.
                when (item.status) {
                    1 -> {
                        holder.setGone(R.id.text_activity_status, false)

                        holder.setText(R.id.text_activity_status, item.remainingTime)
                    }
                    2 -> {
                        holder.setGone(R.id.text_activity_status, true)
                    }
                    3 -> {
                        holder.setGone(R.id.text_activity_status, true)
                    }
                    else -> {
                        holder.setGone(R.id.text_activity_status, true)
                    }
                }
            }
    }

    /**
     * Reads only the first payload; the value 1, for example from notifyItemChanged(position, 1)
     * after a follow change, updates the count and icon without rebinding the poster.
     */
    override fun convert(holder: BaseViewHolder?, item: ActivityBean?, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads[0] == 1) {
            if (item != null && holder != null) {
                // The button is looked up as nullable, so a layout without it skips the refresh.
                val btnSubscription: Button? = holder.getView(R.id.btn_subscription)
                if (btnSubscription != null) {
                    btnSubscription.text = item.number.toString()
                    btnSubscription.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (item.Is_follow()) ResourceUtils.getDrawable(
                            R.drawable.icon_room_subscription_pre
                        ) else ResourceUtils.getDrawable(R.drawable.icon_room_subscription_nor), null, null, null
                    )
                }
            }
        }

    }
}
