/*
 * Shows proposal broadcast rows, each pairing the user's avatar with the partner's avatar beside a
 * fixed broadcast text. The Glide request manager is created once from the given context and is
 * shared by the image loads of every row.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.databinding.ItemCoupleProposeBroadcastBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import app.util.loadImage

class CoupleProposeBroadcastAdapter(context: Context) :
    BaseDBAdapter<SpecialRelationBean, ItemCoupleProposeBroadcastBinding>(R.layout.item_couple_propose_broadcast) {

    private val requestManager: GlideRequestManager = GlideHelper.withContext(context)

    override fun convert(
        holder: BaseDataBindingHolder<ItemCoupleProposeBroadcastBinding>,
        item: SpecialRelationBean
    ) {
        holder.dataBinding?.let { vh ->
            loadImage(requestManager, item.avatar).into(vh.userAvatar)
            loadImage(requestManager, item.otherAvatar).into(vh.otherAvatar)
            // The text does not depend on the item, so every row reads the same.
            vh.textBroadcast.setText(R.string.proposal_broadcast_1)
        }

    }
}
