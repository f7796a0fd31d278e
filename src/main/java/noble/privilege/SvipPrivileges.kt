/*
 * Keeps the catalogue of SVIP privileges and the state that goes with it: a list of privilege
 * beans built once in init, the latest SVipInfoBean, and three label pairs stored for callers.
 * applyVipInfo stores the server bean and recomputes the on/off state of each privilege that has a
 * switch, using the same level-and-flag checks that tryUsePrivilegeWithGroup uses for gating.
 * Builders produce display data for a level or privilege type: extra prop tiles, gift and backpack
 * icons, detail pages and the unban text. tryUsePrivilege and its overloads pass through one gate
 * that ends in showPrivilegeHint, which opens a confirm dialog whose button starts the detail
 * screen for that privilege type.
 */
package noble.privilege

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.ResultCallback
import kotlin.Pair as Pair2
import app.dialog2.ConfirmDialog
import app.notification.ChatRoomNavigator
import app.util.AppHelper
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.databinding.DialogSvipPrivilegeHintBinding
import com.lorvofen.liaoba.view.mine.activity.SVIPPrivilegeDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R

/**
 * A singleton, so the privilege list, the stored vip info and the label pairs are shared by every
 * caller in the process, and changes made through one caller are seen by all.
 */
object SvipPrivileges {
    /**
     * The three label pairs are only stored and returned through their setters and getters;
     * nothing in this object reads them.
     */
    private var levelTitles: Pair2<Int, String>? = null
    private var levelDescs: Pair2<Int, String>? = null
    private var levelTips: Pair2<Int, String>? = null
    /**
     * Null until applyVipInfo runs; after that it is never null and its privilegeAuthInfo is set,
     * because applyVipInfo puts in defaults for both.
     */
    private var vipInfo: SVipInfoBean? = null
    /**
     * Filled in init with one entry for each type number from 1 to 32, each once, so findPrivilege
     * and getPrivilegeDesc find at most one match per type.
     */
    private val privileges = ArrayList<SVipInfoBean.PrivilegeBean>()

    fun setLevelDescs(descs: Pair2<Int, String>?) {
        this.levelDescs = descs
    }

    fun setLevelTitles(titles: Pair2<Int, String>?) {
        this.levelTitles = titles
    }

    fun setLevelTips(tips: Pair2<Int, String>?) {
        this.levelTips = tips
    }

    /**
     * Replaces the stored bean and, only for real data, recomputes isSwitchOn on the seven switch
     * entries 29, 16, 15, 11, 10, 24 and 32. If null is passed, the stored bean becomes an empty
     * default, but the switch flags keep the values from the last real call.
     */
    fun applyVipInfo(vipInfo: SVipInfoBean?) {
        // When the argument is non-null, current is that same object, so the default auth block
        // put in just below is written onto the caller's bean, not onto a copy.
        val current = vipInfo ?: SVipInfoBean()
        if (current.privilegeAuthInfo == null) {
            current.privilegeAuthInfo = SVipInfoBean.PrivilegeAuth()
        }
        this.vipInfo = current
        // Switch states are only refreshed from real server data, not from the empty fallback
        if (vipInfo != null) {
            // Read again from the bean, so if the fallback step above had to fill it in, the
            // switches below are worked out from a default PrivilegeAuth and not skipped.
            val info = vipInfo.privilegeAuthInfo
            if (info != null) {
                // Each lookup can return null only if the entry were taken out of the shared list,
                // since init adds all seven of these types.
                var privilege = findPrivilege(29)
                if (privilege != null) {
                    // Banner hint needs real level 4 or more and bannerHint exactly 1; for
                    // example, level 4 with bannerHint 1 turns it on, while level 3 with
                    // bannerHint 1, or level 9 with bannerHint 0, turns it off.
                    privilege.isSwitchOn = vipInfo.getRealLevel() >= 4 && info.bannerHint == 1
                }
                // Same rule as canUseRankHint: level 5 or more and rankHint 1.
                privilege = findPrivilege(16)
                if (privilege != null) {
                    privilege.isSwitchOn = canUseRankHint(vipInfo.getRealLevel(), info.rankHint)
                }
                privilege = findPrivilege(15)
                if (privilege != null) {
                    // The level check of 5 is made here because canUseVisitorHint looks only at
                    // the flag; level 4 with visitorHint 1 gives off here, even though
                    // canUseVisitorHint on its own returns true.
                    privilege.isSwitchOn =
                        vipInfo.getRealLevel() >= 5 && canUseVisitorHint(
                            vipInfo.getRealLevel(),
                            info.visitorHint
                        )
                }
                privilege = findPrivilege(11)
                if (privilege != null) {
                    // Goes through the same helper that tryUsePrivilegeWithGroup uses for type 11,
                    // so the switch and the usage gate agree: level 4 or more and goAfterForbid 1.
                    privilege.isSwitchOn = canUseGoAfter(vipInfo.getRealLevel(), info.goAfterForbid)
                }
                privilege = findPrivilege(10)
                if (privilege != null) {
                    privilege.isSwitchOn = canUseGiftWall(vipInfo.getRealLevel(), info.giftWallHint)
                }
                // Online notice needs level 7; level 6 with the notice flag set still gives off.
                privilege = findPrivilege(24)
                if (privilege != null) {
                    privilege.isSwitchOn = vipInfo.getRealLevel() >= 7 && info.isOnlineNotice()
                }
                // Charm hint needs level 5 and the bean's isCharmHint() result.
                privilege = findPrivilege(32)
                if (privilege != null) {
                    privilege.isSwitchOn = vipInfo.getRealLevel() >= 5 && info.isCharmHint()
                }
            }
        }
    }

