/*
 * Runs the crush game's bottom dialog, which switches between a panel for creating a game and a
 * settlement panel for the finished game. refresh() and dismiss2() choose which panel is visible.
 * The settlement panel reads the results from the shared gameInfo on sudGameController. The chosen
 * gold amount moves between the picker, the "one more" button and createGame() through the view
 * model's gold LiveData. Creating a game first requires the user to hold a mic seat (through
 * requireMicThen). The network call and its error handling then run in tryCreateGame.
 */
package app.game.crush

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import chatroom2.ChatRoomManager
import com.bumptech.glide.Glide
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ViewCrushDialogBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity
import com.lorvofen.starvoice.R
import app.chatroom.dialog.TakeMicDialog
import app.chatroom.dialog.ToMemberHintDialog
import app.game.Dismissible
import app.game.GameViewBase
import app.game.Resettable
import app.notification.ChatRoomNavigator
import org.json.JSONObject
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.MmkvStore
import app.util.StringFormats

class CrushGameDialog(
    context: FragmentActivity,
    private val sudGameController: GameViewBase
) : BaseMvvmDialog<ViewCrushDialogBinding, CrushGameViewModel>(context), Resettable, Dismissible {

    private val requestManager = Glide.with(context)
    private val avatarOptions = ImageLoader2.optionsFor(R.drawable.default_avatar)

    private var winAnimation: Animation? = null
    private var settlementAdapter: GameSettlementPlayerAdapter? = null
    private var confirmDialog: TakeMicDialog? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * When the gold picker is supported, the picker starts at the contract's default index and its
     * label shows that tier's value as a whole number. Otherwise the picker is hidden and the gold
     * is fixed at "0", so createGame sends zero.
     */
    init {
        viewModel.apply {
            if (supportsGoldPicker) {
                binding.layoutGold.visibility = View.VISIBLE
                goldIndexLiveData.value = ChatRoomGameContract.getGoldDefIndex()
                goldTextLiveData.value = ChatRoomGameContract.gameGoldArray[ChatRoomGameContract.getGoldDefIndex()].toInt().toString()
            } else {
                binding.layoutGold.visibility = View.GONE
                goldIndexLiveData.value = 0
                goldTextLiveData.value = "0"
            }
        }
    }

    override fun getLayout(): Int = R.layout.view_crush_dialog
    override fun getViewModelKey(): String = "crush_game_view_model"

    override fun initOptions() {
        // Anchors the dialog, and its enter and exit animation, to the bottom of the screen.
        mPickerOptions.apply { gravity = Gravity.BOTTOM }.also { animGravity = Gravity.BOTTOM }
    }

    override fun initView() {
        binding.apply {
            model = viewModel
            dialog = this@CrushGameDialog
            lifecycleOwner = activity
            // The player-count label is the "%d" string resource with the placeholder replaced by
            // the literal range "2-6".
            player.text = AppHelper.getStringById(R.string.ludo_player_num)
                .replace("%d", "2-6", false)
        }

        // Each change of the gold index is saved and updates the enabled state of the step
        // buttons.
        viewModel.goldIndexLiveData.observe(this@CrushGameDialog) { onGoldIndexChanged(this@CrushGameDialog, it) }

        binding.endMemberRecycler.apply {
            addItemDecoration(LineItemDecoration(this@CrushGameDialog.context, R.color.transparent, 0, DisplayUtils.dpToPx(16f)))
            layoutManager = LinearLayoutManager(this@CrushGameDialog.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * When needRelease is true, the view model is released and the shared game status is set to
     * -1. In both cases the countdown is cancelled, so no tick can write to the button after the
     * dialog closes.
     */
    fun dismissAndRelease(needRelease: Boolean) {
        if (needRelease) {
            viewModel.release()
            sudGameController.gameInfo?.status = -1
        }
        countDownTimer?.cancel()
        super.dismiss()
    }

    fun onLeaveClicked() {
        sudGameController.onResume()
    }

    fun onStartClicked() {
        sudGameController.onPause()
    }

    /**
     * The view passed in is endOneMore. Its tag is set in bindSettlement and in the timer's
     * onFinish.
     */
    fun onPlayAgainClicked(view: View?) {
        // The tag is true while the "one more" countdown is still running
        if (view?.tag == true) {
            // A rematch reuses the previous game's gold, or 0 when there is no gameInfo. It writes
            // that gold into the label that createGame reads.
            val gold = sudGameController.gameInfo?.gold ?: 0
            viewModel.goldTextLiveData.value = gold.toString()
            createGame()
        } else {
            // Once the countdown has ended, the dialog goes back to the creation panel instead and
            // stops the winner animation.
            viewModel.release()
            binding.groupGameCreate.visibility = View.VISIBLE
            binding.groupGameSettlement.visibility = View.GONE
            binding.endBg1.animation?.cancel()
        }
    }

    /**
     * Sharing works only inside ChatRoomActivity, because it needs that activity's presenter
     * disposable.
     */
    fun shareResult() {
        val activity = activity
        if (activity is ChatRoomActivity) {
            var text = StringFormats.formatResource(R.string.share_post_hint_game, AppHelper.getStringById(R.string.game_crush))
            val base = sudGameController.gameInfo
            // The message that names the gold won is used only in a gold game where the first
            // member is the current user and has golds above 0.
            if (base != null && base.gold > 0 && !base.members.isNullOrEmpty()) {
                val player = base.members!![0]
                if (player.userId == AppHelper.getUserId() && player.golds > 0) {
                    text = StringFormats.formatResourceMessage(R.string.share_post_hint_game2, AppHelper.getStringById(R.string.game_crush), player.golds.toString())
                }
            }
            PostCreateActivity.share(context, text, binding.getRoot(), activity.getPresenter()?.disposable)
        }
    }

    fun openTaskReward() {
        WebViewActivity.start(context, H5constant.INSTANCE.getURL_CHAT_ROOM_GAME_TASK())
    }

    fun createGame() {
        requireMicThen(R.string.ludo_create_take_mic_hint) {
            tryCreateGame(this)
        }
    }

    /**
     * Shows the creation panel. It cancels the countdown and sets it to null, so the next
     * bindSettlement can start a fresh countdown.
     */
    override fun refresh() {
        super.show()
        binding.groupGameCreate.visibility = View.VISIBLE
        binding.groupGameSettlement.visibility = View.GONE
        binding.taskReward.visibility = View.GONE
        binding.rule.visibility = View.VISIBLE
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Shows the settlement panel and fills it from the current gameInfo.
     */
    override fun dismiss2() {
        super.show()
        binding.groupGameCreate.visibility = View.GONE
        binding.groupGameSettlement.visibility = View.VISIBLE
        binding.taskReward.visibility = View.VISIBLE
        binding.rule.visibility = View.GONE
        bindSettlement()
    }

    /**
     * Returns without drawing anything if there is no gameInfo or no members. The first member in
     * the list is shown as the winner.
     */
    private fun bindSettlement() {
        val gameInfo = sudGameController.gameInfo ?: return
        val playerList = gameInfo.members
        if (playerList.isNullOrEmpty()) {
            return
        }
        val firstMember = playerList[0]
        requestManager.load(ImageUrls.appendThumbnail150Webp(firstMember.avatar)).apply(avatarOptions).into(binding.endWinner)
        binding.winnerName.text = playerList[0].nickname
        // A gold value of 0 marks a game with no stake, so the winner's gold line is hidden.
        if (gameInfo.gold == 0) {
            binding.endTvWinGold.visibility = View.GONE
        } else {
            binding.endTvWinGold.visibility = View.VISIBLE
            binding.endTvWinGold.text = firstMember.golds.toString()
        }
        // The adapter and the animation are created on first use and reused after that.
        if (settlementAdapter == null) {
            settlementAdapter = GameSettlementPlayerAdapter(context, 14)
            binding.endMemberRecycler.adapter = settlementAdapter
        }
        settlementAdapter?.setList(playerList)
        if (winAnimation == null) {
            winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        }
        binding.endBg1.animation = winAnimation
        binding.endBg1.animation.start()
        // A 10-second rematch window starts only when the controller is ready and no timer exists
        // yet. While the window is open the tag stays true. At the end, onFinish sets it to false
        // and the label changes to "new game".
        if (sudGameController.isReady) {
            binding.endOneMore.tag = true
            binding.endOneMore.text = StringFormats.formatResource(R.string.ludo_one_more, 10)
            if (countDownTimer == null) {
                // The timer ticks once per second for 10 seconds in total.
                countDownTimer = object : CountDownTimer(10000L, 1000L) {
                    override fun onFinish() {
                        binding.endOneMore.tag = false
                        binding.endOneMore.setText(R.string.game_new)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division truncates, so 7400 ms left shows as 7.
                        val seconds = (millisUntilFinished / 1000).toInt()
                        binding.endOneMore.text = StringFormats.formatResource(R.string.ludo_one_more, seconds)
                    }
                }
                countDownTimer!!.start()
            } else {
                binding.endOneMore.tag = false
                binding.endOneMore.setText(R.string.game_new)
            }
        } else {
            binding.endOneMore.tag = false
            binding.endOneMore.setText(R.string.game_new)
        }
        // Show the penalty hint when the current user escaped or was put on autopilot
        binding.tvPunishHint.visibility = if (playerList.any {
                (it.isEscaped() || it.isManaged()) && TextUtils.equals(it.userId, AppHelper.getUserId())
            }) { View.VISIBLE } else { View.GONE }
    }

    /**
     * Runs onConfirmed at once if the user already holds a seat. Otherwise it shows one reused
     * TakeMicDialog and runs onConfirmed only if the user confirms.
     */
    private fun requireMicThen(tipResId: Int, onConfirmed: () -> Unit) {
        if (ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId())) {
            onConfirmed()
        } else {
            if (confirmDialog == null) {
                confirmDialog = TakeMicDialog(context).apply { setSubmitText(R.string.sure) }
            }
            // A tipResId of 0 falls back to the generic "please take a seat" hint.
            confirmDialog?.setTipsText(if (tipResId == 0) R.string.chat_room_please_in_seat_hint else tipResId)
            // Each call replaces the listener, so only the latest onConfirmed can run.
            confirmDialog?.setResultListener {
                if (it == true) {
                    onConfirmed()
                }
            }
            confirmDialog?.show()
        }
    }

    companion object {
        private fun tryCreateGame(h: CrushGameDialog) {
            // Tourists are shown the member-upgrade hint and no request is sent.
            if (ChatRoomManager.getInstance().isTourist) {
                val fragmentActivity = h.activity ?: return
                ToMemberHintDialog(fragmentActivity).show()
                return
            }
            // The create button shows a loading state until either callback clears it.
            h.binding.create.setLoading(true)
            h.viewModel.createGame({ data ->
                h.dismiss()
                h.binding.create.setLoading(false)
                // The invite count and play count from the server are saved only when the response
                // is a GameInfoBase.
                val base = data as? GameInfoBase ?: return@createGame
                h.viewModel.saveInviteTimes(base.inviteNum)
                h.viewModel.savePlayCount(base.gameCount)
            }, { error ->
                h.binding.create.setLoading(false)
                // These codes carry the room in which the user is already playing
                if (error.code == 510 || error.code == 511) {
                    // If the error data is missing or is not valid JSON, roomId stays empty and
                    // the error falls through to onError.
                    var roomId = ""
                    try {
                        if (!TextUtils.isEmpty(error.data)) {
                            val jsonObj = JSONObject(error.data)
                            roomId = jsonObj.optString("room_id")
                        }
                    } catch (e: Exception) {
                    }
                    // When the user is already playing in another room, a confirm dialog offers to
                    // go there, and onError is skipped. If the room is the same, or empty, the
                    // error is reported normally.
                    if (!TextUtils.isEmpty(roomId) && roomId != ChatRoomManager.getInstance().roomId) {
                        DialogUtils.showCustomConfirm(
                            h.activity,
                            AppHelper.getStringById(R.string.game_return),
                            AppHelper.getStringById(R.string.game_joined_hint),
                            true
                        ) {
                            ChatRoomNavigator.joinRoom(h.activity, roomId)
                        }
                        return@createGame
                    }
                }
                h.viewModel.onError(error)
            })
        }

        /**
         * Saves the index so it is kept across sessions. At either end of the gold array the
         * matching step button is disabled. An index in the middle enables both buttons.
         */
        private fun onGoldIndexChanged(h: CrushGameDialog, index: Int) {
            val mmkv = MmkvStore.getInstance();
            mmkv.putInt("social_game_gold_index", index);
            if (index == 0) {
                h.binding.startLess.setEnabled(false);
            } else if (index == ChatRoomGameContract.gameGoldArray.size - 1) {
                h.binding.startAdd.setEnabled(false);
            } else {
                h.binding.startLess.setEnabled(true);
                h.binding.startAdd.setEnabled(true);
            }
        }
    }
}
