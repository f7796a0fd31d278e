/*
 * Binds a paged list of couple-proposal rows: two avatars, a proposal line, a blessing count, up
 * to six blesser avatars, a ring animation and a colour theme picked from the row position.
 * Animations the list already holds are shown straight away. Otherwise the row is cleared and the
 * svgaListener callback gets the animation address and row position. The caller can then refresh
 * that row with payload 1, which only swaps the ring. onCreateDefViewHolder keeps each ring's
 * drawable across detach so that onViewAttachedToWindow can restart it when the row scrolls back
 * into view.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.mine.HomeBlessCoupleBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.DisplayUtils
import app.util.StringFormats
import com.bumptech.glide.request.RequestOptions

class HomeCoupleProposeAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<HomeBlessCoupleBean, BaseViewHolder>(
        R.layout.item_home_discover_couple_propose
    ) {
    /**
     * One Glide manager from the constructor's context, shared by every avatar load in convert.
     */
    private val requestManager: GlideRequestManager = GlideHelper.withContext(context)

    private val avatarOptions: RequestOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar_circle)

    /**
     * The four gradients are built once and shared by every row that gets that colour; convert
     * picks one by bindingAdapterPosition % 4 and pairs it with the matching left and right heart
     * icons.
     */
    private val blueGradient: GradientDrawable =
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#A2E5FF"), Color.parseColor("#85B6FF")),
        ).also {
            it.cornerRadius = DisplayUtils.dpToPx(10f).toFloat()
        }

    private val pinkGradient: GradientDrawable =
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#FDD5F3"), Color.parseColor("#F398DA")),
        ).also {
            it.cornerRadius = DisplayUtils.dpToPx(10f).toFloat()
        }

    private val purpleGradient: GradientDrawable =
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#F3C5FF"), Color.parseColor("#DD82F4")),
        ).also {
            it.cornerRadius = DisplayUtils.dpToPx(10f).toFloat()
        }

    private val orangeGradient: GradientDrawable =
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#FFE9AD"), Color.parseColor("#F3AB71")),
        ).also {
            it.cornerRadius = DisplayUtils.dpToPx(10f).toFloat()
        }

    /**
     * Auto-mirrored, so the hearts flip horizontally in right-to-left layouts.
     */
    private val leftLoveIcon1 =
        ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_left1).also {
            it.isAutoMirrored = true
        }
    private val leftLoveIcon2 =
        ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_left2).also {
            it.isAutoMirrored = true
        }
    private val leftLoveIcon3 =
        ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_left3).also {
            it.isAutoMirrored = true
        }
    private val leftLoveIcon4 =
        ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_left4).also {
            it.isAutoMirrored = true
        }

    private val rightLoveIcon1 =
        ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_right1).also {
            it.isAutoMirrored = true
        }
    private val rightLoveIcon2 =
        ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_right2).also {
            it.isAutoMirrored = true
        }
    private val rightLoveIcon3 =
        ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_right3).also {
            it.isAutoMirrored = true
        }
    private val rightLoveIcon4 =
        ResourceUtils.getDrawable(R.drawable.icon_discover_couple_bless_love_right4).also {
            it.isAutoMirrored = true
        }

    /**
     * Stays null until setSvgaListener is called; while it is null, rows without a loaded ring
     * drawable just show an empty ring.
     */
    private var svgaListener: ((String, Int) -> Unit)? = null

    init {
        emptyViewEnabled = false
        addChildClickViewIds(R.id.user_avatar, R.id.other_avatar)
        // Tapping anywhere else on the row opens the couple house keyed by otherId.
        setOnItemClickListener { _, view, position ->
            val bean = getItem(position)
            CoupleHouseActivity.start(view.context, bean.otherId)

        }
        // Each avatar opens the profile that matches the image convert loads into it: user_avatar
        // shows otherAvatar and opens otherId, and other_avatar shows avatar and opens userId.
        setOnItemChildClickListener { _, view, position ->
            val bean = getItem(position)
            when (view.id) {
                R.id.user_avatar ->
                    UserDetailActivity.start(view.context, bean.otherId)

                R.id.other_avatar ->
                    UserDetailActivity.start(view.context, bean.userId)
            }
        }
    }

    /**
     * Partial refresh: payload 1 puts item.drawable into the ring and starts it without reloading
     * avatars, texts or background; any other payload changes nothing here beyond the super call.
     */
    override fun convert(holder: BaseViewHolder?, item: HomeBlessCoupleBean?, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (holder != null && item != null && payloads.isNotEmpty()) {
            if (payloads[0] == 1) {
                holder.getView<SVGAImageView>(R.id.svga_ring).setImageDrawable(item.drawable)
                holder.getView<SVGAImageView>(R.id.svga_ring).startAnimation()
            }
        }
    }

    fun setSvgaListener(l: ((String, Int) -> Unit)?) {
        this.svgaListener = l
    }

    /**
     * Keeping the drawable after detach is what lets onViewAttachedToWindow restart the ring
     * without a rebind.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val defViewHolder = super.onCreateDefViewHolder(parent, viewType)
        defViewHolder.getViewOrNull<SVGAImageView>(R.id.svga_ring)?.setClearsAfterDetached(false)
        return defViewHolder
    }

    override fun convert(holder: BaseViewHolder?, item: HomeBlessCoupleBean?) {
        if (holder == null || item == null) return
        // Avatars load as 150px WebP thumbnails with the round default avatar as placeholder.
        requestManager.load(ImageUrls.appendThumbnail150Webp(item.otherAvatar))
            .apply(avatarOptions)
            .into(holder.getView<ImageView>(R.id.user_avatar))

        requestManager.load(ImageUrls.appendThumbnail150Webp(item.avatar))
            .apply(avatarOptions)
            .into(holder.getView<ImageView>(R.id.other_avatar))

        holder.setText(
            R.id.text_proposal_other,
            StringFormats.formatResourceMessage(
                R.string.discover_proposal_to_other,
                item.otherNickFormat,
                item.nickname
            )
        )
        holder.setText(
            R.id.text_bless_num,
            StringFormats.formatResource(R.string.discover_proposal_bless_num, item.blessNum)
        )

        val avatarLayout = holder.getView<RelativeLayout>(R.id.layout_avatar_view)
        // The indexing below assumes the layout has six children, matching the 5 - i mapping.
        val avatars = item.blessAvatar.orEmpty()
        // When blessAvatar is null, every blesser avatar child is hidden.
        for (i in avatarLayout.childCount - 1 downTo 0) {
            val imageView = avatarLayout.getChildAt(i) as ImageView
            // children are filled from the last one backwards
            val imageIndex = 5 - i
            // With six children and two avatars, i=5 takes index 0 and i=4 takes index 1, while
            // i=3..0 give indexes 2..5, which are past the list and become INVISIBLE. INVISIBLE
            // keeps their space, so the visible ones do not shift.
            if (imageIndex >= avatars.size) {
                imageView.visibility = View.INVISIBLE
            } else {
                imageView.visibility = View.VISIBLE
                requestManager.load(ImageUrls.appendThumbnail150Webp(avatars[imageIndex]))
                    .apply(avatarOptions)
                    .into(imageView)
            }

        }
        val svgaImageView = holder.getView<SVGAImageView>(R.id.svga_ring)
        // With no animation address the ring is stopped and cleared, so a recycled row does not
        // keep the previous couple's ring.
        if (item.svga.isNullOrEmpty()) {
            svgaImageView.stopAnimation()
            svgaImageView.setImageDrawable(null)
        } else {
            // item.drawable serves as the per-item cache; once it is set, later binds reuse it and
            // no longer call the listener.
            if (item.drawable != null) {
                svgaImageView.setImageDrawable(item.drawable)
                svgaImageView.startAnimation()
            } else {
                // The ring is cleared first so the recycled view shows nothing while the listener
                // loads. svga is non-empty in this branch, so the !! holds.
                svgaImageView.setImageDrawable(null)
                svgaListener?.invoke(item.svga!!, holder.bindingAdapterPosition)
            }
        }

        val viewOrNull = holder.getViewOrNull<View>(R.id.group)
        val imageView1 = holder.getViewOrNull<ImageView>(R.id.image_bg_left)
        val imageView2 = holder.getViewOrNull<ImageView>(R.id.image_bg_right)
        // Example: position 5 gives 1, so the row gets blue with the first icon pair; position 4
        // gives 0 and falls to else, so it gets orange with the fourth pair. The colours repeat
        // every four rows.
        when (holder.bindingAdapterPosition % 4) {
            1 -> {
                viewOrNull?.background = blueGradient
                imageView1?.setImageDrawable(leftLoveIcon1)
                imageView2?.setImageDrawable(rightLoveIcon1)
            }
            2 -> {
                viewOrNull?.background = pinkGradient
                imageView1?.setImageDrawable(leftLoveIcon2)
                imageView2?.setImageDrawable(rightLoveIcon2)
            }
            3 -> {
                viewOrNull?.background = purpleGradient
                imageView1?.setImageDrawable(leftLoveIcon3)
                imageView2?.setImageDrawable(rightLoveIcon3)
            }
            else -> {
                viewOrNull?.background = orangeGradient
                imageView1?.setImageDrawable(leftLoveIcon4)
                imageView2?.setImageDrawable(rightLoveIcon4)
            }
        }
    }

    /**
     * Restarts the ring on every reattach, using the drawable that setClearsAfterDetached(false)
     * kept.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder?) {
        super.onViewAttachedToWindow(holder)
        if (holder != null) {
            val viewOrNull = holder.getViewOrNull<SVGAImageView>(R.id.svga_ring)
            viewOrNull?.startAnimation()
        }
    }
}