    fun getLevelDescs(): Pair2<Int, String>? {
        return levelDescs
    }

    fun getLevelTitles(): Pair2<Int, String>? {
        return levelTitles
    }

    fun getLevelTips(): Pair2<Int, String>? {
        return levelTips
    }

    /**
     * Builds the prop tiles shown for a level. Each entry pairs an image path, which has the level
     * in it, with a localized title. There is no range check, so any Int gives at least the medal
     * and icon tiles.
     */
    fun buildExProps(vipLevel: Int): MutableList<SVipInfoBean.ExProps> {
        val list: MutableList<SVipInfoBean.ExProps> = ArrayList()
        // Medal and icon come first for every level, so the list has 2 entries for level 2 or
        // lower.
        val medal = SVipInfoBean.ExProps(
            "https://static.example/app_resource/svip/privilege_res/svip_privilege_medal_${vipLevel}.png",
            AppHelper.getStringById(R.string.svip_privileges_desc9)
        )
        list.add(medal)
        val icon = SVipInfoBean.ExProps(
            "https://static.example/app_resource/svip/privilege_res/svip_privilege_icon_${vipLevel}.png",
            AppHelper.getStringById(R.string.svip_privileges_desc1)
        )
        list.add(icon)
        // Headwear starts above level 2: level 3 adds headwear_3, giving 3 tiles.
        if (vipLevel > 2) {
            val url: String
            val title: String
            // Above level 6 the per-level image and title are replaced by the custom headwear
            // ones, so level 7 and level 12 show the same headwear tile.
            if (vipLevel > 6) {
                url =
                    "https://static.example/app_resource/svip/privilege_res/svip_privilege_headwear_custom.png"
                title = AppHelper.getStringById(R.string.custom_headwear)
            } else {
                url =
                    "https://static.example/app_resource/svip/privilege_res/svip_privilege_headwear_${vipLevel}.png"
                title = AppHelper.getStringById(R.string.svip_privileges_desc5)
            }
            list.add(SVipInfoBean.ExProps(url, title))
        }
        // Mount starts above level 3: level 5 gives medal, icon, headwear_5 and mount_5, which is
        // 4 tiles.
        if (vipLevel > 3) {
            val url: String
            val title: String
            if (vipLevel > 6) {
                url =
                    "https://static.example/app_resource/svip/privilege_res/svip_privilege_mount_custom.png"
                title = AppHelper.getStringById(R.string.custom_mount)
            } else {
                url =
                    "https://static.example/app_resource/svip/privilege_res/svip_privilege_mount_${vipLevel}.png"
                title = AppHelper.getStringById(R.string.svip_privileges_desc6)
            }
            list.add(SVipInfoBean.ExProps(url, title))
        }
        // Only above level 6 is the notification tile added, so level 7 gives 5 tiles: medal,
        // icon, custom headwear, custom mount and notification_7.
        if (vipLevel > 6) {
            val notification = SVipInfoBean.ExProps(
                "https://static.example/app_resource/svip/privilege_res/svip_privilege_notification_${vipLevel}.png",
                AppHelper.getStringById(R.string.svip_privileges_desc_online_broadcast)
            )
            list.add(notification)
        }
        return list
    }

    /**
     * Maps levels 1 to 12 to their gift-type badge; 0, negative numbers and anything above 12
     * return null, so callers must handle a missing icon.
     */
    @JvmStatic
    fun getGiftTypeIcon(vipLevel: Int): Drawable? {
        return when (vipLevel) {
            1 -> ResourceUtils.getDrawable(R.drawable.icon_gift_type_super_vip1)
            2 -> ResourceUtils.getDrawable(R.drawable.icon_gift_type_super_vip2)
            3 -> ResourceUtils.getDrawable(R.drawable.icon_gift_type_super_vip3)
            4 -> ResourceUtils.getDrawable(R.drawable.icon_gift_type_super_vip4)
            5 -> ResourceUtils.getDrawable(R.drawable.icon_gift_type_super_vip5)
            6 -> ResourceUtils.getDrawable(R.drawable.icon_gift_type_super_vip6)
            7 -> ResourceUtils.getDrawable(R.drawable.icon_gift_type_super_vip7)
            8 -> ResourceUtils.getDrawable(R.drawable.icon_gift_type_super_vip8)
            9 -> ResourceUtils.getDrawable(R.drawable.icon_gift_type_super_vip9)
            10 -> ResourceUtils.getDrawable(R.drawable.icon_gift_type_super_vip10)
            11 -> ResourceUtils.getDrawable(R.drawable.icon_gift_type_super_vip11)
            12 -> ResourceUtils.getDrawable(R.drawable.icon_gift_type_super_vip12)
            else -> null
        }
    }

