/*
 * Builds one marquee item view per LivingGroupCountInfo and chooses between two layouts. When
 * skillRecord has no userId, the frame and skill state icon are hidden, and the view shows the
 * topRecord avatar and text. Otherwise it shows both skill avatars, a hit or miss icon, the type
 * icon and a formatted record line. A null info returns the freshly inflated layout with nothing
 * filled in.
 */
package app.group.marquee

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo
import com.lorvofen.liaoba.common.widget.marqueen.BaseMarqueeAdapter
import com.lorvofen.liaoba.databinding.ItemAvChatGroupContentMarqueeBinding
import com.lorvofen.starvoice.R
import app.util.loadAvatar
import app.util.ResourceUtils
import app.util.StringFormats
import glide.ext.GlideHelper
import config.ChatRoomConfig

class GroupMarqueeAdapter(context: Context) : BaseMarqueeAdapter<View, LivingGroupCountInfo>(context) {

    override fun createView(info: LivingGroupCountInfo?): View {
        val binding = ItemAvChatGroupContentMarqueeBinding.inflate(LayoutInflater.from(context), null, false)
        info?.apply {
            val userId = info.skillRecord?.userId
            // isNullOrEmpty covers three cases: a null skillRecord, a null userId and an empty
            // userId. All three take the topRecord branch.
            if (userId.isNullOrEmpty()) {
                binding.apply {
                    frame.visibility = View.GONE
                    binding.skillStateIcon.visibility = View.GONE
                }
                this.topRecord?.let {
                    GlideHelper.withContext(context).apply { loadAvatar(it.url).into(binding.opAvatar) }
                    // Null content is shown as an empty string instead of null.
                    binding.tvSkillContent.text = it.content?:""
                }
            } else {
                binding.apply {
                    frame.visibility = View.VISIBLE
                    binding.skillStateIcon.visibility = View.VISIBLE
                }
                info.skillRecord?.let {
                     // The skill branch loads two avatars, the record's avatar into avatar and its
                     // opAvatar into opAvatar. The topRecord branch fills only opAvatar.
                     GlideHelper.withContext(context).apply { loadAvatar(it.avatar).into(binding.avatar) }
                     GlideHelper.withContext(context).apply { loadAvatar(it.opAvatar).into(binding.opAvatar) }
                     binding.skillStateIcon.apply {
                         // isHit picks the icon, so true shows icon_skill_hit and false shows
                         // icon_skill_miss.
                         setImageDrawable(ResourceUtils.getDrawable(if(it.isHit) R.drawable.icon_skill_hit else R.drawable.icon_skill_miss))
                     }
                     binding.tvSkillContent.apply {
                         // The record's type is turned into a display name by ChatRoomConfig and
                         // placed into the av_chat_room_user_pk_record2 format string.
                         text = StringFormats.formatResource(R.string.av_chat_room_user_pk_record2, ChatRoomConfig.getTypeName(it.type))
                     }
                     binding.skillIcon.setImageDrawable(ChatRoomConfig.getTypeIcon(it.type))
                }
            }
        }
        // The root is returned in every case, including when info is null.
        return binding.root
    }
}
