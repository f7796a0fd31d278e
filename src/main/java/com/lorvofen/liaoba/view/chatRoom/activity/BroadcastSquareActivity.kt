/*
 * Shows a bottom-sheet screen that lists and posts one of four kinds of room messages, chosen by
 * the integer "type" extra. Types 1, 2 and 3 are the fans, member and family gather lists, sent
 * through the presenter's gather calls; type 4 is the world broadcast list. onInitView reads the
 * type, sets up the drag-to-dismiss layout and the recycler, then asks the presenter for page 1
 * and a member count. The presenter answers through the contract callbacks, which update the
 * shared adapter, the input hint, the send button and the HUD. New broadcasts also arrive through
 * an EventBus subscription that is registered in onInitView and dropped in onDestroy.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.GatherInfo
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.common.widget.DragLayout
import com.lorvofen.liaoba.databinding.ActivityChatRoomBroadcastSquareBinding
import com.lorvofen.liaoba.model.chatRoom.CRBroadcastSquLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.CRBroadcastSquPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CRBroadcastSquContract
import com.lorvofen.liaoba.tencentIM.ChatManager
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.adapter.BroadcastAdapter
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.SubsPremiumDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import app.notification.KeyboardUtils
import app.overlay.BroadcastDetailsDialog
import app.dialog2.ConfirmDialog
import app.livedata2.UserIdLiveData
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import chatroom2.ChatRoomManager
import dialog.menu.UserActionMenu
import discovery.BroadcastItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils

class BroadcastSquareActivity :
    ModelVBActivity<ActivityChatRoomBroadcastSquareBinding, CRBroadcastSquLogic, CRBroadcastSquPresenterImp>(),
    DragLayout.DragDistanceListener, CRBroadcastSquContract.View {

    companion object {
        /**
         * Opens the screen with the given type stored as the "type" extra. onInitView falls back
         * to 1 when the extra is missing, and a value outside 1–4 leaves the title, hint and first
         * load unset.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, BroadcastSquareActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Shared by every list callback and listener. It is null until onInitView creates it, which is
     * why callers reach it through safe calls.
     */
    private var adapter: BroadcastAdapter? = null
    /**
     * Read once from the intent in onInitView, then steers every branch on hint text, sending,
     * paging, item menus and the live-data filter.
     */
    private var broadcastType: Int = 0
    /**
     * Refreshed on each scroll from canScrollVertically(-1), so it is true while the list is not
     * at its top. Within this file it is only written.
     */
    private var canScrollUp = true

    /**
     * These are the default costs shown in the hint before the server answers. getMembersNum falls
     * back to them whenever the matching gold field in GatherInfo is null.
     */
    private val broadcastCost = "500"
    private val memberCost = "500"
    private val fansCost = "200"
    private val familyCost = "300"

    /**
     * Built lazily on the first long press, so it captures broadcastType after onInitView has set
     * it. Building it at construction time would capture the default 0.
     */
    private val menu by lazy {
        BroadcastDetailsDialog(this, broadcastType).apply {
            // Deleting needs a non-empty broadcast id and user id and a non-negative position.
            // After the user confirms, the HUD stays up until actionSuccess or an error callback
            // dismisses it.
            setOnDeleteListener { broadId, userId, position ->
                if (broadId.isEmpty()) return@setOnDeleteListener
                if (userId.isEmpty()) return@setOnDeleteListener
                if (position < 0) return@setOnDeleteListener
                DialogUtils.showSimpleConfirm(
                    this@BroadcastSquareActivity,
                    this@BroadcastSquareActivity.getString(R.string.delete_hint)
                ) { _ ->
                    showHUD(R.string.loading)
                    mPresenter?.deleteBroadcast(broadId, userId, position)
                }
            }
            // Pinning needs a non-empty id and a non-negative position. Premium subscribers
            // confirm and then get topBroadcast, answered by topSuccess. Other users are offered
            // the subscription details screen instead.
            setOnTopListener { broadId, position ->
                if (broadId.isEmpty()) return@setOnTopListener
                if (position < 0) return@setOnTopListener
                if (RoomBadgeUtils.isSubPremium()) {
                    DialogUtils.showSimpleConfirm(
                        this@BroadcastSquareActivity,
                        StringFormats.formatResource(
                            R.string.premium_broadcast_top_hint,
                            "200"
                        )
                    ) {
                        showHUD(R.string.loading)
                        mPresenter?.topBroadcast(broadId, position)
                    }
                    return@setOnTopListener
                } else {
                    DialogUtils.showSimpleConfirm(
                        this@BroadcastSquareActivity,
                        this@BroadcastSquareActivity.getString(R.string.premium_sayhi_hint)
                    ) {
                        SubsPremiumDetailsActivity.start(this@BroadcastSquareActivity)
                    }
                }
            }
        }
    }

    /**
     * Called after a delete succeeds. The row is removed only if the id now at that position still
     * equals broadId. This way a list that shifted in the meantime, for example by a new broadcast
     * inserted at index 0 in onBroadcastReceive, does not lose a different row.
     */
    override fun actionSuccess(broadId: String?, position: Int) {
        dismiss()
        // getItemOrNull returns null for a position outside the list instead of throwing.
        val item = adapter?.getItemOrNull(position)
        if (broadId == item?.id) {
            adapter?.remove(position)
            ToastUtils.showRes(this@BroadcastSquareActivity, R.string.action_success_tips)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        setShowFloatView(false)
        // The guard keeps a repeated onInitView from registering the same subscriber twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A null intent and a missing extra both give type 1.
        broadcastType = intent?.getIntExtra("type", 1) ?: 1
        overridePendingTransition(
            R.anim.window_enter_anim_bottom,
            R.anim.window_close_anim_bottom
        )
        // The content panel is made as tall as the screen is wide, so on a 1080 px wide phone it
        // is 1080 px high.
        viewBinding.baseContent.layoutParams =
            viewBinding.baseContent.layoutParams.apply {
                height = DisplayUtils.getScreenWidth(this@BroadcastSquareActivity)
            }

        // Alpha, scale and horizontal effects are switched off, leaving the downward drag.
        // Dragging past 150 dp reaches onDragDismissed, and a tap on the area around the content
        // finishes the screen.
        viewBinding.dragLayout.apply {
            setOnDragDistanceChangeListener(this@BroadcastSquareActivity)
            isAlphaVariable = false
            isScaleVariable = false
            isTranslationXVariable = false
            isTranslationYTopVariable = false
            setMDismissSlop(DisplayUtils.dpToPx(150f))
            setOnClickListener { finish() }
        }

        // The empty listener makes the panel clickable, so taps inside it are consumed and don't
        // reach the dragLayout click handler that finishes the activity.
        viewBinding.baseContent.setOnClickListener {
        }

        viewBinding.close.setOnClickListener {
            finish()
        }

        adapter = BroadcastAdapter(this)
        viewBinding.recycler.apply {
            layoutManager = LinearLayoutManager(this@BroadcastSquareActivity)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    canScrollUp = viewBinding.recycler.canScrollVertically(-1)
                }
            })
            adapter = this@BroadcastSquareActivity.adapter
        }

        // The loading state lasts until the first list page arrives in getBroadcastList or an
        // error arrives in showErrorWithStatus, and both switch to content.
        viewBinding.progressLayout.showLoading()

        when (broadcastType) {
            1 -> { // 粉丝
                viewBinding.tvTitle.setText(R.string.chat_room_gather_fans)

                viewBinding.editContent.hint =
                    StringFormats.formatResourceMessage(
                        R.string.chat_room_gather_fans_cost,
                        ChatRoomManager.getInstance().getRoomType(),
                        fansCost
                    )

                // Each branch loads page 1 of its list and requests a member count. The count
                // comes back through getMembersNum, which rewrites the hint set just above.
                mPresenter?.getGatherList(1, 1)
                mPresenter?.getMemberNum(AppHelper.getUserId(), 3)
            }
            2 -> {
                viewBinding.tvTitle.setText(R.string.chat_room_gather_member)

                viewBinding.editContent.hint = StringFormats.formatResourceMessage(
                    R.string.chat_room_gather_member_cost,
                    ChatRoomManager.getInstance().getRoomInfo()?.member_number
                        ?: 0,
                    memberCost
                )
                mPresenter?.getGatherList(2, 1)
                mPresenter?.getMemberNum(
                    ChatRoomManager.getInstance().getRoomId(),
                    1
                )
            }
            3 -> {
                viewBinding.tvTitle.setText(R.string.family)

                // 0人
                viewBinding.editContent.hint = StringFormats.formatResourceMessage(
                    R.string.chat_room_gather_family_member_cost,
                    0,
                    familyCost
                )

                mPresenter?.let {
                    it.getGatherList(3, 1)
                    it.getMemberNum(AppHelper.getFamilyId(), 2)
                }
            }
            4 -> {
                // 世界广播
                viewBinding.tvTitle.setText(R.string.broadcast)
                viewBinding.editContent.hint = StringFormats.formatResource(
                    R.string.broadcast_send_cost,
                    broadcastCost
                )
                // Only the world broadcast view shows this icon, which opens the broadcast card
                // store page with purchase_type=1 appended to its URL.
                viewBinding.iconMore.visibility = View.VISIBLE
                viewBinding.iconMore.setOnClickListener {
                    WebViewActivity.startWithTitle(
                        this,
                        H5constant.INSTANCE.getURL_STORE_BROADCAST_CARD() + "?purchase_type=1",
                        ""
                    )
                }

                mPresenter?.getBroadcastList(1)
                mPresenter?.getMemberNum(ChatRoomManager.getInstance().getRoomId(), 0)
            }
        }

        setEditViewAnimal(viewBinding.root)
    }

    /**
     * Rebuilds the hint from the count in numPair.second and the cost in numPair.first, falling
     * back to the local default when the server cost is null. For type 1 with fansGold null and a
     * count of "12", the hint is formatted with "12" and "200". Type 4 ignores the count, and
     * unknown types reuse the type 1 format.
     */
    override fun getMembersNum(numPair: Pair<GatherInfo, String>) {
        viewBinding.editContent.hint = when (broadcastType) {
            1 -> {
                StringFormats.formatResourceMessage(
                    R.string.chat_room_gather_fans_cost,
                    numPair.second,
                    numPair.first.fansGold ?: fansCost
                )
            }
            2 -> {
                StringFormats.formatResourceMessage(
                    R.string.chat_room_gather_member_cost,
                    numPair.second,
                    numPair.first.memberGold ?: memberCost
                )
            }
            3 -> {
                StringFormats.formatResourceMessage(
                    R.string.chat_room_gather_family_member_cost,
                    numPair.second,
                    numPair.first.familyGold ?: familyCost
                )
            }
            4 -> {
                StringFormats.formatResource(
                    R.string.broadcast_send_cost,
                    numPair.first.broadcastGold ?: broadcastCost
                )
            }
            else -> {
                StringFormats.formatResourceMessage(
                    R.string.chat_room_gather_fans_cost,
                    numPair.second,
                    numPair.first.fansGold ?: fansCost
                )
            }
        }
    }

    override fun onEvent() {
        viewBinding.btnSend.setOnClickListener {
            // World broadcasts need an svip level above zero. The other types need
            // RoomBadgeUtils.isAboveAnyLevel(7) to pass, or else a tips dialog names level 7.
            if (broadcastType == 4) {
                if (RoomBadgeUtils.getSvipLevel() <= 0) {
                    ToastUtils.showRes(this, R.string.svip_only)
                    return@setOnClickListener
                }
            } else {
                if (!RoomBadgeUtils.isAboveAnyLevel(7)) {
                    DialogUtils.showTipsDialog(
                        this,
                        StringFormats.formatResource(R.string.auth_level, "7"),
                        true
                    )
                    return@setOnClickListener
                }
            }
            val editable = viewBinding.editContent.editableText
            // The content is trimmed, so input made only of spaces counts as empty and is refused
            // before any request is made.
            val content = editable?.toString()?.trim()

            if (TextUtils.isEmpty(content)) {
                ToastUtils.showRes(this, R.string.broadcast_send_empty_hint)
                return@setOnClickListener
            }

            // Types 1 to 3 pass their own type number to gather, so the server call matches the
            // list on screen. Type 4 sends a world broadcast tied to the current room id.
            when (broadcastType) {
                1, 2, 3 -> {
                    mPresenter.gather(
                        broadcastType,
                        ChatRoomManager.getInstance().getRoomId(),
                        content
                    )
                }
                4 -> {
                    mPresenter?.sendBroadcast(
                        ChatRoomManager.getInstance().getRoomId(),
                        content
                    )
                }
            }

            // Sending stays disabled until gatherSuccess, sendBroadcastError or
            // showErrorWithStatus re-enables it, which keeps a second tap from firing another
            // request while one is pending.
            viewBinding.btnSend.isEnabled = false
            showHUD(getString(R.string.loading))

            KeyboardUtils.hideKeyboard(this@BroadcastSquareActivity)
            viewBinding.editContent.clearFocus()
        }

        adapter?.run {
            // Load-more asks for the adapter's current page with the same list call onInitView
            // used for page 1, so the paging state lives in the adapter.
            loadMoreModule.setOnLoadMoreListener {
                when (broadcastType) {
                    1 -> {
                        mPresenter?.getGatherList(1, page)
                    }
                    2 -> {
                        mPresenter?.getGatherList(2, page)
                    }
                    3 -> {
                        mPresenter?.getGatherList(3, page)
                    }
                    4 -> {
                        mPresenter?.getBroadcastList(page)
                    }
                }
            }
        }

        // In the world broadcast list, tapping an item child goes straight to the poster's
        // profile. In gather lists it opens a menu with profile and report, plus delete for super
        // admins.
        adapter?.setOnItemChildClickListener { _, _, position ->
            val item: BroadcastBean? = adapter?.getItem(position)
            if (item != null) {
                if (broadcastType == 4) {
                    UserDetailActivity.start(this, item.user_id)
                } else {
                    // The menu entries are string resource ids. The chosen id comes back as s, and
                    // the when below matches on those same ids.
                    val items = ArrayList<Int>()
                    items.add(R.string.chat_room_operation_member_detail)
                    items.add(R.string.report)
                    if (AppHelper.isSuperAdmin()) {
                        items.add(R.string.delete)
                    }
                    UserActionMenu(this).showSingleChoice(obj@{ _, s: Int? ->
                        when (s) {
                            R.string.chat_room_operation_member_detail -> {
                                UserDetailActivity.start(this, item.user_id)
                            }
                            R.string.report -> {
                                // The report opens the feedback screen with the fixed arguments
                                // "2" and "4" and the poster's user id.
                                FeedBackActivity.startForReport(
                                    this,
                                    "2",
                                    "4",
                                    item.user_id,
                                    ""
                                )
                            }
                            R.string.delete -> {
                                DialogUtils.showSimpleConfirm(
                                    this,
                                    getString(R.string.gather_msg_del_hint)
                                ) {
                                    showHUD(getString(R.string.loading))
                                    if (broadcastType == 4) {
                                        mPresenter?.deleteBroadcast(item.id, item.user_id, position)
                                    } else {
                                        // The result is expected at actionSuccess with this same
                                        // position, which removes the row only if its id still
                                        // matches.
                                        mPresenter?.deleteGatherMessage(
                                            item.id,
                                            item.user_id,
                                            position
                                        )
                                    }
                                }
                            }
                        }
                    }, items)
                }
            }
        }

        // A long press binds the item and its position to the lazily built details dialog.
        // Returning true marks the press as handled.
        adapter?.setOnItemLongClickListener { baseQuickAdapter, view, position ->
            val item: BroadcastBean? = adapter?.getItem(position)
            if (item != null) {
                menu.bind(item, position)
            }
            true
        }

        // Drop the broadcasts of the user id posted to this live data
        UserIdLiveData.get().observe(this) { userId ->
            if (broadcastType != 4) {
                // Only the world broadcast list is filtered, and gather lists keep all their rows.
                return@observe
            }
            adapter?.let { adapter ->
                val iterator = adapter.data.listIterator()
                // Rows are removed through the iterator while walking the list. Calling remove on
                // the list inside a for loop would throw a ConcurrentModificationException.
                while (iterator.hasNext()) {
                    val o = iterator.next()
                    if (o.user_id == userId) {
                        iterator.remove()
                    }
                }
                // One full refresh follows the loop, because the removed rows may sit at scattered
                // positions.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Clears the HUD and re-enables sending. For code 618 the confirm button opens a chat whose
     * target is the message text. Any other code shows the message in a tips dialog that links to
     * the violation rules page.
     */
    override fun sendBroadcastError(errCode: Int, message: String?) {
        dismiss()
        viewBinding.btnSend.isEnabled = true
        if (errCode == 618) { // 禁言了
            DialogUtils.showSimpleConfirm(
                this,
                getString(R.string.mute_broadcast_tips)
            ) {
                ChatManager.getInstance().startChat(this, message!!, "")
            }
        } else {
            val view =
                View.inflate(this, R.layout.dialog_confirm_tips, null)
            ConfirmDialog.Builder()
                .setCustomView(view)
                .setCancelVisible(true)
                .setConfirm(R.string.sure, null)
                .setCancelButton(R.string.violation_management_rules) {
                    WebViewActivity.startWithoutTitleReset(
                        this,
                        AppHelper.getRuleResponsibilityUrl(),
                        getString(R.string.violation_management_rules)
                    )
                }
                .build(this).apply {
                    // The custom view was inflated before the dialog was built, so its tips text
                    // can be filled in before show().
                    view.findViewById<TextView>(R.id.tips).text = message
                    show()
                }
        }
    }

    /**
     * The input is cleared only on success, so a failed send keeps the typed text for another try.
     */
    override fun gatherSuccess() {
        viewBinding.editContent.setText("")
        dismiss()
        viewBinding.btnSend.isEnabled = true
        ToastUtils.showRes(this, R.string.errcode_success)
    }

    /**
     * This shared failure path leaves the loading state if the first page failed, then dismisses
     * the HUD, re-enables sending and shows the server message.
     */
    override fun showErrorWithStatus(message: String?) {
        if (viewBinding.progressLayout.isLoadingCurrentState) {
            viewBinding.progressLayout.showContent()
        }
        dismiss()
        viewBinding.btnSend.isEnabled = true
        ToastUtils.showText(this, message)
    }

    /**
     * The item is marked as pinned in place only when the id at that position still matches
     * broadcastId. isPaySnap picks which of the two toasts is shown.
     */
    override fun topSuccess(broadcastId: String?, position: Int, isPaySnap: Boolean) {
        dismiss()
        adapter?.let {
            val item: BroadcastBean? = it.getItemOrNull(position)
            if (item != null && broadcastId == item.id) {
                item.isTop = true
                if (isPaySnap) {
                    ToastUtils.showRes(this, R.string.server_error_code619)
                } else {
                    ToastUtils.showRes(this, R.string.action_success_tips)
                }
            }
        }
    }

    /**
     * The first result, even a null list, ends the loading state. addDataWithPage receives a
     * mutable copy of the rows, or null.
     */
    override fun getBroadcastList(page: Int, list: List<BroadcastBean>?) {
        if (viewBinding.progressLayout.isLoadingCurrentState) {
            viewBinding.progressLayout.showContent()
        }
        adapter?.addDataWithPage(page, list?.toMutableList())
    }

    /**
     * Each drag step reported by the layout is passed back to it so that it applies the offset.
     */
    override fun onDragOffsetChanged(dragDistance: Int, direction: Int) {
        viewBinding.dragLayout.applyDragDistance(dragDistance, direction)
    }

    /**
     * Reached once a drag passes the 150 dp slop set in onInitView, and it closes the screen.
     */
    override fun onDragDismissed(dragDirection: Int, direction: Int) {
        finish()
    }

    override fun getView(): BaseView<*> = this

    /**
     * Runs on the main thread, and events marked selected are ignored. The user's own broadcasts
     * get user_no filled from the local account, then each broadcast is inserted at the top and
     * the list scrolls to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBroadcastReceive(eventBus: BroadcastItem) {
        if (!eventBus.selected) {
            if (eventBus.broadcast != null && viewBinding.recycler != null) {
                if (AppHelper.getUserId() == eventBus.broadcast.user_id) {
                    eventBus.broadcast.user_no = AppHelper.getUserNo()
                }
                adapter?.addData(0, eventBus.broadcast)
                viewBinding.recycler.scrollToPosition(0)
            }
        }
    }

    /**
     * Plays the bottom window animation again when closing, matching the one set in onInitView.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom)
    }

    /**
     * Unregisters the subscriber so the bus stops delivering broadcasts to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