    /**
     * Same range as getGiftTypeIcon: only levels 1 to 12 have a backpack drawable, and anything
     * else returns null.
     */
    @JvmStatic
    fun getBackpackIcon(vipLevel: Int): Drawable? {
        return when (vipLevel) {
            1 -> ResourceUtils.getDrawable(R.drawable.svip_backpack_icon_1)
            2 -> ResourceUtils.getDrawable(R.drawable.svip_backpack_icon_2)
            3 -> ResourceUtils.getDrawable(R.drawable.svip_backpack_icon_3)
            4 -> ResourceUtils.getDrawable(R.drawable.svip_backpack_icon_4)
            5 -> ResourceUtils.getDrawable(R.drawable.svip_backpack_icon_5)
            6 -> ResourceUtils.getDrawable(R.drawable.svip_backpack_icon_6)
            7 -> ResourceUtils.getDrawable(R.drawable.svip_backpack_icon_7)
            8 -> ResourceUtils.getDrawable(R.drawable.svip_backpack_icon_8)
            9 -> ResourceUtils.getDrawable(R.drawable.svip_backpack_icon_9)
            10 -> ResourceUtils.getDrawable(R.drawable.svip_backpack_icon_10)
            11 -> ResourceUtils.getDrawable(R.drawable.svip_backpack_icon_11)
            12 -> ResourceUtils.getDrawable(R.drawable.svip_backpack_icon_12)
            else -> null
        }
    }

    /**
     * Scans the shared list for the entry with this type. An entry with a desRes of 0 is treated
     * as having no text, and the scan goes on.
     */
    fun getPrivilegeDesc(type: Int): String {
        for (privilege in privileges) {
            if (privilege.type == type && privilege.desRes != 0) {
                return AppHelper.getStringById(privilege.desRes)
            }
        }
        // Returned both for unknown types and for a match with no description, so callers cannot
        // tell the two apart.
        return ""
    }

