/*
 * Drives a bottom-sheet dialog that creates a Magic Ludo game and later shows its settlement. To
 * create a game, requestCreate checks the seat through checkSeatThen, then createRoom calls
 * viewModel.createGame and passes success and error callbacks. Errors 510 and 511 that carry a
 * different room_id offer to jump to that room. refresh shows the creation form, and dismiss2
 * shows the settlement group filled by bindSettlement. The tag on endOneMore links settlement and
 * creation: true recreates the game at once, false returns to the form.
 */
package app.chatroom.magicludo

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import chatroom.games.isCreator
import chatroom2.ChatRoomManager
import com.bumptech.glide.Glide
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.game.bean.Player
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ViewSudLudoDialogBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity
import com.lorvofen.starvoice.R
import app.notification.ChatRoomNavigator
import app.chatroom.dialog.TakeMicDialog
import app.chatroom.dialog.ToMemberHintDialog
import app.game.Dismissible
import app.game.GameViewBase
import app.game.Resettable
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.MmkvStore
import app.util.StringFormats
import org.json.JSONObject

/**
 * Game settings such as gold, play type, seat count and magic live in the view model, and this
 * dialog writes to them from its widgets.
 */
class SudLudoDialog(
    context: FragmentActivity,
    private val gameController: GameViewBase
) : BaseMvvmDialog<ViewSudLudoDialogBinding, MagicLudoGame>(context),
    Resettable,
    Dismissible {
    /**
     * Glide requests tied to the activity, used only to load the winner's avatar.
     */
    private val requestManager = Glide.with(context)
    /**
     * Placeholder options applied to the winner avatar load.
     */
    private val roomJoinOptions = ImageLoader2.placeholder(R.drawable.default_avatar)
    /**
     * Loaded once on the first settlement and reused for every later one.
     */
    private var winAnimation: Animation? = null
    /**
     * Created on the first settlement; later settlements only replace its list.
     */
    private var memberAdapter: GameSettlementPlayerAdapter? = null
    /**
     * bindSettlement starts a countdown only while this is null, otherwise it shows the new-game
     * label at once; refresh cancels it and clears it to null.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Built on first need and reused; its tip text and result listener are reset on every
     * checkSeatThen call.
     */
    private var confirmDialog: TakeMicDialog? = null

    /**
     * Without the gold picker the stake is forced to index 0 and text "0", so a game created here
     * carries no gold.
     */
    init {
        if (viewModel.supportsGoldPicker) {
            binding.layoutGold.setVisibility(View.VISIBLE)
            viewModel.goldIndexLiveData
                .setValue(ChatRoomGameContract.getGoldDefIndex())
            viewModel.goldTextLiveData.value =
                ChatRoomGameContract.gameGoldArray[ChatRoomGameContract.getGoldDefIndex()]
                    .toString()
        } else {
            binding.layoutGold.setVisibility(View.GONE)
            viewModel.goldIndexLiveData.setValue(0)
            viewModel.goldTextLiveData.setValue("0")
        }
    }

    /**
     * Tourists get a membership hint and no request; for others the button stays loading until one
     * of the two callbacks clears it.
     */
    private fun createRoom() {
        if (ChatRoomManager.getInstance().isTourist) {
            activity?.let { ToMemberHintDialog(it).show() }
            return
        }
        binding.create.setLoading(true)
        viewModel.createGame({ this.onCreateSuccess(it) }, { this.onCreateError(it) })
    }

    /**
     * The dialog closes whatever the result; only a GameInfoBase result updates invite times and
     * share count.
     */
    private fun onCreateSuccess(result: Any) {
        dismiss()
        binding.create.setLoading(false)
        if (result !is GameInfoBase) return
        viewModel.setGameInviteTimes(result.inviteNum)
        viewModel.updateShareCount(result.gameCount)
    }

    private fun onCreateError(error: ResponseThrowable) {
        binding.create.setLoading(false)
        when (error.code) {
            510, 511 -> {
                // An empty or unparsable error.data leaves this empty, which falls through to the
                // generic error below; parse exceptions are swallowed.
                var joinRoomId = ""
                try {
                    if (!TextUtils.isEmpty(error.data)) {
                        val `object` = JSONObject(error.data)
                        joinRoomId = `object`.optString("room_id")
                    }
                } catch (e: Exception) {
                }
                // Only offer to go to the game's room when it differs from the current one
                if (TextUtils.isEmpty(joinRoomId)
                    || TextUtils.equals(joinRoomId, ChatRoomManager.getInstance().roomId)
                ) {
                    viewModel.onError(error)
                    return
                }
                // The confirm callback captures this val copy of the var.
                val id = joinRoomId
                // The callback's string value is ignored; confirming only navigates to the other
                // room.
                DialogUtils.showCustomConfirm(
                    getActivity(),
                    AppHelper.getStringById(R.string.game_return),
                    AppHelper.getStringById(R.string.game_joined_hint),
                    true
                ) { value: String? ->
                    onJoinRoomConfirmed(
                        id,
                        value
                    )
                }
            }

            else -> viewModel.onError(error)
        }
    }

    /**
     * v is unused; only the room id matters.
     */
    private fun onJoinRoomConfirmed(id: String, v: String?) {
        ChatRoomNavigator.joinRoom(activity, id)
    }

    /**
     * Persists every change. Example with 5 gold steps: index 0 disables startLess, index 4
     * disables startAdd, and 1 to 3 enable both. Each end branch only disables its own button and
     * leaves the other as it was.
     */
    private fun onGoldIndexChanged(goldIndex: Int) {
        MmkvStore.getInstance().putInt("social_game_gold_index", goldIndex)
        when (goldIndex) {
            0 -> binding.startLess.setEnabled(false)
            ChatRoomGameContract.gameGoldArray.size - 1 -> binding.startAdd.setEnabled(
                false
            )

            else -> {
                binding.startLess.setEnabled(true)
                binding.startAdd.setEnabled(true)
            }
        }
    }

    /**
     * The hint resource is what TakeMicDialog shows if the user is not seated; createRoom runs
     * only after a seat check passes.
     */
    fun requestCreate() {
        checkSeatThen(R.string.ludo_create_take_mic_hint) { this.createRoom() }
    }

    /**
     * With release true the view model is released and the controller's game info is marked with
     * status -1. The countdown is cancelled either way but not set to null.
     */
    fun dismissAndRelease(release: Boolean) {
        if (release) {
            viewModel.release()
            val info = gameController.gameInfo
            if (info != null) {
                info.status = -1
            }
        }
        countDownTimer?.cancel()
        super.dismiss()
    }

    /**
     * Resumes the game controller.
     */
    fun onStartClick() {
        gameController.onResume()
    }

    /**
     * Pauses the game controller.
     */
    fun onCloseClick() {
        gameController.onPause()
    }

    /**
     * A true tag means the countdown is still running for the creator. The previous game's gold (0
     * if unknown) becomes the stake and the game is recreated. Otherwise the view model is
     * released and the form returns with the win animation stopped.
     */
    fun onOneMoreClick(view: View?) {
        if (view != null && view.tag == true) {
            viewModel.goldTextLiveData.value = (gameController.gameInfo?.gold ?: 0).toString()
            requestCreate()
            return
        }
        viewModel.release()
        binding.groupGameCreate.setVisibility(View.VISIBLE)
        binding.groupGameSettlement.setVisibility(View.GONE)
        val animation = binding.endBg1.getAnimation()
        if (animation != null) {
            animation.cancel()
        }
    }

    /**
     * Does nothing outside ChatRoomActivity. Example: a game with gold 100 whose first member is
     * the current user holding 180 golds gets the second hint quoting "180". Otherwise the plain
     * game hint is used.
     */
    fun shareResult() {
        val activity = activity
        if (activity != null && activity is ChatRoomActivity) {
            var desc = StringFormats.formatResource(
                R.string.share_post_hint_game,
                AppHelper.getStringById(R.string.game_magic_ludo)
            )
            val game = gameController.gameInfo
            if (game != null && game.gold > 0) {
                val players: MutableList<Player>? = game.members
                if (players != null && !players.isEmpty()) {
                    val champion = players.get(0)
                    if (champion!!.userId == AppHelper.getUserId() && champion.golds > 0) {
                        desc = StringFormats.formatResourceMessage(
                            R.string.share_post_hint_game2,
                            AppHelper.getStringById(R.string.game_magic_ludo),
                            champion.golds.toString()
                        )
                    }
                }
            }
            // The dialog's root view is passed as the shared content, along with the presenter's
            // disposable if there is one.
            PostCreateActivity.share(
                context, desc, binding.getRoot(),
                activity.getPresenter()?.getDisposable()
            )
        }
    }

    /**
     * Opens the chat-room game task page in a web view.
     */
    fun openGameTask() {
        WebViewActivity.start(context, H5constant.INSTANCE.getURL_CHAT_ROOM_GAME_TASK())
    }

    /**
     * A seated user runs pass at once. Otherwise the tip defaults to the generic seat hint when
     * the id is 0. Because the listener is replaced on each call, only the latest pass can run.
     */
    private fun checkSeatThen(failedToastResId: Int, pass: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId())) {
            pass?.invoke()
            return
        }
        if (confirmDialog == null) {
            val dialog = TakeMicDialog(context)
            dialog.setSubmitText(R.string.sure)
            confirmDialog = dialog
        }
        confirmDialog?.setTipsText(
            if (failedToastResId != 0) failedToastResId else R.string.chat_room_please_in_seat_hint
        )
        confirmDialog?.setResultListener { confirmed: Boolean? ->
            onSeatConfirmed(
                pass,
                confirmed
            )
        }
        confirmDialog?.show()
    }

    /**
     * Only an explicit true runs the action; false or null drops it.
     */
    private fun onSeatConfirmed(pass: (() -> Unit)?, confirmed: Boolean?) {
        if (confirmed == true) {
            pass?.invoke()
        }
    }

    override fun getLayout(): Int {
        return R.layout.view_sud_ludo_dialog
    }

    /**
     * Fixed key returned to the base dialog for its view model.
     */
    override fun getViewModelKey(): String {
        return "magic_ludo_game_view_model"
    }

    /**
     * Both placement and enter animation come from the bottom.
     */
    override fun initOptions() {
        mPickerOptions.gravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    /**
     * The radio states are set from the view model before the listeners below are attached, so
     * this initial check does not write back into the view model.
     */
    override fun initView() {
        binding.setModel(viewModel)
        binding.setDialog(this)
        binding.setLifecycleOwner(getActivity())
        // Replaces the literal "%d" token with "2-4" instead of formatting it.
        binding.player.setText(
            AppHelper.getStringById(R.string.ludo_player_num).replace("%d", "2-4")
        )
        binding.rbPlayerNum1.setText(
            StringFormats.formatResource(R.string.game_magic_ludo_mode_player_num, "2")
        )
        binding.rbPlayerNum2.setText(
            StringFormats.formatResource(R.string.game_magic_ludo_mode_player_num, "4")
        )
        viewModel.goldIndexLiveData.observe(this) { goldIndex: Int -> this.onGoldIndexChanged(goldIndex) }
        // Horizontal settlement member row with 16dp transparent spacing.
        binding.endMemberRecycler.addItemDecoration(
            LineItemDecoration(
                context,
                R.color.transparent, 0,
                DisplayUtils.dpToPx(16f)
            )
        )
        binding.endMemberRecycler.setLayoutManager(
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        // A null play type counts as 1 (rbMode1); any other value checks rbMode2.
        val playTypeValue = viewModel.playType.value
        val playTypeSafe = playTypeValue ?: 1
        if (playTypeSafe == 1) {
            binding.rbMode1.setChecked(true)
        } else {
            binding.rbMode2.setChecked(true)
        }
        val seatCountValue = viewModel.seatCount.value
        // A null seat count counts as 4 (rbPlayerNum2); any value other than 4 checks the 2-player
        // button.
        val seatCountSafe = seatCountValue ?: 4
        if (seatCountSafe == 4) {
            binding.rbPlayerNum2.setChecked(true)
        } else {
            binding.rbPlayerNum1.setChecked(true)
        }
        binding.modePlayType.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            this.onPlayTypeChanged(
                group,
                checkedId
            )
        }
        binding.modePlayerNum.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            this.onPlayerNumChanged(
                group,
                checkedId
            )
        }
        binding.rbMagic.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            this.onMagicChanged(
                buttonView,
                isChecked
            )
        }
    }

    /**
     * rbMode1 maps to 1 and rbMode2 to 0, matching the defaults read in initView.
     */
    private fun onPlayTypeChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rbMode1 -> viewModel.playType.setValue(1)
            R.id.rbMode2 -> viewModel.playType.setValue(0)
            else -> {}
        }
    }

    /**
     * The two buttons map to 2 and 4 seats.
     */
    private fun onPlayerNumChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rbPlayerNum1 -> viewModel.seatCount.setValue(2)
            R.id.rbPlayerNum2 -> viewModel.seatCount.setValue(4)
            else -> {}
        }
    }

    private fun onMagicChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        viewModel.magicEnabled.setValue(isChecked)
    }

    /**
     * Despite the name, this shows the dialog in settlement mode with the task reward visible.
     */
    override fun dismiss2() {
        super.show()
        binding.groupGameCreate.setVisibility(View.GONE)
        binding.groupGameSettlement.setVisibility(View.VISIBLE)
        binding.taskReward.setVisibility(View.VISIBLE)
        bindSettlement()
    }

    /**
     * With no game info or no members it returns early and leaves the views as they were. The
     * first member is treated as the winner.
     */
    private fun bindSettlement() {
        val game = gameController.gameInfo
        if (game == null) return
        val players: MutableList<Player>? = game.members
        if (players == null || players.isEmpty()) {
            return
        }
        val winner: Player? = players.get(0)
        requestManager.load(ImageUrls.appendThumbnail150Webp(winner!!.avatar))
            .apply(this.roomJoinOptions)
            .into(binding.endWinner)
        binding.winnerName.setText(players.get(0)!!.nickname)
        // A zero-gold game hides the winner's gold amount.
        if (game.gold == 0) {
            binding.endTvWinGold.setVisibility(View.GONE)
        } else {
            binding.endTvWinGold.setVisibility(View.VISIBLE)
            binding.endTvWinGold.setText(winner.golds.toString())
        }
        if (memberAdapter == null) {
            memberAdapter = GameSettlementPlayerAdapter(context, 8)
            binding.endMemberRecycler.setAdapter(memberAdapter)
        }
        memberAdapter?.setList(players)
        // The cached animation is set again each time so the background restarts it.
        if (winAnimation == null) winAnimation =
            AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        binding.endBg1.setAnimation(winAnimation)
        binding.endBg1.getAnimation().start()


        // Only when the game info's isCreator() is true can the one-more button recreate the game
        // directly.
        val selfInGame =
            gameController.gameInfo?.isCreator() == true
        if (selfInGame) {
            binding.endOneMore.tag = true
            binding.endOneMore.text = StringFormats.formatResource(R.string.ludo_one_more, 10)
            if (countDownTimer == null) {
                // Runs for 10 s with 1 s ticks. Seconds are truncated, so 4321 ms left shows 4. On
                // finish the tag turns false, and the button then returns to the form.
                countDownTimer = object: CountDownTimer(10000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val sec = (millisUntilFinished / 1000).toInt()
                        binding.endOneMore.text =
                            StringFormats.formatResource(R.string.ludo_one_more, sec)
                    }

                    override fun onFinish() {
                        binding.endOneMore.tag = false
                        binding.endOneMore.setText(R.string.game_new)
                    }
                }
                countDownTimer?.start()
            } else {
                binding.endOneMore.tag = false
                binding.endOneMore.setText(R.string.game_new)
            }
        } else {
            binding.endOneMore.tag = false
            binding.endOneMore.setText(R.string.game_new)
        }

        // Show the penalty hint when the current user escaped or was managed during the game
        var selfManaged = false
        // Stops at the first escaped or managed player whose id matches the current user.
        for (player in players) {
            if ((player!!.isEscaped() || player.isManaged())
                && TextUtils.equals(player.userId, AppHelper.getUserId())
            ) {
                selfManaged = true
                break
            }
        }
        binding.tvPunishHint.setVisibility(if (selfManaged) View.VISIBLE else View.GONE)
    }

    /**
     * Back to the creation form. Clearing the timer lets the next settlement start a fresh
     * countdown.
     */
    override fun refresh() {
        super.show()
        binding.groupGameCreate.setVisibility(View.VISIBLE)
        binding.groupGameSettlement.setVisibility(View.GONE)
        binding.taskReward.setVisibility(View.GONE)

        countDownTimer?.cancel()
        countDownTimer = null
    }
}
