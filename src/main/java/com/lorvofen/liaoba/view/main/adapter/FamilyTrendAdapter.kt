/*
 * Lists family activity entries, each showing the actor's avatar, name and gender, a message
 * chosen by the entry type, an elapsed time and a role tag. The constructor wires up navigation.
 * Tapping a row acts on its type: type 2 joins a chat room, type 6 opens group details, and types
 * 7 to 9 open a web page with the family id appended. Tapping the avatar opens the actor's
 * profile. familyName is used only to fill in the type 6 message, and the loading and empty
 * placeholder views are turned off.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.guild.FamilyTrendBean
import com.lorvofen.liaoba.databinding.ItemFamilyDetailsTrendListBinding
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import app.notification.ChatRoomNavigator
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import app.util.AppHelper
import app.util.DateUtils
import app.util.ImageLoadUtils
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import parsing.parseToInt

/**
 * familyName is inserted into the type 6 text, next to the bound group's name.
 */
class FamilyTrendAdapter(context: Context, private val familyName: String) :
    BaseLoadMordDBAdapter<FamilyTrendBean, ItemFamilyDetailsTrendListBinding>(R.layout.item_family_details_trend_list) {

    /**
     * A single request manager, tied to the constructor's context, serves every avatar load in the
     * list.
     */
    private val requestManager: GlideRequestManager = GlideHelper.withContext(context)

    init {
        // With both flags off, the list shows neither a loading view nor an empty view.
        isShowLoadingView = false
        isShowEmptyView = false
        // Only the avatar is registered as a child view, so the child click listener below always
        // means "open this user's profile".
        addChildClickViewIds(R.id.image_avatar)

        // Row clicks are dispatched on trend.type. Types 1, 3, 4, 5 and any unknown type do
        // nothing when tapped.
        setOnItemClickListener { _, view, position ->
            val trend = getItem(position)
            when (trend.type) {
                2 -> {
                    // The clicked row's own view context is used to join the room.
                    ChatRoomNavigator.joinRoom(
                        view.context,
                        trend.roomId
                    )
                }

                6 -> {
                    // groupId is checked first, so the !! below cannot throw. A null or empty id
                    // results in no navigation.
                    if (!TextUtils.isEmpty(trend.groupId)) {
                        GroupInfoDetailsActivity.start(context, trend.groupId!!)
                    }
                }

                // Task-finish and weekly or monthly rank entries open their jumpUrl with the
                // family id added. For example, familyId 12 adds "family_id=12". A null or empty
                // jumpUrl results in no navigation.
                7, 8, 9 -> {
                    if (!TextUtils.isEmpty(trend.jumpUrl)) {
                        WebViewActivity.start(
                            context,
                            AppHelper.buildUrlWithParams(
                                trend.jumpUrl,
                                "family_id=${trend.familyId}"
                            )
                        )
                    }
                }
            }
        }

        // Fires only for R.id.image_avatar, the single registered child view, and opens that
        // entry's user.
        setOnItemChildClickListener { _, view, position ->
            val trend = getItem(position)
            UserDetailActivity.start(view.context, trend.userId)
        }

    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemFamilyDetailsTrendListBinding>,
        item: FamilyTrendBean
    ) {
        holder.dataBinding?.apply {
            // The avatar goes through the transformed loader without extra request options.
            ImageLoadUtils.loadTransformedImage(
                requestManager,
                item.avatar
            )
                .into(imageAvatar)

            textName.setText(item.nickname)

            imageSex.apply {
                ImageLoadUtils.setDefaultImage(this, item.sex)
            }

            // Types 1, 3, 4 and 5 use fixed strings. Types 2, 7, 8 and 9 insert item.content, and
            // type 6 inserts familyName and groupName. Any other type shows the
            // unsupported-message text.
            when (item.type) {

                1 -> {

                    textTrend.setText(R.string.family_trend_type_1)

                }

                2 -> {

                    textTrend.text = StringFormats.formatResource(
                        R.string.family_trend_type_2,
                        item.content
                    )

                }

                3 -> {

                    textTrend.setText(R.string.family_trend_type_3)

                }

                4 -> {

                    textTrend.setText(R.string.family_trend_type_4)

                }

                5 -> {

                    textTrend.setText(R.string.group_member_manager_add_admin)

                }

                6 -> {

                    textTrend.text = StringFormats.formatResource(
                        R.string.family_notice_group_bind,
                        familyName,
                        item.groupName
                    )

                }

                7 -> {

                    textTrend.text = StringFormats.formatResource(
                        R.string.family_notice_task_finish,
                        item.content
                    )

                }

                8 -> {

                    textTrend.text = StringFormats.formatResource(
                        R.string.family_notice_week_rank,
                        item.content
                    )

                }

                9 -> {

                    textTrend.text = StringFormats.formatResource(
                        R.string.family_notice_month_rank,
                        item.content
                    )

                }

                else -> {

                    textTrend.setText(R.string.no_support_custom_msg)

                }

            }

            // The elapsed value is server time minus addTime, both as Int. For example, 1000 - 400
            // passes 600 to formatDuration.
            textTime.text = DateUtils.formatDuration(
                RoomBadgeUtils.getServerTime()
                    .toInt() - item.addTime!!.parseToInt()
            )

            // role arrives as a string and is parsed here. A null role, or any value other than 2
            // or 3, hides both role views.
            when (item.role?.parseToInt()) {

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

}
