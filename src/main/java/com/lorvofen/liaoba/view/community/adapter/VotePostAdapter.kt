/*
 * Binds each vote option in the create-vote list by writing its option text into the radio_option
 * view.
 */
package com.lorvofen.liaoba.view.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.starvoice.R

class VotePostAdapter : BaseQuickAdapter<VotePostBean, BaseViewHolder>(R.layout.item_post_vote_create) {
    /**
     * Only the text is set, so whether the radio control is checked is left to the layout's
     * defaults.
     */
    override fun convert(holder: BaseViewHolder, item: VotePostBean) {
        holder.setText(R.id.radio_option, item.option)
    }

}
