/*
 * Shows a full-width dialog card for one chat-room user and turns taps on its buttons into room
 * operations for a listener. The card reads a parcelled ChatRoomUserDetailViewBuilder from its
 * arguments. It asks the view model for user detail, and each detail bean it receives is bound in
 * order: member type and tool bar, then user profile and card style, then headwear and medals.
 * Clicks are ignored until that first bean is bound. Most clicks map to a ChatRoomOperation that
 * is passed to the listener with the builder's user and rank before the dialog dismisses itself.
 * onDestroyView stops the animations, pending runnables and Glide requests this card started.
 */
package app.chatroom.dialog

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsTracker
import auth.AuthLevelDialog
import app.catalog.AppNavigator
import app.catalog.LiveRoomLauncher
import chatroom2.ChatRoomManager
import chatroom2.RoomRole
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.CertInfo
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.databinding.ViewChatRoomUserDetail2Binding
import com.lorvofen.liaoba.model.chatRoom.ChatRoomUserDetailBean
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomUserDetailViewBuilder
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import util.DateUtil
import app.chatroom2.ChatRoomOperation
import noble.privilege.SvipPrivileges
import galdeto.GaldeToManager
import svga.SvgaDrawable
import toast.ToastUtils
import app.util.AppHelper
import app.util.BitmapUtils
import app.util.DateUtils
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import app.util.loadDefaultImage
import util.loadRoundAvatar
import app.chatroom.viewmodel.ChatRoomUserDetailViewModel
import click.ViewClickUtils
import java.net.MalformedURLException
import java.net.URL

/**
 * Dialog fragment whose state lives in the builder it receives. The builder's user is swapped for
 * the fresh server copy in bindUser, and its memberType is set in bindUserType, so later clicks
 * read the updated values.
 */
