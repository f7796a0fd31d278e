/*
 * Bottom-anchored dialog for creating, joining and starting a chat-room stake game, with a create
 * panel (pick a stake, create the game) and a join panel (member grid, start and invite buttons).
 * Every button click goes through one onClick dispatcher, and the real work is delegated to the
 * LudoGameManager view model, which receives callbacks that clear loading states or dismiss the
 * dialog. The owner drives it through setGameInfo, showCreateView or showJoinView, and
 * onMembersChanged, which runs a 10-second auto-start countdown once every seat is filled.
 * Messages emitted on the view model's error action appear as toasts only after observeErrors has
 * been called.
 */
package app.chatroom.game2

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.databinding.ViewGameDuckDialogBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoJoinMemberAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.starvoice.R
import util.DateUtil
import app.chatroom.dialog.TakeMicDialog
import app.chatroom.dialog.ToMemberHintDialog
import org.greenrobot.eventbus.EventBus
import chatroom.event.ChatRoomEntry
import gamestate.GameInfoHelper.countValidMembers
import gamestate.GameInfoHelper.isCreator
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.catalog.LiveRoomLauncher
import chatroom2.ChatRoomManager
import dialog.menu.UserActionMenu
import app.chatroom2.ChatRoomOperation
import app.util.AppHelper
import app.util.DialogUtils
import app.util.StringFormats
import kotlin.properties.Delegates

