/*
 * Renders a couple's shared page and lets visitors and members interact with it: sending bless
 * texts or gifts, choosing rings and themes, and seeing visitors and privileges. onInit reads the
 * target id, stores it as viewModel.coupleId and registers every LiveData observer through
 * onEvent. Only after that does it build the tabs and ring grid and call loadCoupleDetail, so the
 * first results reach the observers. The couple-detail observer sets isGuest, and isGuest gates
 * the ring dialog, level badge and visitor list. onClick dispatches on view identity and does
 * nothing until the couple detail has arrived. Gift sends flow back through onGiftSent, which
 * updates local counters and plays either a full-screen effect or a flying-gift animation.
 */
package com.lorvofen.liaoba.view.mine.activity

import app.gamelevel.FragmentListAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.mine.BlessMessageBean
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.bean.mine.CoupleInfoBean
import com.lorvofen.liaoba.bean.mine.RingPropBean
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.common.widget.layoutManager.CircleLinearLayoutManager
import com.lorvofen.liaoba.databinding.ActivityCoupleHouseBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.anim.BigEffectAnimManager
import com.lorvofen.liaoba.view.mine.adapter.CoupleBlessCommentAdapter
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseGiftBlessWallAdapter
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseRingWallAdapter
import com.lorvofen.starvoice.R
import app.couple.dialog.RingInfoDialog
import app.chatroom.SeatGiftDispatcherAdapter
import app.mine.CoupleBlessFragment
import app.mine.CoupleHouseGiftBlessFragment
import app.chatroom.gift.ChatRoomGiftDialog
import app.notification.KeyboardUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.math.MathUtils
import app.common.NumberUtils
import app.util.AppHelper
import app.util.DateUtils
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import app.couple.CoupleHouseViewModel
import java.util.Locale

/**
 * Also acts as the app bar offset listener, so the status bar background fades in as the header
 * collapses.
 */