    /**
     * Returns a new list on each call, with the detail pages for one privilege type, in display
     * order. Each bean holds an image, optional extra images, text or a custom layout. Types
     * without a branch, for example 31, give an empty list.
     */
    fun getPrivilegeDetails(type: Int): MutableList<SVipInfoBean.PrivilegeBean> {
        val list: MutableList<SVipInfoBean.PrivilegeBean> = ArrayList()
        when (type) {
            // Two image-only pages; the 0 passed as the second argument means no description
            // resource.
            1 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_detail_img9,
                        0
                    )
                )
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_detail_img8_2,
                        0
                    )
                )
            }

            // The only branch with several pages of image plus string resource; the last page also
            // has a second image.
            2 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_detail_img1_1,
                        R.string.svip_privilege_detail_des1_1
                    )
                )
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_detail_img1_2,
                        R.string.svip_privilege_detail_des1_2
                    )
                )
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_detail_img1_3,
                        R.string.svip_privilege_detail_des1_3
                    )
                )
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_detail_img1_4,
                        R.string.svip_privilege_detail_des1_4
                    )
                )
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_detail_img1_5,
                        R.string.svip_privilege_detail_des1_5
                    )
                )
                val bean1 = SVipInfoBean.PrivilegeBean(
                    R.drawable.svip_privilege_detail_img1_6,
                    R.string.svip_privilege_detail_des1_6
                )
                bean1.iconRes2 = R.drawable.svip_privilege_detail_img1_7
                list.add(
                    bean1
                )
                // Returns early, with the same result as falling through to the shared return at
                // the end.
                return list
            }

            // Single image with no text; the one-argument constructor leaves the other fields at
            // their defaults.
            3 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_detail_img2
                    )
                )
            }

            // The text is resolved now into desCon, not passed as a resource id, so the bean
            // carries ready-made text.
            4 -> {
                val bean2 = SVipInfoBean.PrivilegeBean(
                    R.drawable.svip_privilege_detail_img3
                )
                bean2.iconRes2 = R.drawable.svip_privilege_detail_img3_2
                bean2.desCon = AppHelper.getStringById(R.string.svip_privilege_detail_des3)
                list.add(
                    bean2
                )
            }

            5 -> {
                val bean3 = SVipInfoBean.PrivilegeBean(
                    R.drawable.svip_privilege_detail_img4_1
                )
                bean3.iconRes2 = R.drawable.svip_privilege_detail_img4_2
                list.add(
                    bean3
                )
            }

            6 -> {
                val bean4 = SVipInfoBean.PrivilegeBean(
                    R.drawable.svip_privilege_detail_gif_avatar_1
                )
                bean4.iconRes2 = R.drawable.svip_privilege_detail_gif_avatar_2
                bean4.desCon = AppHelper.getStringById(R.string.svip_privilege_detail_des16)
                list.add(
                    bean4
                )
            }

            7 -> {
                val bean5 = SVipInfoBean.PrivilegeBean(
                    R.drawable.svip_privilege_detail_img5_1
                )
                bean5.iconRes2 = R.drawable.svip_privilege_detail_img5_2
                list.add(
                    bean5
                )
            }

            // No image (0); the text ends with a newline and the content is drawn by a custom
            // layout.
            8 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        0,
                        desCon = AppHelper.getStringById(R.string.svip_privilege_desc_recharge_bonus) + "\n",
                        customLayoutRes = R.layout.svip_privilege_detail_recharge_bonus_custom
                    )
                )
            }

            9 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_detail_img6
                    )
                )
            }

            10 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_detail_gift_wall_hint,
                        desCon = AppHelper.getStringById(R.string.svip_privileges_desc_gift_wall_hint_1)
                    )
                )
            }

            11 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_detail_go_after,
                        desCon = AppHelper.getStringById(R.string.svip_privileges_desc_go_after_1)
                    )
                )
            }

            // Builds a header line with styling over its whole length, followed by six plain
            // lines, each ending in a newline.
            12 -> {
                val textIndex1 =
                    SpannableStringBuilder(AppHelper.getStringById(R.string.svip_privileges_desc_id_special_0))
                // AbsoluteSizeSpan with dip set to true makes the header 11dp; all three spans
                // cover the header from 0 to its length.
                textIndex1.setSpan(
                    AbsoluteSizeSpan(11, true),
                    0,
                    textIndex1.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                textIndex1.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    textIndex1.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // parseColor throws on a bad colour string, so this literal must stay in valid
                // #RRGGBB form.
                textIndex1.setSpan(
                    ForegroundColorSpan(Color.parseColor("#f08000")),
                    0,
                    textIndex1.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Appending the styled builder to a new SpannableStringBuilder carries its spans
                // over, so only the header is styled and the six lines after it are not.
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_detail_id_special,
                        desCon = SpannableStringBuilder()
                            .append(textIndex1)
                            .append("\n")
                            .append(AppHelper.getStringById(R.string.svip_privileges_desc_id_special_1))
                            .append("\n")
                            .append(AppHelper.getStringById(R.string.svip_privileges_desc_id_special_1_2))
                            .append("\n")
                            .append(AppHelper.getStringById(R.string.svip_privileges_desc_id_special_1_3))
                            .append("\n")
                            .append(AppHelper.getStringById(R.string.svip_privileges_desc_id_special_1_4))
                            .append("\n")
                            .append(AppHelper.getStringById(R.string.svip_privileges_desc_id_special_1_5))
                            .append("\n")
                            .append(AppHelper.getStringById(R.string.svip_privileges_desc_id_special_1_6))
                            .append("\n"),
                        customLayoutRes = R.layout.svip_privilege_detail_id_special_custom
                    )
                )
            }

            13 -> {
                val bean6 = SVipInfoBean.PrivilegeBean(
                    R.drawable.svip_privilege_detail_img7
                )
                // Fills the resource's placeholder with the fixed literal and not with any user
                // data.
                bean6.desCon =
                    StringFormats.formatResource(
                        R.string.svip_privilege_detail_des7,
                        "10010"
                    )
                list.add(
                    bean6
                )
            }

            14 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_detail_img8
                    )
                )
            }

            15 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_detail_visitor_hint,
                        desCon = AppHelper.getStringById(R.string.svip_privileges_desc_visitor_hint_1)
                    )
                )
            }

            16 -> {
                val bean7 = SVipInfoBean.PrivilegeBean(
                    R.drawable.svip_privilege_detail_rank_hint,
                    desCon = AppHelper.getStringById(R.string.svip_privileges_desc_rank_hint_1)
                )
                bean7.iconRes2 = R.drawable.svip_privilege_detail_rank_hint_1
                bean7.iconRes3 = R.drawable.svip_privilege_detail_rank_hint_2
                list.add(bean7)
            }

            17 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_detail_nameplate
                    )
                )
            }

            18 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_detail_out_of_room,
                        desCon = AppHelper.getStringById(R.string.svip_privileges_desc_out_of_room_1)
                    )
                )
            }

            19 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_detail_out_of_mic,
                        desCon = AppHelper.getStringById(R.string.svip_privileges_desc_out_of_mic_1)
                    )
                )
            }

            // Layout-only page: 0 for the image and no desCon.
            20 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        0,
                        customLayoutRes = R.layout.svip_privilege_detail_withdraw_diamond
                    )
                )
            }

            21 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privileges_detail_headwear_mount,
                        desCon = AppHelper.getStringById(R.string.svip_privileges_desc_headwear_mount_1)
                    )
                )
            }

            // The general description, a blank line, then the four-line breakdown from
            // getUnbanDesc.
            22 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privileges_detail_unban_user,
                        desCon = AppHelper.getStringById(R.string.svip_privileges_desc_unban_user_1) + "\n\n" + getUnbanDesc()
                    )
                )
            }

            // Uses the constructor defaults for the image and text and gives only the layout.
            23 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        customLayoutRes = R.layout.svip_privilege_detail_del_broadcast
                    )
                )
            }

            24 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privileges_detail_online_broadcast,
                        desCon = AppHelper.getStringById(R.string.svip_privileges_desc_online_broadcast_1)
                    )
                )
            }

            25 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        customLayoutRes = R.layout.svip_privilege_detail_channel_manager_unmute
                    )
                )
            }

            26 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privileges_detail_custom_ring,
                        desCon = AppHelper.getStringById(R.string.svip_privileges_desc_special_couple_ring_1)
                    )
                )
            }

            27 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        customLayoutRes = R.layout.svip_privilege_detail_ban_account
                    )
                )
            }

            28 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privileges_detail_room_frame_2
                    )
                )
            }

            29 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        0,
                        desCon = AppHelper.getStringById(R.string.svip_privileges_desc_hint_game_hint)
                    )
                )
            }

            30 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        customLayoutRes = R.layout.svip_privilege_detail_channel_manager_mute
                    )
                )
            }

            // Type 31 has no branch here, so its detail list comes back empty.
            32 -> {
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        R.drawable.svip_privilege_detail_charm_hint,
                        desCon = AppHelper.getStringById(R.string.svip_privileges_desc_charm_hint_1)
                    )
                )
            }
        }
        return list
    }

    /**
     * Hands out the shared list itself, so a caller that adds, removes or reorders entries changes
     * what findPrivilege, getPrivilegeDesc and applyVipInfo see.
     */
    fun getPrivileges(): MutableList<SVipInfoBean.PrivilegeBean> {
        return privileges
    }

    /**
     * Linear scan that returns the first entry with this type, or null. The entries are the same
     * objects that applyVipInfo changes, so a caller that keeps one sees later switch updates.
     */
    fun findPrivilege(type: Int): SVipInfoBean.PrivilegeBean? {
        for (privilege in privileges) {
            if (privilege.type == type) {
                return privilege
            }
        }
        return null
    }

    /**
     * Null before the first applyVipInfo call; after that, a bean whose privilegeAuthInfo is set.
     */
    fun getVipInfo(): SVipInfoBean? {
        return vipInfo
    }

    @JvmStatic
    fun getHiddenNickname(): String {
        return AppHelper.getStringById(R.string.svip_privilege_hidden_nickname_def)
    }

    /**
     * Builds four lines joined by newlines: a plain line, a line with a fixed count filled in, and
     * two lines that list per-level limits with the localized word for unlimited.
     */
    @JvmStatic
    fun getUnbanDesc(): String {
        val line1 = AppHelper.getStringById(R.string.svip_privileges_desc_unban_user_1_1)
        val line2 = StringFormats.formatResource(R.string.svip_privileges_desc_unban_user_1_2, "30")
        // The inner formatString fills %s with the unlimited word first, and that whole tier
        // string then fills the resource's placeholder.
        val line3 = StringFormats.formatResource(
            R.string.svip_privileges_desc_unban_user_1_3,
            StringFormats.formatString(
                "3(SVIP7) / 5(SVIP8) / %s(SVIP9~SVIP12)",
                AppHelper.getStringById(R.string.unlimited)
            )
        )
        val line4 = StringFormats.formatResource(
            R.string.svip_privileges_desc_unban_user_1_4,
            StringFormats.formatString(
                "10(SVIP7) / 30(SVIP8) / %s(SVIP9~SVIP12)",
                AppHelper.getStringById(R.string.unlimited)
            )
        )
        // No trailing newline, so getPrivilegeDetails can append this block right after its own
        // text.
        return "$line1\n$line2\n$line3\n$line4"
    }

    /**
     * Both the level and the flag must match: level 4 with flag 1 gives true; level 3 with flag 1,
     * or level 8 with flag 0, gives false.
     */
    @JvmStatic
    fun canUseGiftWall(vipLevel: Int, giftWallHint: Int): Boolean {
        return vipLevel >= 4 && giftWallHint == 1
    }

    /**
     * Same threshold as the gift wall check: level 4 or more and goAfterForbid exactly 1.
     */
    @JvmStatic
    fun canUseGoAfter(vipLevel: Int, goAfterForbid: Int): Boolean {
        return vipLevel >= 4 && goAfterForbid == 1
    }

    /**
     * Convenience overload with empty text and no container; the boolean comes from
     * tryUsePrivilegeWithGroup.
     */
    @JvmStatic
    fun tryUsePrivilege(
        context: Context,
        privilegeType: Int,
        vipLevel: Int,
        privilegeAuth: Int
    ): Boolean {
        return tryUsePrivilegeWithText(context, privilegeType, vipLevel, privilegeAuth, "")
    }

    /**
     * Passes the text on with a null group, so the dialog is not attached to any container.
     */
    @JvmStatic
    fun tryUsePrivilegeWithText(
        context: Context,
        privilegeType: Int,
        vipLevel: Int,
        privilegeAuth: Int,
        text: String?
    ): Boolean {
        return tryUsePrivilegeWithGroup(
            context,
            privilegeType,
            vipLevel,
            privilegeAuth,
            text,
            null
        )
    }

    /**
     * Shows the hint dialog for an active privilege of the given type.
     * Returns true when the dialog was shown.
     */
    @JvmStatic
    fun tryUsePrivilegeWithGroup(
        context: Context,
        privilegeType: Int,
        vipLevel: Int,
        privilegeAuth: Int = 0,
        text: String? = "",
        group: ViewGroup? = null
    ): Boolean {
        // tipsRes stays 0 only on paths that return false before it is used, so formatResource
        // never sees 0.
        var tipsRes = 0
        var index = 5
        // Only types 10, 11, 15, 16, 18 and 19 can show a dialog; every other type returns false
        // without any UI.
        when (privilegeType) {
            // Gift wall and go-after use the same helpers as applyVipInfo, with privilegeAuth
            // taken as the flag value.
            10 -> {
                index = 4
                if (!canUseGiftWall(vipLevel, privilegeAuth)) {
                    return false
                }
                tipsRes = R.string.svip_privilege_used_hint
            }

            11 -> {
                index = 4
                if (!canUseGoAfter(vipLevel, privilegeAuth)) {
                    return false
                }
                tipsRes = R.string.svip_privilege_used_hint
            }

            // Gated by the flag alone, so a caller that needs the level 5 limit used for this
            // switch in applyVipInfo must check the level itself.
            15 -> {
                if (!canUseVisitorHint(vipLevel, privilegeAuth)) {
                    return false
                }
                tipsRes = R.string.svip_privilege_used_hint
            }

            16 -> {
                if (!canUseRankHint(vipLevel, privilegeAuth)) {
                    return false
                }
                tipsRes = R.string.svip_privilege_used_hint
            }

            // privilegeAuth is not read for these two types; the decision depends only on levels
            // and admin status.
            18, 19 -> {
                index = 6
                // The privilege level must be at least 6.
                if (vipLevel < 6) {
                    return false
                }
                // A super admin never gets the hint, and neither does a viewer whose own SVIP
                // level is at least vipLevel; for example, vipLevel 7 shows the hint to a viewer
                // at level 6 but not to one at level 7.
                if (AppHelper.isSuperAdmin() || RoomBadgeUtils.getSvipLevel() >= vipLevel) {
                    return false
                }
                tipsRes = R.string.svip_privilege_used_hint
            }

            else -> return false
        }
        // The privilege's short name fills the shared used-hint template; the empty-string
        // fallback cannot be reached, because the gate above only lets these six types through.
        var tips2 = StringFormats.formatResource(
            tipsRes, when (privilegeType) {
                16 -> AppHelper.getStringById(R.string.svip_privileges_desc_rank_hint)
                10 -> AppHelper.getStringById(R.string.svip_privileges_desc_gift_wall_hint)
                11 -> AppHelper.getStringById(R.string.svip_privileges_desc_go_after)
                18 -> AppHelper.getStringById(R.string.svip_privileges_desc_out_of_room)
                15 -> AppHelper.getStringById(R.string.svip_privileges_desc_visitor_hint)
                19 -> AppHelper.getStringById(R.string.svip_privileges_desc_out_of_mic)
                else -> ""
            }
        )
        // Adds a newline and the more-hint line; the builder is turned back into a plain String,
        // so the dialog text has no styling.
        tips2 =
            SpannableStringBuilder(tips2).append("\n")
                .append(AppHelper.getStringById(R.string.svip_privilege_more_hint)).toString()
        // The text argument goes into the roomId parameter, which is what showHintDialog checks
        // before it shows the admin shortcuts.
        showPrivilegeHint(context, privilegeType, index, tips2, text, group)
        return true
    }

    /**
     * Level 5 or more and rankHint exactly 1; level 4 with flag 1 gives false.
     */
    @JvmStatic
    fun canUseRankHint(vipLevel: Int, rankHint: Int): Boolean {
        return vipLevel >= 5 && rankHint == 1
    }

    /**
     * Returns true whenever visitorHint is 1, at any level, since vipLevel is not read.
     */
    @JvmStatic
    fun canUseVisitorHint(vipLevel: Int, visitorHint: Int): Boolean {
        return visitorHint == 1
    }

    /**
     * Reads the current badge level on each access instead of caching it, so the value follows
     * later level changes.
     */
    @JvmStatic
    val isSvip7OrAbove: Boolean
        get() = RoomBadgeUtils.getSvipLevel() >= 7

    /**
     * Builds and shows the confirm dialog. Confirm goes to the callback, and super admins with a
     * non-empty roomId also get one extra shortcut for types 16 and 11.
     */
    private fun showHintDialog(
        context: Context,
        btnStr: String,
        str: String?,
        roomId: String?,
        privilegeType: Int,
        group: ViewGroup?,
        callback: ResultCallback<String?>
    ) {
        // Inflated without a parent; ConfirmDialog takes the root as its custom view.
        val binding = DialogSvipPrivilegeHintBinding.inflate(LayoutInflater.from(context))
        // setContainer receives group as given, including null when the caller passed none.
        val build: ConfirmDialog = ConfirmDialog.Builder()
            .setCustomView(binding.root)
            .setCancelVisible(true)
            .setContainer(group)
            .setConfirmText(btnStr) { view: View? ->
                notifyResult(
                    callback,
                    view
                )
            }
            .build(context)
        // The rank-hint extra opens the user detail screen with roomId as its argument.
        if (AppHelper.isSuperAdmin() && privilegeType == 16 && !roomId.isNullOrEmpty()) {
            binding.help.visibility = View.VISIBLE
            binding.help.setOnClickListener { view: View? ->
                openUserDetail(
                    context,
                    roomId,
                    view
                )
            }
        } else if (AppHelper.isSuperAdmin() && privilegeType == 11 && !roomId.isNullOrEmpty()) {
            // The lambda captures build, which already holds the built dialog, so the shortcut can
            // close it once the room is joined.
            binding.roomState.visibility = View.VISIBLE
            binding.roomState.setOnClickListener { view: View? ->
                jumpAndDismiss(
                    context,
                    roomId,
                    build,
                    view
                )
            }
        }
        // The tips text is set before show(), so the dialog appears with its final text.
        binding.tips.text = str
        build.show()
    }

    /**
     * Calls the callback with an empty string; the clicked view is not forwarded.
     */
    private fun notifyResult(callback: ResultCallback<String?>?, view: View?) {
        if (callback != null) {
            callback.onResult("")
        }
    }

    private fun openUserDetail(context: Context, roomId: String, view: View?) {
        UserDetailActivity.start(context, roomId)
    }

    /**
     * Joins the room first and only then closes the hint dialog.
     */
    private fun jumpAndDismiss(
        context: Context,
        roomId: String,
        build: ConfirmDialog,
        view: View?
    ) {
        ChatRoomNavigator.joinRoom(context, roomId)
        build.dismiss()
    }

    /**
     * Shows the hint with a localized learn-more confirm button; confirming opens the detail
     * screen for privilegeType.
     */
    @JvmStatic
    fun showPrivilegeHint(
        context: Context,
        privilegeType: Int,
        index: Int,
        tips: String?,
        roomId: String?,
        group: ViewGroup?
    ) {
        showHintDialog(
            context,
            AppHelper.getStringById(R.string.learn_more),
            tips,
            roomId,
            privilegeType,
            group
        ) { s -> openPrivilegeDetail(context, privilegeType, s) }
    }

    /**
     * Starts the detail activity with the value received as index, which showPrivilegeHint fills
     * with the privilege type.
     */
    private fun openPrivilegeDetail(context: Context, index: Int, text: String?) {
        SVIPPrivilegeDetailActivity.start(context, index)
    }

    /**
     * Runs once, the first time the object is accessed, so the list is full before any lookup. The
     * first argument goes from 1 up to 9 down the list, and for switch entries it equals the level
     * checked in applyVipInfo.
     */
    init {
        // Each entry passes an icon, a description resource and a dark-theme icon. The last
        // argument is the number that findPrivilege, getPrivilegeDesc and getPrivilegeDetails look
        // up.
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                1, R.drawable.svip_privilege_icon_model,
                R.string.svip_privileges_desc9, R.drawable.svip_privilege_icon_model_dark, 1
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                1, R.drawable.svip_privilege_icon_badge,
                R.string.svip_privileges_desc1, R.drawable.svip_privilege_icon_badge_dark, 2
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                1, R.drawable.svip_privilege_icon_gift,
                R.string.svip_privileges_desc2, R.drawable.svip_privilege_icon_gift_dark, 3
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                1, R.drawable.svip_privilege_icon_broadcast,
                R.string.svip_privileges_desc3, R.drawable.svip_privilege_icon_broadcast_dark, 4
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                1, R.drawable.svip_privilege_icon_emoji,
                R.string.svip_privileges_desc4, R.drawable.svip_privilege_icon_emoji_dark, 5
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                1, R.drawable.svip_privilege_icon_gif,
                R.string.svip_privileges_desc16, R.drawable.svip_privilege_icon_gif_dark, 6
            )
        )
        // Type 28 is listed between the first-level entries and type 7, so list order does not
        // follow type numbers; display order comes from where each entry sits in this list.
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                2, R.drawable.svip_privilege_room_frame,
                R.string.svip_privileges_room_item_tag,
                R.drawable.svip_privilege_room_frame_dark, 28
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                3, R.drawable.svip_privilege_icon_headwear,
                R.string.svip_privileges_desc5, R.drawable.svip_privilege_icon_headwear_dark, 7
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                3, R.drawable.svip_privilege_icon_recharge,
                R.string.svip_privileges_desc_recharge_bonus,
                R.drawable.svip_privilege_icon_recharge_dark, 8
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                4, R.drawable.svip_privilege_icon_mount,
                R.string.svip_privileges_desc6, R.drawable.svip_privilege_icon_mount_dark, 9
            )
        )
        // Entries with a switch also get a switchDesc, which reuses their description string;
        // applyVipInfo sets their isSwitchOn later.
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                4, R.drawable.svip_privilege_icon_gift_wall_hint,
                R.string.svip_privileges_desc_gift_wall_hint,
                R.drawable.svip_privilege_icon_gift_wall_hint_dark, 10
            ).apply {
                isHaveSwitchBtn = true
                switchDesc =
                    AppHelper.getStringById(R.string.svip_privileges_desc_gift_wall_hint)
            })
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                4, R.drawable.svip_privilege_icon_go_after,
                R.string.svip_privileges_desc_go_after,
                R.drawable.svip_privilege_icon_go_after_dark, 11
            ).apply {
                isHaveSwitchBtn = true
                switchDesc =
                    AppHelper.getStringById(R.string.svip_privileges_desc_go_after)
            })
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                4, R.drawable.svip_privilege_icon_id_special,
                R.string.svip_privileges_desc_id_special,
                R.drawable.svip_privilege_icon_id_special_dark, 12
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                4, R.drawable.svip_privilege_icon_hint_game_banner,
                R.string.svip_privileges_desc_hint_game,
                R.drawable.svip_privilege_icon_hint_game_banner_dark, 29
            ).apply {
                isHaveSwitchBtn = true
                switchDesc =
                    AppHelper.getStringById(R.string.svip_privileges_desc_hint_game)
            })
        // Type 31 is in the list, but it has no detail page and no switch logic.
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                4, R.drawable.svip_privilege_icon_custom_banner,
                R.string.svip_privileges_desc_custom_banner,
                R.drawable.svip_privilege_icon_custom_banner_dark, 31
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                5, R.drawable.svip_privilege_icon_id_gift,
                R.string.svip_privileges_desc7, R.drawable.svip_privilege_icon_id_gift_dark, 13
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                5, R.drawable.svip_privilege_icon_custom_model,
                R.string.svip_privileges_desc8, R.drawable.svip_privilege_icon_custom_model_dark, 14
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                5, R.drawable.svip_privilege_icon_visitor_hint,
                R.string.svip_privileges_desc_visitor_hint,
                R.drawable.svip_privilege_icon_visitor_hint_dark, 15
            ).apply {
                isHaveSwitchBtn = true
                switchDesc =
                    AppHelper.getStringById(R.string.svip_privileges_desc_visitor_hint)
            })
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                5, R.drawable.svip_privilege_icon_rank_hint,
                R.string.svip_privileges_desc_rank_hint,
                R.drawable.svip_privilege_icon_rank_hint_dark, 16
            ).apply {
                isHaveSwitchBtn = true
                switchDesc =
                    AppHelper.getStringById(R.string.svip_privileges_desc_rank_hint)
            })
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                5, R.drawable.svip_privilege_icon_charm_hint,
                R.string.svip_privileges_desc_charm_hint,
                R.drawable.svip_privilege_icon_charm_hint_dark, 32
            ).apply {
                isHaveSwitchBtn = true
                switchDesc =
                    AppHelper.getStringById(R.string.svip_privileges_desc_charm_hint)
            })
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                5, R.drawable.svip_privilege_icon_nameplate,
                R.string.svip_privileges_desc_nameplate,
                R.drawable.svip_privilege_icon_nameplate_dark, 17
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                6, R.drawable.svip_privilege_icon_out_of_room,
                R.string.svip_privileges_desc_out_of_room,
                R.drawable.svip_privilege_icon_out_of_room_dark, 18
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                6, R.drawable.svip_privilege_icon_out_of_mic,
                R.string.svip_privileges_desc_out_of_mic,
                R.drawable.svip_privilege_icon_out_of_mic_dark, 19
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                7, R.drawable.svip_privilege_icon_withdraw_diamond,
                R.string.svip_privileges_desc_withdraw_diamond,
                R.drawable.svip_privilege_icon_withdraw_diamond_dark, 20
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                7, R.drawable.svip_privilege_icon_custom_headwear_mount,
                R.string.svip_privileges_desc_headwear_mount,
                R.drawable.svip_privilege_icon_custom_headwear_mount_dark, 21
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                7, R.drawable.svip_privilege_icon_unban_user,
                R.string.svip_privileges_desc_unban_user,
                R.drawable.svip_privilege_icon_unban_user_dark, 22
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                7, R.drawable.svip_privilege_icon_del_broadcast,
                R.string.svip_privileges_desc_del_broadcast,
                R.drawable.svip_privilege_icon_del_broadcast_dark, 23
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                7, R.drawable.svip_privilege_icon_online_broadcast,
                R.string.svip_privileges_desc_online_broadcast,
                R.drawable.svip_privilege_icon_online_broadcast_dark, 24
            ).apply {
                isHaveSwitchBtn = true
                switchDesc =
                    AppHelper.getStringById(R.string.svip_privileges_desc_online_broadcast)
            })
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                7, R.drawable.svip_privilege_icon_channel_manage_mute,
                R.string.svip_privileges_desc_channel_manager_mute,
                R.drawable.svip_privilege_icon_channel_manage_mute_dark, 30
            )
        )
        // The last entries, levels 8 and 9, have no switch and are not gated in
        // tryUsePrivilegeWithGroup.
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                8, R.drawable.svip_privilege_icon_channel_manage,
                R.string.svip_privileges_desc_channel_manager,
                R.drawable.svip_privilege_icon_channel_manage_dark, 25
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                9, R.drawable.svip_privilege_icon_custom_ring,
                R.string.svip_privileges_desc_special_couple_ring,
                R.drawable.svip_privilege_icon_custom_ring_dark, 26
            )
        )
        privileges.add(
            SVipInfoBean.PrivilegeBean(
                9, R.drawable.svip_privilege_icon_ban_user,
                R.string.svip_privileges_desc_ban_user,
                R.drawable.svip_privilege_icon_ban_user_dark, 27
            )
        )
    }
}
