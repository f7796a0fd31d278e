/*
 * Shows the detail profile tab of the current chat room and wires its actions, reading the room,
 * role and role manager from ChatRoomManager rather than from fragment arguments. onInitView fills
 * the notice, level progress, medal grid, certification row, group list and country from the room
 * info, then reveals admin, owner or join controls by role. onEvent adds the stick-room and
 * level-rule handlers, and lazyFetchData goes through refreshData to reload the owner's reward
 * total and the join label. The overrides giveUpRole, toMember, toStickRoom and
 * getRoomRewardDetail are the view side of the matching presenter calls: they update the label,
 * the shared role, dialogs and toasts. Group order edits come back through onActivityResult into
 * groupAdapter.
 */
package app.chatroom.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.feature.live.utils.showAllowingStateLoss
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.liaoba.bean.GatherInfo
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentChatRoomDetailProfileBinding
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailProfileLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomDetailProfilePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailProfileContract
import com.lorvofen.liaoba.view.chatRoom.activity.BannerApplyActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomLevelDetailActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomRewardsDetailActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSettingActivity
import com.lorvofen.liaoba.view.chatRoom.activity.NewRoomSupportActivity
import com.lorvofen.liaoba.view.chatRoom.activity.RoomCertificationActivity
import com.lorvofen.liaoba.view.chatRoom.activity.RoomCertificationApplyActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomDetailMedalAdapter
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.group.activity.GroupSortActivity
import com.lorvofen.liaoba.view.group.adapter.ProfileGroupListAdapter
import com.lorvofen.liaoba.view.main.activity.ActivityCreateActivity
import com.lorvofen.starvoice.R
import analytics.AnalyticsTracker
import app.couple.dialog.MedalShowDialog
import app.dialog2.CommonTipsDialog
import app.dialog2.ConfirmDialog
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ImageLoader
import app.util.ImageUrls
import app.util.MmkvStore
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.SpannableUtils
import app.util.StringFormats
import chatroom2.ChatRoomManager
import chatroom2.RoomRole
import app.view.setDrawables
import callback.ResultCallback
import util.DateUtil
import toast.ToastUtils

