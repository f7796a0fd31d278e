/*
 * Binds family member rows into a data-binding list item, filling in the gender icon, the wealth,
 * charm, active and VIP badges, the avatar, the nickname colour, a room-state icon and a role tag.
 * The current user id, the Glide request manager, the avatar options and the theme title colour
 * are computed once at construction and reused for every row. Whether the room-state icon can show
 * depends on a flag set through setRoomStateEnabled. Because convert reads that flag only at bind
 * time, rows already on screen change only after they are rebound. Taps on the avatar and on the
 * room-state icon are registered as child clicks for an outside listener.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.databinding.ItemFamilyDetailsMemberListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.AppHelper
import app.util.DisplayUtils
import util.ImageOptionsUtils
import app.util.ImageLoadUtils
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import com.bumptech.glide.request.RequestOptions

class FamilyMembersAdapter(mContext: Context) :
    BaseLoadMordDBAdapter<User, ItemFamilyDetailsMemberListBinding>(R.layout.item_family_details_member_list) {
    private val context: Context = mContext
    /**
     * The id is read once, when the adapter is created. Each row's user id is compared with it so
     * that the room-state icon never shows on the viewer's own row.
     */
    private val currentUserId: String = AppHelper.getUserId()
    /**
     * One Glide request manager tied to the given context is shared by every avatar load in this
     * adapter.
     */
    private val requestManager: RequestManager = GlideHelper.withContext(mContext)
    /**
     * Built once and applied to every avatar load, with the 42dp size converted to pixels and the
     * circular default avatar drawable.
     */
    private val avatarOptions: RequestOptions =
        ImageOptionsUtils.createOptions(
            DisplayUtils.dpToPx(42f),
            R.drawable.default_avatar_circle
        )
    /**
     * The theme colour is resolved once and used as the nickname colour for any user whose
     * effective SVIP level is 0 or below.
     */
    private val titleColor: Int = ResourceUtils.resolveThemeColor(
            mContext,
            R.attr.main_item_title_color
        )
    /**
     * Starts off, so room-state icons stay hidden until setRoomStateEnabled(true) is called.
     */
    private var roomStateEnabled: Boolean = false

    init {
        // Avatar and room-state icon taps are only registered here as child clicks. Handling them
        // is left to whoever sets the child click listener.
        addChildClickViewIds(R.id.avatar,R.id.image_room_state)
    }

    /**
     * Every view whose state varies is set on all branches (VISIBLE or GONE, admin, founder or no
     * role), because a recycled row still holds the previous user's values.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemFamilyDetailsMemberListBinding>,
        item: User
    ) {
        // When dataBinding is null, nothing in the row is updated.
        holder.dataBinding?.apply {
            viewUserInfo.imageSex.apply {
                ImageLoadUtils.setDefaultImage(this, item.sex)
            }
            viewUserInfo.chatRoomWealth.apply {
                ImageLoadUtils.setCachedRoomImageById(this, item.wealthLevel)
            }
            viewUserInfo.chatRoomCharm.apply {
                // When isCharmHint() is true, the charm badge is given id 0 instead of the user's
                // real charm level.
                ImageLoadUtils.setCachedAvatarById(
                    this,
                    if (item.isCharmHint()) 0 else item.charmLevel
                )
            }
            viewUserInfo.chatRoomActive.apply {
                ImageLoadUtils.setCachedImageById(
                    this,
                    item.activeLevel
                )
            }
            viewUserInfo.chatRoomNiceNum.apply {
                visibility = if (item.isNiceNumber()) View.VISIBLE else View.GONE
            }
            viewUserInfo.vipMedal.apply {
                ImageLoadUtils.setCachedImageWithTime(this, item.vip, item.vipTime)
            }
            val transformedAvatarUrl = ImageLoadUtils.loadTransformedImage(
                requestManager,
                item.avatar
            )
            transformedAvatarUrl
                .apply(avatarOptions)
                .into(viewUserInfo.avatar)
            // 设置SVIP徽章
            RoomBadgeUtils.setSvipBadgeIcon(this.viewUserInfo.iconSvip, item.svipLevel)

            // The nickname colour follows the effective level derived from vip and vipTime, not
            // the svipLevel used for the badge above. A result of 0 or less falls back to the
            // theme title colour.
            val effectiveSvipLevel = RoomBadgeUtils.getSvipLevelEffective(item.vip, item.vipTime)
            if (effectiveSvipLevel > 0) {
                this.viewUserInfo.nickname.setTextColor(RoomBadgeUtils.getVipColor(effectiveSvipLevel, R.color.text_normal))
            } else {
                this.viewUserInfo.nickname.setTextColor(titleColor)
            }
            viewUserInfo.imageRoomState.apply {
                // All three conditions must hold: the row is another user, the flag is on, and the
                // room id is non-empty. For example, another user with roomId "" stays GONE even
                // when the flag is enabled.
                val showRoomState =
                    item.getUserId() != currentUserId && roomStateEnabled && !item.getRoomId().isNullOrEmpty()
                if (showRoomState) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            viewUserInfo.nickname.setText(item.getNicknameOrRemark())
            // Role 2 shows the admin headwear and label, and role 3 shows the founder ones. Any
            // other value hides both role views.
            when (item.role) {
                2 -> {

                    imageRole.visibility = View.VISIBLE

                    textRole.visibility = View.VISIBLE

                    imageRole.setImageDrawable(
                        ResourceUtils.getDrawable(R.drawable.headwear_family_member_admin)
                    )
                    textRole.setText(R.string.chat_room_operation_auth_admin)
                    textRole.setTextColor(ResourceUtils.getColor(R.color.family_name_role_admin))
                    textRole.background =
                        ResourceUtils.getDrawable(R.drawable.bg_family_details_member_role_admin)

                }

                3 -> {

                    imageRole.visibility = View.VISIBLE

                    textRole.visibility = View.VISIBLE

                    imageRole.setImageDrawable(
                        ResourceUtils.getDrawable(R.drawable.headwear_family_member_founder)
                    )
                    textRole.setText(R.string.family_patriarch)
                    textRole.setTextColor(ResourceUtils.getColor(R.color.family_name_role_founder))
                    textRole.background =
                        ResourceUtils.getDrawable(R.drawable.bg_family_details_member_role_founder)
                }

                else -> {

                    imageRole.visibility = View.GONE

                    textRole.visibility = View.GONE

                }

            }
        }
    }

    /**
     * This only stores the flag and does not notify the adapter, so the caller has to trigger a
     * rebind for visible rows to update.
     */
    fun setRoomStateEnabled(enabled: Boolean) {
        roomStateEnabled = enabled
    }

}
