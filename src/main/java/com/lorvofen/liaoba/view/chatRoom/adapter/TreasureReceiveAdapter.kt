/*
 * Renders treasure receive records with an avatar, nickname, time, a luckiest marker and the
 * amount received. Status 1 shows the gold amount in the color_ff9a41 colour next to a gold icon.
 * Any other status hides the icon and shows the waiting text in the normal text colour.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import app.util.ImageLoader2

class TreasureReceiveAdapter(context: Context) :
    MBaseLoadMoreQuickAdapter<TreasureReceiveInfo.ReceiveInfo, BaseViewHolder>(R.layout.item_treasure_receive) {
    /**
     * The avatar request manager is created once per adapter from the constructor's context.
     */
    private val avatarRequestManager: RequestManager = ImageLoader2.getAvatarRequestManager(context)

    init {
        limitItemCount = 30
    }

    override fun convert(helper: BaseViewHolder, item: TreasureReceiveInfo.ReceiveInfo) {
        avatarRequestManager.load(item.avatar).into(helper.getView<ImageView>(R.id.avatar))

        helper.setText(R.id.name, item.nickname)
            .setText(R.id.time, item.addTime)
            .setVisible(R.id.iv_luckiest, item.isLuckiest)
            .setGone(R.id.tv_luckiest, !item.isLuckiest)

        if (item.status == 1) {
            helper.setVisible(R.id.image_gold, true)
                .setText(R.id.gold, item.gold)
                .setTextColorRes(R.id.gold, R.color.color_ff9a41)
        } else {
            // The gold icon is only made invisible, so the amount text stays in the same place in
            // both states.
            helper.setVisible(R.id.image_gold, false)
                .setText(R.id.gold, R.string.waiting)
                .setTextColorRes(R.id.gold, R.color.text_normal3)
        }
    }
}
