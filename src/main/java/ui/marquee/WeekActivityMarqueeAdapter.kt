/*
 * Builds one home-page marquee item per weekly-activity rank entry. The entry's type picks the
 * background and decides whether the third avatar, the rank badges and the headwear are shown.
 * Views are found by id with safe calls, so an id missing from the layout is skipped instead of
 * failing.
 */
package ui.marquee

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.ResourceUtils
import com.lorvofen.liaoba.bean.home.WeekActivityRankListBean
import com.lorvofen.liaoba.common.widget.marqueen.BaseMarqueeAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class WeekActivityMarqueeAdapter(context: Context): BaseMarqueeAdapter<View, WeekActivityRankListBean>(context) {
    /**
     * The inflater, request manager and placeholder options are built once and reused for every
     * item.
     */
    private val inflater = LayoutInflater.from(context)
    private val requestManager = GlideHelper.withContext(context)
    /**
     * The same default avatar options are applied to all three avatar loads.
     */
    private val placeholder = ImageLoader2.placeholderOptions(R.drawable.home_week_activity_flipper_avatar_def)

    override fun createView(data: WeekActivityRankListBean?): View {
        // Inflating with a null root drops the root's XML layout params; the annotation silences
        // the lint warning for that call.
        @SuppressLint("InflateParams")
        val view = inflater.inflate(R.layout.item_home_recommend_week_activity_marquee, null)
        // With null data the freshly inflated layout is returned untouched.
        data?.run {
            view.findViewById<ImageView>(R.id.img_bg)?.apply {
                // type picks the background: 1 to 6 each have a drawable, and any other value, for
                // example 0 or 7, gets the gift background.
                val bg = when (type) {
                    4 -> R.drawable.home_month_recharge_flipper_bg_champion
                    1 -> R.drawable.home_week_activity_flipper_bg_cp
                    2-> R.drawable.home_week_activity_flipper_bg_pk
                    3 -> R.drawable.home_week_activity_flipper_bg_star
                    5 -> R.drawable.home_birthday_flipper_bg_star
                    6 -> R.drawable.home_recharge_flipper_bg_star
                    else -> R.drawable.home_week_activity_flipper_bg_gift
                }
                setImageDrawable(ResourceUtils.getDrawable(bg))
            }
            view.findViewById<TextView>(R.id.tv_title)?.run {
                text = title
            }
            // Each slot loads getAvatar with its zero-based index, so avatar1 to avatar3 use
            // indices 0 to 2.
            view.findViewById<ImageView>(R.id.avatar1)?.run {
                requestManager.load(ImageUrls.appendThumbnail150Webp(getAvatar(0)))
                    .apply(placeholder)
                    .into(this)
            }
            view.findViewById<ImageView>(R.id.avatar2)?.run {
                // Set visible explicitly, so the second slot shows whatever the layout's default
                // visibility is.
                visibility = View.VISIBLE
                requestManager.load(ImageUrls.appendThumbnail150Webp(getAvatar(1)))
                    .apply(placeholder)
                    .into(this)
            }
            view.findViewById<ImageView>(R.id.avatar3)?.run {
                requestManager.load(ImageUrls.appendThumbnail150Webp(getAvatar(2)))
                    .apply(placeholder)
                    .into(this)
                // type decides how the third slot and its extras look: 1 shows two plain avatars,
                // 4 shows two avatars with headwear, and every other type shows three avatars with
                // rank badges.
                when (type) {
                    // Type 1: the third avatar, all three rank badges and both headwear views are
                    // hidden.
                    1 -> {
                        visibility = View.GONE
                        // 排名
                        view.findViewById<View>(R.id.rank3)?.visibility = View.GONE
                        view.findViewById<View>(R.id.rank1)?.visibility = View.GONE
                        view.findViewById<View>(R.id.rank2)?.visibility = View.GONE
                        // 头饰
                        view.findViewById<View>(R.id.headwear1)?.visibility = View.GONE
                        view.findViewById<View>(R.id.headwear2)?.visibility = View.GONE
                    }
                    // Type 4 hides the third avatar and the ranks like type 1 does, but shows both
                    // headwear views.
                    4->{
                        visibility = View.GONE
                        // 排名
                        view.findViewById<View>(R.id.rank1)?.visibility = View.GONE
                        view.findViewById<View>(R.id.rank2)?.visibility = View.GONE
                        view.findViewById<View>(R.id.rank3)?.visibility = View.GONE
                        // 头饰
                        view.findViewById<View>(R.id.headwear1)?.visibility = View.VISIBLE
                        view.findViewById<View>(R.id.headwear2)?.visibility = View.VISIBLE
                    }
                    else -> {
                        // Other types, for example 2 with its pk background, show the third avatar
                        // and all three ranks and hide the headwear.
                        visibility = View.VISIBLE
                        // 排名
                        view.findViewById<View>(R.id.rank3)?.visibility = View.VISIBLE
                        view.findViewById<View>(R.id.rank1)?.visibility = View.VISIBLE
                        view.findViewById<View>(R.id.rank2)?.visibility = View.VISIBLE
                        // 头饰
                        view.findViewById<View>(R.id.headwear1)?.visibility = View.GONE
                        view.findViewById<View>(R.id.headwear2)?.visibility = View.GONE
                    }
                }
            }
        }
        // Returns the inflated view for the base adapter to place.
        return view
    }
}
