/*
 * Binds home live-list entries into data-binding cards. Each card gets position-mirrored margins,
 * sex styling, an age derived from the birthday, and live, online and greeting indicators switched
 * from the status fields. The avatar and flag load through one Glide request manager built from
 * the constructor context.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.HomeLiveItem
import com.lorvofen.liaoba.databinding.ItemHomeLiveBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import ui.drawableLeft
import app.util.DateUtils
import app.util.DensityUtils
import app.util.ImageUrls
import util.getDrawable
import app.util.loadAvatar

class HomeLiveListAdapter(context: Context) :
    BaseLoadMordDBAdapter<HomeLiveItem, ItemHomeLiveBinding>(R.layout.item_home_live) {

    private var requestManager: RequestManager = GlideHelper.withContext(context)

    init {
        isShowLoadingView = false
        // Registering the greeting button as a child click view sends its taps to the base
        // adapter's child click listener instead of the item click.
        addChildClickViewIds(R.id.mIvSayHai)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeLiveBinding>,
        item: HomeLiveItem
    ) {
        holder.dataBinding?.run {
            // Even positions get a 4.5dp start margin and a 14dp end margin, and odd positions get
            // the reverse, so neighbouring positions mirror each other.
            root.layoutParams = (root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                if (holder.adapterPosition % 2 == 0) {
                    marginStart = DensityUtils.dpToPx(4.5f)
                    marginEnd = DensityUtils.dpToPx(14F)
                } else {
                    marginStart = DensityUtils.dpToPx(14F)
                    marginEnd = DensityUtils.dpToPx(4.5f)
                }
            }
            imageStreamName.text = item.nickname
            // Sex 1 selects the male icon and background and 2 the female pair; any other value
            // falls back to the neutral icon and the unknown background.
            when (item.sex) {
                1 -> {
                    textSexAge.drawableLeft = getDrawable(R.drawable.nearby_icon_sex_male)
                    textSexAge.background = getDrawable(R.drawable.bg_nearby_sex_male)
                }
                2 -> {
                    textSexAge.drawableLeft = getDrawable(R.drawable.nearby_icon_sex_female)
                    textSexAge.background = getDrawable(R.drawable.bg_nearby_sex_female)
                }
                else -> {
                    textSexAge.drawableLeft = getDrawable(R.drawable.nearby_icon_sex_no)
                    textSexAge.background = getDrawable(R.drawable.bg_nearby_sex_unknow)
                }
            }
            val age: Int = DateUtils.getAgeInYears(item.birthday, "yyyy-MM-dd")
            // A positive age is raised to at least 17, so a computed 15 shows "17" and 30 shows
            // "30"; zero or a negative result shows "--".
            textSexAge.text = if (age > 0) age.coerceAtLeast(17).toString() else "--"
            imageLiveTag.visibility = if (item.status == 1) View.VISIBLE else View.GONE
            // Status 1 shows the live tag and hides both the online badge and the greeting button;
            // otherwise the online badge appears only when is_online is exactly 1.
            mTvOnline.visibility = if (item.status == 1 || item.is_online != 1) View.GONE else View.VISIBLE
            mIvSayHai.visibility = if (item.status == 1) View.GONE else View.VISIBLE
            requestManager.loadAvatar(
                ImageUrls.withSize(item.avatar, 200)
            ).into(imageStreamScreen)
            // The transparent placeholder keeps the flag slot blank while the country flag loads.
            requestManager.load(item.country_flag).placeholder(R.color.transparent).into(mIvArea)
        }
    }

}
