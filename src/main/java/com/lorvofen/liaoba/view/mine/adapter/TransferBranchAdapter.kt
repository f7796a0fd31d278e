package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.TransferBranchInfoBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import app.util.ImageLoader3
import app.util.ImageUrls
import glide.ext.GlideHelper

/**
 * An agent's branch agents: who they are, their balance in the transferred currency (transferType
 * 2 beans / credit8, otherwise gold / credit4), what they sold and what they were sent. The avatar
 * and the transfer button report child clicks.
 */
class TransferBranchAdapter(context: Context, private val transferType: Int) :
    BaseLoadMoreQuickAdapter<TransferBranchInfoBean, BaseViewHolder>(R.layout.item_transfer_branch_list_new) {

    private val imageLoader: RequestManager = GlideHelper.withContext(context)

    init {
        addChildClickViewIds(R.id.userAvatar, R.id.toTransfer)
    }

    override fun convert(holder: BaseViewHolder, item: TransferBranchInfoBean) {
        imageLoader.load(ImageUrls.appendCircleAvatarWebp(item.avatar))
            .into(holder.getView<ImageView>(R.id.userAvatar))
        holder.setText(R.id.userName, item.nickname ?: "")
        holder.setText(R.id.user_id, "ID:${item.userNo ?: ""}")
        ImageLoader3.setDefaultImage(holder.getView(R.id.sexIcon), item.sex)
        holder.setText(R.id.text_balance, (if (transferType == 2) item.credit8 else item.credit4) ?: "0")
        holder.setText(R.id.text_sale_gold, item.totalGold ?: "0")
        holder.setText(R.id.text_sale_dollar, "$${item.dollar ?: "0"}")
        holder.setText(R.id.text_transfer_gold, item.transferTotalGold ?: "0")
        holder.setText(R.id.text_customer, item.number ?: "0")
    }
}
