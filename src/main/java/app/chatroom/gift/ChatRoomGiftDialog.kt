/*
 * Shows a gift panel for a chat room or call: tabbed pages of gifts and backpack props, a
 * recipient picker, a count picker and the user's balance, and turns button taps into
 * GiftViewModel requests. The view model answers through the ChatRoomGiftDialogContract.View
 * methods with send results, balance, first-recharge state and errors, which update the panel or
 * are passed on to the backpack page. Recipient, count, balance and whether the selected item is a
 * gift are observable properties that redraw their views on every change. The constructor copies
 * type, region and channel into the view model before building tabs, and callers pick a recipient
 * through updateSelectedUser or preselectUser, both of which then show the dialog.
 */
package app.chatroom.gift

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.lorvofen.feature.live.utils.showAllowingStateLoss
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.GiftType
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.GiftNum
import com.lorvofen.liaoba.bean.chatRoom.PropsBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ViewNewChatRoomGiftDialogBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftDialogContract
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomLevelDetailActivity
import com.lorvofen.liaoba.view.videochat.activity.VideoChatActivity
import com.lorvofen.liaoba.view.chatRoom.view.gift.GiftListAdapter
import com.lorvofen.liaoba.view.chatRoom.view.gift.GiftTypeAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions
import com.lorvofen.liaoba.view.mine.activity.CountrySelectActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.lorvofen.starvoice.R
import de.hdodenhof.circleimageview.CircleImageView
import app.notification.KeyboardUtils
import app.util.AppHelper
import app.util.DialogUtils
import app.util.ImageLoader2
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import app.catalog.AppNavigator
import app.chatroom.adapter.ChatRoomMemberAdapter
import app.chatroom.adapter.GiftNumAdapter
import app.chatroom.viewmodel.GiftViewModel
import util.DateUtil
import app.dialog.FirstRechargeDialog
import app.dialog2.CommonTipsDialog
import app.dialog2.ConfirmDialog
import toast.ToastUtils
import chatroom2.ChatRoomManager
import java.util.Locale
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * type picks the layout: 5 gives a single page of tab 4, 7 a single page of tab -1 with a
 * gold-bean balance icon, and any other value the default seven pages. Type 0 also enables
 * seat-wide sending, prop use and the week-star strip.
 */
