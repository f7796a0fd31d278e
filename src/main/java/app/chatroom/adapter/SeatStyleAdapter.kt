/*
 * Supplies the pages of a seat-style banner, each showing a room background, a seat preview image
 * and an optional title. Page sizes are computed once in init from the screen size. onCreateHolder
 * builds the rounded, bordered frame and sets the preview's ratio from the seat count. onBindView
 * then loads the images through one Glide request manager tied to the constructing context.
 */
package app.chatroom.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.DisplayUtils
import app.util.ImageUrls
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.SeatStyleBean
import com.lorvofen.lib.widget.ratioview.RatioImageView
import com.lorvofen.starvoice.R
import com.youth.banner.adapter.BannerAdapter
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager

class SeatStyleAdapter(mContext: Context, private val seatNumber: Int,  mDatas: List<SeatStyleBean.StyleTheme>) :
BannerAdapter<SeatStyleBean.StyleTheme, SeatStyleAdapter.SeatStyleHolder>(mDatas) {
    private val requestManager: GlideRequestManager = GlideHelper.with(mContext)
    private var context: Context
    private var itemWidth: Int
    private var itemHeight: Int

    class SeatStyleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bgImage: ImageView = itemView.findViewById(R.id.img_bg)
        val seatBgImage: ImageView = itemView.findViewById(R.id.img_seat_bg)
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
    }

    /**
     * Read on every bind: true shows each theme's own room background, false shows the current
     * room's background on every page; changing it affects only pages bound afterwards.
     */
    var useThemeBackground = true

    init {
        this.context = mContext
        // Page width is the screen width minus 132 dp, and height keeps the screen's aspect ratio;
        // e.g. on a 1080x2340 screen, if dpToPx(132f) returns 396, width is 684 and height is 684
        // × 2.1667 ≈ 1482.
        itemWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(132f)
        itemHeight = (itemWidth * (DisplayUtils.getScreenHeight().toFloat() / DisplayUtils.getScreenWidth())).toInt()
    }

    override fun onBindView(holder: SeatStyleHolder?, data: SeatStyleBean.StyleTheme?, position: Int, size: Int) {
        holder?.let { h ->
            data?.let { d ->
                requestManager.load(
                    if (useThemeBackground) {
                        ImageUrls.appendWidthWebp(d.roomBgUrl, 460)
                    } else {
                        // A null roomInfo or a null or empty background counts as empty, so the
                        // bundled default background is used.
                        if (TextUtils.isEmpty(ChatRoomManager.getInstance().roomInfo?.background)) {
                            R.drawable.bg_chat_room01
                        } else {
                            ImageUrls.appendWidthWebp(ChatRoomManager.getInstance().roomInfo?.background, 460)
                        }
                    }
                ).placeholder(R.color.text_normal).error(R.drawable.bg_chat_room01).into(h.bgImage)
                requestManager.load(d.previewUrl).placeholder(R.color.transparent).error(R.color.transparent).into(h.seatBgImage)
                // A null or empty title hides the label, so its rounded background never shows
                // without text.
                if (TextUtils.isEmpty(d.title)) {
                    h.titleView.visibility = View.GONE
                } else {
                    h.titleView.visibility = View.VISIBLE
                    h.titleView.text = d.title
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): SeatStyleHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_chat_room_seat_style_page, parent, false)
        // Each page gets its own frame drawable with a 10 dp corner radius and a 1 dp grey stroke.
        val background = GradientDrawable()
        background.cornerRadius = DisplayUtils.dpToPx(10f).toFloat()
        background.setStroke(DisplayUtils.dpToPx(1f), Color.parseColor("#3f3f3f"))
        view.background = background
        val bgView = view.findViewById<View>(R.id.img_bg)
        if (bgView != null) {
            // Only the background image is resized; a layout without img_bg keeps its XML size.
            bgView.layoutParams.width = itemWidth
            bgView.layoutParams.height = itemHeight
            bgView.requestLayout()
        }
        val titleView = view.findViewById<View>(R.id.tv_title)
        if (titleView != null) {
            val titleBackground = GradientDrawable()
            titleBackground.cornerRadius = DisplayUtils.dpToPx(5f).toFloat()
            titleBackground.setColor(Color.parseColor("#80000000"))
            titleView.background = titleBackground
        }
        val seatIcon = view.findViewById<RatioImageView>(R.id.img_seat_bg)
        seatIcon?.let { icon ->
            icon.setRatio(
                when {
                    // Up to 10 seats uses 0.589, 11 to 15 uses 0.8028, and any other count,
                    // including 0 or more than 15, uses 1.0306; e.g. seatNumber 12 gives 0.8028.
                    seatNumber in 1..10 -> {
                        0.589f
                    }
                    seatNumber in 11..15 -> {
                        0.8028f
                    }
                    else -> {
                        1.0306f
                    }
                }
            )
        }
        return SeatStyleHolder(view)
    }
}
