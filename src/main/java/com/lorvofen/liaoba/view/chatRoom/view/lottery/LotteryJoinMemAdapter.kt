/*
 * Binds lottery participant rows: the avatar, nickname and user number come from each member, and
 * a reward cell is filled beside them. When type is 1, the reward cell shows infoBean's sent-gift
 * image followed by that member's own number. For any other type it shows the lottery-wide reward
 * chosen by infoBean.type: a gold amount, a reward gift image with its count, or custom text.
 * buildRewardText places a network image span over a leading space, so the image sits in front of
 * the text.
 */
package com.lorvofen.liaoba.view.chatRoom.view.lottery

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.common.widget.NetImageSpan
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import app.util.DisplayUtils
import app.util.ImageLoader
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.SpannableUtils

/**
 * type is fixed per adapter and picks the reward layout. infoBean is a public var that convert
 * reads on every bind, so replacing it affects rows as they are rebound.
 */
class LotteryJoinMemAdapter(

    mContext: Context,
    private val type: Int,
    var infoBean: LotteryInfoBean,

    ) :
    BaseLoadMoreQuickAdapter<LotteryInfoBean.MemberInfo, BaseViewHolder>(R.layout.item_chat_room_lottery_mem) {
    private var glideManager: RequestManager? = null
    private val context: Context


    init {
        var context1: Context = mContext
        context = context1
        // Taken from ImageLoader's cached instance. The safe calls in convert skip avatar loading
        // if this is null.
        glideManager = ImageLoader.getCachedInstance().getRequestManager(mContext)
    }


    override fun convert(holder: BaseViewHolder?, data: LotteryInfoBean.MemberInfo) {
        // A null holder binds nothing.
        if (holder != null) {

            glideManager?.load(ImageUrls.appendThumbnail150Webp(data.avatar))
                ?.placeholder(R.drawable.default_avatar)
                ?.error(R.drawable.default_avatar)
                ?.into(holder.getView<ImageView>(R.id.avatar))

            holder.setText(R.id.user_name, data.nickname)
            holder.setText(R.id.user_no, data.userNo)
            // Type 1 shows each member's own count with the sent-gift image, e.g. number 3 gives
            // the image then "x 3". The return skips the infoBean.type branches below.
            if (type == 1) {

                val refreshTitle = holder.getView<TextView>(R.id.tv_reward)
                // Clears compound drawables so that only the span image appears.
                SpannableUtils.setCompoundDrawable(refreshTitle, 0, 0)
                refreshTitle.setText(
                    buildRewardText(
                        refreshTitle,
                        infoBean?.sendGiftThumb,
                        "x " + data.number,
                        40f
                    )
                );
                holder.setTextColor(
                    R.id.tv_reward,
                    ResourceUtils.getColor2(R.color.text_ranking_value)
                )

                return;

            }
            // These branches show the same lottery-wide reward on every member's row.
            when (infoBean.type) {
                1 -> {
                    //金币
                    SpannableUtils.setCompoundDrawable(
                        holder.getView(R.id.tv_reward),
                        R.drawable.icon_gold_small,
                        0
                    )
                    // The gold amount is shown as text, with the small gold icon set as a compound
                    // drawable.
                    holder.setText(R.id.tv_reward, "${infoBean.getGoldNum()}")
                    holder.setTextColor(
                        R.id.tv_reward, ResourceUtils.getColor2(
                            R.color.text_ranking_value
                        )
                    );

                }

                2 -> {
                    //礼物
                    SpannableUtils.setCompoundDrawable(
                        holder.getView(R.id.tv_reward),
                        0,
                        0
                    )
                    // The reward gift image is followed by "x " and infoBean's reward gift count.
                    var refreshTitle = holder.getView<TextView>(R.id.tv_reward)
                    refreshTitle.setText(
                        buildRewardText(
                            refreshTitle,
                            infoBean?.rewardGiftThumb,
                            "x "+infoBean?.rewardGiftNum,
                            40F
                        )
                    );
                    holder.setTextColor(
                        R.id.tv_reward,
                        ResourceUtils.getColor2(R.color.text_ranking_value)
                    );

                }

                3 -> {
                    SpannableUtils.setCompoundDrawable(
                        holder.getView(R.id.tv_reward),
                        0,
                        0
                    )
                    // Custom reward text uses the lottery text color instead of the ranking value
                    // color.
                    holder.setText(R.id.tv_reward, infoBean.customize)
                    holder.setTextColor(
                        R.id.tv_reward, ResourceUtils.getColor2(
                            R.color.chat_room_lottery_text_color
                        )
                    );

                }



                else -> {

                }
            }

        }
    }

    /**
     * The leading space is the character that the image span covers. When url is non-null, the
     * span over index 0 to 1 draws the image at dpToPx(size), e.g. 40 dp, inside refreshTitle.
     * When url is null, the text keeps its plain leading space.
     */
    private fun buildRewardText(refreshTitle: TextView, url: String?,text:String,size:Float): SpannableString {
        val text = SpannableString(" $text");
        if (url != null){
            text.setSpan(
                NetImageSpan(
                    context,
                    ImageUrls.appendWidthWebp(url, 200),
                    refreshTitle,DisplayUtils.dpToPx(size),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                ),
                0,
                1,
                1
            )
        }
        return text;
    }

}