class ChatRoomDetailProfileView : BaseVBFragment<FragmentChatRoomDetailProfileBinding, ChatRoomDetailProfileLogic, ChatRoomDetailProfilePresenterImp>(),
    ChatRoomDetailProfileContract.View {

    override fun onResume() {
        super.onResume()

    }

    /**
     * The fragment itself implements ChatRoomDetailProfileContract.View, so it returns itself as
     * the view the base class hands to the presenter.
     */
    override fun getViewImp() = this

    /**
     * Built in onInitView only when at least one medal URL exists and a context is attached, so it
     * stays null for rooms with no medals.
     */
    private var medalAdapter: ChatRoomDetailMedalAdapter? = null
    /**
     * Built only when the room has groups and a context is attached; onActivityResult reuses it to
     * show a reordered list, and does nothing while it is null.
     */
    private var groupAdapter: ProfileGroupListAdapter? = null

    /**
     * Returns null when the view binding is not available, so callers must handle a missing scroll
     * view.
     */
    fun getScrollView(): View? = viewBinding?.scrollView

    /**
     * All views are filled from ChatRoomManager's cached room info once per view creation; if
     * getRoomInfo() is null, the room-specific block is skipped and only the role-based buttons
     * are set up.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        // Collects medal image URLs in display order: the badge URLs from RoomBadgeUtils come
        // first, then one URL per honour id, and the grid and its click handler both index into
        // this list.
        val medalUrls: MutableList<String> = mutableListOf<String>()

        // Certification is a stored feature flag; while it is off, roomCertInfo stays null even if
        // the room carries one, which hides the certification row and leaves the support button
        // open to admins and owners.
        val roomCertOpen = MmkvStore.instance.getBoolean("room_cert_open", false)
        val roomCertInfo: RoomCertInfo? = if (roomCertOpen) {
            ChatRoomManager.getInstance().getRoomInfo()?.roomCertInfo
        } else {
            null
        }

        ChatRoomManager.getInstance().getRoomInfo()?.let { roomInfo ->

            medalUrls.addAll(RoomBadgeUtils.buildRoomMedalUrls(roomInfo.room_id, roomInfo.costMoney, roomCertInfo))

            // The room's announcement text is shown unchanged.
            viewBinding?.tvNotice?.text = roomInfo.room_report

            // Experience progress towards the next level, in percent
            viewBinding?.progressbar?.progress = (StringFormats.parseDoubleSafe(roomInfo.ontime) / StringFormats.parseDoubleSafe(roomInfo.max) * 100).toInt()
            viewBinding?.roomExp?.text = StringFormats.formatResource(R.string.chat_room_exp_up_level, roomInfo.ontime, roomInfo.max)
            viewBinding?.chatRoomLv?.text = roomInfo.room_level

            // Each honour id becomes a medal image URL that is passed through
            // ImageUrls.appendWidthWebp with 150, and it is appended after the badge URLs.
            roomInfo.room_honour?.forEach { honourId ->
                medalUrls.add(
                    ImageUrls.appendWidthWebp(
                        "https://static.example/room_medal/room_${honourId}.png",
                        150
                    )
                )

            }

            // The certification row appears only when the flag is on and the room is certified.
            if (roomCertInfo != null && roomCertInfo.isCertification()) {

                viewBinding?.viewCertInfo?.visibility = View.VISIBLE
                // The click reads the room info again, so a change in certification after this
                // screen was built decides the target: a certified room opens its certification
                // page, otherwise the apply page opens for the current room id.
                viewBinding?.viewCertInfo?.setOnClickListener { view ->
                    ChatRoomManager.getInstance().getRoomInfo()?.let { room ->
                        if (room.roomCertInfo != null && room.roomCertInfo.isCertification()) {
                            RoomCertificationActivity.start(view.context, roomInfo.room_id)
                            return@setOnClickListener
                        }
                    }

                    RoomCertificationApplyActivity.start(
                        view.context,
                        ChatRoomManager.getInstance().getRoomId()
                    )
                }
                // A zero resource id means there is no certification icon, so the tag line, the
                // description and the icon are set only for a nonzero id.
                if (roomCertInfo.getCertImgRes() != 0) {
                    viewBinding?.titleCertification?.setDrawables(
                        ResourceUtils.getDrawable(R.drawable.drawable_view_tag_line),
                        null,
                        null,
                        null
                    )
                    // An empty reason falls back to the ranking_list_room string formatted with
                    // the one_star text; otherwise the reason is shown as given.
                    viewBinding?.tvCertDesc?.text = if (TextUtils.isEmpty(roomCertInfo.reason)) {
                        StringFormats.formatResource(
                            R.string.ranking_list_room,
                            getString(R.string.one_star)
                        )
                    } else {
                        roomCertInfo.reason
                    }

                    viewBinding?.tvCertDesc?.setDrawables(
                        ResourceUtils.getDrawable(roomCertInfo.getCertImgRes()),
                    )
                }
            }

            // The group section stays hidden for a null or empty group_list.
            if (!roomInfo.group_list.isNullOrEmpty()) {
                viewBinding?.run {
                    llGroup.visibility = View.VISIBLE
                    // Two columns, with a transparent LineItemDecoration using 0 and 24dp spacing
                    // between the cells.
                    groupRecycler.layoutManager = GridLayoutManager(context, 2)
                    groupRecycler.addItemDecoration(
                        LineItemDecoration(
                            context, R.color.transparent,
                            0, DisplayUtils.dpToPx(24f)
                        )
                    )

                    context?.let { ctx ->
                        groupAdapter = ProfileGroupListAdapter(ctx, true).apply {
                            // The position maps into the adapter's own list, so a reorder applied
                            // later in onActivityResult still opens the right group.
                            setOnItemClickListener { _, _, position ->
                                GroupInfoDetailsActivity.start(
                                    ctx,
                                    getItem(position).id
                                )
                            }
                            setList(roomInfo.group_list)
                        }

                        groupRecycler.adapter = groupAdapter

                        // Opens group sorting with this fragment as the caller, which is what
                        // routes the result to onActivityResult here.
                        groupSort.setOnClickListener {
                            GroupSortActivity.start(
                                ctx,
                                this@ChatRoomDetailProfileView,
                                2,
                                ChatRoomManager.getInstance().getRoomId()
                            )
                        }
                    }
                }

            }
            viewBinding?.run {
                // roomInfo.country is loaded as the flag image, with default_other shown while it
                // loads or when loading fails.
                ImageLoader.getCachedInstance().loadUrlWithPlaceholder(
                    context,
                    roomInfo.country,
                    countryFlag,
                    R.drawable.default_other
                )
                // For example, country_name "Spain" with country_state "Madrid" gives
                // "Spain-Madrid"; an empty state shows only "Spain".
                tvCountryState.text =
                    if (TextUtils.isEmpty(roomInfo.country_state)) roomInfo.country_name else (roomInfo.country_name + "-" + roomInfo.country_state)
            }

        }

        // The medal title and grid are shown only if the badge utility or the honour list gave at
        // least one URL.
        if (medalUrls.isNotEmpty()) {
            viewBinding?.tvRoomMedal?.visibility = View.VISIBLE

            viewBinding?.recycler?.layoutManager = GridLayoutManager(context, 4)
            context?.let { medalAdapter = ChatRoomDetailMedalAdapter(it) }
            viewBinding?.recycler?.adapter = medalAdapter
            medalAdapter?.setList(medalUrls);
            // The click shows the tapped medal by indexing the captured medalUrls, which holds the
            // same items in the same order as the adapter.
            medalAdapter?.setOnItemClickListener { _, view, position ->
                MedalShowDialog(view.context).showStaticMedal(medalUrls[position], "")
            }
        } else {
            viewBinding?.tvRoomMedal?.visibility = View.GONE
        }

        // Banner apply is offered to any role whose level is at or above the admin level, which
        // includes higher roles as well as admins.
        if (ChatRoomManager.getInstance().getRoleLevel() >= RoomRole.ADMIN.level) {

            viewBinding?.chatRoomBannerApply?.let { bannerBtn ->

                bannerBtn.visibility = View.VISIBLE

                bannerBtn.setOnClickListener { view ->
                    val room = ChatRoomManager.getInstance().getRoomInfo()
                    // The level is read when the button is clicked, not when the view is built; at
                    // level 5 or above the banner application opens for the room id.
                    val level = DateUtil.parseInt(room?.room_level)
                    if (level >= 5) {
                        val intent = Intent(view.context, BannerApplyActivity::class.java)
                        intent.putExtra("room_id", ChatRoomManager.getInstance().getRoomId())
                        startActivity(intent)
                    } else {
                        // Below level 5, a confirm dialog shows the required level "5" next to the
                        // current one, and confirming opens the level detail page.
                        DialogUtils.showConfirmFragment(
                            true,
                            true,
                            StringFormats.formatResourceMessage(
                                R.string.room_level_limit_current_format,
                                "5",
                                level.toString()
                            ),
                            childFragmentManager,
                            { _ ->
                                val intent = Intent(view.context, ChatRoomLevelDetailActivity::class.java)
                                intent.putExtra("room_id", ChatRoomManager.getInstance().getRoomId())
                                startActivity(intent)
                            }
                        )
                    }
                }
            }
        }

        // The support entry needs admin or owner rights and a room that is not certified; with the
        // flag off, roomCertInfo is null and this part always passes.
        if ((ChatRoomManager.getInstance().isAdmin() || ChatRoomManager.getInstance()
                .isRoomOwner()) && (roomCertInfo == null || !roomCertInfo.isCertification())
        ) {
            viewBinding?.chatRoomSupport?.let { supportBtn ->
                supportBtn.visibility = View.VISIBLE
                supportBtn.setOnClickListener { view ->
                    NewRoomSupportActivity.start(
                        supportBtn.context,
                        ChatRoomManager.getInstance().roomId
                    )
                }
            }
        }

        // Owners get reward, activity, settings and certification apply; everyone else gets the
        // join or give-up button in the else branch.
        if (ChatRoomManager.getInstance().isRoomOwner()) {

            viewBinding?.chatRoomReward?.let { rewardBtn ->
                rewardBtn.visibility = View.VISIBLE
                rewardBtn.setOnClickListener { view ->
                    val intent =
                        Intent(rewardBtn.context, ChatRoomRewardsDetailActivity::class.java)
                    intent.putExtra("room_id", ChatRoomManager.getInstance().getRoomId())
                    startActivity(intent)
                }
            }

            viewBinding?.chatRoomActivity?.let { activityBtn ->
                activityBtn.visibility = View.VISIBLE
                activityBtn.setOnClickListener { view ->
                    val intent =
                        Intent(activityBtn.context, ActivityCreateActivity::class.java)
                    // Room id, number and level are added only when room info is cached at click
                    // time; otherwise the activity page starts without these extras.
                    ChatRoomManager.getInstance().getRoomInfo()?.let { roomInfo ->
                        intent.putExtra("room_id", roomInfo.room_id)
                        intent.putExtra("room_no", roomInfo.room_number)
                        intent.putExtra("room_level", roomInfo.room_level)
                    }
                    startActivity(intent)
                }
            }

            viewBinding?.flSetting?.let { settingBtn ->
                settingBtn.visibility = View.VISIBLE
                settingBtn.setOnClickListener { view ->
                    val intent =
                        Intent(settingBtn.context, ChatRoomSettingActivity::class.java)
                    startActivity(intent)
                }
            }

            // The apply button needs the flag on and a cert record that exists but is not
            // certified; a null record shows nothing here.
            if (roomCertOpen) {
                if (roomCertInfo != null && !roomCertInfo.isCertification()) {
                    viewBinding?.chatRoomCert?.let { certBtn ->
                        certBtn.visibility = View.VISIBLE
                        certBtn.setOnClickListener { view ->
                            RoomCertificationApplyActivity.start(
                                certBtn.context,
                                ChatRoomManager.getInstance().getRoomId()
                            )
                        }
                    }
                }
            }
        } else {
            // Sets the join label from the current role, matching refreshData; any other role,
            // including null, leaves flJoin as the layout defines it.
            var roomRole = ChatRoomManager.getInstance().roleManagerValue?.role
            viewBinding?.flJoin?.apply {

                when (roomRole) {
                    RoomRole.ADMIN, RoomRole.MEMBER -> {
                        viewBinding?.tvJoin?.let {
                            it.setText(R.string.chat_room_give_up_role)
                            SpannableUtils.setCompoundDrawable(
                                it,
                                R.drawable.chat_room_detail_quit,
                                0
                            )
                        }
                        visibility = View.VISIBLE
                    }
                    RoomRole.TOURIST -> {
                        visibility = View.VISIBLE
                        viewBinding?.tvJoin?.let {
                            it.setText(R.string.family_apply_join)
                            SpannableUtils.setCompoundDrawable(
                                it,
                                R.drawable.chat_room_detail_join,
                                0
                            )
                        }
                    }
                    else -> {}
                }

            }

            // The role is read again on click, so it follows changes made by toMember or
            // giveUpRole after the label was set.
            viewBinding?.flJoin?.setOnClickListener { view ->
                when (ChatRoomManager.getInstance().roleManagerValue?.role) {
                    // Admins and members both confirm before giveUpRole and differ only in the tip
                    // text shown.
                    RoomRole.ADMIN -> {
                        DialogUtils.showCustomConfirm(
                            context,
                            AppHelper.getStringById(R.string.sure),
                            AppHelper.getStringById(R.string.chat_room_give_up_admin_tip),
                            true
                        ) { _ ->
                            mPresenter?.giveUpRole(ChatRoomManager.getInstance().getRoomId())
                        }
                    }
                    RoomRole.MEMBER -> {
                        DialogUtils.showCustomConfirm(
                            context,
                            AppHelper.getStringById(R.string.sure),
                            AppHelper.getStringById(R.string.chat_room_give_up_member_tip),
                            true
                        ) { _ ->
                            mPresenter?.giveUpRole(ChatRoomManager.getInstance().getRoomId())
                        }
                    }

                    // A fee that parses to 0, for example "0" or "0.5" through toInt(), makes the
                    // user a member at once; any other value asks first and shows the raw
                    // member_gold string in the tip.
                    RoomRole.TOURIST -> {
                        ChatRoomManager.getInstance().getRoomInfo()
                            ?.let { roomInfo ->
                                val amount = StringFormats.parseDoubleSafe(roomInfo.member_gold).toInt()
                                if (amount == 0) {
                                    mPresenter?.toMember(ChatRoomManager.getInstance().getRoomId())
                                } else {
                                    DialogUtils.showCustomConfirm(
                                        context,
                                        AppHelper.getStringById(R.string.sure),
                                        StringFormats.formatResource(
                                            R.string.chat_room_to_be_member_tip,
                                            roomInfo.member_gold
                                        ),
                                        true
                                    ) { _ ->
                                        mPresenter?.toMember(ChatRoomManager.getInstance().getRoomId())
                                    }

                                }
                            }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Called by the base fragment for deferred loading; it only hands off to refreshData.
     */
    override fun lazyFetchData() {
        refreshData()
    }

    /**
     * Can also be called from outside to reload. Only owners request the reward detail, whose
     * result arrives through getRoomRewardDetail; the join label is then reset from the current
     * role.
     */
    fun refreshData() {
        if (ChatRoomManager.getInstance().isRoomOwner()) {
            mPresenter?.getRoomRewardDetail(ChatRoomManager.getInstance().getRoomId())
        }

        var roomRole = ChatRoomManager.getInstance().roleManagerValue?.role
        viewBinding?.flJoin?.apply {
            when (roomRole) {
                RoomRole.ADMIN, RoomRole.MEMBER -> {
                    viewBinding?.tvJoin?.let {
                        it.setText(R.string.chat_room_give_up_role)
                        SpannableUtils.setCompoundDrawable(
                            it,
                            R.drawable.chat_room_detail_quit,
                            0
                        )
                    }
                    visibility = View.VISIBLE
                }
                RoomRole.TOURIST -> {
                    visibility = View.VISIBLE
                    viewBinding?.tvJoin?.let {
                        it.setText(R.string.family_apply_join)
                        SpannableUtils.setCompoundDrawable(
                            it,
                            R.drawable.chat_room_detail_join,
                            0
                        )
                    }
                }
                else -> {}
            }

        }
    }

    /**
     * topRoomGold is read once when the handlers are set up, so a change to the stored gather info
     * afterwards does not reach the stick dialog.
     */
    override fun onEvent() {

        val gatherInfo = MmkvStore.instance.getObject(
            "room_gather_info",
            GatherInfo::class.java
        )

        // With no stored info, or no topRoomGold on it, the value is empty.
        val topRoomGold = if (gatherInfo == null) {
            ""
        } else {
            gatherInfo.topRoomGold ?: ""
        }

        // Sticking a room needs level 5 or above, which is checked against the cached room level
        // at click time.
        viewBinding?.flStick?.let {
            it.setOnClickListener { view ->
                val roomInfo = ChatRoomManager.getInstance().roomInfo
                val roomLevel = roomInfo?.room_level ?: ""
                val level = DateUtil.parseInt(roomLevel)
                if (level >= 5) {
                    // This local view hides the click parameter of the same name; it is the custom
                    // body of the confirm dialog, inflated without a parent.
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.view_dialog_card_tips, null)
                    val tvTitle = view.findViewById<TextView>(R.id.text_title)
                    val tvTips = view.findViewById<TextView>(R.id.text_tips)
                    tvTitle.setText(R.string.chat_room_tick_hint_1)
                    tvTips.setText(R.string.chat_room_tick_hint_2)
                    // When topRoomGold is empty, the confirm button shows "50000" as the price;
                    // otherwise it shows the stored value.
                    val tickWithGold = StringFormats.formatResource(
                        R.string.confirm_with_gold,
                        if (topRoomGold.isEmpty()) "50000" else topRoomGold
                    )
                    val builder = ConfirmDialog.Builder()
                        .setCustomView(view)
                        .setCancelVisible(true)
                        .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                        .setConfirmText(
                            tickWithGold
                        ) { _ ->
                            mPresenter?.toStickRoom(ChatRoomManager.getInstance().roomId, 2);
                        }
                        .build(context)
                    builder.show();
                } else {
                    // Below level 5, the same level-limit message as banner apply is shown, here
                    // through CommonTipsDialog, whose create can return null.
                    val confirmFragment = CommonTipsDialog.create(
                        StringFormats.formatResourceMessage(
                            R.string.room_level_limit_current_format,
                            "5",
                            level.toString()
                        ), true, true
                    )
                    if (confirmFragment != null) {
                        // The level page is started from the dialog fragment and its activity
                        // rather than from this fragment.
                        confirmFragment.callback = ResultCallback { _ ->
                            val intent =
                                Intent(confirmFragment.activity, ChatRoomLevelDetailActivity::class.java)
                            intent.putExtra("room_id", ChatRoomManager.getInstance().getRoomId())
                            confirmFragment.startActivity(intent)
                        }
                        confirmFragment.show(
                            childFragmentManager,
                            CommonTipsDialog::class.java.simpleName
                        )
                    }

                }
            }
        }
        // Opens the level rules for the current room and logs the SC_Room_Information_Level_Rules
        // analytics event.
        viewBinding?.llRoomLevel?.let {
            it.setOnClickListener { view ->
                val intent = Intent(activity, ChatRoomLevelDetailActivity::class.java)
                intent.putExtra("room_id", ChatRoomManager.getInstance().getRoomId())
                startActivity(intent)
                AnalyticsTracker.getInstance().logEvent2("SC_Room_Information_Level_Rules")
            }
        }
    }

    /**
     * Sets the button to the give-up state, stores MEMBER on the role manager and reports the
     * change to ChatRoomManager with the hosting activity. It then asks for notification
     * permission with "to_member" and shows a success toast.
     */
    override fun toMember() {
        viewBinding?.tvJoin?.let {
            it.setText(R.string.chat_room_give_up_role)
            SpannableUtils.setCompoundDrawable(
                it,
                R.drawable.chat_room_detail_quit,
                0
            )
        }

        // The role is changed and reported only when a role manager exists.
        ChatRoomManager.getInstance().roleManagerValue?.let { roleManager ->
            roleManager.setRole(RoomRole.MEMBER)
            ChatRoomManager.getInstance().onRoleChanged(RoomRole.MEMBER, context as Activity?);
        }
        AppHelper.promptNotificationEnable(context, "to_member")
        ToastUtils.show(context, R.string.action_success_tips)


    }

    /**
     * The reverse of toMember: the label goes back to join, the role is set to TOURIST and the
     * change is reported; no notification prompt is shown here.
     */
    override fun giveUpRole() {

        viewBinding?.tvJoin?.let {
            it.setText(R.string.family_apply_join)
            SpannableUtils.setCompoundDrawable(it, R.drawable.chat_room_detail_join, 0)
        }
        ChatRoomManager.getInstance().roleManagerValue?.setRole(RoomRole.TOURIST)
        ChatRoomManager.getInstance().onRoleChanged(RoomRole.TOURIST, context as Activity?);
        ToastUtils.show(context, R.string.action_success_tips)
    }

    /**
     * A negative status shows the rules-violation tip through showAllowingStateLoss and returns
     * early; zero or any positive status shows the success toast.
     */
    override fun toStickRoom(status: Int) {
        if (status < 0) {
            CommonTipsDialog.create(
                getString(R.string.stick_error_violation_of_rules), true
            )?.let {
                it.showAllowingStateLoss(childFragmentManager, CommonTipsDialog::class.java.simpleName)
            }
            return;
        }
        ToastUtils.show(context, R.string.action_success_tips)

    }

    /**
     * The rebate total is converted by StringFormats.toIntString and passed to the reward view's
     * setContent.
     */
    override fun getRoomRewardDetail(roomRewardBean: RoomRewardBean) {
        viewBinding?.chatRoomReward?.apply {
            setContent(StringFormats.toIntString(roomRewardBean.total_rebate))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is used only when it is RESULT_OK, has data and uses request code 4113.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 4113) {
            // The list is read as Parcelable and then cast to the adapter's item type; a null or
            // empty list keeps the current order.
            val groupList = data.getParcelableArrayListExtra<Parcelable>("group_list")
            if (!groupList.isNullOrEmpty()) {
                @Suppress("UNCHECKED_CAST")
                (groupAdapter as BaseQuickAdapter<Parcelable, *>?)?.setList(groupList)
            }
        }
    }

    override fun showErrorWithStatus(msg: String?) {
    }
}
