/*
 * Builds a user profile screen: a header of identity, badges, family, groups, supporters, special
 * relations, nameplates and medals, placed above a four-column gift wall grid. onViewCreated
 * inflates the header, installs it as the gift wall adapter's header view so the whole page
 * scrolls as one list, caches its sub-views and wires their clicks, then asks the presenter for
 * user data and special relations. The presenter answers through the contract callbacks:
 * getUserData fills the header, may request the gift wall, and always requests the backpack;
 * getSpecialRelationInfo, onBackPacket, getGiftList and onLoadNameplateSvga each fill their own
 * section. User data, backpack items and re-sorted medals are also forwarded to the host when it
 * is a UserDetailActivity, and an EventBus subscription keeps the remark name current.
 */
package app.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import noble.privilege.SvipPrivileges
import svga.SvgaDrawable
import util.DateUtil
import toast.ToastUtils
import click.ViewClickUtils
import app.charset.MatchPattern
import glide.ext.GlideHelper
import app.catalog.AppNavigator

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.GiftWall
import com.lorvofen.liaoba.bean.GroupDetailBean
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.Nameplate
import com.lorvofen.liaoba.bean.mine.NameplateLoadData
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.LinearLayoutManagerWrapper
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration2
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentUserDetailBinding
import com.lorvofen.liaoba.databinding.ViewUserDetailHeader2Binding
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic
import com.lorvofen.liaoba.presenter.mine.impl.UserDetailsPagePresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnPickedListener
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.group.activity.GroupSortActivity
import com.lorvofen.liaoba.view.group.adapter.ProfileGroupListAdapter
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.MedalSortActivity
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.lorvofen.liaoba.view.mine.activity.SpecialRelationActivity
import com.lorvofen.liaoba.view.mine.activity.SubsPremiumDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserSupportRankActivity
import com.lorvofen.liaoba.view.mine.adapter.BackPackMedalAdapter
import com.lorvofen.liaoba.view.mine.adapter.GiftWallAdapter
import com.lorvofen.liaoba.view.mine.adapter.SpecialFriendAdapter
import com.lorvofen.liaoba.view.mine.adapter.UserLabelAdapter
import com.lorvofen.liaoba.view.mine.adapter.UserNameplateAdapter
import com.lorvofen.liaoba.view.mine.adapter.UserSuperSupporterAdapter
import com.lorvofen.liaoba.view.mine.eventBus.RemarkNameEvent
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.starvoice.R

import app.util.AppHelper
import app.util.DateUtils
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ImageLoader3
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.SpannableUtils
import app.util.StringFormats

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the presenter's view and as the listener for the close-friend seat menu. Most of its
 * state is nullable view references that are filled in onViewCreated and read by the presenter
 * callbacks afterwards.
 */
