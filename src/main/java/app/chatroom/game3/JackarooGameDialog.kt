/*
 * A bottom-anchored dialog that sets up a Jackaroo round in a chat room and later shows its
 * settlement. In create mode the user picks a gold stake, a mode and a player count through
 * observed view-model values, then creates the game once they hold a seat. dismiss2 switches to
 * the settlement layout and fills it from the controller's gameInfo. refresh switches back to
 * create mode. The tag on endOneMore and the countDownTimer field are shared between
 * showSettlement and onOneMoreClick, and they decide whether "one more" re-creates the game or
 * returns to setup.
 */
package app.chatroom.game3

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.notification.ChatRoomNavigator
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.MmkvStore
import app.util.StringFormats
import app.chatroom.dialog.TakeMicDialog
import app.chatroom.dialog.ToMemberHintDialog
import app.game.Dismissible
import app.game.GameViewBase
import app.game.Resettable
import gamestate.GameInfoHelper.isCreator
import chatroom2.ChatRoomManager
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ViewJackarooDialogBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import org.json.JSONObject
import click.ViewClickUtils

/**
 * The settlement view reads the round's members, gold and status from sudGameController.gameInfo.
 */
class JackarooGameDialog(context: FragmentActivity, private val sudGameController: GameViewBase)
    : BaseMvvmDialog<ViewJackarooDialogBinding, GameInvitePresenter>(context), Resettable, Dismissible {

    /**
     * The first call to requireMicThen creates this dialog, and later calls reuse it with a new
     * tip and listener.
     */
    private var confirmDialog: TakeMicDialog? = null
    private var winAnimation: Animation? = null
    /**
     * A non-null value means a countdown has already been started for the current settlement.
     * refresh sets it back to null, and dismissDialog only cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created on the first settlement and reused after that, so the recycler keeps one adapter.
     */
    private var settlementAdapter: GameSettlementPlayerAdapter? = null
    private val requestManager: GlideRequestManager = GlideHelper.withFragmentActivity(context)
    private val avatarOptions = ImageLoader2.options(R.drawable.default_avatar)

    /**
     * When the gold picker is unsupported, the index is forced to 0 and the text to "0", so the
     * game is created with no stake.
     */
    init {
        if(viewModel.supportsGoldPicker){
            binding.groupGold.visibility = View.VISIBLE
            viewModel.goldIndexLiveData.value = ChatRoomGameContract.getGoldDefIndex()
            // The shown stake is read from the gold array at the same default index that is stored
            // in goldIndexLiveData.
            viewModel.goldTextLiveData.value = ChatRoomGameContract.gameGoldArray[ChatRoomGameContract.getGoldDefIndex()].toString()
        }else{
            binding.groupGold.visibility = View.GONE
            viewModel.goldIndexLiveData.value = 0
            viewModel.goldTextLiveData.value = "0"
        }
    }

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun getLayout(): Int {
        return R.layout.view_jackaroo_dialog
    }

    override fun getViewModelKey(): String {
        return "jackaroo_game_view_model"
    }

    override fun initView() {

        binding.model = viewModel
        binding.dialog = this
        binding.lifecycleOwner = activity

        //金币选择
        viewModel.goldIndexLiveData.observe(this) {
            // Each change is saved to MMKV, so the chosen index outlasts this dialog.
            MmkvStore.instance.putInt("social_game_gold_index", it)
            // At index 0 only the minus button is turned off, and at the last index only the plus
            // button. A middle index turns both on again. If index 0 is also the last index, the
            // first branch applies.
            if (it == 0) {
                binding.startLess.isEnabled = false
            } else if (it == ChatRoomGameContract.gameGoldArray.size - 1) {
                binding.startAdd.isEnabled = false
            } else {
                binding.startLess.isEnabled = true
                binding.startAdd.isEnabled = true
            }
        }

        //玩家数量
        viewModel.joinNumber.observe(this) {
            // A null or unexpected count selects neither button.
            binding.tvPlayer1.isSelected = it != null && it == 2
            binding.tvPlayer2.isSelected = it != null && it == 4
        }

        //分割线
        binding.endMemberRecycler.addItemDecoration(
            LineItemDecoration(
                context, R.color.transparent, 0,
                DisplayUtils.dpToPx(16f)
            )
        )
        // The settlement member list scrolls horizontally, with 16dp transparent gaps from the
        // decoration above.
        binding.endMemberRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Mode 2 hides the two-player option and forces four players with play type 2. Any other
        // checked button restores two players with play type 1.
        binding.modePlayType.setOnCheckedChangeListener { _, checkedId ->
            val playType = viewModel.playType
            if (checkedId == R.id.rbMode2) {
                binding.tvPlayer1.visibility = View.GONE
                viewModel.joinNumber.value = 4
                playType.value = 2
            } else {
                binding.tvPlayer1.visibility = View.VISIBLE
                viewModel.joinNumber.value = 2
                playType.value = 1
            }

        }

        binding.tvPlayer1.setOnClickListener {
            val time = System.currentTimeMillis()
            // Debounces each button on its own stored timestamp. A second tap 500 ms after the
            // first is ignored, while one 900 ms after is accepted.
            if (time - ViewClickUtils.getLastClickTime(binding.tvPlayer1) > 800) {
                viewModel.joinNumber.value = 2
                ViewClickUtils.setLastClickTime(binding.tvPlayer1, time)
            }
        }

        binding.tvPlayer2.setOnClickListener {
            val time = System.currentTimeMillis()
            if (time - ViewClickUtils.getLastClickTime(binding.tvPlayer2) > 800) {
                viewModel.joinNumber.value = 4;
                ViewClickUtils.setLastClickTime(binding.tvPlayer2, time)
            }
        }

        // When this changes the group's checked button, it runs the listener above and sets the
        // defaults of two players and play type 1.
        binding.rbMode1.isChecked = true

    }

    fun createGame() {
        // Everything inside runs only after the seat check in requireMicThen succeeds.
        requireMicThen(R.string.ludo_create_take_mic_hint){
            if (ChatRoomManager.getInstance().isTourist) {
                activity?.let {
                    ToMemberHintDialog(it).show()
                }
                // This returns only from the lambda, so tourists get the member hint and no
                // request is sent.
                return@requireMicThen
            }
            binding.create.setLoading(true)
            // On success the dialog closes and the invite and play counts are taken from the
            // returned game info.
            viewModel.createGame({
                dismiss()
                binding.create.setLoading(false)
                if (it is GameInfoBase) {
                    viewModel.setInviteTimes(it.inviteNum)
                    viewModel.setPlayCount(it.gameCount)
                }
            }, {
                binding.create.setLoading(false)
                // Codes 510 and 511 may carry JSON data holding a room_id. Missing data or
                // unparsable data leaves roomId empty.
                if (it.code == 510 || it.code == 511) {
                    var roomId = ""
                    try {
                        if (!TextUtils.isEmpty(it.data)) {
                            roomId = JSONObject(it.data).optString("room_id")
                        }
                    } catch (e: Exception) {
                        // malformed data: treated as an ordinary error below
                    }
                    // The user is offered to join the other room only if it differs from the
                    // current room. An empty id or the same room falls through to the generic
                    // error.
                    if (!TextUtils.isEmpty(roomId) && roomId != ChatRoomManager.getInstance().roomId) {
                        val rid = roomId
                        DialogUtils.showCustomConfirm(activity, AppHelper.getStringById(R.string.game_return), AppHelper.getStringById(R.string.game_joined_hint), true) {
                            ChatRoomNavigator.joinRoom(activity, rid)
                        }
                    } else {
                        viewModel.onError(it)
                    }
                } else {
                    viewModel.onError(it)
                }
            })
        }
    }

    /**
     * With release set, the view model is also released and the game's status is set to -1 before
     * closing.
     */
    fun dismissDialog(release: Boolean) {
        if (release) {
            viewModel.release()
            sudGameController.gameInfo?.status = -1
        }
        // The timer is cancelled first, so no onTick or onFinish writes to the binding after the
        // dialog is gone.
        countDownTimer?.cancel()
        super.dismiss()
    }

    fun exitGame() {
        sudGameController.onPause()
    }

    /**
     * If the user already holds a seat, the action runs at once. Otherwise it runs only when the
     * confirmation dialog reports true. A tipRes of 0 uses the default seat hint.
     */
    private fun requireMicThen(tipRes: Int, runnable: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId())) {
            runnable?.invoke()
        } else {
            if (confirmDialog == null) {
                confirmDialog = TakeMicDialog(context)
                confirmDialog?.setSubmitText(R.string.sure)
            }
            confirmDialog?.setTipsText(if (tipRes == 0) R.string.chat_room_please_in_seat_hint else tipRes)
            // Replacing the listener on each call means only the most recent action runs on
            // confirm.
            confirmDialog?.setResultListener { b -> if (b == true) runnable?.invoke() }
            confirmDialog?.show()
        }
    }

    /**
     * Shows the dialog in its settlement layout and fills it from the current game info.
     */
    override fun dismiss2() {
        super.show()
        binding.groupGameCreate.visibility = View.GONE
        binding.groupGameSettlement.visibility = View.VISIBLE
        showSettlement()
    }

    /**
     * Clearing the timer here lets the next settlement start a fresh 10-second countdown.
     */
    override fun refresh() {
        super.show()
        binding.groupGameCreate.visibility = View.VISIBLE
        binding.groupGameSettlement.visibility = View.GONE
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun showSettlement() {
        val game = sudGameController.gameInfo
        // Without game info the settlement views keep whatever they last showed.
        val gameInfoBase = game ?: return
        val memberList = gameInfoBase.members
        if (!memberList.isNullOrEmpty()) {
            binding.groupOne.visibility = View.VISIBLE
            var w = 0
            memberList.forEach {
                // A winner is a member with rank 1 and isWin 2. The first winner fills slot 1, and
                // each later one overwrites slot 2. With three winners, slot 2 shows the third.
                if (it.rank == 1 && it.isWin == 2) {
                    w += 1
                    if (w == 1) {
                        requestManager.load(ImageUrls.appendThumbnail150Webp(it.avatar)).apply(avatarOptions).into(binding.endWinner1);
                        binding.winnerName1.text = it.nickname
                        // A game with zero gold hides the gold labels, and the adapter below hides
                        // gold as well.
                        if (gameInfoBase.gold == 0) {
                            binding.endTvWinGold1.visibility = View.GONE
                        } else {
                            binding.endTvWinGold1.visibility = View.VISIBLE
                            binding.endTvWinGold1.text = it.golds.toString()
                        }
                    } else {
                        requestManager.load(ImageUrls.appendThumbnail150Webp(it.avatar)).apply(avatarOptions).into(binding.endWinner2);
                        binding.winnerName2.text = it.nickname
                        if (gameInfoBase.gold == 0) {
                            binding.endTvWinGold2.visibility = View.GONE
                        } else {
                            binding.endTvWinGold2.visibility = View.VISIBLE
                            binding.endTvWinGold2.text = it.golds.toString()
                        }
                    }
                }
            }

            // With no winners, every winner view and background is hidden but still keeps its
            // space.
            if (w == 0) {
                binding.endWinner1.visibility = View.INVISIBLE
                binding.winnerName1.visibility = View.INVISIBLE
                binding.endTvWinGold1.visibility = View.INVISIBLE
                binding.endWinner2.visibility = View.INVISIBLE
                binding.winnerName2.visibility = View.INVISIBLE
                binding.endTvWinGold2.visibility = View.INVISIBLE
                binding.endBg1.visibility = View.INVISIBLE
                binding.endBg2.visibility = View.INVISIBLE
                binding.endBg3.visibility = View.INVISIBLE
            } else {
                binding.endWinner1.visibility = View.VISIBLE
                binding.winnerName1.visibility = View.VISIBLE
                // A gold label stays visible only if the loop above made it visible. A GONE label
                // becomes INVISIBLE so the layout keeps its space.
                binding.endTvWinGold1.visibility = if (binding.endTvWinGold1.visibility == View.VISIBLE) View.VISIBLE else View.INVISIBLE
                binding.endWinner2.visibility = if (w > 1) View.VISIBLE else View.INVISIBLE
                binding.winnerName2.visibility = if (w > 1) View.VISIBLE else View.INVISIBLE
                binding.endTvWinGold2.visibility = if (w > 1 && binding.endTvWinGold2.visibility == View.VISIBLE) View.VISIBLE else View.INVISIBLE
                binding.endBg1.visibility = View.VISIBLE
                binding.endBg2.visibility = View.VISIBLE
                binding.endBg3.visibility = View.VISIBLE
                // The win animation is loaded once and reused for each settlement.
                if (winAnimation == null) {
                    winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
                }
                binding.endBg1.animation = winAnimation
                binding.endBg1.animation.start()
            }
            if (settlementAdapter == null) {
                settlementAdapter = GameSettlementPlayerAdapter(context, 16)
                binding.endMemberRecycler.adapter = settlementAdapter
            }
            settlementAdapter?.setShowGold(gameInfoBase.gold != 0)
            settlementAdapter?.setList(memberList)
            val latestGame = sudGameController.gameInfo
            // Only the creator gets a "one more" countdown. A true tag means a click re-creates
            // the game.
            if (latestGame != null && isCreator(latestGame)) {
                binding.endOneMore.tag = true
                // Shows 10 before the first tick arrives.
                binding.endOneMore.text = StringFormats.formatResource(R.string.ludo_one_more, 10)
                if (countDownTimer == null) {
                    // Counts 10 seconds in 1-second steps. A tick at 8,400 ms left shows 8.
                    countDownTimer = object : CountDownTimer(10000, 1000) {
                        override fun onTick(m: Long) {
                            val second = (m / 1000).toInt()
                            binding.endOneMore.text = StringFormats.formatResource(R.string.ludo_one_more, second)
                        }

                        // When time runs out, the button turns into "new game" and a click returns
                        // to the setup view.
                        override fun onFinish() {
                            binding.endOneMore.tag = false
                            binding.endOneMore.setText(R.string.game_new)
                        }
                    }.also { it.start() }
                } else {
                    // A timer that already exists means this settlement's countdown was used, so
                    // the button offers "new game" instead of a second countdown.
                    binding.endOneMore.tag = false
                    binding.endOneMore.setText(R.string.game_new)
                }
            } else {
                binding.endOneMore.tag = false
                binding.endOneMore.setText(R.string.game_new)
            }
            // 是否逃跑、是否托管
            var escape = false
            // The penalty hint is shown only if the current user escaped or was put on auto-play.
            for (p in memberList) {
                if ((p.isEscaped() || p.isManaged())
                    && TextUtils.equals(p.userId, AppHelper.getUserId())
                ) {
                    escape = true
                    break
                }
            }
            binding.tvPunishHint.visibility = if (escape) View.VISIBLE else View.GONE
        }
    }

    fun onOneMoreClick(v: View?) {
        // A true tag reuses the finished game's gold (0 without game info) as the stake and
        // creates a new game through the usual seat check.
        if (v?.tag == true) {
            viewModel.goldTextLiveData.value = (sudGameController.gameInfo?.gold?:0).toString()
            createGame()
        } else {
            // Otherwise the view model is released, the setup layout is shown again and the winner
            // animation is stopped.
            viewModel.release()
            binding.groupGameCreate.visibility = View.VISIBLE
            binding.groupGameSettlement.visibility = View.GONE
            binding.endBg1.animation?.cancel()
        }
    }

    fun openGameTask() {
        // Opens the chat-room game task page in the in-app web view.
        WebViewActivity.start(context, H5constant.INSTANCE.getURL_CHAT_ROOM_GAME_TASK())
    }
}