class ChatRoomUserDetailFragment :
    BaseDialogFragment<ViewChatRoomUserDetail2Binding, ChatRoomUserDetailViewModel>() {
    /**
     * Comes from the "user_builder" argument in initView. It stays null when newInstance got no
     * builder.
     */
    private var builder: ChatRoomUserDetailViewBuilder? = null
    /**
     * Set only after a non-null bean has been bound. onActionClick returns early while it is
     * false, so buttons do nothing until the card is filled.
     */
    private var dataLoaded = false
    /**
     * Written by bindUserType and updateToolsForRole before bindUser reads it. bindUser passes it
     * to applyUserCardStyle as isAdmin, so it picks the admin variant of the card background.
     */
    private var toolsVisible = false
    /**
     * Kept so onDestroyView can cancel a fade still running on userBackground.
     */
    private var alphaAnimator: ObjectAnimator? = null
    /**
     * Shared options used for the static headwear image in bindHeadwearAndMedals.
     */
    private val requestOptions = ImageLoader2.requestOptions()
    /**
     * Tied to this fragment in initView and destroyed by hand in onDestroyView. Every image load
     * here goes through it, and a null manager just skips the load.
     */
    private var glideManager: GlideRequestManager? = null
    /**
     * Receives the ChatRoomOperation chosen in onActionClick. With no listener, the operation is
     * dropped but the dialog still dismisses.
     */
    private var listener: OnChatRoomUserListener? = null
    /**
     * Delayed couple-effect task posted on coupleSvga. It is kept so onDestroyView can remove it
     * before it touches a destroyed view.
     */
    private var coupleRunnable: Runnable? = null

    fun setListener(listener: OnChatRoomUserListener?) {
        this.listener = listener
    }

    /**
     * Returns the view model class's simple name, which the base class uses as the key for this
     * screen's view model.
     */
    override fun getViewModelKey(): String {
        return ChatRoomUserDetailViewModel::class.java.simpleName
    }

    /**
     * Starts from the base config and turns on full width and a transparent backdrop.
     */
    override fun createConfig(): BaseDialogFragment.DialogConfig {
        return super.createConfig().apply {
            this.fullWidth = true
            this.transparentBackdrop = true
        }
    }

    /**
     * Creates the Glide manager before any bean can arrive. It then reads the builder with the
     * type-checked getParcelable on API 33 and later, and with the older untyped call below that.
     */
    override fun initView(savedInstanceState: Bundle?) {
        glideManager = GlideHelper.withFragment(this)
        builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "user_builder",
                ChatRoomUserDetailViewBuilder::class.java
            )
        } else {
            arguments?.getParcelable<ChatRoomUserDetailViewBuilder>("user_builder")
        }
    }

    /**
     * Wires every tappable view to onActionClick, so one when-block handles all actions. Observers
     * are registered on viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun observeErrors() {
        super.observeErrors()
        binding.run {
            chatRoomUserReport.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            chatRoomFollow.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            chatRoomGiveGift.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            chatToolMember.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            chatToolCloseMic.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            chatToolUpSeat.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            chatToolDownSeat.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            chatToolKillRoom.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            chatToolInviteToUpSeat.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            chatToolKillOutOfSeat.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            userAvatar.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            chatRoomSendMsg.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            chatRoomMention.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            userLevels.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            iconSvip.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            groupUserContent.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            bgImg.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            cpUserAvatar.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            cpOtherAvatar.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            rlUserInfo.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            groupMystery.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            chatRoomEnterRoom.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)
            chatRoomSendPkEffect.setOnClickListener(this@ChatRoomUserDetailFragment::onActionClick)

        }

        viewModel.apply {
            // Each emitted detail bean re-binds the whole card.
            userDetail.observe(viewLifecycleOwner) {
                handleBean(it)
            }

            // The follow state is observed on its own, so a follow toggle from onActionClick
            // updates the button without reloading the detail.
            followed.observe(viewLifecycleOwner) {
                updateFollowButton(it)
            }
        }

    }

    /**
     * Null beans are ignored. bindUserType must run first because it sets toolsVisible and
     * builder.memberType, which bindUser uses for the card style. bindUser stores the fresh user
     * in the builder before bindHeadwearAndMedals reads builder.user.
     */
    private fun handleBean(bean: ChatRoomUserDetailBean?) = bean?.run {
        this@ChatRoomUserDetailFragment.bindUserType(type)
        this@ChatRoomUserDetailFragment.bindUser(user)
        this@ChatRoomUserDetailFragment.bindHeadwearAndMedals(medals, headerWear)
        this@ChatRoomUserDetailFragment.dataLoaded = true
    }

    /**
     * Followed shows the cancel-follow text and followed icon; not followed shows the follow text
     * and un-follow icon.
     */
    private fun updateFollowButton(followed: Boolean) {
        if (followed) {
            binding.chatRoomFollow.setText(R.string.user_data_cancel_follow)
            ViewClickUtils.setLeftDrawable(
                binding.chatRoomFollow,
                ResourceUtils.getDrawable(R.drawable.chat_room_icon_follow)
            )
        } else {
            binding.chatRoomFollow.setText(R.string.user_data_follow)
            ViewClickUtils.setLeftDrawable(
                binding.chatRoomFollow,
                ResourceUtils.getDrawable(R.drawable.chat_room_un_follow)
            )
        }
    }

    /**
     * Requests detail for the current room id and the builder user's id. Results come back through
     * the userDetail LiveData observed in observeErrors.
     */
    override fun initData() {
        viewModel.getUserDetail(ChatRoomManager.getInstance().getRoomId(), builder?.user?.getUserId())
    }

    /**
     * A null user leaves the card untouched. Otherwise it replaces the builder's user, hides the
     * progress bar, and binds either the hidden "mystery" layout (rank hint) or the full profile.
     */
    private fun bindUser(user: User?) {
        user ?: return
        builder?.user = user
        binding.progressBar.visibility = View.GONE
        val level = user.vip
        // True when the shown user is the logged-in user. It selects the "myself" half of the
        // background table in pick.
        val isMyself = AppHelper.getUserId() == user.getUserId()
        applyUserCardStyle(
            level,
            user.vipTime,
            isMyself,
            toolsVisible,
            user.isRankHint()
        )
        // 房间PK展示PK爱心
        binding.chatRoomSendPkEffect.apply {
            // The PK button needs both an active PK and the logged-in user holding a seat. Its
            // selected state reflects whether that user is the PK MVP, which onActionClick checks
            // again before sending.
            val isPk = GaldeToManager.instance.isPkActive()
            val isSeat = ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId())
            visibility = if (isPk && isSeat) View.VISIBLE else View.GONE
            isSelected = GaldeToManager.instance.isCurrentUserMvp()
        }
        //是否是其他房间的，是则不显示转赠和@按钮
        val otherRoom = builder?.otherRoom.isNullOrEmpty()
        // otherRoom here is true when the builder carries no other-room value. True shows gift
        // (and mention for normal users) and hides enter-room; a non-empty other room does the
        // reverse.
        if (user.isRankHint()) {
            binding.chatRoomFollow.visibility = View.GONE
            binding.chatRoomSendMsg.visibility = View.GONE
            binding.chatRoomMention.visibility = View.GONE
            binding.chatRoomGiveGift.visibility = if (otherRoom) View.VISIBLE else View.GONE
            binding.chatRoomEnterRoom.visibility = if (otherRoom) View.GONE else View.VISIBLE
            // Hidden users get a fixed placeholder avatar and a two-line hint ending in " >", and
            // this group opens the SVIP detail screen when tapped.
            binding.groupMystery.visibility = View.VISIBLE
            glideManager
                ?.loadRoundAvatar("https://cdn.example/user/default_picture/svip_avatar_hide_def.png")
                ?.into(binding.userMystery)
            binding.textMystery1.setVipNameStyle(0, true)
            binding.textMystery2.text = buildString {
                append(getString(R.string.svip_privileges_mystery_hint))
                append("\n")
                append(getString(R.string.more_details))
                append(" >")
            }
        } else {
            binding.chatRoomFollow.visibility = View.VISIBLE
            binding.chatRoomSendMsg.visibility = View.VISIBLE
            binding.rlUserInfo.visibility = View.VISIBLE
            binding.chatRoomMention.visibility = if (otherRoom) View.VISIBLE else View.GONE
            binding.chatRoomGiveGift.visibility = if (otherRoom) View.VISIBLE else View.GONE
            binding.chatRoomEnterRoom.visibility = if (otherRoom) View.GONE else View.VISIBLE
            // Friends get a message button. Anyone else gets an add-friend button, and
            // checkCanSendMessage applies the level rules for that case.
            if (user.isFriend()) {
                binding.chatRoomSendMsg.setText(R.string.user_data_send_msg)
                ViewClickUtils.setLeftDrawable(
                    binding.chatRoomSendMsg, ResourceUtils.getDrawable(
                        R.drawable.chat_room_icon_message
                    )
                )
            } else {
                binding.chatRoomSendMsg.setText(R.string.add_friend)
                ViewClickUtils.setLeftDrawable(
                    binding.chatRoomSendMsg,
                    ResourceUtils.getDrawable(R.drawable.chat_room_icon_add_friend)
                )
            }
            // Couple level 4 or higher starts the effect 200 ms later on coupleSvga. Lower levels
            // clear the background and stop any effect left from an earlier bean.
            if (user.cpLevel >= 4) {
                // The runnable plays the effect, loads the background image, fades it in over 800
                // ms and starts the SVGA. It is saved so onDestroyView can cancel it if the view
                // goes away within the delay.
                coupleRunnable = Runnable {
                    binding.coupleSvga.play("https://cdn.example/user/cp_home_theme/cp_float_effect.svga")
                    glideManager?.asDrawable()
                        ?.load("https://cdn.example/user/cp_home_theme/cp_float_bg_0706.png")
                        ?.apply(ImageLoader2.requestOptions())?.into(binding.userBackground)
                    fadeIn(binding.userBackground)
                    binding.coupleSvga.startAnimation()
                }.also { binding.coupleSvga.postDelayed(it, 200L) }
            } else {
                binding.userBackground.setImageDrawable(null)
                binding.coupleSvga.stopAnimation(true)
            }
            glideManager?.loadRoundAvatar(user.avatar)?.into(binding.userAvatar)
            val cpId = user.getCpId()
            // The couple group shows only when the user has a cp id, pairing the user's avatar
            // with the partner's avatar and a medal for cpLevel.
            if (cpId.isNullOrEmpty()) {
                binding.groupCouple.visibility = View.GONE
            } else {
                binding.groupCouple.visibility = View.VISIBLE
                glideManager?.loadRoundAvatar(user.avatar)?.into(binding.cpUserAvatar)
                glideManager?.loadRoundAvatar(user.getCpAvatar())?.into(binding.cpOtherAvatar)
                binding.coupleMedal.setImageDrawable(RoomBadgeUtils.getCoupleMedalIcon(user.cpLevel))
            }
            binding.userName.setShowVipTvColor(false)
            binding.userName.setNameStyle(user.getRealVip())
            // A non-empty remark name takes priority over the nickname.
            binding.userName.text = if (user.remarkName.isNullOrEmpty()) {
                user.getNickname()
            } else {
                user.remarkName
            }
            AppHelper.setSexDrawable(binding.userName, user.sex)
            binding.userNo.setEnableSpecialIdColorFul(false)
            binding.userNo.bindUserNo(user.getUserNo(), user.getRealVip(), user.isNiceNumber())
            // A nice number of length 1 gets bold text, 8 dp end padding and an animated
            // background, which onDestroyView stops. Longer nice numbers get only the end icon,
            // and ordinary numbers reset typeface, padding and background so earlier binds don't
            // linger.
            if (user.isNiceNumber()) {
                if (user.getUserNo()?.length == 1) {
                    binding.userNo.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    binding.frameUserNo.setPaddingRelative(0, 0, DisplayUtils.dpToPx(8f), 0)
                    ResourceUtils.getDrawable(R.drawable.bg_special_number).run {
                        binding.frameUserNo.background = this
                        (this as? AnimationDrawable)?.start()
                    }
                } else {
                    RoomBadgeUtils.setNiceNumberIconEnd(binding.userNo, true)
                }
            } else {
                RoomBadgeUtils.setNiceNumberIconEnd(binding.userNo, false)
                binding.userNo.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.frameUserNo.setPaddingRelative(0, 0, 0, 0)
                binding.frameUserNo.background = null
            }
            val userFlag = user.countryUrl
            // The flag is hidden for isSuper users and for users with no country URL.
            if (!user.isSuper() && !TextUtils.isEmpty(userFlag)) {
                if (binding.countryFlag.visibility != View.VISIBLE) {
                    binding.countryFlag.visibility = View.VISIBLE
                }
                glideManager?.loadDefaultImage(user.countryUrl)?.into(binding.countryFlag)
            } else {
                binding.countryFlag.visibility = View.GONE
            }
            // A user with isCharmHint passes 0 as the charm level, so the real charm value is not
            // shown.
            RoomBadgeUtils.setBadgeText(
                binding.userLevels,
                RoomBadgeUtils.getWealthLevel(user.contributionValue),
                if (user.isCharmHint()) 0 else RoomBadgeUtils.getCharmLevel(user.charmValue),
                RoomBadgeUtils.getRichLevel(user.activeValue)
            )
            // Effective SVIP level from vip and vipTime. Level 2 or above plays the bundled asset
            // animation, and the same level picks the certification icon below. A decode error
            // leaves vipSvga empty.
            val effectiveLevel = RoomBadgeUtils.getSvipLevelEffective(user.vip, user.vipTime)
            if (effectiveLevel >= 2) {
                SVGAParser(context).decodeFromAssets("v5_svga.svga",
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            binding.vipSvga.setVideoItem(videoItem)
                            binding.vipSvga.startAnimation()
                        }

                        override fun onError() {
                        }

                    }
                )
            }
            bindCertification(effectiveLevel, user.certInfo)
            RoomBadgeUtils.setSvipBadgeIcon(binding.iconSvip, user.sVip)
            binding.imagePremium.visibility = if (user.isPremium()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Animates alpha from 0 to 1 over 800 ms and keeps the animator for cancellation on view
     * destroy.
     */
    private fun fadeIn(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            duration = 800
        }
        animator.start()
        alphaAnimator = animator
    }


    /**
     * Picks background, report icon, text colour and tool icon set from the VIP level and its
     * expiry. For example, level 7 still active gives the dark tools, the v5 report icon, the v5
     * text colour and the level-7 background. Level 12 falls back to the level-10 background.
     */
    private fun applyUserCardStyle(
        level: Int,
        vipTime: Long,
        isMyself: Boolean,
        isAdmin: Boolean,
        isRank: Boolean
    ) {
        // Compares against server time, not device time. Any expiry before now drops the card to
        // the level-1 style.
        val expired = vipTime < RoomBadgeUtils.getServerTime()
        // dark: tool icons in the dark variant (rank hint and active VIP levels above 1)
        val dark: Boolean
        var report = R.drawable.chat_room_icon_report
        val bgRes: Int
        val textRes: Int
        // Rank-hint users always get the dark tools and the "mystal" backgrounds, whatever their
        // VIP level.
        if (isRank) {
            dark = true
            bgRes = pick(
                isMyself,
                isAdmin,
                R.drawable.bg_chat_room_dialog_mystal3,
                R.drawable.bg_chat_room_dialog_mystal4,
                R.drawable.bg_chat_room_dialog_mystal1,
                R.drawable.bg_chat_room_dialog_mystal2
            )
            textRes = R.color.chat_room_text_dark
        } else {
            // The plain level-1 style uses light tools, the dark text colour and the level-1
            // background.
            if (expired || level == 1) {
                dark = false
                bgRes = bgDialogRes(1, isMyself, isAdmin)
                textRes = R.color.chat_room_text_dark
            } else {
                dark = true
                // Only levels 2, 3 and 4 have their own report icons; every other level here uses
                // the v5 icon.
                report = if (level == 2) {
                    R.drawable.chat_room_icon_report_v2
                } else if (level == 3) {
                    R.drawable.chat_room_icon_report_v3
                } else {
                    if (level == 4) R.drawable.chat_room_icon_report_v4 else R.drawable.chat_room_icon_report_v5
                }
                textRes = when (level) {
                    2 -> R.color.chat_room_user_dialog_text_v2
                    3 -> R.color.chat_room_user_dialog_text_v3
                    4 -> R.color.chat_room_user_dialog_text_v4
                    else -> R.color.chat_room_user_dialog_text_v5
                }
                // Levels 2–9 keep their own background set; anything else is passed as 10 and
                // falls into the else set of bgDialogRes.
                bgRes = bgDialogRes(if (level in 2..9) level else 10, isMyself, isAdmin)
            }
        }
        BitmapUtils.loadImageResource(
            context,
            binding.chatRoomUserReport,
            report
        )
        BitmapUtils.loadImageResource(context, binding.bgImg, bgRes)
        // The info block sits 67 dp from the top on dark cards and 7 dp on light ones, matching
        // the different background art.
        val lp = binding.flUserInfo.layoutParams as ViewGroup.MarginLayoutParams
        if (dark) {
            binding.chatToolMember.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.chat_room_icon_tool_admin_dark
                )
            )
            // The mic tool shows the close icon when builder.isShowDetails is true and the open
            // icon otherwise. onActionClick reads the same flag to choose CLOSE_MIC or OPEN_MIC.
            binding.chatToolCloseMic.setImageDrawable(
                ResourceUtils.getDrawable(
                    if (builder!!.isShowDetails)
                        R.drawable.chat_room_icon_tool_colsemic_dark
                    else
                        R.drawable.chat_room_icon_tool_openmic_dark
                )
            )
            binding.chatToolUpSeat.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.chat_room_icon_tool_takemic_dark
                )
            )
            binding.chatToolDownSeat.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.chat_room_icon_tool_leavemic_dark
                )
            )
            binding.chatToolKillRoom.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.chat_room_icon_tool_defriend_dark
                )
            )
            binding.chatToolInviteToUpSeat.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.chat_room_icon_tool_takemic_dark
                )
            )
            binding.chatToolKillOutOfSeat.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.chat_room_icon_tool_leavemic_dark
                )
            )
            lp.topMargin = DisplayUtils.dpToPx(context, 67f)
            binding.userName.setTextColor(ResourceUtils.getColorForContext(context, R.color.white))
        } else {
            binding.chatToolMember.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.chat_room_icon_tool_admin
                )
            )
            binding.chatToolCloseMic.setImageDrawable(
                ResourceUtils.getDrawable(
                    if (builder!!.isShowDetails)
                        R.drawable.chat_room_icon_tool_colsemic
                    else
                        R.drawable.chat_room_icon_tool_openmic
                )
            )
            binding.chatToolUpSeat.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.chat_room_icon_tool_takemic
                )
            )
            binding.chatToolDownSeat.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.chat_room_icon_tool_leavemic
                )
            )
            binding.chatToolKillRoom.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.chat_room_icon_tool_defriend
                )
            )
            binding.chatToolInviteToUpSeat.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.chat_room_icon_tool_takemic
                )
            )
            binding.chatToolKillOutOfSeat.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.chat_room_icon_tool_leavemic
                )
            )
            lp.topMargin = DisplayUtils.dpToPx(context, 7f)
            // On light cards the name is white unless the effective SVIP level is exactly 1, which
            // uses the VIP1 colour.
            binding.userName.setTextColor(ResourceUtils.getColor2(
                if (RoomBadgeUtils.getSvipLevelEffective(level, vipTime) == 1) R.color.text_vip1 else R.color.white
            ))
        }
        // One resolved colour is applied to the user number, join time and certification text, so
        // all three follow the card style.
        val color = ResourceUtils.getColorForContext(context, textRes)
        binding.userNo.setDefColor(color)
        binding.tvJoinRoom.setTextColor(color)
        binding.certified.setTextColor(color)
        binding.flUserInfo.layoutParams = lp
        // The VIP medal hides when RoomBadgeUtils returns no drawable for this level and expiry.
        val timedMedal = RoomBadgeUtils.getTimedMedalDrawable(level, vipTime)
        if (timedMedal == null) {
            binding.vipMedal.visibility = View.GONE
        } else {
            binding.vipMedal.visibility = View.VISIBLE
            binding.vipMedal.setImageDrawable(timedMedal)
        }
    }

    /**
     * Each level 1–9 has four backgrounds. Any other level uses the level-10 set, and pick chooses
     * among the four by isMyself and isAdmin.
     */
    private fun bgDialogRes(level: Int, isMyself: Boolean, isAdmin: Boolean): Int {
        when (level) {
            1 -> {
                return pick(
                    isMyself,
                    isAdmin,
                    R.drawable.bg_chat_room_dialog_v13,
                    R.drawable.bg_chat_room_dialog_v14,
                    R.drawable.bg_chat_room_dialog_v11,
                    R.drawable.bg_chat_room_dialog_v12
                )
            }

            2 -> {
                return pick(
                    isMyself,
                    isAdmin,
                    R.drawable.bg_chat_room_dialog_v23,
                    R.drawable.bg_chat_room_dialog_v24,
                    R.drawable.bg_chat_room_dialog_v21,
                    R.drawable.bg_chat_room_dialog_v22
                )
            }

            3 -> {
                return pick(
                    isMyself,
                    isAdmin,
                    R.drawable.bg_chat_room_dialog_v33,
                    R.drawable.bg_chat_room_dialog_v34,
                    R.drawable.bg_chat_room_dialog_v31,
                    R.drawable.bg_chat_room_dialog_v32
                )
            }

            4 -> {
                return pick(
                    isMyself,
                    isAdmin,
                    R.drawable.bg_chat_room_dialog_v43,
                    R.drawable.bg_chat_room_dialog_v44,
                    R.drawable.bg_chat_room_dialog_v41,
                    R.drawable.bg_chat_room_dialog_v42
                )
            }

            5 -> {
                return pick(
                    isMyself,
                    isAdmin,
                    R.drawable.bg_chat_room_dialog_v53,
                    R.drawable.bg_chat_room_dialog_v54,
                    R.drawable.bg_chat_room_dialog_v51,
                    R.drawable.bg_chat_room_dialog_v52
                )
            }

            6 -> {
                return pick(
                    isMyself,
                    isAdmin,
                    R.drawable.bg_chat_room_dialog_v63,
                    R.drawable.bg_chat_room_dialog_v64,
                    R.drawable.bg_chat_room_dialog_v61,
                    R.drawable.bg_chat_room_dialog_v62
                )
            }

            7 -> {
                return pick(
                    isMyself,
                    isAdmin,
                    R.drawable.bg_chat_room_dialog_v73,
                    R.drawable.bg_chat_room_dialog_v74,
                    R.drawable.bg_chat_room_dialog_v71,
                    R.drawable.bg_chat_room_dialog_v72
                )
            }

            8 -> {
                return pick(
                    isMyself,
                    isAdmin,
                    R.drawable.bg_chat_room_dialog_v83,
                    R.drawable.bg_chat_room_dialog_v84,
                    R.drawable.bg_chat_room_dialog_v81,
                    R.drawable.bg_chat_room_dialog_v82
                )
            }

            9 -> {
                return pick(
                    isMyself,
                    isAdmin,
                    R.drawable.bg_chat_room_dialog_v93,
                    R.drawable.bg_chat_room_dialog_v94,
                    R.drawable.bg_chat_room_dialog_v91,
                    R.drawable.bg_chat_room_dialog_v92
                )
            }

            else -> {
                return pick(
                    isMyself,
                    isAdmin,
                    R.drawable.bg_chat_room_dialog_v103,
                    R.drawable.bg_chat_room_dialog_v104,
                    R.drawable.bg_chat_room_dialog_v101,
                    R.drawable.bg_chat_room_dialog_v102
                )
            }
        }
    }

    /**
     * Argument order is: myself and admin, myself only, admin only, neither. For example
     * isMyself=false with isAdmin=true returns the third value.
     */
    private fun pick(
        isMyself: Boolean,
        isAdmin: Boolean,
        v35: Int,
        v36: Int,
        v33: Int,
        v34: Int
    ): Int {
        val bgRes: Int
        if (isMyself) {
            bgRes = if (isAdmin) v35 else v36
        } else {
            bgRes = if (isAdmin) v33 else v34
        }
        return bgRes
    }

    /**
     * Works only when the builder has a user who is not a rank hint. The check returns when the
     * user is null (null != false) or when isRankHint is true.
     */
    private fun bindHeadwearAndMedals(medals: List<BackPacket>?, headwear: BackPacket?) {
        builder?.run {
            // skip when there is no user or the user is hidden
            if (user?.isRankHint() != false) {
                return@run
            }
            headwear?.run {
                // A headwear with neither a static image nor an animation draws nothing. The
                // animated form wins when both are present.
                if (prop_show.isNullOrEmpty() && svga.isNullOrEmpty()) {
                    return@run
                }
                if (svga.isNotEmpty()) {
                    binding.headwearSvga.loops = 0
                    // The animation is fetched from a URL. The partner avatar thumbnail, when
                    // present, is injected under the "sender_avatar" key. An invalid URL throws
                    // MalformedURLException in the URL constructor, so only the stack trace is
                    // printed and no headwear appears.
                    val parser = SVGAParser(context)
                    try {
                        parser.decodeFromURL(URL(svga), object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                val images = SVGADynamicEntity()
                                val avatar = builder?.user?.getCpAvatar().orEmpty()
                                if(avatar.isNotEmpty()){
                                    images.setDynamicImage(ImageUrls.getUserCircleThumbnail(avatar),"sender_avatar")
                                }
                                val svgaDrawable = SvgaDrawable(videoItem, images)
                                binding.headwearSvga.setImageDrawable(svgaDrawable)
                                binding.headwearSvga.startAnimation()
                            }

                            override fun onError() {
                            }
                        })
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                    }
                } else {
                    glideManager?.load(prop_show)?.apply(requestOptions)?.into(binding.headwear)
                }
            }
            // Collects at most three non-empty shop images in list order. For example five medals
            // whose second has no image give the first, third and fourth.
            medals?.run {
                val medalList = mutableListOf<String>()
                for (back in this) {
                    if (back.shop_show.isNullOrEmpty()) continue
                    medalList.add(back.shop_show)
                    if (medalList.size == 3)
                        break
                }

                RoomBadgeUtils.setMedalTextList(binding.medals, medalList, 0, 0L)
            }
        }
    }

    /**
     * Maps the tapped view to an operation. Paths that return early (follow, refusals, consumed
     * privileges, failed message checks, rlUserInfo, a non-room activity for mention) leave the
     * dialog open. Every other path forwards any chosen operation to the listener and then
     * dismisses.
     */
    private fun onActionClick(view: View) {
        if (!dataLoaded) return
        var operation: ChatRoomOperation? = null
        builder?.run {
            user?.run {
                val view_context = view.context
                when (view) {
                    binding.chatRoomUserReport -> operation = ChatRoomOperation.REPORT
                    binding.chatRoomFollow -> {
                        // A null follow state counts as not followed, so the first tap asks to
                        // follow.
                        val currentFollowed = viewModel.followed.value ?: false
                        viewModel.userFollow(this.getUserId(), !currentFollowed)
                        return
                    }

                    binding.chatRoomGiveGift -> operation = ChatRoomOperation.GIFT_GIVE
                    binding.chatToolMember -> operation = ChatRoomOperation.MEMBER_CONTROL
                    binding.chatToolCloseMic -> {
                        // isShowDetails comes from the builder, not the user, and matches the icon
                        // chosen in applyUserCardStyle.
                        if (isShowDetails) {
                            operation = ChatRoomOperation.CLOSE_MIC
                            AnalyticsTracker.getInstance()
                                .logEventBundle("SC_Room_Close_Mic", null)
                        } else {
                            operation = ChatRoomOperation.OPEN_MIC
                            AnalyticsTracker.getInstance()
                                .logEventBundle("SC_Room_Open_Mic", null)
                        }
                    }

                    binding.chatToolUpSeat -> operation = ChatRoomOperation.UP_SEAT
                    binding.chatToolDownSeat -> operation = ChatRoomOperation.DOWN_SEAT
                    binding.chatToolKillRoom -> {
                        // 快捷操作支持踢出房间
                        if (this.isSuper() || this.isAdmin()) {
                            ToastUtils.showToast(
                                view_context,
                                R.string.kill_out_of_room_hint_for_admin
                            )
                            return
                        } else if (SvipPrivileges.tryUsePrivilegeWithGroup(
                                view_context,
                                18,
                                user!!.sVip, 1, group = binding.groupUserContent
                            )
                        ) {
                            return
                        }
                        // Fills in the nickname when the builder's room user has an empty name, so
                        // the listener gets a displayable name.
                        if (builder!!.toChatRoomUser().name.isEmpty()) {
                            builder!!.toChatRoomUser().name = this.getNickname()
                        }
                        operation = ChatRoomOperation.KILL_OUT_OF_ROOM
                    }

                    binding.chatToolInviteToUpSeat -> operation = ChatRoomOperation.INVITE_TO_UP_SEAT
                    binding.chatToolKillOutOfSeat -> {
                        // 快捷操作支持踢下麦
                        if (SvipPrivileges.tryUsePrivilegeWithGroup(
                                view_context,
                                19,
                                builder!!.user!!.sVip, 1, group = binding.groupUserContent
                            )
                        ) {
                            return
                        }
                        operation = ChatRoomOperation.KILL_OUT_OF_SEAT
                    }
                    binding.userAvatar -> UserDetailActivity.start(view_context, builder!!.user!!.id)
                    binding.chatRoomSendMsg -> {
                        // A true result means the message path stopped (blocked, level dialog or
                        // toast) and the dialog stays open. Friends return false, so the chat
                        // opens and the dialog dismisses.
                        if (checkCanSendMessage(view, this)) return
                    }

                    binding.chatRoomMention -> {
                        activity?.apply {
                            // This return exits onActionClick, so outside ChatRoomActivity the
                            // mention does nothing and the dialog stays open.
                            if (this !is ChatRoomActivity) return
                            this.putMessageInputExtra(this@run.getUserId(), this@run.getNickname())
                        }
                    }
                    // 等级
                    binding.userLevels -> AppNavigator.openUserLevel(view_context)
                    // svip
                    binding.iconSvip -> SVIPDetailActivity.start(view_context)
                    // 头像
                    binding.cpUserAvatar -> CoupleHouseActivity.startCoupleHouse(view_context, this.getUserId())
                    // Both couple avatars open the couple house, keyed by the shown user's id or
                    // by the partner's cp id.
                    binding.cpOtherAvatar -> CoupleHouseActivity.startCoupleHouse(view_context, this.getCpId())

                    binding.rlUserInfo -> return
                    binding.groupMystery -> {
                        SVIPDetailActivity.start(view_context)
                    }
                    // Enters the room held in the builder's otherRoom.
                    binding.chatRoomEnterRoom -> LiveRoomLauncher.enterRoom(view_context, otherRoom, false)
                    // 发送PK爱心
                    binding.chatRoomSendPkEffect -> {
                        val rpm = GaldeToManager.instance
                        // Sends only during an active PK and only when the logged-in user is MVP;
                        // otherwise it shows a toast. With no PK nothing is sent, but the dialog
                        // still dismisses.
                        if (rpm.isPkActive()) {
                            if (rpm.isCurrentUserMvp()) {
                                viewModel.sendPkEffect(getUserId(), otherRoom.orEmpty())
                            } else {
                                ToastUtils.showToast(view.context, R.string.room_pk_send_effect)
                            }
                        }
                    }
                }
                operation?.let {
                    this@ChatRoomUserDetailFragment.listener?.onUserAction(
                        it,
                        builder!!.toChatRoomUser(),
                        builder!!.rank
                    )
                }
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * A missing certInfo, or type 0 with no positive level, hides the badge. Types 1, 2 and 3
     * choose an icon; type 2 uses the v5 icon when the effective SVIP level is 5. Unknown types
     * hide the badge. A positive level formats name and level, so type 1 with level 3 shows the
     * silver icon and the formatted name-with-3 text.
     */
    private fun bindCertification(level: Int, certInfo: CertInfo?) {
        if (certInfo == null) {
            binding.certified.visibility = View.GONE
            return
        }
        val certLevel = certInfo.authenticationType
        if (certLevel == 0 && certInfo.level <= 0) {
            binding.certified.visibility = View.GONE
            return
        }
        val drawable = when (certLevel) {
            1 -> R.drawable.chat_room_icon_certified_silver
            2 -> {
                if (level == 5) R.drawable.chat_room_icon_certified_v5 else R.drawable.chat_room_icon_certified
            }

            3 -> R.drawable.chat_room_icon_certified_copper
            else -> 0
        }
        if (drawable != 0) {
            binding.certified.visibility = View.VISIBLE
            binding.certified.text = if (certInfo.level > 0) StringFormats.formatResource(
                R.string.chat_room_owner_certified,
                certInfo.getCertName(), certInfo.level
            ) else certInfo.getCertName()
            ViewClickUtils.setTopDrawable(
                binding.certified,
                ResourceUtils.getDrawable(drawable)
            )
        } else {
            binding.certified.visibility = View.GONE
            return
        }
    }

    /**
     * Types 2, 3 and 4 show the member, admin and owner icons; other types hide the icon. The type
     * is also stored in builder.memberType, which updateToolsForRole compares against.
     */
    private fun bindUserType(type: Int) {
        var drawable: Drawable? = null
        if (type == 2) {
            drawable = ResourceUtils.getDrawable(R.drawable.chat_room_icon_member)
        } else if (type == 3) {
            drawable = ResourceUtils.getDrawable(R.drawable.chat_room_icon_admin)
        } else if (type == 4) {
            drawable = ResourceUtils.getDrawable(R.drawable.chat_room_icon_houser)
        }
        binding.userType.setVisibility(if (drawable != null) View.VISIBLE else View.GONE)
        binding.userType.setImageDrawable(drawable)
        builder?.memberType = (type)
        builder?.run {
            // A muted builder shows the down-seat and mic tools only when isLocked is also true;
            // muted and unlocked leaves the tools as laid out. An unmuted builder hides down-seat
            // and sets the tool bar by role.
            if (this.isMute) {
                if (this.isLocked) {
                    toolsVisible = true
                    binding.chatToolDownSeat.setVisibility(View.VISIBLE)
                    binding.chatToolCloseMic.setVisibility(View.VISIBLE)
                    binding.viewChatRoomTool.setVisibility(View.VISIBLE)
                    binding.chatToolCloseMic.setImageDrawable(
                        ResourceUtils.getDrawable(
                            if (this.isShowDetails)
                                R.drawable.chat_room_icon_tool_colsemic
                            else
                                R.drawable.chat_room_icon_tool_openmic
                        )
                    )
                }
            } else {
                binding.chatToolDownSeat.setVisibility(View.GONE)
                // A user from another room is treated as a tourist, so the else branch of
                // updateToolsForRole hides the tool bar.
                updateToolsForRole(
                    if (TextUtils.isEmpty(builder!!.otherRoom)) builder!!.role else RoomRole.TOURIST,
                    builder!!
                )
                binding.viewChatRoomInteraction.setVisibility(View.VISIBLE)
            }
            // Shows how long ago the builder's joinTime was, as formatted by
            // DateUtils.formatElapsed.
            binding.tvJoinRoom.text = DateUtils.formatElapsed(this.joinTime)
        }
    }

    /**
     * Returns true when the caller should stop and keep the dialog open. Blocked users get a
     * toast, and friends open a C2C chat and return false. For other users, the level limit is
     * converted and checked: if it passes isAboveAnyLevel an AuthLevelDialog is shown, otherwise a
     * toast states the required level.
     */
    private fun checkCanSendMessage(view: View, user: User): Boolean {
        if (user.getMeIsBlack()) {
            ToastUtils.showToast(view.context, R.string.chat_black_hint)
            return true
        }
        if (user.isFriend()) {
            TencentImManager.getInstance()
                .startC2CChat(view.context, user.getUserId(), user.getNickname())
            return false
        }
        val rankLevel = DateUtil.levelOf(user.levelLimit)
        if (RoomBadgeUtils.isAboveAnyLevel(rankLevel)) {
            AuthLevelDialog.newInstance(user.getUserId()).show(childFragmentManager, "")
        } else {
            ToastUtils.showToastMessage(
                view.context,
                StringFormats.formatResource(R.string.auth_level, user.levelLimit)
            )
        }
        return true
    }

    /**
     * The room owner, as ChatRoomManager reports it, is always resolved to CREATOR whatever role
     * was passed. Super admins lose the tool bar only on targets with memberType 4 or more.
     * Creators and admins lose it when their role level is not above the target's memberType. Any
     * other role hides the bar without changing toolsVisible.
     */
    private fun updateToolsForRole(role: RoomRole?, builder: ChatRoomUserDetailViewBuilder) {
        // 房主操作解析为房主
        val resolvedRole =
            if (ChatRoomManager.getInstance().isRoomOwner()) RoomRole.CREATOR else role
        when (resolvedRole) {
            RoomRole.SUPER_ADMIN -> {
                if (builder.memberType >= 4) {
                    toolsVisible = false
                    binding.viewChatRoomTool.setVisibility(View.GONE)
                } else {
                    toolsVisible = true
                    binding.viewChatRoomTool.setVisibility(View.VISIBLE)
                    binding.chatToolKillRoom.setVisibility(View.VISIBLE)
                    // Locked targets add kick-from-seat. For creators and admins, a locked target
                    // with isShowDetails also shows the close-mic tool, while an unlocked target
                    // offers invite-to-seat instead.
                    if (builder.isLocked) {
                        binding.chatToolKillOutOfSeat.setVisibility(View.VISIBLE)
                    }
                }
            }

            RoomRole.CREATOR,
            RoomRole.ADMIN -> {
                if (resolvedRole.level <= builder.memberType) {
                    toolsVisible = false
                    binding.viewChatRoomTool.setVisibility(View.GONE)
                } else {
                    toolsVisible = true
                    binding.viewChatRoomTool.setVisibility(View.VISIBLE)
                    binding.chatToolKillRoom.setVisibility(View.VISIBLE)
                    binding.chatToolMember.setVisibility(View.VISIBLE)
                    if (builder.isLocked) {
                        binding.chatToolKillOutOfSeat.setVisibility(View.VISIBLE)
                        if (builder.isShowDetails) {
                            binding.chatToolCloseMic.setVisibility(View.VISIBLE)
                            binding.chatToolCloseMic.setImageDrawable(
                                ResourceUtils.getDrawable(
                                    R.drawable.chat_room_icon_tool_colsemic
                                )
                            )
                        }
                    } else {
                        binding.chatToolInviteToUpSeat.setVisibility(View.VISIBLE)
                    }
                }
            }

            else -> {
                binding.viewChatRoomTool.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Cancels the fade and removes the pending couple runnable before clearing views, so neither
     * runs against a destroyed binding. It then clears the three SVGA views, stops an animated
     * number background and destroys the Glide manager before the base teardown.
     */
    override fun onDestroyView() {
        alphaAnimator?.cancel()
        coupleRunnable?.let { binding.coupleSvga.removeCallbacks(it) }
        binding.coupleSvga.clear()
        binding.vipSvga.clear()
        binding.headwearSvga.clear()
        binding.userBackground.setImageDrawable(null)
        if (binding.frameUserNo.background is AnimationDrawable) {
            (binding.frameUserNo.background as AnimationDrawable).stop()
        }
        // 手动销毁Glide的请求
        glideManager?.onDestroy()
        super.onDestroyView()
    }

    /**
     * Factory that stores the builder under "user_builder", the key initView reads. With a null
     * builder no arguments are set at all.
     */
    companion object {
        @JvmStatic
        fun newInstance(builder: ChatRoomUserDetailViewBuilder?): ChatRoomUserDetailFragment {
            val fragment: ChatRoomUserDetailFragment = ChatRoomUserDetailFragment()
            val args = Bundle()
            if (builder != null) {
                args.putParcelable("user_builder", builder)
                fragment.arguments = args
            }
            return fragment
        }
    }
}