class UserDetailFragment2
    : BaseVBFragment<FragmentUserDetailBinding, UserDetailsPageLogic, UserDetailsPagePresenterImp>(), UserDetailsPageContract.View, OnPickedListener<MenuItem> {

    // Label row container. It is made visible only when the user has at least one label.
    private var labelView: View? = null
    private var labelRecycler: RecyclerView? = null
    private var mallImage: ImageView? = null
    private var specialImage: ImageView? = null
    //礼物墙
    private var giftWallAdapter: GiftWallAdapter? = null

    //勋章
    private var medalRecycler: RecyclerView? = null
    // Medal section container. showBackPackMedals makes it visible once the backpack returns
    // medals.
    private var medalLayout: LinearLayout? = null
    // Entry to the medal sort screen. getUserData makes it visible only on the viewer's own
    // profile.
    private var medalSortView: TextView? = null
    // Created in showBackPackMedals. Until then it is null, so tapping the sort entry does
    // nothing.
    private var medalAdapter: BackPackMedalAdapter? = null

    //加入群聊
    private var groupListAdapter: ProfileGroupListAdapter? = null

    // Target user id, taken from the "user_id" argument. It is compared with AppHelper.getUserId()
    // throughout to switch own-profile features on. It stays empty if the argument is missing.
    private var userId = ""
    // Last user passed to getUserData, which may be null.
    private var user: User? = null

    //超级守护者
    private var supporterLayout: LinearLayout? = null
    private var supporterRecycler: RecyclerView? = null

    // Special relation grid section. It is shown only when showSpecialRelations receives a
    // non-empty list.
    private var specialRelationLayout: LinearLayout? = null
    private var specialRelationRecycler: RecyclerView? = null

    //展示
    private var presentationView: View? = null
    // Signature text. It is shown only when the user has a non-empty signature.
    private var signView: TextView? = null
    private var headerView: View? = null

    // Kept as a field so that asynchronous nameplate SVGA results can be matched back to their row
    // in onLoadNameplateSvga.
    private var nameplateAdapter: UserNameplateAdapter? = null

    // Header binding inflated once in onViewCreated. Every show method writes through it and does
    // nothing while it is null.
    private var headerBinding: ViewUserDetailHeader2Binding? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        // The matching unregister is in onDestroyView. Without this registration onEditRemarkName
        // never receives RemarkNameEvent.
        EventBus.getDefault().register(this)
    }

    override fun onEvent() {

    }

    override fun lazyFetchData() {
    }

    override fun vipSendMessageStatus(vip: Boolean) {

    }

    // Order matters here. userId must be read before the own-profile check further down, and the
    // header must be inflated before any lookup into it.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no "user_id" argument, userId stays empty and that empty value is sent to
        // the presenter.
        arguments?.getString("user_id")?.let {
            userId = it
        }
        giftWallAdapter = GiftWallAdapter(context)
        viewBinding?.giftRecycler?.run {
            layoutManager = GridLayoutManager(this@UserDetailFragment2.context, 4)
            adapter = giftWallAdapter

            // Inflated without a parent because the gift adapter attaches it as its header view.
            val headerBinding = ViewUserDetailHeader2Binding.inflate(LayoutInflater.from(this@UserDetailFragment2.context))
            this@UserDetailFragment2.headerBinding = headerBinding
            this@UserDetailFragment2.headerView = headerBinding.root
        }
        headerView?.run {
            giftWallAdapter?.addHeaderView(this)
            //勋章
            medalRecycler = findViewById(R.id.recycler_medal)
            medalLayout = findViewById(R.id.ll_medal)
            medalSortView = findViewById<TextView>(R.id.medal_sort).apply {
                setOnClickListener {
                    // adapter.data is copied into an ArrayList for the extra. The reordered list
                    // comes back through onActivityResult under request code 4097.
                    medalAdapter?.let { adapter ->
                        val intent = Intent(context, MedalSortActivity::class.java)
                        intent.putParcelableArrayListExtra("medal_list", ArrayList(adapter.data))
                        this@UserDetailFragment2.startActivityForResult(intent, 4097)
                    }
                }
            }
            //超级守护者
            supporterLayout = findViewById(R.id.ll_supporter)
            //展示
            presentationView = findViewById(R.id.ll_presentation)

            labelView = findViewById(R.id.ll_label)
            labelRecycler = findViewById(R.id.label_recycler)

            signView = findViewById(R.id.tv_sign)
            //开通特殊关系
            specialRelationLayout = findViewById(R.id.ll_special_relation)

            mallImage = findViewById<ImageView>(R.id.image_mall).apply {
                setOnClickListener {
                    // Opens the prop mall with the argument 7. Every mall entry in this fragment
                    // passes the same value.
                    PropMallActivity.start(it.context, 7)
                }
            }

            //自己才需要查看特殊关系列表
            if (userId == AppHelper.getUserId()) {
                specialImage = findViewById<ImageView>(R.id.image_special).apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        val intent = Intent(this@UserDetailFragment2.activity, SpecialRelationActivity::class.java)
                        intent.putExtra("is_return", false)
                        this@UserDetailFragment2.startActivity(intent)
                    }
                }
            }

            supporterRecycler = findViewById(R.id.recycler_supporter)
            specialRelationRecycler = findViewById<RecyclerView>(R.id.recycler_special_relation).apply {
                // Turned off because the grid sits inside the scrolling gift wall list.
                isNestedScrollingEnabled = false
            }
        }

        //加入群聊
        headerBinding?.run {
            groupRecycler.apply {
                // Vertical list with a transparent divider decoration of 12dp. The adapter is
                // created only when a context is available.
                layoutManager = LinearLayoutManagerWrapper(this@UserDetailFragment2.context)
                val horizontal = DisplayUtils.dpToPx(12f)
                addItemDecoration(LineItemDecoration(this@UserDetailFragment2.context, R.color.transparent, horizontal, 0))
                val activity = this@UserDetailFragment2.context
                if (activity != null) {
                    groupListAdapter = ProfileGroupListAdapter(activity).apply {
                        setOnItemClickListener { _, _, position ->
                            val group = getItem(position)
                            // Tapping a group opens its detail page using the group's id.
                            GroupInfoDetailsActivity.start(activity, group.id)
                        }

                        adapter = this
                    }
                }
            }
        }

        // A single request covers both user data and special relationship info. Results arrive
        // through getUserData and getSpecialRelationInfo.
        mPresenter?.getUserDataAndSpecialRelationshipInfo(userId)
    }

    // Shared by getUserData and the EventBus handler. A null or empty remark hides the view;
    // otherwise the text is "<remark label>: <name>".
    private fun showRemarkName(remarkName: String?) {
        if (remarkName.isNullOrEmpty()) {
            headerBinding?.remarkName?.visibility = View.GONE
        } else {
            headerBinding?.remarkName?.let {
                it.visibility = View.VISIBLE
                val builder = StringBuilder(getString(R.string.remark)).append(": ")
                builder.append(remarkName)
                it.text = builder
            }
        }
    }

    // Does nothing when either the binding or the bean is null. In that case the section keeps
    // whatever visibility it already had.
    private fun showSpecialRelation(bean: SpecialRelationBean?) {
        val binding = headerBinding
        if (binding != null && bean != null) {
            // Picks the couple background from the parsed level. For example, 3 selects couple_1,
            // 4 selects couple_2, and 5 or higher selects couple_3.
            val level = DateUtil.parseIntOrZero(bean.cp_level)
            binding.imageSpecialCouple.setImageResource(
                when {
                    level < 4 -> R.drawable.bg_special_relation_couple_1
                    level < 5 -> R.drawable.bg_special_relation_couple_2
                    else -> R.drawable.bg_special_relation_couple_3
                }
            )
            binding.llSpecialRelation.visibility = View.VISIBLE
            binding.rlSpecialCouple.visibility = View.VISIBLE

            binding.cpNick1.text = bean.nickname
            binding.cpNick2.text = bean.otherNickname
            // Shows the raw cp_level string, for example "LV.4". The heart icon further down uses
            // the value from MatchPattern.firstInt instead, with 0 when cp_level is null.
            binding.specialCoupleHeartLevel.text = "LV.${bean.cp_level}"
            binding.specialCoupleTime.text = StringFormats.formatResource(
                R.string.special_couple_time, bean.getCreateTimeFormat()
            )
            context?.let {
                ImageLoader3.loadCircleAvatar(GlideHelper.with(it), bean.avatar)
                    .into(binding.cpAvatar1)
                ImageLoader3.loadCircleAvatar(GlideHelper.with(it), bean.otherAvatar)
                    .into(binding.cpAvatar2)
            }
            //加载icon等级
            binding.specialCoupleHeart.setImageDrawable(
                RoomBadgeUtils.getCoupleMedalIcon(bean.cp_level?.let { MatchPattern.firstInt(it) } ?: 0)
            )
            binding.rlSpecialCouple.setOnClickListener {
                // Opens the couple house for the bean's userId.
                CoupleHouseActivity.start(requireContext(), bean.userId)
            }

        }
    }

    // A null or empty list returns early and leaves the section as it was.
    private fun showSpecialRelations(list: MutableList<SpecialRelationBean>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        specialRelationLayout?.visibility = View.VISIBLE
        specialRelationRecycler?.visibility = View.VISIBLE

        specialRelationRecycler?.addItemDecoration(
            GridSpacingItemDecoration(
                DisplayUtils.dpToPx(7f),
                DisplayUtils.dpToPx(6f)
            )
        )
        specialRelationRecycler?.layoutManager = GridLayoutManager(context, 3)

        val adapter = SpecialFriendAdapter(requireContext())
        specialRelationRecycler?.adapter = adapter
        // deleteCloseFriendSeat later edits adapter.data in place and notifies by position. It
        // relies on this adapter and its three-column grid.
        adapter.setNewInstance(list)
        adapter.setOnItemClickListener { _, view, position ->
            val specialBean = adapter.getItem(position)
            // An empty otherId marks an unfilled seat. A filled seat opens that user's profile
            // instead.
            if (TextUtils.isEmpty(specialBean.otherId)) {
                if (userId == AppHelper.getUserId()) {
                    // On the owner's own profile, seats of type 3 get a menu. Other empty seats
                    // ask for confirmation before opening the mall. On anyone else's profile, the
                    // mall opens directly.
                    if (specialBean.type == 3) {
                        //亲密好友上位
                        val menuItemList = ArrayList<MenuItem>().apply {
                            add(MenuItem(1, R.string.menu_close_friend_handsel))
                            // Positions 0 to 2 form the first row of three, so their seats never
                            // get a delete item. For example, position 4 gets both menu items.
                            if (position > 2) {
                                //只有上位的亲密好友才有删除功能
                                add(MenuItem(2, R.string.delete))
                            }
                        }
                        // The fragment is the picker listener, so the chosen item is handled in
                        // onPicked.
                        MenuPickerDialog.showPickerForMenuItems(view.context, menuItemList, this@UserDetailFragment2)
                    } else {
                        DialogUtils.showCancelableConfirm(
                            view.context,
                            getString(R.string.mall_buy), //购买
                            getString(R.string.mall_purchase_hint3),
                            true,
                        ) {
                            PropMallActivity.start(
                                view.context,
                                7
                            )
                        }
                    }
                } else {
                    PropMallActivity.start(view.context, 7)
                }
            } else {
                UserDetailActivity.start(view.context, specialBean.otherId)
                // Finishing the current UserDetailActivity after starting the new one keeps
                // profiles from stacking when moving from friend to friend.
                if (activity is UserDetailActivity) {
                    (activity as UserDetailActivity).finish()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showSuperSupporters(list: List<User>?, totalCount: Int) {
        supporterLayout?.visibility = View.VISIBLE
        supporterRecycler?.run {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(GridSpacingItemDecoration2(0, DisplayUtils.dpToPx(9f)))
            isNestedScrollingEnabled = false
            val adapter = UserSuperSupporterAdapter(context)
            adapter.setList(list)

            this.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                item?.let {
                    val rtc =
                        SvipPrivileges.tryUsePrivilegeWithText(context, 16, it.svipLevel, it.rankHint, it.getUserId())
                    if (!rtc) {
                        UserDetailActivity.start(context, it.getUserId())
                        if (activity is UserDetailActivity) {
                            (activity as UserDetailActivity).finish()
                        }
                    }
                }
            }
        }

        headerBinding?.tvSupportTitle?.text = "${getString(R.string.user_super_supporter)}(${totalCount})"
        // Passes userId and totalCount to the full ranking screen.
        headerBinding?.rankSupport?.setOnClickListener {
            context?.let { context ->
                UserSupportRankActivity.start(context, userId, totalCount)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun getUserData(user: User?) {
        this.user = user
        if (user != null) {
            val wealthLevel = RoomBadgeUtils.getWealthLevel(user.contributionValue)
            // When charm is hidden the charm level is forced to 0, so it also stops counting
            // toward showing the level badge row.
            val charmLevel = if (user.isCharmHint()) 0 else RoomBadgeUtils.getCharmLevel(user.charmValue)
            val richLevel = RoomBadgeUtils.getRichLevel(user.activeValue)

            headerBinding?.userNickname?.applyVipLevel(user.getRealVip(), false)
            headerBinding?.userNickname?.text = user.getNickname()
            //备注名
            showRemarkName(user.remarkName)
            headerBinding?.userNickname?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, AppHelper.getSexIcon(user.sex), null
            )
            // Only the owner sees the remaining provisional time, and only while it is greater
            // than zero.
            if (AppHelper.getUserId() == user.getUserId() && user.provisionalTime > 0) {
                headerBinding?.userNoProvisionalTime?.visibility = View.VISIBLE
                headerBinding?.userNoProvisionalTime?.text =
                    "(%s)".format(DateUtils.formatCompactDuration(user.provisionalTime))
            }
            //用户ID 如果是靓号
            headerBinding?.userNo?.setNumberWithStyle(user.getUserNo(), user.getRealVip(), user.isNiceNumber())

            // Single-character nice numbers get a bold font, end padding of 8dp and a background
            // that animates when the drawable is an AnimationDrawable. Longer nice numbers get a
            // start icon instead.
            if (user.isNiceNumber()) {
                if (user.getUserNo()?.length == 1) {
                    headerBinding?.userNo?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    headerBinding?.frameUserNo?.run {
                        setPaddingRelative(0, 0, DisplayUtils.dpToPx(8f), 0)
                    }
                    val drawable = ResourceUtils.getDrawable(R.drawable.bg_special_number)
                    headerBinding?.frameUserNo?.background = drawable
                    if (drawable is AnimationDrawable) {
                        drawable.start()
                    }
                } else {
                    RoomBadgeUtils.setNiceNumberIconStart(headerBinding?.userNo, user.isNiceNumber())
                }
            }

            //显示国家
            if (!user.isSuper() && !TextUtils.isEmpty(user.getCountry())) {
                // With hubHint 1, other viewers see a masked text with no flag. The owner always
                // sees the real location.
                if (user.vipAuth?.hubHint == 1 && userId != AppHelper.getUserId()) {
                    headerBinding?.viewCountry?.visibility = View.VISIBLE
                    headerBinding?.countryFlag?.visibility = View.GONE
                    headerBinding?.tvUserCountry?.text = "*** ***"
                } else {
                    headerBinding?.viewCountry?.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(user.countryUrl)) {
                        headerBinding?.countryFlag?.visibility = View.VISIBLE
                        headerBinding?.countryFlag?.run {
                            ImageLoader3.loadDefaultImage(GlideHelper.with(this@UserDetailFragment2), user.countryUrl)
                                .into(this)
                        }
                    } else {
                        headerBinding?.countryFlag?.visibility = View.GONE
                    }
                    // Appends the state when present. For example, country "A" with state "B" is
                    // shown as "A-B".
                    var location = user.getCountry()
                    if (!TextUtils.isEmpty(user.userState)) {
                        location = "$location-${user.userState}"
                    }
                    headerBinding?.tvUserCountry?.text = location
                }
            }

            // Shown when the authentication type is non-zero or the level is positive, as "<cert
            // name> (LV<level>)". Only types 1, 2 and 3 get an icon here.
            if (user.certInfo != null && (user.certInfo!!.authenticationType != 0 || user.certInfo!!.level > 0)) {
                headerBinding?.tvCertInfo?.visibility = View.VISIBLE
                headerBinding?.tvCertInfo?.text = StringFormats.formatString("%s (LV%s)", user.certInfo!!.getCertName(), user.certInfo!!.level.toString())
                when (user.certInfo!!.authenticationType) {
                    1 -> {
                        SpannableUtils.setCompoundDrawable(
                            headerBinding?.tvCertInfo, R.drawable.chat_room_icon_certified_silver, 0
                        )
                    }
                    2 -> {
                        SpannableUtils.setCompoundDrawable(
                            headerBinding?.tvCertInfo, R.drawable.chat_room_icon_certified, 0
                        )
                    }
                    3 -> {
                        SpannableUtils.setCompoundDrawable(
                            headerBinding?.tvCertInfo, R.drawable.chat_room_icon_certified_copper, 0
                        )
                    }
                }
            }

            //显示等级
            if (wealthLevel > 0 || charmLevel > 0 || richLevel > 0) {
                RoomBadgeUtils.setUserBadgeText(
                    headerBinding?.userLevels, wealthLevel, charmLevel, richLevel
                )
                headerBinding?.userLevels?.setOnClickListener {
                    AppNavigator.openUserLevel(context)
                }
            }

            //显示VIP
            headerBinding?.userNickname?.setTextColor(
                RoomBadgeUtils.getVipColorByTime(
                    user.vip, user.vipTime, R.color.user_profile_text_1
                )
            )

            //显示Svip
            RoomBadgeUtils.setSvipBadgeIcon(headerBinding?.iconSVip, user.sVip)
            //显示游戏等级
            RoomBadgeUtils.setGameLevelBigIcon(headerBinding?.iconSGame, user.gameLevel)
            headerBinding?.iconSVip?.setOnClickListener {
                SVIPDetailActivity.start(requireContext())
            }

            //显示高级会员
            showPremium(user.isPremium())
            //显示指定活动
            showCustomizedActivity(user.charmStarUrl, user.charmStarType)
            //显示专属礼物
            showCustomizedGift(user.customizeLevel)
            //显示铭牌
            showNameplates(user.nameplateList)

            // The gift wall, unless its owner hides it from others (SVIP privilege).
            if (!SvipPrivileges.canUseGiftWall(user.sVip, user.giftWallHint) || userId == AppHelper.getUserId()) {
                // Requests page 1. The result arrives in getGiftList.
                mPresenter?.getGiftWall(userId, 1)
            }

            // The host activity receives the same user object to update its own UI.
            if (activity is UserDetailActivity) {
                (activity as UserDetailActivity).getUserData(user)
            }

            //超级守护者列表
            if (!user.superUser.isNullOrEmpty()) {
                showSuperSupporters(user.superUser, user.supCount)
            }

            //展示
            user.labelList?.let {
                // Labels need both a non-empty list and the label recycler. They use a wrapping
                // flex row.
                if (it.isNotEmpty() && labelRecycler != null) {
                    labelView?.visibility = View.VISIBLE
                    presentationView?.visibility = View.VISIBLE
                    val fblm = FlexboxLayoutManager(labelRecycler!!.context, FlexDirection.ROW, FlexWrap.WRAP)
                    labelRecycler?.layoutManager = fblm

                    val labelAdapter = UserLabelAdapter()
                    labelAdapter.setList(user.labelList)
                    labelRecycler?.adapter = labelAdapter
                }
            }

            //签名
            if (!TextUtils.isEmpty(user.getSign())) {
                signView?.visibility = View.VISIBLE
                signView?.text = user.getSign()
            }

            //判断是否是用户自己
            if (user.getUserId() == AppHelper.getUserId()) {
                // Only the owner may reorder medals.
                medalSortView?.visibility = View.VISIBLE
            }

            //加入群聊
            val groupList = user.groupList
            // Shows joined groups. The sort entry passes this fragment and userId to
            // GroupSortActivity.
            if (!groupList.isNullOrEmpty()) {
                headerBinding?.run {
                    llGroup.visibility = View.VISIBLE

                    groupListAdapter?.setList(user.groupList)
                    groupSort.setOnClickListener {
                        context?.let {
                            GroupSortActivity.start(it, this@UserDetailFragment2, 1, userId)
                        }
                    }
                }
            }

            //家族
            val familyInfo = user.familyInfo
            // Requires a non-empty family_id. familyInfo is captured for use in the click handler.
            if (!TextUtils.isEmpty(familyInfo?.family_id) && familyInfo != null) {
                headerBinding?.run {
                    llGuild.visibility = View.VISIBLE

                    llGuild.setOnClickListener {
                        context?.let {
                            FamilyDetailsActivity.start(it, familyInfo.family_id)
                        }
                    }

                    //RTL 布局翻转
                    if (AppHelper.isRtlLayout()) {
                        // In RTL layouts the background is auto-mirrored so that its shape follows
                        // the layout direction.
                        bgGuildInfo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.user_detail_guild_info_bg).also {
                            it.isAutoMirrored = true
                        })
                    }

                    // Loads the family avatar through ImageUrls.appendFillSquareWebp with size
                    // 150, showing a placeholder until it arrives.
                    GlideHelper.with(guildAvatar.context)
                        .load(ImageUrls.appendFillSquareWebp(familyInfo.family_avatar, 150))
                        .placeholder(R.drawable.default_other)
                        .into(guildAvatar)
                    guildName.text = familyInfo.family_name
                    ViewClickUtils.setStarIcon(guildName, familyInfo.getStarNumDrawable2())
                    guildMemberNum.text = familyInfo.member_number

                    // Role 2 shows the admin tag, role 3 the patriarch tag, and any other role
                    // hides the tag.
                    when (familyInfo.role) {
                        2 -> {
                            guildRole.visibility = View.VISIBLE
                            guildRole.background = ResourceUtils.getDrawable(R.drawable.bg_user_detail_guild_role_admin)
                            guildRole.setText(R.string.chat_room_operation_auth_admin)
                            guildRole.setTextColor(Color.parseColor("#bd3e00"))
                        }
                        3 -> {
                            guildRole.visibility = View.VISIBLE
                            guildRole.background = ResourceUtils.getDrawable(R.drawable.bg_user_detail_guild_role_founder)
                            guildRole.setText(R.string.family_patriarch)
                            guildRole.setTextColor(Color.WHITE)
                        }
                        else -> {
                            guildRole.visibility = View.GONE
                        }
                    }

                    // The rank badge appears only when the parsed rank is below 100. For example,
                    // "1" gets the rank1 background, "12" gets the generic one, and "150" hides
                    // the badge.
                    if (DateUtil.parseIntOrZero(familyInfo.monthlyRank) < 100) {
                        guildRankIcon.visibility = View.VISIBLE
                        guildRankIcon.text = familyInfo.monthlyRank
                        guildRankIcon.background = when (DateUtil.parseIntOrZero(familyInfo.monthlyRank)) {
                            1 -> ResourceUtils.getDrawable(R.drawable.user_detail_guild_info_rank1)
                            2 -> ResourceUtils.getDrawable(R.drawable.user_detail_guild_info_rank2)
                            3 -> ResourceUtils.getDrawable(R.drawable.user_detail_guild_info_rank3)
                            else -> ResourceUtils.getDrawable(R.drawable.user_detail_guild_info_rank_other)
                        }
                    } else {
                        guildRankIcon.visibility = View.GONE
                    }

                }
            }
        }

        //获取背包道具
        mPresenter?.getBackPacket2(userId)
    }

    // Any of the premium, activity, gift and nameplate sections can make llNameplate visible. None
    // of them hides it again.
    private fun showPremium(show: Boolean) {
        if (show) {
            headerBinding?.llNameplate?.visibility = View.VISIBLE
            headerBinding?.framePremium?.visibility = View.VISIBLE
            headerBinding?.imagePremium?.setOnClickListener {
                SubsPremiumDetailsActivity.start(requireContext())
            }
            val premiumSvga = "user_detail_nameplate_premium.svga"
            try {
                // Parses a bundled SVGA asset. Parse failures, whether through onError or a thrown
                // exception, are ignored, which leaves the frame visible without an animation.
                SVGAParser.shareParser().parse(premiumSvga, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        headerBinding?.imagePremium?.setImageDrawable(SvgaDrawable(videoItem))
                        headerBinding?.imagePremium?.startAnimation()
                    }

                    override fun onError() {

                    }
                })
            } catch (e: Exception) {

            }
        }else{
            headerBinding?.framePremium?.visibility = View.GONE
        }
    }

    // Shown only for a non-empty url. Tapping opens that page with target_id set to userId.
    private fun showCustomizedActivity(url: String?, level: Int) {
        if (!url.isNullOrEmpty()) {
            headerBinding?.llNameplate?.visibility = View.VISIBLE
            headerBinding?.frameCustomizedActivity?.visibility = View.VISIBLE
            headerBinding?.customizedActivity?.setOnClickListener {
                WebViewActivity.startWithTitle(
                    requireContext(),
                    AppHelper.buildUrlWithParams(url, "target_id=$userId"), ""
                )
            }
            // Level 2 and level 3 have their own assets. Every other level uses the default asset.
            val activitySvga = when (level) {
                2 -> "svga_source/star_chat_anniversary_celebration2.svga"
                3 -> "svga_source/star_chat_anniversary_celebration3.svga"
                else -> "svga_source/star_chat_anniversary_celebration.svga"
            }
            try {
                SVGAParser.shareParser().parse(activitySvga, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        headerBinding?.customizedActivity?.setImageDrawable(SvgaDrawable(videoItem))
                        headerBinding?.customizedActivity?.startAnimation()
                    }
                    override fun onError() {

                    }
                })
            } catch (e: Exception) {

            }
        }
    }

    // Shown only when level is above 0. Levels 1 to 3 map to their own backgrounds, and 4 or
    // higher all use lv4.
    private fun showCustomizedGift(level: Int) {
        if (level > 0) {
            headerBinding?.llNameplate?.visibility = View.VISIBLE
            headerBinding?.frameCustomizedGift?.visibility = View.VISIBLE
            headerBinding?.customizedGift?.setOnClickListener {
                WebViewActivity.startWithTitle(
                    requireContext(),
                    AppHelper.buildUrlWithParams(H5constant.INSTANCE.getURL_CUSTOM_USER_GIFT_GET(), "target_id=$userId"), ""
                )
            }
            val giftSvga = when (level) {
                1 -> "special_gift_background_lv1.svga"
                2 -> "special_gift_background_lv2.svga"
                3 -> "special_gift_background_lv3.svga"
                else -> "special_gift_background_lv4.svga"
            }
            try {
                SVGAParser.shareParser().parse(giftSvga, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        headerBinding?.customizedGift?.setImageDrawable(SvgaDrawable(videoItem))
                        headerBinding?.customizedGift?.startAnimation()
                    }

                    override fun onError() {

                    }
                })
            } catch (e: Exception) {

            }
        }
    }

    // An empty list hides only the recycler, not llNameplate. Each Nameplate is copied into a
    // NameplateLoadData that holds its id, size type and SVGA source.
    private fun showNameplates(list: List<Nameplate>?) {
        if (list.isNullOrEmpty()) {
            headerBinding?.nameplateRecycler?.visibility = View.GONE
        } else {
            headerBinding?.llNameplate?.visibility = View.VISIBLE
            val l = ArrayList<NameplateLoadData>()
            for (nameplate in list) {
                l.add(NameplateLoadData(nameplate.id, nameplate.sizeType, nameplate.svgaUrl, nameplate.svgaContent))
            }
            headerBinding?.nameplateRecycler?.visibility = View.VISIBLE

            val fblm = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)

            headerBinding?.nameplateRecycler?.layoutManager = fblm

            nameplateAdapter = UserNameplateAdapter().also {
                headerBinding?.nameplateRecycler?.adapter = it
            }
            // The adapter asks the presenter to load each row's SVGA. Results come back through
            // onLoadNameplateSvga with the same position.
            nameplateAdapter?.setLoadListener { position, nameplate ->
                mPresenter?.loadNameplateSvga(position, nameplate)
            }
            nameplateAdapter?.setList(l)
        }
    }

    // Creating medalAdapter here is also what enables the sort entry's click handler.
    private fun showBackPackMedals(list: List<BackPacket>?) {
        medalLayout?.visibility = View.VISIBLE
        medalRecycler?.isNestedScrollingEnabled = false
        medalRecycler?.layoutManager = GridLayoutManager(context, 4)
        medalRecycler?.addItemDecoration(
            LineItemDecoration(
                context, R.color.transparent, DisplayUtils.dpToPx(context, 15f), 0
            )
        )
        medalAdapter = BackPackMedalAdapter(list)
        medalRecycler?.adapter = medalAdapter

        // Forwards the tapped medal to the host's popup when the host is a UserDetailActivity.
        medalAdapter?.setOnItemClickListener { _, _, position ->
            val itemData = medalAdapter?.data ?: return@setOnItemClickListener
            val item = itemData[position]
            if (null != activity && activity is UserDetailActivity) {
                (activity as UserDetailActivity).showPropPopup(item)
            }
        }
    }

    override fun getMediaInfo(type: Int, mediaInfo: MediaBean?) {}

    override fun getGiftList(list: List<GiftWall>?, total: Int) {
        // Replaces the gift items. The header view added in onViewCreated stays in place.
        giftWallAdapter?.setList(list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled results and results without data.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // Medal sort result. An empty list is ignored; otherwise both the adapter and the
                // host activity receive the new order.
                4097 -> {
                    val list = data.getParcelableArrayListExtra<BackPacket>("medal_list")
                    if (list.isNullOrEmpty()) {
                        return
                    } else {
                        medalAdapter?.setNewInstance(list)
                        if (activity is UserDetailActivity) {
                            (activity as UserDetailActivity).updateMedals(list)
                        }
                    }
                }
                // Group list result. It replaces the joined group list when non-empty.
                4113 -> {
                    //加入群聊重新设置数据
                    val list = data.getParcelableArrayListExtra<GroupDetailBean>("group_list")
                    if (list.isNullOrEmpty()) {
                        return
                    } else {
                        groupListAdapter?.setList(list)
                    }
                }
            }
        }
    }

    override fun actionSuccess(i: Int, msg: String?) {}

    override fun followResult(isSuccess: Boolean) {}

    override fun onPicked(position: Int, menuItem: MenuItem?) {
        // Matches on the menu item's string resource, because these menu items are identified by
        // resource id.
        when (menuItem?.menuResId) {
            R.string.menu_close_friend_handsel -> {
                context?.let {
                    PropMallActivity.start(it, 7)
                }
            }
            R.string.delete -> {
                DialogUtils.showSimpleConfirm(
                    requireContext(),
                    StringFormats.formatString(
                        "%s\n%s",
                        getString(R.string.delete_special_relationship_seat_hint_1),
                        getString(R.string.delete_special_relationship_seat_hint_2)
                    )
                ) {
                    // The loading HUD is dismissed in deleteCloseFriendSeat on success, or in
                    // showErrorWithStatus on failure.
                    showHUD(R.string.loading)
                    mPresenter?.deleteCloseFriendSeat()
                }
            }
        }
    }

    // Called after the server removes a close friend seat. It updates the seat grid locally
    // instead of reloading it.
    override fun deleteCloseFriendSeat() {
        val adapter = specialRelationRecycler?.adapter
        if (adapter is SpecialFriendAdapter) {
            val list = adapter.data
            var lastIndex = -1 //上位好友index
            // Scans from the end for the last seat whose type is not 0 and resets it to 0. If none
            // is found, the method returns early.
            for (i in list.indices.reversed()) {
                if (list[i].type != 0) {
                    lastIndex = i
                    list[i].type = 0
                    break
                }
            }
            if (lastIndex < 0)
                return
            // A seat at the start of a row (index divisible by 3) means its whole row is removed:
            // the last three items are dropped and that range is notified. For example, with six
            // items and the last seat at index 3, items 5, 4 and 3 are removed and the range 3 to
            // 5 is notified. With the last seat at index 4, only item 4 is redrawn.
            if (lastIndex % 3 == 0) {
                for (i in 0..2) {
                    list.removeAt(list.lastIndex)
                }
                adapter.notifyItemRangeRemoved(lastIndex, 3)
            } else {
                adapter.notifyItemChanged(lastIndex)
            }
            dismiss()
        }
    }


    override fun onBackPacket(
        backs: MutableList<BackPacket>?,
        carBacks: MutableList<BackPacket>?,
        avaBack: BackPacket?,
        popBack: BackPacket?,
    ) {
        // Medals are shown only for a non-empty list. All four backpack values are still forwarded
        // to the host activity.
        if (!backs.isNullOrEmpty()) {
            showBackPackMedals(backs)
        }
        if (activity is UserDetailActivity) {
            (activity as UserDetailActivity).onBackPacket(backs, carBacks, avaBack, popBack)
        }
    }

    override fun onLoadNameplateSvga(position: Int, nameplate: NameplateLoadData?) {
        // Applies a result only if its position is still inside the list and the item there has
        // the same id. This drops results that arrive after showNameplates has replaced the list.
        if (nameplateAdapter != null && position < nameplateAdapter!!.data.size && nameplate?.id == nameplateAdapter!!.getItem(position).id && nameplate != null) {
            nameplateAdapter!!.setData(position, nameplate)
        }
    }

    override fun resetAvatar(url: String?, error: Int) {}

    override fun getRoomUserType(roomType: Int) {}

    override fun getSpecialRelationInfo(info: SpecialRelationBean?, list: MutableList<SpecialRelationBean>?) {
        showSpecialRelation(info)
        showSpecialRelations(list)
    }

    override fun uploadSuccess(id: Int, uploadType: String?, filePath: String?, netUrl: String?) {}

    override fun showErrorWithStatus(msg: String?) {
        // Dismisses the HUD first. The toast is shown only for a non-null message.
        dismiss()
        ToastUtils.show(BaseApplication.appContext, msg ?: return)
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    // Unregisters from EventBus and clears the nameplate load listener, so the adapter stops
    // calling the presenter once the view is gone.
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        nameplateAdapter?.setLoadListener(null)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditRemarkName(event: RemarkNameEvent) {
        showRemarkName(event.remarkName)
    }
}