class ChatRoomGiftDialog constructor(context: FragmentActivity, type: Int, giftRegion: String, channelID: String) :
    BaseMvvmDialog<ViewNewChatRoomGiftDialogBinding, GiftViewModel>(context), ChatRoomGiftDialogContract.View, View.OnClickListener {

    /**
     * Marks every seated user as the recipient. Its id "00" is what sendGift, the prop_sent check
     * and resetSelectedUser match on.
     */
    private val seatAllUser = ChatRoomUser("00", AppHelper.getStringById(R.string.chat_room_all_of_user_on_seat), "", 0)
    /**
     * Marks all online users as the recipient, matched by the id "all_online". Like seatAllUser,
     * it is only offered in the picker for gifts and type "1" props.
     */
    private val onlineAllUser =
        ChatRoomUser("all_online", AppHelper.getStringById(R.string.chat_room_all_of_user_on_line), "", 0)

    /**
     * Set at the end of the first show(). From the second show on, the current GiftItemFragment
     * gets onWithoutFirstVisible.
     */
    private var firstShown = false
    /**
     * Set by preselectUser and never cleared. Once true, every later show() checks the bag radio,
     * which moves the pager to the backpack page.
     */
    private var preselectBag = false
    /**
     * Set when getWeekStarList delivers, so show() does not request the list again even if it came
     * back empty.
     */
    private var weekStarLoaded = false
    /**
     * Lock for backpack sends. It is set before viewModel.sendGift for a BackpackBean and cleared
     * by giftGiveResultNew, usePropFail, usePropSuccess, sentProp and checkNewProps. While it is
     * set, further backpack sends and prop_use taps do nothing.
     */
    private var propInFlight = false
    /**
     * Country label of the last country-card dialog. Its tag holds the chosen short code, which
     * that dialog's confirm reads.
     */
    private var modifyCountryView: TextView? = null
    /**
     * Holds the pager position, or -2 after a pick in the more-gifts list. getSelectedProp returns
     * the list pick only while this is -2, and the next page change overwrites it.
     */
    private var currentPage = 0

    private var giftAnimationListener: GiftAnimationListener? = null
    private var dismissListener: DismissListener? = null
    private var typeAdapter: GiftTypeAdapter? = null
    private var pagerAdapter: GiftPagerAdapter? = null
    private var seatAdapter: ChatRoomMemberAdapter? = null
    private var giftAdapter: GiftListAdapter? = null
    /**
     * Gift picked in the more-gifts list. getSelectedProp returns it while currentPage is -2.
     */
    private var selectedGift: PropsBean? = null

    /**
     * Balance shown in myBalance. Every assignment reformats the label through CreditDelegate.
     */
    private var credit: Double by CreditDelegate(0.0)

    /**
     * Current recipient. Every assignment rewrites the memberSelect text, falling back to a hint
     * when null.
     */
    private var selectMember: ChatRoomUser? by SelectMemberDelegate(null)

    /**
     * Count to send. It goes back to 1 on dismiss, and each assignment updates the giftNum button
     * text.
     */
    private var giftNum: Int by GiftNumDelegate(1)

    /**
     * Whether the selected item takes the gift send path. A real change triggers
     * resetSelectedUser, so group recipients are dropped when switching to non-gift props.
     */
    private var propIsGift: Boolean by PropIsGiftDelegate(true)

    /**
     * Keeps the tab strip, bag radio and bottom bars in step with the pager. It is registered in
     * bindListeners and only removed by unregisterPageCallback.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            this@ChatRoomGiftDialog.currentPage = position
            // The bag page index equals the tab count, since the -2 page has no tab. With the
            // default tabs the strip holds 6 entries, so page 6 checks the radio. The elvis binds
            // tighter than ==, so 6 is compared when there is no adapter.
            binding?.radioBag?.isChecked = position == typeAdapter?.itemCount ?: 6
            typeAdapter?.selectPosition(position)
            val item = pagerAdapter?.findFragmentAt(position)
            // Gift pages always show the send bar. Backpack pages pick a bar from the selected
            // prop's type: "1" is sent like a gift, and any other type gets the use/give-prop bar.
            when (item) {
                is GiftItemFragment -> {
                    propIsGift = true
                    binding?.bottomLayout?.visibility = View.VISIBLE
                    binding?.bottomLayout1?.visibility = View.GONE
                }
                is BackpackFragment -> {
                    // With no selected prop both bars are hidden, so neither sending nor using can
                    // be started from this page.
                    val prop = item.getSelectedProp()
                    if (prop == null) {
                        binding?.bottomLayout?.visibility = View.GONE
                        binding?.bottomLayout1?.visibility = View.GONE
                    } else when (prop.type) {
                        "1" -> {
                            propIsGift = true
                            binding?.bottomLayout?.visibility = View.VISIBLE
                            binding?.bottomLayout1?.visibility = View.GONE
                        }

                        else -> {
                            propIsGift = false
                            binding?.bottomLayout?.visibility = View.GONE
                            binding?.bottomLayout1?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * The view model fields are set first because setupContent branches on viewModel.type and
     * hands it to GiftListAdapter. bindListeners comes after, so viewPager already has its adapter
     * when the callback is registered.
     */
    init {
        viewModel.view = this
        viewModel.type = type
        viewModel.channelId = channelID
        viewModel.giftRegion = giftRegion
        setupContent(context)
        bindListeners()
    }

    /**
     * Asks for broadcast text for gather and broadcast cards. type is the card's propTypeForInt: 8
     * calls sendGatherBroadcast, while 32, 12 and 13 call sendGather with modes 3, 1 and 2. The
     * confirm does not auto-dismiss, so empty text only shows a toast and leaves the dialog open.
     */
    private fun showGatherBroadcastDialog(type: Int, bean: BackpackBean) {
        val view = View.inflate(context, R.layout.view_chat_room_gather_brocast, null)
        val editText = view.findViewById<AppCompatEditText>(R.id.input_edit)
        val dialog = ConfirmDialog.Builder().apply {
            setCustomView(view)
            setCancelVisible(true)
            setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
        }.build(context).apply {
            setConfirmNoDismissRes(R.string.sure) {
                KeyboardUtils.hideKeyboardForViews(this@ChatRoomGiftDialog.context, editText)
                // Trims every char at or below a space, so text made only of blanks or control
                // chars counts as empty.
                val text = editText.text.toString().trim { it <= ' ' }
                if (text.isEmpty()) {
                    ToastUtils.showRes(this@ChatRoomGiftDialog.context, R.string.broadcast_send_empty_hint)
                    return@setConfirmNoDismissRes
                }
                // Outside a room nothing is sent and the dialog stays open. Inside a room, a type
                // value not listed falls through the when, and the dialog still closes.
                if (ChatRoomManager.instance.isInRoom) {
                    when (type) {
                        8 -> viewModel.sendGatherBroadcast(text, bean.propId)
                        32 -> viewModel.sendGather(3, text, bean.propId)
                        12 -> viewModel.sendGather(1, text, bean.propId)
                        13 -> viewModel.sendGather(2, text, bean.propId)
                    }
                    dismiss()
                }
            }
            setCancelClickListener { KeyboardUtils.hideKeyboardForViews(this@ChatRoomGiftDialog.context, editText) }
            setResetFocusView(editText)
        }

        dialog.show()
    }

    /**
     * Checks card preconditions, then shows a title and tips for the card and runs its action on
     * confirm. Both the texts and the actions apply only to props whose type is "2". For other
     * types the dialog keeps the layout's default texts and confirm does nothing.
     */
    private fun showPropCardTips(bean: BackpackBean) {
        // 当前vip等级高于vip卡等级时不可使用
        if (bean.propTypeForInt in 131..140) {
            // The card level is propTypeForInt minus 130: type 133 is VIP3, so an effective noble
            // level of 4 is blocked while a level of 3 or lower passes.
            if (RoomBadgeUtils.getNobleLevelEffective() > (bean.propTypeForInt - 130)) {
                ToastUtils.showRes(context, R.string.use_vip_card_limit)
                return
            }
        }

        // A type 7 card needs a room level of 5 or more, read from room_level through
        // DateUtil.parseInt. Below 5, the user is offered the level detail page instead of the
        // card dialog.
        if (bean.propTypeForInt == 7) {
            val room = ChatRoomManager.instance.roomInfo
            if (DateUtil.parseInt(room?.room_level) < 5) {
                DialogUtils.showCustomConfirm(
                    context,
                    AppHelper.getStringById(R.string.sure),
                    StringFormats.formatResourceMessage(R.string.room_level_limit_current_format, "5", room?.room_level),
                    true,
                ) {
                    val intent = Intent(context, ChatRoomLevelDetailActivity::class.java)
                    intent.putExtra("room_id", ChatRoomManager.instance.roomId)
                    ContextCompat.startActivity(context, intent, null)
                }
                return
            }
        }

        val view = LayoutInflater.from(context).inflate(R.layout.view_dialog_card_tips, null)

        view.findViewById<TextView>(R.id.text_title).let { textView ->
            view.findViewById<TextView>(R.id.text_tips).let {
                if (bean.type == "2") {
                    when (bean.propTypeForInt) {
                        6 -> {
                            textView.setText(R.string.card_title_country)
                            it.setText(R.string.card_tips_country)
                        }

                        7 -> {
                            textView.setText(R.string.card_title_sticky)
                            it.setText(R.string.card_tips_sticky)
                        }

                        8 -> {
                            textView.setText(R.string.card_title_broadcast)
                            it.setText(R.string.card_tips_broadcast)
                        }

                        12 -> {
                            textView.setText(R.string.card_title_gather_fans)
                            // Gather cards append a shared tip to their own, each followed by a
                            // blank line.
                            it.setText(
                                AppHelper.getStringById(R.string.card_tips_gather_fans) + "\n\n" +
                                        AppHelper.getStringById(R.string.card_tips_gather_common) + "\n\n"
                            )
                        }

                        13 -> {
                            textView.setText(R.string.card_title_gather_room_member)
                            it.setText(
                                AppHelper.getStringById(R.string.card_tips_gather_room_member) + "\n\n" +
                                        AppHelper.getStringById(R.string.card_tips_gather_common) + "\n\n"
                            )
                        }

                        32 -> {
                            textView.setText(R.string.card_title_gather_guild_member)
                            it.setText(
                                AppHelper.getStringById(R.string.card_tips_gather_family_member) + "\n\n" +
                                        AppHelper.getStringById(R.string.card_tips_gather_common) + "\n\n"
                            )
                        }

                        in 131..140 -> {
                            textView.setText(R.string.card_title_vip)
                            // The VIP text shows the effective time and the derived name, e.g.
                            // VIP3 for type 133.
                            it.text = StringFormats.formatResource(R.string.card_tips_vip, bean.effectiveTime, "VIP${bean.propTypeForInt - 130}")
                        }

                        in 14..24 -> {
                            textView.setText(R.string.card_title_world_treasure)
                            // Treasure cards add a third line with the wealth-level 5 requirement
                            // after the price tip.
                            it.text = StringFormats.formatResource(R.string.card_tips_world_treasure, bean.price) +
                                    "\n\n3." + StringFormats.formatResource(R.string.auth_wealth_level, "5")
                        }

                        else -> {
                            textView.setText(R.string.card)
                            it.setText(R.string.update_version)
                        }
                    }
                }
            }
        }
        val dialog = ConfirmDialog.Builder().apply {
            setCustomView(view)
            setCancelVisible(true)
            setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
            setConfirm(R.string.sure) {
                // The confirm actions are keyed by the same propTypeForInt values as the texts
                // above.
                when (bean.propTypeForInt) {
                    6 -> {
                        if (bean.type == "2") {
                            showCountrySelect(bean)
                        }
                    }

                    7 -> {
                        if (bean.type == "2") {
                            viewModel.sendTickRoomCast(2, bean.propId)
                        }
                    }

                    8 -> {
                        if (bean.type == "2") {
                            // A type 8 broadcast card needs an SVIP level above 0. Otherwise the
                            // view model shows a toast and no input dialog opens.
                            if (RoomBadgeUtils.getSvipLevel() <= 0) {
                                viewModel.showToast(R.string.svip_only)
                            } else {
                                showGatherBroadcastDialog(bean.propTypeForInt, bean)
                            }
                        }
                    }

                    12, 13 -> {
                        if (bean.type == "2") {
                            showGatherBroadcastDialog(bean.propTypeForInt, bean)
                        }
                    }

                    32 -> {
                        if (bean.type == "2") {
                            // Family gather needs a family id. return@setConfirm leaves only the
                            // confirm lambda.
                            if (TextUtils.isEmpty(AppHelper.familyId)) {
                                ToastUtils.showRes(BaseApplication.appContext, R.string.chat_room_gather_family_hint)
                                return@setConfirm
                            }
                            showGatherBroadcastDialog(32, bean)
                        }
                    }

                    in 14..24 -> {
                        if (bean.type == "2") {
                            // When checkPrivilege(5, 5) returns true, the wealth-level tips are
                            // shown in place of the send.
                            if (RoomBadgeUtils.checkPrivilege(5, 5)) {
                                DialogUtils.showTipsDialog(context, StringFormats.formatResource(R.string.auth_wealth_level, "5"), true)
                                return@setConfirm
                            }

                            // Treasure packages are refused in password-locked rooms and skipped
                            // without a message when no room info is held.
                            val room = ChatRoomManager.instance.roomInfo
                            if (room != null) {
                                if (room.password.isNotEmpty()) {
                                    ToastUtils.showRes(BaseApplication.appContext, R.string.room_lock_treasure_tips)
                                    return@setConfirm
                                }
                                viewModel.sendTreasurePackage(bean.propTypeForInt, bean.propId)
                            }
                        }
                    }

                    in 131..140 -> {
                        if (bean.type == "2") {
                            // The level is again the type minus 130, passed with the card's
                            // effective time.
                            val level = bean.propTypeForInt - 130
                            viewModel.sendVipProp(bean.propId, level, bean.effectiveTime)
                        }
                    }

                    else -> {
                        if (bean.type == "2") {
                            ToastUtils.showRes(BaseApplication.appContext, R.string.update_version)
                        }
                    }
                }
            }
        }
        dialog.build(context).show()
    }


    /**
     * Shows the country-card dialog. Tapping the label opens CountrySelectActivity with request
     * code 273, but only when the dialog's context is a ChatRoomActivity. setCountryText later
     * writes the short code to the label's tag, which confirm reads.
     */
    private fun showCountrySelect(bean: BackpackBean) {
        val view = View.inflate(context, R.layout.view_chat_room_modify_country, null)
        val country = view.findViewById<TextView>(R.id.modify_country)
        country.setOnClickListener {
            val intent = Intent(country.context, CountrySelectActivity::class.java)
            intent.putExtra("isBackpack", true)
            intent.putExtra("isPrivateArea", true)
            val hostContext = context
            if (hostContext is ChatRoomActivity) {
                hostContext.startActivityForResult(intent, 273)
            }
        }
        modifyCountryView = country
        val dialog = ConfirmDialog.Builder().apply {
            setCustomView(view)
            setCancelVisible(true)
            setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
            setConfirm(R.string.sure) {
                // With no code chosen the tag is null, the cast yields null, and confirm closes
                // without a request.
                val code = modifyCountryView?.tag as? String
                if (!TextUtils.isEmpty(code)) {
                    viewModel.editCountry(code ?: "", bean.propId)
                }
            }
        }.build(context)
        dialog.show()
    }


    /**
     * Asks for a message of up to 30 chars for text gifts. The confirm does not auto-dismiss:
     * empty text leaves the dialog open with a hint, and a failed sendGift leaves both dialogs
     * open. Success closes the gift panel, this input dialog and the keyboard.
     */
    private fun showGiftMessageDialog(bean: PropsBean) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_dialog_input_common, null)
        view.findViewById<TextView>(com.taobao.accs.R.id.title).setText(R.string.gift_send_text_title_hint)
        val editText = view.findViewById<AppCompatEditText>(R.id.input_edit)
        editText.setHint(R.string.gift_send_text_edit_hint)
        editText.filters = arrayOf(InputFilter.LengthFilter(30))
        val dialog = ConfirmDialog.Builder().apply {
            setCustomView(view)
            setCancelVisible(true)
            setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
        }.build(context).apply {
            setConfirmNoDismissRes(R.string.chat_room_gift_give) {
                val text = editText.editableText.toString()
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showRes(BaseApplication.appContext, R.string.gift_send_text_edit_hint)
                    return@setConfirmNoDismissRes
                }
                if (sendGift(text, bean)) {
                    if (this@ChatRoomGiftDialog.isShowing) {
                        this@ChatRoomGiftDialog.dismiss()
                    }
                    dismiss()
                    KeyboardUtils.hideKeyboardForViews(this@ChatRoomGiftDialog.context, editText)
                }
            }
            setResetFocusView(editText)
        }
        dialog.show()
        // Focus and keyboard are requested 200 ms after show(), so they run once the input
        // dialog's window is up.
        editText.postDelayed({
            editText.requestFocus()
            KeyboardUtils.showKeyboardForView(context, editText)
        }, 200L)
    }

    /**
     * Sets the recipient and shows the dialog. Off the bag page, the gift bar is shown and, for
     * type 0, a null user becomes the all-on-seat entry. On the bag page in type 0, a null user
     * becomes the first seated user other than yourself, or stays null if there is none.
     */
    fun updateSelectedUser(user: ChatRoomUser?) {
        var selected = user
        binding?.apply {
            if (!radioBag.isChecked) {
                bottomLayout.visibility = View.VISIBLE
                bottomLayout1.visibility = View.GONE
                if (viewModel.type == 0 && null == selected) {
                    selected = seatAllUser
                }
            } else if (null == selected && viewModel.type == 0) {
                ChatRoomManager.instance.seatList?.takeIf { it.isNotEmpty() }?.let {
                    for (member in ChatRoomManager.instance.seatList) {
                        if (!TextUtils.isEmpty(member.user_id) && member.user_id != AppHelper.userId) {
                            selected = member.user
                            break
                        }
                    }
                }
            }
            selectMember = selected
        }
        show()
    }

    /**
     * Returns the item a send or use acts on: the more-list pick while currentPage is -2,
     * otherwise the selection of the fragment on the current pager page. It returns null with no
     * binding or an unrecognised page.
     */
    private fun getSelectedProp(): PropsBean? {
        binding?.let {
            if (currentPage == -2) return selectedGift

            return when (val item = pagerAdapter?.findFragmentAt(it.viewPager.currentItem)) {
                is BackpackFragment -> item.getSelectedProp()
                is GiftItemFragment -> item.selectedGift
                else -> null
            }
        }
        return null
    }

    /**
     * Validates and sends the selected item, returning true when a request went out so callers can
     * close their dialogs. Checks run in order: a real gift id, a joined channel for type 0, a
     * chosen recipient, a count of at least 1, then the recipient kind.
     */
    private fun sendGift(message: String, bean: PropsBean): Boolean {
        if (bean.giftId == "0" || bean.giftId.isNullOrEmpty()) {
            return false
        }

        val selectMember = this.selectMember
        // Type 0 needs a joined channel. No toast is shown for this case.
        if (viewModel.type == 0 && !ChatRoomManager.joinedChannel) {
            return false
        }

        if (null == selectMember || selectMember.id.isEmpty()) {
            ToastUtils.showRes(context, R.string.chat_room_gift_member_select_hint)
            return false
        }

        if (giftNum < 1) {
            return false
        }

        // Recipient kind passed on: 1 for one user, 2 for all online, 3 for all seated.
        var type = 0
        when (selectMember.id) {
            "00" -> {
                // Collects every filled seat, including your own. A list holding only you is
                // refused with the same toast as sending to yourself, while you plus one other
                // user passes.
                val list = mutableListOf<ChatRoomUser?>()
                for (member in ChatRoomManager.instance.seatList) {
                    if (!TextUtils.isEmpty(member.user_id)) {
                        list.add(member.user)
                    }
                }
                if (list.isEmpty()) {
                    ToastUtils.showRes(context, R.string.chat_room_all_of_user_on_seat_hint)
                    return false
                } else if (list.size == 1 && list[0]?.id == AppHelper.userId) {
                    ToastUtils.showRes(context, R.string.server_error_code425)
                    return false
                }
                type = 3
            }

            "all_online" -> {
                type = 2
            }

            // Picking yourself is refused. This branch is reached only after the two group ids
            // have been checked.
            AppHelper.userId -> {
                ToastUtils.showRes(context, R.string.server_error_code425)
                return false
            }

            else -> {
                type = 1
            }
        }

        // Backpack items check stock first: 5 in the bag with giftNum 7 fails with a toast. The
        // lock is then taken, so a second tap before the result arrives sends nothing.
        if (bean is BackpackBean) {
            if (bean.numberForInt < giftNum) {
                ToastUtils.showRes(context, R.string.backpack_gift_number_inenough)
                return false
            }
            if (propInFlight) return false
            propInFlight = true
            viewModel.sendGift(selectMember.id, bean, giftNum, message, false, type)
        } else if (bean is Gift) {
            if (type == 1) {
                viewModel.sendGift(selectMember.id, bean, giftNum, message, true)
            } else if (type == 2) {
                viewModel.giveGiftAllOnline(bean, giftNum, message)
            } else if (type == 3) {
                viewModel.giveGiftAllOnSeat(bean, giftNum, message)
            } else {
                return false
            }
        }

        return true
    }

    /**
     * On the bag page, every backpackProps update picks the bottom bar from the prop type, as the
     * page callback does. Setting propIsGift here can trigger resetSelectedUser.
     */
    private fun observeSelectedBackpack() {
        (viewModel as GiftViewModel).backpackProps.observe(this) { data ->
            binding?.let {
                if (it.radioBag.isChecked) {
                    if (data == null) {
                        it.bottomLayout.visibility = View.GONE
                        it.bottomLayout1.visibility = View.GONE
                    } else when (data.type) {
                        "1" -> {
                            propIsGift = true
                            it.bottomLayout.visibility = View.VISIBLE
                            it.bottomLayout1.visibility = View.GONE
                        }

                        else -> {
                            propIsGift = false
                            it.bottomLayout.visibility = View.GONE
                            it.bottomLayout1.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a single page of tab 4 with the radio row hidden, so no bag page exists.
     */
    private fun setupSingleTab() {
        binding?.llRadio?.visibility = View.GONE
        setupTabs(listOf(4))
    }

    /**
     * Builds six tabs plus the -2 backpack page. Only this layout observes backpack selections.
     */
    private fun setupDefaultTabs() {
        setupTabs(listOf(0, 6, 4, 5, 2, 3, -2))
        observeSelectedBackpack()
    }

    /**
     * Offers the fixed counts 1, 7, 17, 77, 111, 555 and 777. A pick sets giftNum and closes the
     * list.
     */
    private fun setupGiftNumSelect() {
        binding?.let {
            val list = ArrayList<GiftNum>()
            list.add(GiftNum(1, ""))
            list.add(GiftNum(7, ""))
            list.add(GiftNum(17, ""))
            list.add(GiftNum(77, ""))
            list.add(GiftNum(111, ""))
            list.add(GiftNum(555, ""))
            list.add(GiftNum(777, ""))
            val adapter = GiftNumAdapter(context)
            adapter.setItems(list)
            it.giftNumSelect.adapter = adapter
            adapter.setOnItemClickListener { _, _, _, bean ->
                giftNum = bean.number
                it.giftNumSelect.visibility = View.GONE
            }
        }
    }

    /**
     * The tab layout depends on type. After it, the member list, count list and more-gifts list
     * are set up; each setup does nothing when there is no binding.
     */
    private fun setupContent(activity: FragmentActivity) {
        when (viewModel.type) {
            5 -> setupSingleTab()
            7 -> setupGoldTabs()
            else -> setupDefaultTabs()
        }

        setupSeatMembers()
        setupGiftNumSelect()
        setupGiftList(activity)
    }

    fun setDismissListener(listener: DismissListener?) {
        this.dismissListener = listener
    }

    fun setGiftAnimationListener(listener: GiftAnimationListener?) {
        this.giftAnimationListener = listener
    }

    /**
     * Marks the dialog to open on the backpack page, then selects the user. The flag stays set for
     * later shows.
     */
    fun preselectUser(user: ChatRoomUser?) {
        preselectBag = true
        updateSelectedUser(user)
    }

    /**
     * Wires the page callback, bag radio and buttons. Checking the radio clears its unread mark
     * and moves the pager to the index equal to the pager data size.
     */
    private fun bindListeners() {
        binding?.apply {
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            radioBag.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    radioBag.setIsRead(false)
                    pagerAdapter?.data?.size?.let {
                        viewPager.setCurrentItem(it, true)
                    }
                }
            }

            recharge.setOnClickListener(this@ChatRoomGiftDialog)
            giftNum.setOnClickListener(this@ChatRoomGiftDialog)
            giftGive.setOnClickListener(this@ChatRoomGiftDialog)
            propUse.setOnClickListener(this@ChatRoomGiftDialog)
            propSent.setOnClickListener(this@ChatRoomGiftDialog)
            moreTitle.setOnClickListener(this@ChatRoomGiftDialog)
            rlBottom.setOnClickListener(this@ChatRoomGiftDialog)

            // The recipient picker is clickable only for types 0 and 4. Other types keep the
            // recipient they were given.
            if (viewModel.type == 0 || viewModel.type == 4) {
                llMemberSelect.setOnClickListener(this@ChatRoomGiftDialog)
            }
        }
    }

    /**
     * Builds a single page of tab -1 with the radio row hidden and a gold-bean balance icon.
     */
    private fun setupGoldTabs() {
        binding?.llRadio?.visibility = View.GONE
        binding?.imageBalance?.setImageResource(R.drawable.icon_gift_gold_bean)
        setupTabs(listOf(-1))
    }

    /**
     * Picking a member sets the recipient and closes the list. The items are filled by
     * showSeatMemberSelect.
     */
    private fun setupSeatMembers() {
        binding?.apply {
            val adapter = ChatRoomMemberAdapter(context)
            adapter.setOnItemClickListener { _, _, _, user ->
                selectMember = user
                seatMember.visibility = View.GONE
            }
            seatAdapter = adapter
            seatMember.adapter = adapter
        }
    }

    /**
     * Sets up a four-column more-gifts grid. A pick stores the gift and sets currentPage to -2, so
     * getSelectedProp returns it instead of the pager selection.
     */
    @SuppressLint("SetTextI18n")
    private fun setupGiftList(context: Context) {
        binding?.apply {
            moreLayout.setOnClickListener(this@ChatRoomGiftDialog)
            giftAdapter = GiftListAdapter(context, viewModel.type)
            giftAdapter?.setSelectListener { _, _, _, bean ->
                selectedGift = bean
                currentPage = -2
            }
            moreGift.setAnimation(null)
            moreGift.layoutManager = GridLayoutManager(context, 4)
            moreGift.adapter = giftAdapter
            moreTipsDesc.text = AppHelper.getStringById(R.string.chat_room_gift_more_desc) + "\n" + AppHelper.getStringById(R.string.chat_room_gift_more_desc2)
        }
    }

    /**
     * Builds the tab strip and pager from tab codes. -2 gets a pager page but no tab, so the strip
     * has one entry fewer than the pager. Code 0 starts selected.
     */
    private fun setupTabs(tabs: List<Int>) {
        binding?.apply {
            val tabList = mutableListOf<GiftType>()
            tabs.forEach {
                if (it == -2) return@forEach
                val selected = it == 0
                val name = PropBaseFragment.getTitleRes(it)
                tabList.add(GiftType(selected, name, type = it))
            }

            tabLayout.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val adapter = GiftTypeAdapter(tabList)
                adapter.setOnItemClickListener { _, _, position ->
                    val data = adapter.getItem(position)
                    // Tapping the already selected tab, for items of itemType 1, bumps orderType,
                    // redraws that item with payload 2 and posts the tab type and new orderType to
                    // countLive. Any other tap just moves the pager.
                    if (adapter.selectedPosition == position) {
                        if (data.itemType == 1) {
                            data.orderType += 1
                            adapter.notifyItemChanged(position, 2)
                            (viewModel as GiftViewModel).countLive.value = data.type to data.orderType
                        }
                    } else {
                        viewPager.setCurrentItem(position, true)
                    }
                }
                typeAdapter = adapter
                setAdapter(adapter)
            }

            pagerAdapter = GiftPagerAdapter(activity.supportFragmentManager, lifecycle, tabs)

            viewPager.adapter = pagerAdapter
            // Setting the limit to the page count keeps every page alive off screen instead of
            // letting it be released.
            viewPager.offscreenPageLimit = tabs.size
        }
    }

    override fun initView() {
    }

    /**
     * The picker options get a transparent text color resolved from the dialog's context.
     */
    override fun initOptions() {
        mPickerOptions = PickerOptions().apply {
            textColor = ResourceUtils.getColorForContext(this@ChatRoomGiftDialog.context, R.color.transparent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.view_new_chat_room_gift_dialog
    }

    override fun getViewModelKey(): String {
        return "gift_dialog"
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_member_select -> {
                showSeatMemberSelect()
            }
            // Toggles the count list and hides the member list, so only one dropdown is open at a
            // time.
            R.id.gift_num -> {
                binding?.apply {
                    if (giftNumSelect.visibility == View.VISIBLE) {
                        giftNumSelect.visibility = View.GONE
                    } else {
                        giftNumSelect.visibility = View.VISIBLE
                        if (seatMember.visibility == View.VISIBLE) {
                            seatMember.visibility = View.GONE
                        }
                    }
                }
            }
            // Refuses an empty selection. When the user's SVIP level is below the item's, it
            // offers the SVIP page instead of sending. Text gifts ask for a message first;
            // everything else is sent straight away with an empty one.
            R.id.gift_give -> {
                val bean = getSelectedProp()
                if (bean == null || bean.giftId.isNullOrEmpty()) {
                    ToastUtils.showRes(BaseApplication.appContext, R.string.backpack_prop_empty)
                } else if (RoomBadgeUtils.getSvipLevel() < bean.getSVIPLevel()) {
                    DialogUtils.showCustomConfirm(
                        context,
                        StringFormats.formatResourceWithLocale(R.string.svip_become_format, Locale.ENGLISH, bean.getSVIPLevel()),
                        StringFormats.formatResource(R.string.svip_use_prop_limit_tips_format, bean.getSVIPLevel().toString()),
                        true,
                    ) {
                        SVIPDetailActivity.start(context)
                    }
                } else {
                    if (bean.isText()) {
                        showGiftMessageDialog(bean)
                    } else {
                        sendGift("", bean)
                    }
                }
            }
            // Using a prop is only allowed for type 0, and a tap while propInFlight is set is
            // ignored.
            R.id.prop_use -> {
                val bean = getSelectedProp()
                if (bean is BackpackBean) {
                    if (viewModel.type != 0) {
                        ToastUtils.showRes(BaseApplication.appContext, R.string.im_gift_send_tips)
                    } else if (bean.propId.isEmpty()) {
                        ToastUtils.showRes(BaseApplication.appContext, R.string.backpack_prop_empty)
                    } else if (!propInFlight) {
                        showPropCardTips(bean)
                    }
                }
            }
            // Giving a backpack prop needs one real recipient, not a group entry. The confirm
            // dialog names the prop and the user before sendProp is called.
            R.id.prop_sent -> {
                val bean = getSelectedProp()
                if (bean is BackpackBean) {
                    val user = selectMember
                    if (user == null || user.id == "00" || user.id == "all_online") {
                        ToastUtils.showRes(BaseApplication.appContext, R.string.select_user_please)
                    } else if (bean.propId.isEmpty()) {
                        ToastUtils.showRes(BaseApplication.appContext, R.string.backpack_prop_empty)
                    } else {
                        val view = LayoutInflater.from(context).inflate(R.layout.view_dialog_card_tips, null)
                        view.findViewById<TextView>(R.id.text_title).setText("")
                        view.findViewById<TextView>(R.id.text_tips).apply {
                            gravity = Gravity.CENTER
                            text = StringFormats.formatResource(R.string.sent_prop_confirm, bean.name, user.nickname)
                        }
                        ConfirmDialog.Builder().apply {
                            setCustomView(view)
                            setCancelVisible(true)
                            setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                            setConfirm(R.string.sure) {
                                viewModel.sendProp(user.id, bean)
                            }
                        }.build(context).show()
                    }

                }
            }
            // Type 7 opens the typed account page and keeps the dialog open. Otherwise,
            // rechargeState 1 opens the account page and any other state opens the first-recharge
            // dialog, and the panel closes.
            R.id.recharge -> {
                if (viewModel.type == 7) {
                    AppNavigator.openAccountDetailOfType(context, true)
                    return
                }
                if (ChatRoomManager.instance.rechargeState == 1) {
                    AppNavigator.openAccountDetail(context)
                } else {
                    showFirstRechargeDialog()
                }
                dismiss()
            }
        }
    }

    /**
     * Opens only when the context is a FragmentActivity.
     */
    private fun showFirstRechargeDialog() {
        (context as? FragmentActivity)?.let {
            val firstRechargeDialog = FirstRechargeDialog(it)
            firstRechargeDialog.show()
        }
    }

    /**
     * Toggles the member list. It is filled only when an item is selected: seated users other than
     * yourself, with the two group entries in front for gifts and type "1" props, all-on-seat
     * first. With nothing selected, an empty list is shown.
     */
    private fun showSeatMemberSelect() {
        // 用于更换礼物接收人
        if (viewModel.type == 4) {
            // For type 4, the recipient choice is left to the listener and this dialog closes.
            dismissListener?.onDismissRequest()
            dismiss()
            return
        }
        binding?.apply {
            if (seatMember.visibility == View.VISIBLE) {
                seatMember.visibility = View.GONE
            } else {
                val list = mutableListOf<ChatRoomUser?>()
                getSelectedProp()?.let {
                    for (member in ChatRoomManager.instance.seatList) {
                        if (member.user == null || member.user_id.isEmpty() || member.user_id == AppHelper.userId) {
                            continue
                        }
                        list.add(member.user)
                    }

                    val isGift = it is Gift || (it is BackpackBean && it.type == "1")
                    if (isGift) {
                        list.add(0, onlineAllUser)
                        list.add(0, seatAllUser)
                    }
                }

                seatAdapter?.setItems(list)
                seatAdapter?.notifyDataSetChanged()
                seatMember.visibility = View.VISIBLE
                if (giftNumSelect.visibility == View.VISIBLE) {
                    giftNumSelect.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Handles a send result. channelType 0 stores a positive vote count, 1 hands the result to a
     * VideoChatActivity host, and 3 shows a toast; the balance, animation and lock steps below
     * then run for every channel type.
     */
    override fun giftGiveResultNew(
        result: GiftGiveResult,
        prop: PropsBean,
        message: String?,
        giftNum: Int,
        giftType: Int,
        channelType: Int,
        posInEntry: Int
    ) {
        when (channelType) {
            0 -> {
                if (result.voteCount > 0) {
                    ChatRoomManager.instance.voteMyNumber = result.voteCount
                }
            }
            // a video call's gift: the call shows it, and the time it added (remaintime)
            1 -> (activity as? VideoChatActivity)?.onGiftReceived(result)
            3 -> {
                ToastUtils.showRes(BaseApplication.appContext, R.string.send_gift_tips)
            }
        }
        // The cost is taken off credit only if the balance stays non-negative: 100 minus 30 leaves
        // 70, while a cost of 130 leaves 100.
        val money = credit - result.money.toDouble()
        if (money >= 0) {
            credit = money
        }
        // 增加礼物动画
        if (channelType == 2 || channelType == 4 || channelType == 5 ||
            channelType == 3 || channelType == 6
        ) {
            // Animations play for channel types 2 to 6 only when giveType is 0 and the prop has a
            // thumbnail.
            if (result.giveType == 0 && !TextUtils.isEmpty(prop.thumb)) {
                giftAnimationListener?.playGiftAnimation(
                    prop.thumb, prop.svga, message.orEmpty(), giftNum, prop.propPrice, result.dynamicAvatar1.orEmpty(), result.dynamicAvatar2.orEmpty(), result.dynamicUID
                )
            }
        }
        // A backpack send took the lock, so the result also goes to the special fragment before
        // the lock is released.
        if (propInFlight) {
            pagerAdapter?.findSpecialFragment()?.giftGiveResultNew(result, prop, message, giftNum, giftType, channelType, posInEntry)
            propInFlight = false
        }
    }

    override fun GiftGibeResult(result: GiftGiveResult?, gift: Gift?, giverId: Int) {
    }

    /**
     * Fills the week-star strip once. It returns if the host activity is finishing or destroyed,
     * wires the strip to the action url on every call, and adds avatars only while the strip is
     * still empty.
     */
    override fun getWeekStarList(list: List<User>?, action: String?) {
        val context = this.context ?: return
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        weekStarLoaded = true

        val binding = binding ?: return
        binding.weekStarLayout.setOnClickListener { WebViewActivity.startWithTitle(context, action, "") }

        if (binding.weekStarPerson.childCount > 0) {
            return
        }

        if (!list.isNullOrEmpty()) {
            // Sizes come from the integer density. At density 3, each avatar is 75 px with a 3 px
            // border and starts 60 px after the previous one, so they overlap by 15 px. At most
            // three are shown.
            val margin = context.resources.displayMetrics.density.toInt()
            val size = if (list.size > 2) 3 else list.size
            for (i in 0 until size) {
                val avatar = CircleImageView(context)
                avatar.setBorderColor(ResourceUtils.getColor2(R.color.chat_room_week_star_ring))
                avatar.setBorderWidth(margin)
                RelativeLayout.LayoutParams(25 * margin, 25 * margin).apply {
                    addRule(RelativeLayout.CENTER_VERTICAL)
                    marginStart = 20 * margin * i
                    avatar.layoutParams = this
                }
                ImageLoader2.with(context).load(list[i].avatar).into(avatar)
                binding.weekStarPerson.addView(avatar, i, avatar.layoutParams)
            }
        }
    }

    /**
     * Shows the rule tips with state loss allowed, so the tips can still appear after the activity
     * has saved its state.
     */
    override fun stickError() {
        activity?.let { host ->
            val fragment = CommonTipsDialog.create(host.getString(R.string.stick_error_violation_of_rules), true, false)
            if (fragment != null) {
                fragment.showAllowingStateLoss(host.supportFragmentManager)
            }
        }
    }

    /**
     * Balance from the view model; CreditDelegate redraws the label.
     */
    override fun getCredit(message: Double) {
        credit = message
    }

    /**
     * Releases the backpack lock so the next send or use can go out.
     */
    override fun usePropFail() {
        propInFlight = false
    }

    /**
     * Lets the special fragment update after a prop was used, then releases the lock.
     */
    override fun usePropSuccess(message: String?, effectiveTime: String) {
        pagerAdapter?.findSpecialFragment()?.usePropSuccess(message, effectiveTime)
        propInFlight = false
    }

    /**
     * Lets the special fragment update after a prop was given and releases the lock. Channel type
     * 4 also plays a one-item animation with the prop thumb and price.
     */
    override fun sentProp(prop: BackpackBean, count: Int, channelType: Int) {
        pagerAdapter?.findSpecialFragment()?.sentProp(prop, count, channelType)
        propInFlight = false
        if (channelType == 4) {
            giftAnimationListener?.playGiftAnimation(prop.thumb, "", "", 1, prop.propPrice, "", "", "")
        }
    }

    /**
     * Caches the first-recharge answer as rechargeState 1 or 2, so show() stops asking. State 1
     * shows the recharge label without icons; state 2 shows the bonus label.
     */
    override fun checkIsFirstRecharge(isFirstCharge: Boolean) {
        ChatRoomManager.instance.rechargeState = if (isFirstCharge) 1 else 2
        this.binding?.let {
            if (isFirstCharge) {
                it.recharge.setText(R.string.chat_room_recharge)
                it.recharge.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            } else {
                it.recharge.setText(R.string.chat_room_bonus)
            }
        }
    }

    /**
     * The red dot is only added here, never removed. The flag is posted and the lock released on
     * every call.
     */
    override fun checkNewProps(hasNew: Boolean) {
        if (hasNew) {
            binding?.radioBag?.showRedDot(true, 2f, false)
        }
        viewModel.newPropFlag.setValue(true)
        propInFlight = false
    }

    override fun getGiftList(num: Int, giftList: List<Gift?>?) {
    }

    override fun getGiftCache(num: Int, giftList: List<Gift?>?) {
    }

    /**
     * Removes the page callback registered in bindListeners; dismiss leaves it in place.
     */
    fun unregisterPageCallback() {
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * shortCode goes to the tag read by the country confirm, and code is shown. Nothing happens
     * when no country dialog has been built.
     */
    fun setCountryText(code: String?, shortCode: String?) {
        modifyCountryView?.apply {
            tag = shortCode
            text = code
        }
    }

    override fun showErrorWithStatus(message: String?) {
        ToastUtils.showMessage(BaseApplication.appContext, message)
    }

    /**
     * Error 618 offers to open an IM chat whose id is errorMessage. Any other code shows the
     * message with a cancel button that opens the rules page.
     */
    override fun sendBroadcastError(errorCode: Int, errorMessage: String?) {
        if (errorCode == 618) {
            DialogUtils.showSimpleConfirm(context, context.getString(R.string.mute_broadcast_tips)) {
                TencentImManager.getInstance().startChat(context, errorMessage!!, "")
            }
            return
        }

        val view = View.inflate(context, R.layout.dialog_confirm_tips, null)
        val dialog = ConfirmDialog.Builder().apply {
            setCustomView(view)
            setCancelVisible(true)
            setConfirm(R.string.sure, null)
            setCancelButton(R.string.violation_management_rules) {
                val url = AppHelper.getRuleResponsibilityUrl()
                WebViewActivity.startWithoutTitleReset(
                    context,
                    url,
                    context.getString(R.string.violation_management_rules)
                )
            }
        }.build(context)
        view.findViewById<TextView>(R.id.tips).text = errorMessage
        dialog.show()
    }


    /**
     * Each show refreshes state. Week stars are hidden except for type 0, and type 7 shows a plain
     * recharge label. Other types reload credit, reapply the bag preselection and set the recharge
     * label, asking the view model only while rechargeState is 0.
     */
    override fun show() {
        super.show()
        if (viewModel.type != 0) {
            binding?.weekStarLayout?.visibility = View.INVISIBLE
        }

        if (viewModel.type == 7) {
            binding?.recharge?.setText(R.string.chat_room_recharge)
            binding?.recharge?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        } else {
            viewModel.getCredit()

            if (preselectBag) {
                binding?.radioBag?.isChecked = true
            }

            if (ChatRoomManager.instance.rechargeState == 0) {
                viewModel.checkIsFirstRecharge()
            } else {
                if (ChatRoomManager.instance.rechargeState == 2) {
                    binding?.recharge?.setText(R.string.chat_room_bonus)
                } else {
                    binding?.recharge?.setText(R.string.chat_room_recharge)
                    binding?.recharge?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
        // Reopening tells the current gift page it is visible again; the first show skips this.
        if (firstShown) {
            val currentItem = binding?.viewPager?.currentItem ?: 0
            pagerAdapter?.findFragmentAt(currentItem)?.let {
                if (it is GiftItemFragment) {
                    it.onWithoutFirstVisible()
                }
            }
        }

        firstShown = true
        // New props are checked on every show. Week stars are requested only for type 0, while the
        // strip is empty and no list has come back.
        viewModel.checkNewProp()
        binding?.weekStarPerson?.let {
            if (it.childCount == 0 && !weekStarLoaded && viewModel.type == 0) {
                viewModel.getWeekStarList()
            }
        }
    }

    /**
     * giftNum goes back to 1 after each dismiss, which also resets the count text.
     */
    override fun dismiss() {
        super.dismiss()
        giftNum = 1
    }

    /**
     * Keeps the recipient valid when switching between gifts and other props. For props, a group
     * entry is replaced by the first seated user other than yourself, or null when there is none.
     * For gifts, a null recipient becomes all-on-seat unless type is 4.
     */
    fun resetSelectedUser(isGift: Boolean) {
        if (!isGift) {
            // 点击背包后初始化selectMember
            if (selectMember?.id == "00" || selectMember?.id == "all_online") {
                ChatRoomManager.instance.seatList?.takeIf { it.isNotEmpty() }?.let {
                    for (member in ChatRoomManager.instance.seatList) {
                        if (!TextUtils.isEmpty(member.user_id) && member.user_id != AppHelper.userId) {
                            selectMember = member.user
                            return
                        }
                    }
                }
                selectMember = null
            }
        } else {
            if (selectMember == null && viewModel.type != 4) {
                selectMember = seatAllUser
            }
        }
    }

    /**
     * Formats every new balance into myBalance with numFormat2.
     */
    private inner class CreditDelegate(p: Double) : ObservableProperty<Double>(p) {
        override fun afterChange(property: KProperty<*>, oldValue: Double, newValue: Double) {
            binding?.myBalance?.text = StringFormats.formatResource(R.string.numFormat2, newValue)
        }
    }

    /**
     * Shows the recipient's name, or the empty-selection hint for null.
     */
    private inner class SelectMemberDelegate(p: ChatRoomUser?) : ObservableProperty<ChatRoomUser?>(p) {
        override fun afterChange(property: KProperty<*>, oldValue: ChatRoomUser?, newValue: ChatRoomUser?) {
            binding?.memberSelect?.apply {
                val name = newValue?.name ?: AppHelper.getStringById(R.string.gift_select_user_emptry_tip)
                text = name
            }
        }
    }

    private inner class GiftNumDelegate(p: Int) : ObservableProperty<Int>(p) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            binding?.giftNum?.text = newValue.toString()
        }
    }

    /**
     * Told about a gift that should be shown: thumbnail and effect (SVGA) urls, the message, count
     * and unit price, the two dynamic avatars and the dynamic user number.
     */
    fun interface GiftAnimationListener {
        /**
         * Called from giftGiveResultNew and sentProp. sentProp passes a count of 1 and empty svga,
         * text and avatars.
         */
        fun playGiftAnimation(
            url: String?,
            svga: String?,
            text: String,
            number: Int,
            price: Double,
            avatar1: String,
            avatar2: String,
            userNo: String?
        )
    }

    /** Asked to open the member picker when the dialog gives way to it. */
    fun interface DismissListener {
        /**
         * Called by showSeatMemberSelect for type 4, just before the dialog dismisses.
         */
        fun onDismissRequest()
    }

    /**
     * Only real changes reset the recipient, so assigning the same value again from page and
     * backpack updates leaves the recipient alone.
     */
    private inner class PropIsGiftDelegate(p: Boolean) : ObservableProperty<Boolean>(p) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (oldValue != newValue) {
                resetSelectedUser(newValue)
            }
        }
    }
}
