/*
 * Shows a timed invitation popup built from a GatherBroadcastMessage passed in the fragment
 * arguments. newInstance refuses to build a dialog once the shared openCount reaches the cap;
 * initView raises that count and onDestroyView lowers it. initView reads the message, lets
 * bindMessage restyle the layout by message type, then fills the user, room and invitation text.
 * initData then wires the click handlers and starts a countdown that dismisses the dialog on its
 * own. Entering the room dismisses it, and rejecting can open a confirmation that triggers a
 * follow or give-up-role request.
 */
package app.chatroom.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import analytics.AnalyticsTracker
import app.catalog.LiveRoomLauncher
import app.util.AppHelper
import app.util.DialogUtils
import app.util.ResourceUtils
import app.util.SpannableUtils
import app.util.StringFormats
import app.util.loadAvatar
import app.util.loadThumbnail
import app.util.loadWithPlaceholder
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.api.impl.ApiRoomImpl
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage
import com.lorvofen.liaoba.databinding.ViewChatRoomGatherReceiveDialogNewBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import core.network.utils.flowRequest
import core.network.utils.startIn
import glide.ext.GlideHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import toast.ToastUtils

class GatherReceiveDialog : BaseDialogFragment<ViewChatRoomGatherReceiveDialogNewBinding, BaseViewModel>() {

    /**
     * Countdown start value. initView shows it as-is, then the initData loop decrements it once
     * per tick until it goes negative.
     */
    private var seconds: Int = 8//seconds

