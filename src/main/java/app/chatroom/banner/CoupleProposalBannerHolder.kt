/*
 * Renders a proposal banner in one of two layouts chosen by is_new. A value of 1 shows the sender
 * and partner avatars with both names, and any other value shows the two avatars with the ring
 * image. getSvgaSource follows the same split, and a tap always opens the couple house of the
 * sender.
 */
package app.chatroom.banner

import android.content.Context
import android.view.View
import app.util.ImageLoader3
import app.util.appendWidthWebp
import elrerel.BaseViewHolder2
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ItemElreRelCoupleBinding
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.starvoice.R

class CoupleProposalBannerHolder(context: Context) : BaseViewHolder2<ItemElreRelCoupleBinding>(context) {

    override fun renderContent(data: GiftBroadcastMessage) {
        // Each branch sets the visibility of both containers, so neither layout is left in the
        // state of a previous render.
        if (data.is_new == 1) {
            binding.proposalContent.visibility = View.GONE
            binding.newProposalContent.visibility = View.VISIBLE
            ImageLoader3.loadAvatar(requestManager, data.senderAvatar).into(binding.newProposalAvatar1)
            ImageLoader3.loadAvatar(requestManager, data.acceptCpAvatar).into(binding.newProposalAvatar2)
            binding.name1.text = data.senderName
            binding.name2.text = data.accept_cp_nickname
        } else {
            binding.proposalContent.visibility = View.VISIBLE
            binding.newProposalContent.visibility = View.GONE
            ImageLoader3.loadAvatar(requestManager, data.senderAvatar).into(binding.proposalAvatar1)
            ImageLoader3.loadAvatar(requestManager, data.acceptCpAvatar).into(binding.proposalAvatar2)
            requestManager.load(appendWidthWebp(data.propShow, 100))
                .placeholder(R.color.transparent).into(binding.proposalRing)
        }
    }

    override fun getSvgaSource(data: GiftBroadcastMessage): String {
        // New proposals always use l0 regardless of cp_level. Otherwise levels 0 and 1 share l1,
        // and anything outside 0 to 4 gets l5.
        if (data.is_new == 1) return "svga_source/proposal_broadcast_l0.svga"
        return when (data.cp_level) {
            4 -> "svga_source/proposal_broadcast_l4.svga"
            3 -> "svga_source/proposal_broadcast_l3.svga"
            2 -> "svga_source/proposal_broadcast_l2.svga"
            1, 0 -> "svga_source/proposal_broadcast_l1.svga"
            else -> "svga_source/proposal_broadcast_l5.svga"
        }
    }

    override fun handleClick(data: GiftBroadcastMessage) {
        CoupleHouseActivity.startCoupleHouse(context, data.senderId)
    }
}
