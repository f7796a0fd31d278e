/*
 * Bottom-aligned dialog for a backgammon round with two panels: a create panel where the user
 * picks a gold stake and a move time limit, and a settlement panel that shows the winner, the
 * players and a rematch countdown. Settings flow through the live data of BackgammonViewModel, and
 * observers on that data enable or disable the plus and minus buttons. Creating a game first
 * checks that the user holds a seat, then calls submitCreate with success and error callbacks. The
 * controller switches panels through the Resettable and Dismissible hooks: refresh shows the
 * create panel and clears the countdown, and dismiss2 shows the settlement panel. Results, sharing
 * and the creator check all read the controller's gameInfo.
 */
package game.backgammon

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.databinding.ViewBackgammonDialogBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.starvoice.R
import app.chatroom.dialog.TakeMicDialog
import app.chatroom.dialog.ToMemberHintDialog
import app.game.Dismissible
import app.game.GameViewBase
import app.game.Resettable
import app.notification.ChatRoomNavigator
import chatroom.games.isCreator
import chatroom2.ChatRoomManager
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.MmkvStore
import app.util.StringFormats
import org.json.JSONObject

/**
 * The controller supplies gameInfo for settlement and sharing, and receives onPause when the rules
 * are requested.
 */
class BackgammonDialog(context: FragmentActivity, private val sudGameController: GameViewBase) :
    BaseMvvmDialog<ViewBackgammonDialogBinding, BackgammonViewModel>(context), Resettable,
    Dismissible {

    private val requestManager: GlideRequestManager =
        GlideHelper.withFragmentActivity(context)
    private val avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
    private var winAnimation: Animation? = null
    /**
     * Created on the first settlement after a refresh; refresh sets it back to null so the next
     * round can count down again.
     */
    private var endCountdown: CountDownTimer? = null
    private var memberAdapter: GameSettlementPlayerAdapter? = null
    /**
     * The seat prompt is built once and reused, and its tip text and result listener are set again
     * on each call to checkSeatOrRun.
     */
    private var pickerDialog: TakeMicDialog? = null

    /**
     * Without the gold picker, the stake is forced to index 0 and the text "0". With it, both
     * start at the contract's default index, so the text is the gold array entry at that index.
     */
    init {
        if (viewModel.supportsGoldPicker) {
            binding.groupGold.visibility = View.VISIBLE
            viewModel.goldIndexLiveData.value = ChatRoomGameContract.getGoldDefIndex()
            viewModel.goldTextLiveData.value =
                ChatRoomGameContract.gameGoldArray[ChatRoomGameContract.getGoldDefIndex()].toString()
        } else {
            binding.groupGold.visibility = View.GONE
            viewModel.goldIndexLiveData.value = 0
            viewModel.goldTextLiveData.value = "0"
        }
    }

    /**
     * Tourists get a membership hint instead of a request. Otherwise the create button shows
     * loading until one of the two callbacks clears it.
     */
    private fun onCreateRequested() {
        if (ChatRoomManager.getInstance().isTourist) {
            val activity = activity
            if (activity != null) {
                val hint = ToMemberHintDialog(activity)
                hint.show()
            }
            return
        }
        binding.create.setLoading(true)
        viewModel.submitCreate({ onCreateSuccess(it) }) { onCreateError(it) }
    }

    /**
     * The dialog is dismissed before the result is checked; a result that is not a GameInfoBase
     * only stops the loading state.
     */
    private fun onCreateSuccess(it: Any) {
        dismiss()
        binding.create.setLoading(false)
        if (it !is GameInfoBase) {
            return
        }
        viewModel.setInviteNum(it.inviteNum)
        viewModel.setGameCount(it.gameCount)
    }

    private fun onCreateError(e: ResponseThrowable) {
        binding.create.setLoading(false)
        // Codes 510 and 511 may carry a room_id in JSON data, and data that cannot be parsed
        // leaves roomId empty. An empty id, or the id of the current room, falls back to the
        // generic error; any other room asks the user to confirm before joining it.
        when (e.code) {
            510, 511 -> {
                var roomId = ""
                try {
                    if (!TextUtils.isEmpty(e.data)) {
                        val jsonObject = JSONObject(e.data)
                        roomId = jsonObject.optString("room_id")
                    }
                } catch (ignore: Exception) {
                }
                if (TextUtils.isEmpty(roomId) || roomId == ChatRoomManager.getInstance().roomId) {
                    viewModel.onError(e)
                } else {
                    DialogUtils.showCustomConfirm(
                        activity,
                        AppHelper.getStringById(R.string.game_return),
                        AppHelper.getStringById(R.string.game_joined_hint),
                        true,
                        { s: String ->
                            this.onJoinRoomConfirmed(roomId, s)
                        })
                }
            }
            else -> viewModel.onError(e)
        }
    }

    private fun onJoinRoomConfirmed(roomId: String, s1: String) {
        ChatRoomNavigator.joinRoom(activity, roomId)
    }

    /**
     * Stores the chosen index under social_game_gold_index, then sets the buttons by position.
     * Index 0 disables the minus button, the last index of gameGoldArray disables the plus button,
     * and any index in between enables both.
     */
    private fun onGoldIndexChanged(integer: Int) {
        var gamePrefs = MmkvStore.getInstance()
        gamePrefs.putInt("social_game_gold_index", integer)

        if (integer == 0) {
            binding.startLess.isEnabled = false
        } else {
            val maxIndex = ChatRoomGameContract.gameGoldArray.size - 1
            if (integer == maxIndex) {
                binding.startAdd.isEnabled = false
            } else {
                binding.startLess.isEnabled = true
                binding.startAdd.isEnabled = true
            }
        }
    }

    /**
     * Shows the limit in the label. A value of 15 disables the minus button, 60 disables the plus
     * button, and any other value, such as 30, enables both.
     */
    private fun onTimeLimitChanged(integer: Int?) {
        binding.textTime.text = StringFormats.formatResource(
            R.string.game_backgammon_move_time_limit, integer.toString()
        )
        when (integer) {
            15 -> binding.timeLess.isEnabled = false
            60 -> binding.timeAdd.isEnabled = false
            else -> {
                binding.timeLess.isEnabled = true
                binding.timeAdd.isEnabled = true
            }
        }
    }

    /**
     * Fills the settlement panel from gameInfo; with no gameInfo or no members it returns and
     * leaves the panel unchanged. The first member is shown as the winner, and gold amounts are
     * hidden here and in the list when the game's gold is 0.
     */
    private fun showSettlement() {
        val gameInfo = sudGameController.gameInfo ?: return
        val players = gameInfo.members
        if (players.isNullOrEmpty()) {
            return
        }

        val winner = players[0]
        requestManager.load(ImageUrls.appendThumbnail150Webp(winner.avatar))
            .apply(avatarOptions)
            .into(binding.endWinner)

        binding.winnerName.text = players[0].nickname
        if (gameInfo.gold == 0) {
            binding.endTvWinGold.visibility = View.GONE
        } else {
            binding.endTvWinGold.visibility = View.VISIBLE
            binding.endTvWinGold.text = winner.golds.toString()
        }

        // The adapter is built once and kept; later settlements only refresh gold visibility and
        // the list.
        if (memberAdapter == null) {
            memberAdapter = GameSettlementPlayerAdapter(context, 19)
            binding.endMemberRecycler.adapter = memberAdapter
        }
        memberAdapter?.setGoldVisible(gameInfo.gold != 0)
        memberAdapter?.setList(players)

        if (winAnimation == null) {
            winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        }
        binding.endBg1.animation = winAnimation
        binding.endBg1.animation.start()

        val gameInfo2 = sudGameController.gameInfo
        // Only the creator gets a rematch button with a 10 second countdown that ticks each
        // second; for example, a tick with 6500 ms left shows 6. When the countdown finishes, when
        // one already exists from this round, or for a user who is not the creator, the tag is
        // false and the button offers a new game instead. onBackClick reads this tag.
        if (gameInfo2 != null && gameInfo2.isCreator()) {
            binding.endOneMore.tag = true
            binding.endOneMore.text =
                StringFormats.formatResource(R.string.ludo_one_more, 10)
            if (endCountdown == null) {
                endCountdown = object : CountDownTimer(10000L, 1000L) {
                    override fun onFinish() {
                        binding.endOneMore.tag = false
                        binding.endOneMore.setText(R.string.game_new)
                    }

                    override fun onTick(l: Long) {
                        val time = (l / 1000).toInt()
                        binding.endOneMore.text =
                            StringFormats.formatResource(R.string.ludo_one_more, time)
                    }
                }
                endCountdown!!.start()
            } else {
                binding.endOneMore.tag = false
                binding.endOneMore.setText(R.string.game_new)
            }
        } else {
            binding.endOneMore.tag = false
            binding.endOneMore.setText(R.string.game_new)
        }
        // The punishment hint shows when the current user escaped or was managed
        var result = false
        for (player in players) {
            if ((player.isEscaped() || player.isManaged()) && TextUtils.equals(
                    player.userId,
                    AppHelper.getUserId()
                )
            ) {
                result = true
                break
            }
        }
        binding.tvPunishHint.visibility = if (result) View.VISIBLE else View.GONE
    }

    /**
     * Runs action at once when the current user already occupies a seat. Otherwise it shows the
     * seat prompt with hintResId, or with the default seat hint when hintResId is 0, and runs
     * action only if the prompt reports true.
     */
    private fun checkSeatOrRun(hintResId: Int, action: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId())) {
            action?.invoke()
            return
        }
        if (pickerDialog == null) {
            pickerDialog = TakeMicDialog(context).also { it.setSubmitText(R.string.sure) }
        }
        pickerDialog?.setTipsText(if (hintResId == 0) R.string.chat_room_please_in_seat_hint else hintResId )
        pickerDialog?.setResultListener { this.onSeatConfirmed(action, it) }
        pickerDialog?.show()
    }

    private fun onSeatConfirmed(action: (() -> Unit)?, b1: Boolean?) {
        if (b1 == true && action != null) {
            action.invoke()
        }
    }

    fun createGame() {
        checkSeatOrRun(R.string.ludo_create_take_mic_hint){
            this.onCreateRequested()
        }
    }

    fun dismissDialog(endGame: Boolean) {
        // Only when endGame is true is the view model released and the game status set to -1. Otherwise
        // the dialog just closes.
        if (endGame) {
            viewModel.release()
            sudGameController.gameInfo?.status = -1
        }
        // The countdown is cancelled here so its ticks stop rewriting the rematch button after the
        // dialog closes.
        endCountdown?.cancel()
        super.dismiss()
    }

    /**
     * Delegates to the controller's onPause, which for BackgammonGame opens the rules web page.
     */
    fun showRules() {
        this.sudGameController.onPause()
    }

    /**
     * With tag true, the rematch countdown is still running: the last game's gold, or 0 without
     * gameInfo, is restored as the stake text and a new game is created with it. Otherwise the
     * view model is released and the create panel is shown again.
     */
    fun onBackClick(view: View?) {
        if (view?.tag == true) {
            viewModel.goldTextLiveData.value = (sudGameController.gameInfo?.gold ?: 0).toString()
            createGame()
        } else {
            viewModel.release()
            binding.groupGameCreate.visibility = View.VISIBLE
            binding.groupGameSettlement.visibility = View.GONE
            binding.endBg1.animation?.cancel()
        }
    }

    /**
     * Shares only from ChatRoomActivity. The hint is generic unless the game had gold and the
     * current user ranked first, in which case it names the gold they won; a first-ranked current
     * user with 0 or fewer golds returns without sharing.
     */
    fun shareSettlement() {
        val activity = activity
        if (activity is ChatRoomActivity) {
            var hint = StringFormats.formatResource(
                R.string.share_post_hint_game,
                AppHelper.getStringById(R.string.game_backgammon)
            )
            val gameInfo = sudGameController.gameInfo
            if (gameInfo != null && gameInfo.gold > 0) {
                val players = gameInfo.members
                if (!players.isNullOrEmpty()) {
                    for (player in players) {
                        if (player.rank == 1 && player.userId == AppHelper.getUserId()) {
                            if (player.golds <= 0) {
                                return
                            }
                            hint = StringFormats.formatResourceMessage(
                                R.string.share_post_hint_game2,
                                AppHelper.getStringById(R.string.game_backgammon),
                                player.golds.toString()
                            )
                        }
                    }
                }
            }
            val presenter = activity.getPresenter()
            PostCreateActivity.share(
                context,
                hint,
                binding.root,
                presenter?.disposable
            )
        }
    }

    fun openGameTask() {
        WebViewActivity.start(context, H5constant.INSTANCE.getURL_CHAT_ROOM_GAME_TASK())
    }

    override fun getLayout(): Int {
        return R.layout.view_backgammon_dialog
    }

    override fun getViewModelKey(): String {
        return "backgammon_game_view_model"
    }

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    /**
     * Binds the view model and the dialog to the layout and starts the observers that keep the
     * stake and time buttons in range.
     */
    override fun initView() {
        binding.setModel(viewModel)
        binding.setDialog(this)
        binding.setLifecycleOwner(activity)
        viewModel.goldIndexLiveData.observe(this) { this.onGoldIndexChanged(it) }
        viewModel.timeLimit.observe(this) { this.onTimeLimitChanged(it) }
        binding.endMemberRecycler.addItemDecoration(
            LineItemDecoration(
                context,
                R.color.transparent,
                0,
                DisplayUtils.dpToPx(16.0f)
            )
        )
        binding.endMemberRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Despite its name, this shows the dialog, switching to the settlement panel before filling
     * it.
     */
    override fun dismiss2() {
        super.show()
        binding.groupGameCreate.visibility = View.GONE
        binding.groupGameSettlement.visibility = View.VISIBLE
        showSettlement()
    }

    /**
     * Shows the create panel and drops the countdown so the next settlement starts a fresh one.
     */
    override fun refresh() {
        super.show()
        binding.groupGameCreate.visibility = View.VISIBLE
        binding.groupGameSettlement.visibility = View.GONE
        endCountdown?.cancel()
        endCountdown = null
    }

}