    companion object {

        private const val MAX_FLOATS: Int = 10
        var sequence: Int = 0

        // Number of dialogs currently shown; new ones are refused at MAX_FLOATS
        var openCount: Int = 0
            /**
             * Only this class changes the count, so each created view adds exactly one and its
             * destroyed view removes it.
             */
            private set
        /**
         * Bundle key under which newInstance stores the parcelable message and initView reads it
         * back.
         */
        private const val MESSAGE_ARG: String = "gather_message"

        /**
         * Returns null when the cap is reached, so callers must check the result before showing
         * it.
         */
        fun newInstance(message: GatherBroadcastMessage): GatherReceiveDialog? {
            if (openCount >= MAX_FLOATS) {
                return null
            }
            val dialog = GatherReceiveDialog()
            val args = Bundle()
            args.putParcelable(MESSAGE_ARG, message)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Set in initView from the arguments. Every click listener returns early while it is null.
     */
    private var message: GatherBroadcastMessage? = null

    private fun initEvent() {

        binding.userAvatar.setOnClickListener {
            val message = message ?: return@setOnClickListener
            onUserAvatarClick(message, it)
        }

        binding.enterRoom.setOnClickListener {
            val message = message ?: return@setOnClickListener
            // Only types 10, 11, 12, 13 and 32 log an analytics event. Any other type logs nothing
            // but still enters the room.
            when (message.type) {
                10 -> {
                    AnalyticsTracker.getInstance().logEvent2("SC_Popup_Invitation_NewUser_Click")
                }

                11 -> {
                    AnalyticsTracker.getInstance().logEvent2("SC_Popup_NewUser_IdleState_Click")
                }

                12 -> {
                    AnalyticsTracker.getInstance().logEvent2("SC_Popup_Gathering_Fans_Click")
                }

                13 -> {
                    AnalyticsTracker.getInstance().logEvent2("SC_Popup_Gathering_RoomMember_Click")
                }

                32 -> {
                    AnalyticsTracker.getInstance().logEvent2("SC_Popup_Gathering_Guild_Click")
                }
            }
            onEnterRoomClick(message, it)
        }

        binding.roomAvatar.setOnClickListener {
            val message = message ?: return@setOnClickListener
            onRoomAvatarClick(message, it)
        }

        binding.llInfo.setOnClickListener {
            val message = message ?: return@setOnClickListener
            onInfoClick(message, it)
        }

        // Ignoring needs no message; it only closes the dialog.
        binding.ignore.setOnClickListener { onIgnoreClick(it) }
        binding.tvReject.setOnClickListener {
            val message = message ?: return@setOnClickListener
            onRejectClick(message, it)
        }
    }


    override fun initData() {
        super.initData()
        initEvent()
        // Runs on lifecycleScope, so the loop stops when the fragment's lifecycle ends. Trace from
        // 8: it drops to 7 and waits about a second, then shows 7s, 6s down to 0s. Each label is
        // followed by another wait, except 0s, which dismisses at once when the value drops to -1.
        // That is eight waits of 998 ms, about eight seconds.
        lifecycleScope.launch {
            seconds--
            if (seconds < 0) {
                // Reached only when the start value is 0 or less. dismissAllowingStateLoss still
                // closes the dialog if the host's state was already saved.
                dismissAllowingStateLoss()
                return@launch
            }
            delay(998)
            while (true) {
                binding.countdown.text = "${seconds}s"
                seconds--
                if (seconds < 0) {
                    dismissAllowingStateLoss()
                    break
                }
                delay(998)
            }
        }
    }

    /**
     * Balances the increment in initView, freeing a slot for newInstance.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        openCount--
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Counted before the null check, so a dialog without a message still holds a slot until
        // its view is destroyed.
        openCount++
        val message = arguments?.getParcelable<GatherBroadcastMessage>(MESSAGE_ARG)
        this@GatherReceiveDialog.message = message
        // Without a message the layout keeps its defaults and every listener except ignore does
        // nothing.
        if (message == null) {
            return
        }

        // For type 32 bindMessage sets the userName text, but the invitation text assigned later
        // in this method replaces it. Only the colour set there remains.
        bindMessage(message)

        GlideHelper.withFragment(this).loadAvatar(message.avatar).into(binding.userAvatar)
        SpannableUtils.underlineText(binding.tvReject)
        binding.userSex.setImageDrawable(AppHelper.getSexIcon(message.sex))

        // Live rooms show only the banner image. Other rooms show the avatar, name, number and
        // online count instead.
        if (message.isLive) {
            binding.groupRoomInfo.visibility = View.GONE
            binding.liveBanner.visibility = View.VISIBLE
            GlideHelper.withFragment(this)
                .load(message.live_picture)
                .placeholder(R.drawable.image_preload_live_gather)
                .error(R.drawable.image_preload_live_gather)
                .into(binding.liveBanner)
        } else {
            binding.groupRoomInfo.visibility = View.VISIBLE
            binding.liveBanner.visibility = View.GONE
            GlideHelper.withFragment(this).loadThumbnail(message.room_avatar).into(binding.roomAvatar)
            binding.roomName.text = message.room_name
            binding.roomNo.text = StringFormats.formatResource(R.string.user_id_format, message.room_number)
            binding.roomNum.text = message.online_number
        }

        val ssb = SpannableStringBuilder()
        // For example, user_name "abc" and user_no "42" give "abc(ID:42)" plus a newline, which
        // the gather_invite_title resource then wraps.
        var format = String.format(
            "%s(ID:%s)\n",
            message.user_name,
            message.user_no
        )
        ssb.append(StringFormats.formatResource(R.string.gather_invite_title, format))
        // Optional extra text goes on its own line at 12dp, since the span's second argument marks
        // the size as density-independent.
        if (!message.content.isNullOrEmpty()) {
            val bs = SpannableStringBuilder(message.content)
            bs.setSpan(AbsoluteSizeSpan(12, true), 0, bs.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append("\n")
            ssb.append(bs)
        }

        binding.userName.text = ssb
        // Shows the full start value before the countdown's first tick.
        binding.countdown.text = "${seconds}s"
    }

    private fun onUserAvatarClick(
        message: GatherBroadcastMessage?,
        view: View
    ) {
        message ?: return
        UserDetailActivity.start(view.context, message.user_id)
    }

    /**
     * This handler and the room-avatar and info handlers all do the same thing: open the room in
     * live or chat mode, then close this dialog.
     */
    private fun onEnterRoomClick(
        message: GatherBroadcastMessage?,
        view: View
    ) {
        message ?: return
        LiveRoomLauncher.enterRoom(view.context, message.room_id, message.isLive)
        dismiss()
    }

    private fun onRoomAvatarClick(
        message: GatherBroadcastMessage?,
        view: View
    ) {
        message ?: return
        LiveRoomLauncher.enterRoom(view.context, message.room_id, message.isLive)
        dismiss()
    }

    private fun onInfoClick(
        message: GatherBroadcastMessage?,
        view: View
    ) {
        message ?: return
        LiveRoomLauncher.enterRoom(view.context, message.room_id, message.isLive)
        dismiss()
    }

    private fun onIgnoreClick(view: View) {
        dismiss()
    }

    /**
     * Types 12 and 13 show a confirmation on the activity's fragment manager. This dialog
     * dismisses itself right after, so the confirmation outlives it. Other types simply close.
     */
    private fun onRejectClick(
        message: GatherBroadcastMessage?,
        view: View
    ) {
        message ?: return

        when (message.type) {
            12 -> {
                DialogUtils.showConfirmFragment(
                    false,
                    true,
                    getString(R.string.un_follow_user_hint),
                    requireActivity().supportFragmentManager) { confirmed ->
                    onFollowConfirmed(message, view, confirmed)
                }
            }
            13 -> {
                DialogUtils.showConfirmFragment(
                    false,
                    true,
                    getString(R.string.chat_room_give_up_role_tip),
                    requireActivity().supportFragmentManager) { confirmed ->
                    onGiveUpConfirmed(message, view, confirmed)
                }
            }
        }
        dismiss()
    }

    private fun onFollowConfirmed(
        message: GatherBroadcastMessage,
        view: View,
        confirmed: Boolean
    ) {
        // A cancelled confirmation sends nothing.
        if (!confirmed) return
        // Calls userFollow with false for the message's user. The request runs in a new MainScope
        // not tied to this fragment, so dismissing the dialog does not cancel it.
        ApiUserImpl.userFollow(message.user_id, false).flowRequest(
            onFailed = { e -> onFollowFailed(view, e) }
        ).onEach {
            ToastUtils.showToast(view.context, R.string.action_success_tips)
        }.startIn(
            scope = MainScope()
        )
        dismiss()
    }

    /**
     * Every failure shows the same generic toast, whatever the error.
     */
    private fun onFollowFailed(view: View, e: ResponseThrowable) {
        ToastUtils.showToast(view.context, R.string.action_failure_tips)
    }

    private fun onGiveUpConfirmed(
        message: GatherBroadcastMessage,
        view: View,
        confirmed: Boolean
    ) {
        if (!confirmed) return
        // Gives up the role in the message's room. Like the follow request, it runs in a
        // standalone MainScope and reports the outcome only by toast.
        ApiRoomImpl.giveUpRoomRole(message.room_id).flowRequest(
            onFailed = { e -> onGiveUpFailed(view, e) }
        ).onEach {
            ToastUtils.showToast(view.context, R.string.action_success_tips)
        }.startIn(
            scope = MainScope()
        )
    }

    private fun onGiveUpFailed(view: View, e: ResponseThrowable) {
        ToastUtils.showToast(view.context, R.string.action_failure_tips)
    }

    /**
     * Restyles the layout before initView fills it. Types 10 and 11 get the new-user background.
     * Types 12 and 13 reveal the reject link and set the background height to 270dp. Type 32
     * switches to the guild look with a family avatar. Any other type keeps the layout defaults.
     */
    private fun bindMessage(message: GatherBroadcastMessage) {
        when (message.type) {
            11, 10 -> {
                binding.enterRoom.setTextColor(Color.parseColor("#9036ff"))
                binding.viewBg.background =
                    ResourceUtils.getDrawable(R.drawable.bg_chat_room_gather_receive_dialog_new_user)
            }

            12 -> {
                binding.tvReject.visibility = View.VISIBLE
                binding.viewBg.updateLayoutParams {
                    height = 270.getDp()
                }
            }

            32 -> {
                binding.userName.text = StringFormats.formatResource(R.string.chat_room_gather_user_name, message.user_name)
                binding.userAvatar.visibility = View.GONE
                binding.userSex.visibility = View.GONE

                binding.frFamilyAvatar.visibility = View.VISIBLE
                binding.enterRoom.setTextColor(Color.parseColor("#b56219"))
                binding.viewBg.background =
                    ResourceUtils.getDrawable(R.drawable.bg_chat_room_gather_receive_dialog_guild)
                binding.userName.setTextColor(Color.parseColor("#ffd74d"))
                binding.roomName.setTextColor(Color.parseColor("#ffd74d"))
                binding.roomNo.setTextColor(Color.parseColor("#d89f4a"))
                binding.roomNum.setTextColor(Color.parseColor("#d89f4a"))

                val drawable = ResourceUtils.getDrawable(R.drawable.icon_num_gather_receive_guild)
                // Puts the guild icon on roomNum at compound position 0.
                SpannableUtils.setCompoundDrawableAt(binding.roomNum, drawable, 0)
                GlideHelper.withFragment(this)
                    .loadWithPlaceholder(message.family_avatar, R.drawable.default_avatar)
                    .into(binding.familyAvatar)
                // This listener is attached only for type 32, the only type whose family avatar is
                // visible.
                binding.familyAvatar.setOnClickListener { onFamilyAvatarClick(message, it) }
            }

            13 -> {
                binding.tvReject.visibility = View.VISIBLE
                binding.enterRoom.setTextColor(Color.parseColor("#42d49f"))
                binding.viewBg.background =
                    ResourceUtils.getDrawable(R.drawable.bg_chat_room_gather_receive_dialog_mem)

                binding.viewBg.updateLayoutParams {
                    height = 270.getDp()
                }
            }

            else -> {

            }
        }
    }

    private fun onFamilyAvatarClick(
        message: GatherBroadcastMessage,
        view: View
    ) {
        // Opens the family page using the message's family_id, without closing this dialog.
        FamilyDetailsActivity.start(view.context, message.family_id)
    }
}