class DuckDialog(context: FragmentActivity) :
    BaseMvvmDialog<ViewGameDuckDialogBinding, LudoGameManager>(context) {

    /**
     * Index into gameGoldArray for the chosen stake; each assignment refreshes the label and
     * enables the minus button only above 0 and the plus button only below the last index, which
     * is what keeps the index in range, since it is never clamped here. The observer does not run
     * for the initial 0, only on assignment.
     */
    private var goldIndex: Int by Delegates.observable(0) { _, _, newValue ->
        binding.viewCreate.startLess.setEnabled(newValue > 0)
        binding.viewCreate.startAdd.setEnabled(newValue < gameGoldArray.size - 1)
        binding.viewCreate.startGold.text = gameGoldArray[newValue].toString()
    }

    /**
     * Stake values offered on the create panel; only the entry at goldIndex is sent to createGame.
     */
    private var gameGoldArray = ChatRoomGameContract.gameGoldArray
    private var memberAdapter: LudoJoinMemberAdapter? = null
    /**
     * The running auto-start countdown, or null when none is running; onMembersChanged checks it
     * so that only one countdown runs at a time.
     */
    private var countdownJob: Job? = null
    /**
     * Passed to createGame and joinGame; when invoked with a room id, it asks for confirmation and
     * then enters that room.
     */
    private val inviteAction: (String?) -> Unit = { roomId: String? ->
        DialogUtils.showCustomConfirm(
            context,
            AppHelper.getString(R.string.game_return),
            AppHelper.getString(R.string.game_joined_hint), true
        ) {
            LiveRoomLauncher.enterRoom(context, roomId, false)
        }
    }

    override fun getLayout(): Int = R.layout.view_game_duck_dialog

    override fun getViewModelKey(): String = DuckDialog::class.java.simpleName

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    /**
     * Routes every button to onClick and sets the player text by replacing the literal "%d" with
     * "2-5"; the mode row is shown only when the VIP level is above 5.
     */
    override fun initView() {
        binding.cancel.setOnClickListener { onClick(it) }
        binding.rule.setOnClickListener { onClick(it) }
        binding.dismiss.setOnClickListener { onClick(it) }
        binding.viewCreate.create.setOnClickListener { onClick(it) }
        binding.viewCreate.startLess.setOnClickListener { onClick(it) }
        binding.viewCreate.startAdd.setOnClickListener { onClick(it) }
        binding.viewCreate.player.text =
            AppHelper.getString(R.string.ludo_player_num).replace("%d", "2-5")
        val vip = AppHelper.getVipLevel() > 5
        binding.viewCreate.mode.visibility = if (!vip) View.GONE else View.VISIBLE
        binding.viewJoin.start.setOnClickListener { onClick(it) }
        binding.viewJoin.gather.setOnClickListener { onClick(it) }
        binding.viewJoin.joinMemberRecycler.apply {
            // Five columns per row for the joined-member grid.
            layoutManager = GridLayoutManager(context, 5)
            adapter = LudoJoinMemberAdapter(context, 11).also {
                memberAdapter = it
            }
            memberAdapter?.setOnItemClickListener(::onMemberClick)
        }
        // Picks the initial stake: the higher level only for VIP users outside the 0..200 range.
        // It runs once the dialog is created (its first show), after this class's fields are set.
        lifecycleScope.launchWhenCreated {
            val level = DateUtil.parse(AppHelper.getUserDate())
            goldIndex = if (level >= 0.0 && level < 200.0 || !vip) 0 else 2
        }
    }

    /**
     * Must be called by the owner, otherwise the errors emitted from onClick and the view model
     * are never shown.
     */
    fun observeErrors() {
        viewModel.getOnErrorAction().observe(this) { toast.ToastUtils.showToast(activity, it) }
    }

    /**
     * Runs action at once if the user is already on a seat; otherwise it shows one reused
     * TakeMicDialog (textid 0 selects the default seat hint) and runs action only when the result
     * is true. The result listener is replaced on each call, so only the latest action can fire.
     */
    private fun checkSeatThen(textid: Int, action: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isOnSeat(AppHelper.getUserId())) {
            action?.invoke()
            return
        }
        if (confirmDialog == null) {
            confirmDialog = TakeMicDialog(context).also { it.setSubmitText(R.string.sure) }
        }
        confirmDialog?.setTipsText(if (textid == 0) R.string.chat_room_please_in_seat_hint else textid)
        confirmDialog?.setResultListener { if (it != null && it) action?.invoke() }
        confirmDialog?.show()
    }

    private fun onClick(it: View) {
        when (it) {
            binding.cancel -> {
                // Type 1 asks to cancel and type 2 asks to exit; both confirmations call
                // cancelGame and dismiss when it completes, while any other type dismisses
                // straight away.
                when (viewModel.getGameType()) {
                    1 -> {
                        DialogUtils.showSimpleConfirm(
                            it.context,
                            it.context.getString(R.string.ludo_cancel_game_hint),
                            this::onCancelGameConfirmed
                        )
                        return
                    }
                    2 -> {
                        DialogUtils.showSimpleConfirm(
                            it.context,
                            it.context.getString(R.string.ludo_exit_game_hint),
                            this::onExitGameConfirmed
                        )
                    }
                    else -> {
                        dismiss()
                    }
                }
            }
            binding.rule -> WebViewActivity.start(it.context, H5constant.INSTANCE.getURL_RULE_GAME_DUCK())
            binding.dismiss -> dismiss()
            binding.viewCreate.create -> {
                checkSeatThen(R.string.ludo_create_take_mic_hint, this::onCreateClick)
            }
            binding.viewCreate.startLess -> {
                // The observer updates the UI; bounds rely on the button being disabled at index
                // 0.
                goldIndex -= 1
            }
            binding.viewCreate.startAdd -> {
                goldIndex += 1
            }
            binding.viewJoin.start -> {
                // The full-table check applies only to paid games; for example, with gold 100,
                // joinNumber 4 and 3 joined, it shows the not-enough-players message with "4",
                // while with gold 0 the game starts with any count.
                if (viewModel.getGold() != 0 && memberAdapter?.getJoinedCount() != viewModel.getJoinNumber()) {
                    viewModel.getOnErrorAction().emit(
                        StringFormats.formatResource(
                            R.string.game_duck_player_no_enough, "${viewModel.getJoinNumber()}"
                        )
                    )
                    return
                }
                joinGame()
            }
            binding.viewJoin.gather -> {
                // Invites are sent only while invite times remain; otherwise the message depends
                // on whether play count has reached 100.
                if (viewModel.getInviteTimes() > 0) {
                    DialogUtils.showSimpleConfirm(
                        context, AppHelper.getString(R.string.game_invite_hint) +
                                StringFormats.formatResource(
                                    R.string.times_remain_hint, "${viewModel.getInviteTimes()}"
                                ), this::onGatherConfirmed
                    )
                } else {
                    if (viewModel.getPlayCount() >= 100) {
                        viewModel.getOnErrorAction().emit(AppHelper.getString(R.string.server_error_code461))
                    } else {
                        viewModel.getOnErrorAction().emit(
                            StringFormats.formatResource(R.string.game_gather_limit, "100")
                        )
                    }
                }
            }
        }
    }

    /**
     * Guests get a membership hint instead; otherwise the button shows loading until createGame
     * calls back with the selected stake.
     */
    private fun onCreateClick() {
        val cm = ChatRoomManager.getInstance()
        if (cm.isGuest()) {
            (context as? FragmentActivity)?.let { ToMemberHintDialog(it).show() }
            return
        }
        binding.viewCreate.create.setLoading(true)
        viewModel.createGame(
            gameGoldArray[goldIndex], inviteAction
        ) {
            binding.viewCreate.create.setLoading(false)
        }
    }

    /**
     * Shared by the start button and the end of the countdown; when called from the countdown,
     * cancelCountdown cancels that countdown's own job after startGame has already been issued,
     * and the label is reset.
     */
    private fun joinGame() {
        binding.viewJoin.start.setLoading(true)
        viewModel.startGame {
            binding.viewJoin.start.setLoading(false)
        }
        cancelCountdown()
    }

    private fun onGatherConfirmed(it: String) {
        viewModel.inviteGame()
    }

    private fun onExitGameConfirmed(it: String) {
        viewModel.cancelGame {
            dismiss()
        }
    }

    private fun onCancelGameConfirmed(it: String) {
        viewModel.cancelGame {
            dismiss()
        }
    }


    /**
     * Empty seat and user not in the game: join, asking first when the stake is above 0. Empty
     * seat and user already in: post a SHARE event. Occupied seat: in game type 1 or for an admin,
     * and not the user's own seat, offer info or kick; otherwise open the user's info.
     */
    private fun onMemberClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is LudoJoinMemberAdapter) {
            val player = adapter.getItem(position)
            if (TextUtils.isEmpty(player.userId) && !adapter.containsSelf()) {
                val gold = viewModel.getGold()
                if (gold > 0) {
                    DialogUtils.showSimpleConfirm(
                        context, StringFormats.formatResource(R.string.ludo_join_hint, gold)
                    ) {
                        viewModel.joinGame(inviteAction)
                    }
                } else {
                    viewModel.joinGame(inviteAction)
                }
            } else if (TextUtils.isEmpty(player.userId)) {
                EventBus.getDefault().post(ChatRoomEntry(ChatRoomOperation.SHARE))
            } else {
                val manager = ChatRoomManager.getInstance()
                if ((viewModel.getGameType() == 1 || manager.isAdmin()) && player.userId != AppHelper.getUserId()) {
                    UserActionMenu(context).showMultiChoice({ _, valueId ->
                        when (valueId) {
                            R.string.user_info -> {
                                manager.getOperationListener()?.onUserClick(
                                    ChatRoomUser(
                                        player.userId, player.nickname, player.avatar
                                    )
                                )
                            }
                            R.string.kick_out -> {
                                viewModel.kickUser(player.userId)
                            }
                        }
                    }, R.string.user_info, R.string.kick_out
                    )
                    return
                }
                manager.getOperationListener()?.onUserClick(
                    ChatRoomUser(
                        player.userId, player.nickname, player.avatar
                    )
                )
            }
        }
    }

    /**
     * Refreshes one grid item and enables start when more than one valid member is present; e.g.
     * with joinNumber 4, reaching 4 members starts the countdown, and dropping back to 3 cancels
     * it and restores the label.
     */
    fun onMembersChanged(position: Int) {
        memberAdapter?.notifyItemChanged(position)
        viewModel.getGameInfo()?.let {
            val count = countValidMembers(it)
            binding.viewJoin.start.setEnabled(count > 1)
            if (count == it.joinNumber) {
                // An active countdown is left running so repeated updates at the full count don't
                // restart it.
                if (countdownJob?.isActive == true) return@let
                // The label is read once before the loop, so each tick shows "label(10)" down to
                // "label(1)" rather than stacking suffixes.
                val text = binding.viewJoin.start.getString()
                // Counts down from 10 and then starts the game
                countdownJob = lifecycleScope.launch {
                    for (i in 10 downTo 1) {
                        binding.viewJoin.start.setText("$text($i)")
                        delay(1000)
                    }
                    joinGame()
                }
            } else {
                cancelCountdown()
            }
        }
    }

    /**
     * The label is reset only when a job existed, so calling this with no countdown leaves the
     * text untouched.
     */
    private fun cancelCountdown() {
        countdownJob?.let {
            it.cancel()
            binding.viewJoin.start.setText(R.string.start)
        }
        countdownJob = null
    }

    fun showCreateView() {
        binding.viewCreate.root.visibility = View.VISIBLE
        binding.viewJoin.root.visibility = View.GONE
    }

    /**
     * Switches panels even when gameInfo is null, but fills the grid and stake only for a non-null
     * game. The creator gets an enabled start button once more than one member has joined, plus
     * the invite button; other members see a disabled waiting button.
     */
    fun showJoinView(gameInfo: GameInfoBase?) {
        binding.viewCreate.root.visibility = View.GONE
        binding.viewJoin.root.visibility = View.VISIBLE
        if (gameInfo == null) return
        memberAdapter?.setCreatorId(gameInfo.creator)
        memberAdapter?.setNewInstance(gameInfo.members)
        binding.viewJoin.mode.visibility =
            if (gameInfo.gold <= 0) View.GONE else View.VISIBLE
        binding.viewJoin.joinGold.setText(gameInfo.gold.toString())
        if (isCreator(gameInfo)) {
            binding.viewJoin.start.setEnabled((memberAdapter?.getJoinedCount() ?: 0) > 1)
            binding.viewJoin.start.setText(R.string.start)
            binding.viewJoin.gather.visibility = View.VISIBLE
        } else {
            binding.viewJoin.start.setEnabled(false)
            binding.viewJoin.start.setText(R.string.waiting)
            binding.viewJoin.gather.visibility = View.GONE
        }
    }

    /**
     * Created lazily by checkSeatThen on first need and reused after that.
     */
    private var confirmDialog: TakeMicDialog? = null

    /**
     * Only forwards to the view model; the panels are refreshed through showJoinView or
     * onMembersChanged.
     */
    fun setGameInfo(gameInfo: GameInfoBase?) {
        viewModel.setGameInfo(gameInfo)
    }
}