class CoupleHouseActivity :
    ModelMVVMActivity<ActivityCoupleHouseBinding, CoupleHouseViewModel>(),
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Kept so the ring-prop observers can fill the grid and mark the prop in use; it stays null
     * until setupRingList runs.
     */
    private var ringAdapter: CoupleHouseRingWallAdapter? = null
    /**
     * Created on the first ring click and reused afterwards; its callback sends the chosen prop to
     * onRingBuy.
     */
    private var ringPopup: RingInfoDialog? = null

    /**
     * Header height minus toolbar height, measured once after the first layout; onOffsetChanged
     * uses it as the full fade distance.
     */
    private var scrollRange = 0
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Created on the first gift-button click, paused in onPause, re-attached in onResume and
     * released in finish.
     */
    private var giftDispatcher: SeatGiftDispatcherAdapter? = null
    /**
     * Built once and reused; its send listener reads the latest couple detail at send time.
     */
    private var giftDialog: ChatRoomGiftDialog? = null

    /**
     * Initialised in onInit before any gift can be sent; if onInit finishes early for a missing id
     * it is never set, and nothing later reads it on that path.
     */
    private lateinit var mAnimManager: BigEffectAnimManager

    //是否是访客
    private var isGuest = true

    // Background colors cycled through for the recommended bless messages
    private val ringBgColors = arrayOf(
        "#4D349DFF",
        "#4DFF57E9",
        "#4D2BBE23",
        "#4DFF7B00",
        "#4D8250FF"
    )

    // The couple member that gifts are sent to
    private val currentUser: ChatRoomUser by lazy { ChatRoomUser() }

    //监听祝福消息变换
    private val blessWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // The send button looks selected whenever the field holds any character, including spaces.
        override fun afterTextChanged(s: Editable?) {
            binding.btnSendBlessMsg.isSelected = (s?.length ?: 0) > 0
        }
    }

    /**
     * One set shared by startBlessAnim and the per-message loop; restarting it replays the same
     * fade for each message, and onDestroy cancels it.
     */
    val blessAnimatorSet = AnimatorSet()

    /**
     * Gives each tab a bold 14sp TextView; position 0 reads "blessing" and every other position
     * reads "comment". setTabTitle later finds this custom view and rewrites its text, so it must
     * stay a TextView.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val textView = TextView(this@CoupleHouseActivity)
        val dp = DisplayUtils.dpToPx(9f).toInt()
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.setPadding(dp, 0, dp, 0)
        textView.setTextColor(ResourceUtils.getColorStateList2(R.color.tab_couple_house))
        textView.text = when (position) {
            0 -> {
                getString(R.string.blessing)
            }
            else -> {
                getString(R.string.comment)
            }
        }
        tab.customView = textView
    }

    /**
     * The eight evenly spaced alpha keyframes give seven 1000 ms steps over 7000 ms: one second
     * fading in, five seconds fully visible, one second fading out.
     */
    private fun startBlessAnim() {
        // Fade in, hold, then fade out
        val flyAnim = ObjectAnimator.ofFloat(
            binding.layoutBlessRecommend,
            "alpha",
            0.0f,
            1.0f,
            1.0f,
            1.0f,
            1.0f,
            1.0f,
            1.0f,
            0.0f
        )
        // A duration set on the AnimatorSet overrides the duration of its child animators.
        blessAnimatorSet.duration = 7000
        blessAnimatorSet.play(flyAnim)
        //播放动画组
        blessAnimatorSet.start()
    }

    /**
     * Lays the rings out in a 5-column grid with 10dp and 12dp spacing; a tapped ring opens the
     * shared RingInfoDialog.
     */
    private fun setupRingList() {
        binding.setView(this@CoupleHouseActivity)
        val dp = DisplayUtils.dpToPx(10f).toInt()
        binding.recyclerRing.layoutManager = GridLayoutManager(this@CoupleHouseActivity, 5)
        binding.recyclerRing.addItemDecoration(
            GridSpacingItemDecoration(
                dp,
                DisplayUtils.dpToPx(12f).toInt()
            )
        )
        val ringAdapter = CoupleHouseRingWallAdapter(this)
        ringAdapter.setOnItemClickListener { _, view, i ->
            if (null == ringPopup) {
                ringPopup = RingInfoDialog(view.context) {
                    onRingBuy(it)
                }
            }
            // Passes isGuest as it stands at tap time, so before the couple detail arrives the
            // dialog opens in guest mode.
            ringPopup?.openView(ringAdapter.getItem(i), isGuest)
        }
        this.ringAdapter = ringAdapter
        binding.recyclerRing.adapter = ringAdapter
    }

    /**
     * A null prop coming back from the dialog is ignored.
     */
    private fun onRingBuy(cp: RingPropBean?){
        cp?:return
        viewModel.useRing(cp)
    }

    @SuppressLint("SetTextI18n")
    private fun onEvent() {
        // Registered here and removed in onDestroy.
        binding.appbar.addOnOffsetChangedListener(this)
        binding.toolbar.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself so scrollRange is measured only once; for example, a 300px header
                // with a 100px toolbar gives 200.
                binding.toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Scroll distance over which the status bar fades in
                scrollRange = binding.coupleTheme.measuredHeight - binding.toolbar.measuredHeight
            }
        })
        // A null or empty list leaves the grid untouched. Otherwise the first item with isUse == 1
        // is pushed to getRingProp, whose observer highlights it, and the loop stops there.
        viewModel.getRingProps().observe(this) { props ->
            if (props.isNullOrEmpty()) return@observe
            ringAdapter?.setList(props)
            binding.recyclerRing.isVisible = true
            for(item in props){
                if(item.isUse==1){
                    viewModel.getRingProp().value = item
                    return@observe
                }
            }

        }
        // A null cpInfo skips every couple section, but the jump-url handling below still runs.
        viewModel.getCoupleDetail2().observe(this) {
            it ?: return@observe
            val cpInfo = it.cpInfo
            if (cpInfo != null) {
                binding.groupCoupleInfo.isVisible = true
                binding.layoutBottomTool.isVisible = true
                binding.layoutTabGroup.isVisible = true
                binding.viewPager.isVisible = true
                // When isMessage is 1, members can type freely. Otherwise the edit field is
                // disabled and a list of preset comments is shown instead, and tapping a preset
                // posts it through onBlessCommentClick.
                val isMessage = cpInfo.isMessage == 1
                if (isMessage) {
                    binding.editBless.isEnabled = isMessage
                    binding.recyclerView.isVisible = !isMessage
                    binding.editBless.setHint(R.string.couple_house_bless_edit_hint)
                } else {
                    binding.editBless.isEnabled = isMessage
                    binding.recyclerView.isVisible = !isMessage
                    binding.editBless.setHint(R.string.couple_house_bless_edit_hint_limit)
                    binding.recyclerView.layoutManager = LinearLayoutManager(this@CoupleHouseActivity)
                    val blessAdapter = CoupleBlessCommentAdapter()
                    blessAdapter.setOnItemClickListener { _, _, i ->
                        onBlessCommentClick(blessAdapter, i)
                    }
                    binding.recyclerView.adapter = blessAdapter
                }
                // The viewer counts as a member when they are either side of the couple. The
                // partner's id is saved under "user_couple_id" only when no value is stored yet.
                if (cpInfo.acceptId == AppHelper.getUserId() || cpInfo.userId == AppHelper.getUserId()) {
                    // The current user is one of the couple
                    val s = AppHelper.getString("user_couple_id", "")
                    if (s.isNullOrEmpty()) {
                        AppHelper.putString(
                            "user_couple_id",
                            if (cpInfo.acceptId == AppHelper.getUserId()) cpInfo.userId else cpInfo.acceptId
                        )
                    }
                    // Nothing here sets isGuest back to true, so once a detail marks the viewer as
                    // a member it stays false.
                    isGuest = false
                    // A validity date is shown only for a positive end timestamp, formatted as
                    // yyyy/MM/dd.
                    if (cpInfo.cpEndTime > 0) {
                        binding.createTime.isVisible = true
                        binding.createTime.text = StringFormats.formatResource(
                            R.string.prop_validity,
                            DateUtils.formatTimestamp(cpInfo.cpEndTime, "yyyy/MM/dd")
                        )
                    }

                }
                binding.cpLevelValue.visibility = if (!isGuest) View.VISIBLE else View.GONE
                val coupleMedalIcon = RoomBadgeUtils.getCoupleMedalIcon(cpInfo.cpLevel)
                binding.coupleClick.setImageDrawable(coupleMedalIcon)
                // A sign status of 1 shows the sign-in count with the current-tip arrow and hint.
                // Any other status shows "GO" with an arrow that mirrors under right-to-left
                // layouts.
                if (cpInfo.cpSignStatus == 1) {
                    binding.mTvTaskDay.setText(cpInfo.cpSignNumber.toString())
                    binding.mIvTaskArrow
                        .setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_cp_current_tip_arrow))
                    binding.textTaskDesc.setText(R.string.couple_zone_check_in_hint)
                } else {
                    binding.mTvTaskDay.setText("GO")
                    binding.mIvTaskArrow.setImageDrawable(
                        ResourceUtils.getDrawable(R.drawable.ic_cp_current_tip_arrow2)
                            .apply { isAutoMirrored = AppHelper.isRtl })
                    binding.textTaskDesc.setText("")

                }


            }

            // When a jump url is present, the task button and the task panel both open it in a web
            // view. When it is empty, neither view's visibility is changed here.
            val jumpUrl = it.jumpUrl
            val isJump = !jumpUrl.isNullOrEmpty()
            if (isJump) {
                binding.btnCoupleTask.isVisible = isJump
                binding.btnCoupleTask.setOnClickListener { v ->
                    WebViewActivity.startWithTitle(
                        v.context,
                        it.jumpUrl,
                        ""
                    )
                }

                binding.mClTask.isVisible = isJump
                binding.mClTask.setOnClickListener { v ->
                    WebViewActivity.startWithTitle(
                        v.context,
                        it.jumpUrl,
                        ""
                    )
                }

            }

        }
        // Only a true value is acted on; this observer never hides the empty layout again.
        viewModel.getLoading().observe(this) {
            if (it == true) {
                binding.layoutCoupleHouseEmpty.root.isVisible = true
            }
        }

        // Highlights the prop pushed by the ring-list observer or by the view model.
        viewModel.getRingProp().observe(this) {
            it ?: return@observe
            ringAdapter?.selectProp(it)
            if (it.svga.isNullOrEmpty()) return@observe
        }
        // Removes itself on the first delivery, so only the first emitted value is used, and only
        // if it is page 1. Entries without a thumb are dropped. With more than 3 entries the wall
        // uses the circular layout manager and auto-scrolls under the activity lifecycle; for
        // example, 4 entries scroll while 3 stay static.
        viewModel.getBlessUsers().observe(this, object : Observer<PageData<BlessUser>> {
            override fun onChanged(value: PageData<BlessUser>) {
                viewModel.getBlessUsers().removeObserver(this)
                if (value.page == 1) {
                    val infoList = ArrayList<BlessUser>()
                    for (item in value.data) {
                        if (item.thumb.isNullOrEmpty()) continue
                        infoList.add(item)
                    }
                    if (!infoList.isNullOrEmpty()) {
                        binding.recyclerGiftBless.run {
                            isVisible = true
                            layoutManager = if (infoList.isNotEmpty() && infoList.size > 3) {
                                CircleLinearLayoutManager(RecyclerView.VERTICAL)
                            } else {
                                LinearLayoutManager(context)
                            }
                            setScrollOrientation(RecyclerView.VERTICAL)
                            setCircleLinearLayoutManager(infoList.isNotEmpty() && infoList.size > 3)
                        }
                        val animAdapter = CoupleHouseGiftBlessWallAdapter()
                        animAdapter.setList(infoList)

                        binding.recyclerGiftBless.adapter = animAdapter
                        if (infoList.isNotEmpty() && infoList.size > 3) {
                            binding.recyclerGiftBless.start()
                            binding.recyclerGiftBless.bindLifecycle(lifecycle)
                        }

                    }
                }
            }
        })
        // Also a one-shot observer that handles only page 1. It shows at most the first 8
        // messages, one after another.
        viewModel.getBlessMessages().observe(this, object : Observer<PageData<BlessMessageBean>> {
            override fun onChanged(value: PageData<BlessMessageBean>) {
                viewModel.getBlessMessages().removeObserver(this)
                if (value.page == 1) {
                    if (value.data.isNullOrEmpty()) return
                    startBlessAnim()
                    val infoList = if (value.data.size > 8)
                        ArrayList(value.data.subList(0, 8))
                    else
                        ArrayList(value.data)
                    binding.layoutBlessRecommend.isVisible = true
                    // Starts fully transparent so the panel does not flash before the fade begins.
                    binding.layoutBlessRecommend.alpha = 0f
                    // Show the first messages one after another
                    lifecycleScope.launch {
                        // Each message gets colour idx % 5, so the sixth message (idx 5) reuses
                        // the first colour. Each waits 7600 ms, leaving about 600 ms at zero alpha
                        // after the 7000 ms fade. lifecycleScope cancels the loop when the
                        // activity is destroyed.
                        infoList.forEachIndexed { idx, it ->
                            val color = Color.parseColor(ringBgColors[idx % 5])
                            binding.layoutBlessRecommend.helper.setColor(color)
                            binding.textBlessContent.setText(
                                StringFormats.formatString(
                                    "%s--%s",
                                    it.content,
                                    StringFormats.formatResource(
                                        R.string.treasure_from,
                                        it.nickname
                                    )
                                )
                            )
                            blessAnimatorSet.start()
                            delay(7600)
                        }
                    }
                }
            }
        })

        // Routes the view model's title texts to tab 0 and tab 1.
        viewModel.blessingText.observe(this, this::setBlessTabTitle)
        viewModel.commentText.observe(this, this::setCommentTabTitle)
        viewModel.getTimerSeconds().observe(this, this::updateCountdown)
    }
    /**
     * Hides the edit panel and sends the tapped preset. On success it adds a local message with
     * the returned id and raises the stored comment count by one; for example, "12" becomes 13 and
     * the tab reads "comment(13)".
     */
    private fun onBlessCommentClick(
        blessAdapter: CoupleBlessCommentAdapter,
        position: Int
    ){
        binding.layoutBlessEdit.isVisible = false
        val content = blessAdapter.getItem(position)

        viewModel.sendBless(content){
            val messageInfo = BlessMessageBean().apply {
                id = it
                avatar = AppHelper.getAvatar()
                nickname = AppHelper.getUserName()
                this.content = content
                createTime = RoomBadgeUtils.getServerTime().toString()
            }
            viewModel.getBlessMessagePage().value = messageInfo
            val coupleDetail = viewModel.getCoupleDetail2().value
            // When cpInfo is null the count is not raised, and the title shows 0.
            if(coupleDetail!=null){
                var commentValue =
                    coupleDetail.cpInfo?.commentValue?.let { it1 -> NumberUtils.parseIntSafe(it1) }
                        ?: 0
                coupleDetail.cpInfo?.let { info ->
                    commentValue++
                    info.commentValue = commentValue.toString()
                }

                viewModel.commentText.value =
                    String.format(
                        "%s(%s)",
                        getString(R.string.comment),
                        commentValue.toString()
                    )
            }

        }
    }

    private fun setBlessTabTitle(title: String?){
        setTabTitle(0, title)
    }
    private fun setCommentTabTitle(title: String?){
        setTabTitle(1, title)
    }
    /**
     * Walks from the TabLayout's first child (the tab strip) to the tab view at the given
     * position, then to its custom TextView. It returns silently when the tab does not exist yet
     * or any view has another type.
     */
    private fun setTabTitle(position: Int, title: String?){
        val p = binding.tabLayout.getChildAt(0) ?: return
        if(p !is ViewGroup) return
        if(p.childCount < position+1) return
        val t = p.getChildAt(position) ?: return
        if(t !is TabLayout.TabView) return
        val v = t.tab?.customView
        if(v !is TextView) return
        v.text = title
    }

    /**
     * Splits a count of seconds into days and h:m:s; for example, 90061 gives 1 day and 01:01:01.
     * Locale.ENGLISH keeps the digits Western whatever the device locale.
     */
    private fun updateCountdown(value: Long){
        // value is the remaining time in seconds
        binding.timeDay.text = (value/86400).toString()
        binding.timeHour.text = String.format(
            Locale.ENGLISH,
            "%02d     :     %02d     :     %02d",
            (value%86400)/ 3600,
            (value%86400%3600)/60 ,
            (value%86400%3600%60)
        )
    }
    /**
     * Called back by BigEffectAnimManager to show effects in mEffectContainer.
     */
    private fun showEffectContainer(){
        mAnimManager.play(binding.mEffectContainer)
    }
    /**
     * The clicked view is not used; this always opens the couple-house rules page.
     */
    private fun onRuleClick(v: View?){
        WebViewActivity.startWithTitle(this, H5constant.INSTANCE.getURL_RULE_CP_HOUSE(), "")
    }

    companion object {
        /**
         * @param targetUserId Target user id.
         */
        @JvmStatic
        fun startCoupleHouse(context: Context, targetUserId: String?) {
            // A null or empty id starts nothing.
            if (targetUserId.isNullOrEmpty()) return
            val intent = Intent(context, CoupleHouseActivity::class.java)
            // onInit reads this extra and finishes when it is missing.
            intent.putExtra("target_id", targetUserId)
            ContextCompat.startActivity(context, intent, null)
        }

        /** Same as [startCoupleHouse]. */
        @JvmStatic
        fun start(context: Context, targetUserId: String?) = startCoupleHouse(context, targetUserId)

        /** This starter itself, for callers that write CoupleHouseActivity.launcher.start(...). */
        val launcher: Companion
            get() = this
    }

    /**
     * The order matters here: the id check comes first, then the effect manager, then coupleId,
     * then the observers. Views, pager and the first load come after that, so the initial results
     * are observed.
     */
    override fun onInit() {
        isShowBroadcast = false
        val userId = intent.getStringExtra("target_id") ?: ""
        // Without a target id there is no couple to load, so the activity closes before any setup.
        if (userId.isEmpty()) {
            finish()
            return
        }
        mAnimManager = BigEffectAnimManager(this){
            showEffectContainer()
        }
        // Must be set before loadCoupleDetail and before the rule or privilege links use it.
        viewModel.coupleId = userId
        this.onEvent()

        binding.setView(this@CoupleHouseActivity)
        binding.toolbar.setToolbarTitle(R.string.couple_house)
        // The status bar starts transparent; onOffsetChanged raises its alpha as the header
        // scrolls.
        binding.toolbar.getStatusBar().background.setAlpha(0)
        binding.toolbar.showImageRight(R.drawable.icon_rule, this::onRuleClick)
        val fragments: ArrayList<Fragment> = arrayListOf(
            CoupleHouseGiftBlessFragment(),
            CoupleBlessFragment()
        )
        val fa = FragmentListAdapter(supportFragmentManager, lifecycle, fragments)
        // Keeps both pages alive so switching tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = fa

        // Builds each tab through configureTab once the mediator is attached.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            this.configureTab(tab, position)
        }
        tabMediator?.attach()

        // One white drawable with 35dp corners, used as the background of both avatars.
        val h = GradientDrawable()
        h.setCornerRadius(DisplayUtils.dpToPx(35f).toFloat())
        val white = ResourceUtils.getColor2(R.color.white)

        h.setColor(white)


        binding.userAvatar.background = h
        binding.acceptAvatar.background = h
        setupRingList()
        viewModel.loadCoupleDetail()
        binding.editBless.addTextChangedListener(blessWatcher)
        setEditViewAnimal(binding.layoutBlessEdit)
    }

    /**
     * @param v The view that was clicked.
     */
    fun onClick(v: View) {
        val cp = viewModel.getCoupleDetail2().value ?: return
        if (v === binding.userAvatar) {
            val cpInfo = cp.cpInfo ?: return
            UserDetailActivity.start(v.context, cpInfo.userId)
        } else if (v === binding.acceptAvatar) {
            val cpInfo = cp.cpInfo ?: return
            UserDetailActivity.start(v.context, cpInfo.acceptId)
        } else if (v === binding.textLove) {
            val cpInfo = cp.cpInfo ?: return
            val selfId = AppHelper.getUserId()
            // Only the two members can open the couple-value page.
            if (selfId == cpInfo.userId || selfId == cpInfo.acceptId) {
                CoupleValueInfoActivity.start(v.context, 2)
            }
        } else if (v === binding.textVisitors) {
            // Both ids are parsed to Int and combined for the visitor list. A non-numeric id
            // throws NumberFormatException, which is caught, and the click is then ignored.
            try {
                val cpInfo = cp.cpInfo
                if (cpInfo != null && !isGuest) {
                    val userId = cpInfo.userId?.toInt() ?: 0
                    val acceptId = cpInfo.acceptId?.toInt() ?: 0
                    val id = MathUtils.combineIds(userId, acceptId)
                    UserListCommonActivity.startUserListWithTarget(
                        v.context,
                        "cp_zone_visitors", id.toString(), cpInfo.visitorsValue
                    )
                }
            } catch (e: NumberFormatException) {
            }
        } else if (v === binding.btnCoupleTask) {
            // Handled by the click listener set when the couple detail arrives
        } else if (v === binding.btnCoupleShop) {
            // Request code 4097; a successful return reloads the couple detail in
            // onActivityResult.
            startActivityForResult(
                Intent(v.context, CoupleRingBoxActivity::class.java),
                4097
            )
        } else if (v === binding.btnBlessMsg) {
            // The edit panel opens for everyone, but focus and the keyboard follow only when free
            // text is allowed. The 100 ms delay lets the panel show before the field takes focus.
            binding.layoutBlessEdit.isVisible = true
            val cpInfo = cp.cpInfo ?: return
            if(cpInfo.isMessage==1) {
                binding.layoutBlessEdit.postDelayed({
                    binding.editBless.requestFocus()
                    KeyboardUtils.showKeyboardForView(this, binding.editBless)
                }, 100)
            }
        } else if (v === binding.btnBlessGift) {
            val cpInfo = cp.cpInfo ?: return
            // The dispatcher is created before the dialog, so it exists whenever the dialog's
            // listener runs.
            if(giftDispatcher==null){
                val dispatcher = SeatGiftDispatcherAdapter(this, 5)
                dispatcher.attach(this, binding.viewGiftDispatcherContainer)
                giftDispatcher = dispatcher
            }
            if (giftDialog == null) {
                val region = AppHelper.getUserRegion()
                val gift = ChatRoomGiftDialog(this, 5, region, "")
                // Reads the latest cpInfo at send time and falls back to the one captured when the
                // dialog was built.
                gift.setGiftAnimationListener { giftUrl, giftFxUrl, stripExt, number, amount, senderAvatar, targetAvatar, _ ->
                    onGiftSent(viewModel.getCoupleDetail2().value?.cpInfo ?: cpInfo, giftUrl, giftFxUrl, stripExt, number, amount, senderAvatar, targetAvatar)
                }
                giftDialog = gift
            }
                // The gift goes to the other member. Guests, who match neither id, always target
                // the initiating member (userId).
                if(cpInfo.userId==AppHelper.getUserId()) {
                    currentUser.id = cpInfo.acceptId
                    currentUser.name = cpInfo.acceptNickname
                    currentUser.avatar = cpInfo.acceptAvatar
                }else{
                    currentUser.id = cpInfo.userId
                    currentUser.name = cpInfo.nickname
                    currentUser.avatar = cpInfo.avatar
                }
            giftDialog?.updateSelectedUser(currentUser)

        } else if (v === binding.btnSendBlessMsg) {
            // Hides the panel and keyboard first. On success it clears the field, adds the new
            // message locally and raises the comment count, using the detail captured at click
            // time.
            binding.layoutBlessEdit.isVisible = false
            KeyboardUtils.hideKeyboardForViews(this, binding.editBless)
            val s = binding.editBless.text.toString()
            viewModel.sendBless(s){
                binding.editBless.setText("")
                val messageInfo = BlessMessageBean().apply {
                    id = it
                    avatar = AppHelper.getAvatar()
                    nickname = AppHelper.getUserName()
                    this.content = s
                    this.createTime = RoomBadgeUtils.getServerTime().toString()
                }
                viewModel.getBlessMessagePage().value = messageInfo
                var commentValue =
                    cp.cpInfo?.commentValue?.let { it1 -> NumberUtils.parseIntSafe(it1) } ?: 0
                cp.cpInfo?.let { info ->
                    commentValue++
                    info.commentValue = commentValue.toString()
                }

                viewModel.commentText.value =
                    String.format(
                        "%s(%s)",
                        getString(R.string.comment),
                        commentValue.toString()
                    )
            }

        }
        else if (v === binding.coupleTheme) {
            // Only members may change the theme, and only when the detail has a background list. A
            // successful return with request code 4098 applies the chosen url.
            val cpInfo = cp.cpInfo ?: return
            val selfId = AppHelper.getUserId()
            if (selfId == cpInfo.userId || selfId == cpInfo.acceptId) {
                cp.backgroundList?.let {
                    val intent = Intent(v.context, CoupleThemeActivity::class.java)
                    intent.putStringArrayListExtra(
                        "couple_theme_list",
                        ArrayList(it)
                    )
                    startActivityForResult(intent, 4098)
                }
            }
        }
        else if(v === binding.imageBlessExplanation){
            DialogUtils.showCancelableConfirm(v.context, getString(R.string.sure), getString(R.string.couple_house_bless_explanation), false, null)
        }
        else if(v === binding.btnCouplePrivilege || v === binding.coupleClick || v === binding.cpLevelValue){
            CpPrivilegeActivity.start(this, viewModel.coupleId)
        }
    }
    /**
     * Adds number × amount, truncated to an Int, to the stored bless value; for example, "100"
     * with 3 gifts at 5.5 becomes "116". It then updates the bless tab title and adds a local
     * BlessUser entry built from the sender's own profile.
     */
    private fun onGiftSent(
        cp: CoupleInfoBean,
        giftUrl: String?,
        giftFxUrl: String?,
        stripExt: String?,
        number: Int,
        amount: Double,
        senderAvatar: String,
        targetAvatar: String
    ){
        val c1 = cp.blessValue?.let { it1 -> NumberUtils.parseIntSafe(it1) } ?: 0
        val c2 = (number* amount).toInt()
        cp.blessValue = (c2+c1).toString()

       viewModel.blessingText.value =  String.format("%s(%s)", getString(R.string.blessing), cp.blessValue)

        val info = BlessUser().apply {
            thumb = giftUrl
            avatar = AppHelper.getAvatar()
            nickname = AppHelper.getUserName()
            sex = AppHelper.getUserSex()
            vip = RoomBadgeUtils.getNobleLevelCapped()
            vipTime = RoomBadgeUtils.getNobleLevelTime()
            sVip = RoomBadgeUtils.getSvipLevel()
            this.number = number.toString()
            wealthValue = RoomBadgeUtils.coinThresholds[AppHelper.getWealthLevel()].toDouble()
            charmValue = RoomBadgeUtils.charmThresholds[AppHelper.getCharmLevel()].toDouble()
            activeValue = RoomBadgeUtils.spendThresholds[AppHelper.getActiveLevel()].toDouble()
            flag = AppHelper.getString("user_country_flag", "")
        }
        viewModel.getBlessUserPage().value = info

        // A non-empty effect url queues a full-screen effect. Empty avatars fall back to the
        // user's own avatar for the sender and to currentUser for the receiver.
        if (!giftFxUrl.isNullOrEmpty()) {
            val senderAvatarToUse = if (senderAvatar.isEmpty()) AppHelper.getAvatar() else senderAvatar
            val targetAvatarToUse = if (targetAvatar.isEmpty()) currentUser.avatar else targetAvatar
            val info2 = BigEffect(
                effectPath = giftFxUrl,
                dynamicSender = senderAvatarToUse,
                dynamicReceiver = targetAvatarToUse,
                dynamicContent = stripExt
            )
            mAnimManager.enqueue(info2, true)
        } else giftDispatcher?.let {
            // Let the gift fly to the partner's avatar
            val result = GiftGiveResult()
            result.gift_url = giftUrl
            if (cp.userId == AppHelper.getUserId()) {
                val wd2 = binding.acceptAvatar.width/2
                result.targetX = binding.acceptAvatar.left + wd2
            } else {
                val wd2 = binding.userAvatar.width/2
                result.targetX = binding.userAvatar.left + wd2
            }

            result.targetY = binding.userAvatar.top + binding.userAvatar.height/2
            it.dispatch(result)

        }
    }

    /**
     * Results are used only when they come back with RESULT_OK. 4097 reloads the detail. 4098
     * applies the returned theme url unless it is missing or empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Ring box
                4097 -> {
                    viewModel.loadCoupleDetail()
                }
                // Theme picker
                4098 -> {
                    if (data == null) return
                    val backgroundUrl =
                        data.getStringExtra("couple_theme") ?: return
                    if (backgroundUrl.isEmpty()) return
                    viewModel.backgroundUrl.value = backgroundUrl
                }
            }
        }
    }

    /**
     * verticalOffset runs from 0 down to -scrollRange, which maps to alpha 0 through 1. With a
     * range of 200, an offset of -50 gives 0.25 and an alpha of 63. Values above 1 are skipped.
     */
    override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        val alpha = 1 - (scrollRange + verticalOffset) / scrollRange.toFloat()
        if (alpha <= 1) {
            binding.toolbar.getStatusBar().background.setAlpha((255 * alpha).toInt())
        }
    }

    override fun onPause() {
        super.onPause()
        giftDispatcher?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches the dispatcher that onPause paused; before the first gift click there is
        // none.
        giftDispatcher?.attach(this, binding.viewGiftDispatcherContainer)
    }

    /**
     * Stops the running animations and removes the listeners before the base class tears down.
     */
    override fun onDestroy() {
        blessAnimatorSet.cancel()
        binding.appbar.removeOnOffsetChangedListener(this)
        binding.imageRing.setCallback(null)
        binding.imageRing.stopAnimation()
        tabMediator?.detach()
        super.onDestroy()
    }

    /**
     * The dispatcher is released as soon as finishing starts, so it does not wait for onDestroy.
     */
    override fun finish() {
        super.finish()
        giftDispatcher?.release()
        giftDispatcher = null
    }

    override fun getLayout(): Int {
        return R.layout.activity_couple_house
    }

    override fun getVariableId(): Int {
        return 6
    }
}
