/*
 * Loads each banner page's image URL into the holder's ImageView with Glide, fitting the whole
 * image inside the view and showing a transparent color while loading or on failure.
 */
package com.lorvofen.feature.live

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class ActivitiesBannerAdapter(list: ArrayList<String>, private val fragment: ChatLiveFragment) :
    BannerImageAdapter<String>(list) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: String?,
        position: Int,
        size: Int
    ) {
        // Binding stops once the host activity is finishing or destroyed; a null activity passes
        // both checks.
        if (fragment.activity?.isFinishing == true) return
        if (fragment.activity?.isDestroyed == true) return

        holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        Glide.with(holder.itemView).load(data)
            .placeholder(R.color.transparent)
            .error(R.color.transparent)
            .into(holder.imageView)
    }
}
