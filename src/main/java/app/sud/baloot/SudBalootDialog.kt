/*
 * Shows a bottom-anchored dialog for creating a Baloot game in a chat room, and later reuses the
 * same dialog to show that game's settlement. Creating a game goes from checkMicAndCreate through
 * checkMicThen to viewModel.createGame, which reports back through a success callback and a
 * failure callback. The settlement side starts in dismiss2, which calls renderSettlement, and that
 * reads members and gold from sudGameController.gameInfo. refresh switches back to the create view
 * and drops the countdown timer. The timer, the win animation, the player adapter and the take-mic
 * dialog are each created lazily and reused, and the Boolean tag on the one-more button carries
 * the settlement's choice into onOneMoreClick.
 */
package app.sud.baloot

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import chatroom.games.isCreator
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
import chatroom2.ChatRoomManager
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ViewSudBalootDialogBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity
import com.lorvofen.starvoice.R
import org.json.JSONObject

class SudBalootDialog(
    context: FragmentActivity,
    private val sudGameController: GameViewBase
) : BaseMvvmDialog<ViewSudBalootDialogBinding, SudGameController>(context), Resettable, Dismissible {


    /**
     * Glide request manager bound to the activity and used for the winner avatars;
     * defaultAvatarOptions adds the default_avatar drawable to each of those loads.
     */
    private val requestManager: com.bumptech.glide.RequestManager = com.bumptech.glide.Glide.with(context)
    private val defaultAvatarOptions: com.bumptech.glide.request.RequestOptions = ImageLoader2.defaultOptions(R.drawable.default_avatar)
    /**
     * renderSettlement creates this only when it is null, and refresh resets it to null. So each
     * settlement gets one 10-second countdown, and a second render without refresh shows the plain
     * new-game label instead.
     */
    private var countDownTimer: CountDownTimer? = null
    private var winAnimation: Animation? = null

    /**
     * Created on the first settlement render and reused after that, so later renders only swap its
     * list.
     */
    private var playerAdapter: GameSettlementPlayerAdapter? = null

    /**
     * Runs at construction, before initView observes goldIndexLiveData. With the picker, the index
     * and text both come from getGoldDefIndex; for example, a default index of 2 gives the text
     * gameGoldArray[2].toString(). Without the picker, they are 0 and "0".
     */
    init {
        if (viewModel.supportsGoldPicker) {
            binding.layoutGold.visibility = android.view.View.VISIBLE
            viewModel.goldIndexLiveData.value = ChatRoomGameContract.getGoldDefIndex()
            viewModel.goldTextLiveData.value = ChatRoomGameContract.gameGoldArray[ChatRoomGameContract.getGoldDefIndex()].toString()
        } else {
            binding.layoutGold.visibility = android.view.View.GONE
            viewModel.goldIndexLiveData.value = 0
            viewModel.goldTextLiveData.value = "0"
        }
    }

    /**
     * A single instance shared by every checkMicThen call; each call replaces its tips text and
     * its result listener.
     */
    private var hintDialog: TakeMicDialog? = null

    override fun getLayout(): Int {
        return R.layout.view_sud_baloot_dialog
    }

    override fun getViewModelKey(): String {
        return "baloot_game_view_model"
    }

    /**
     * Places the dialog and its enter/exit animation at the bottom of the screen.
     */
    override fun initOptions() {
        val po = mPickerOptions
        po.gravity = android.view.Gravity.BOTTOM
        animGravity = android.view.Gravity.BOTTOM
    }

    override fun initView() {
        binding.model = viewModel
        binding.dialog = this
        binding.lifecycleOwner = activity
        binding.player.text = StringFormats.formatResource(R.string.ludo_player_num, 4)


        // Each gold index change is saved under social_game_gold_index and updates whether the
        // step buttons are enabled.
        viewModel.goldIndexLiveData.observe(this) { onGoldIndexChanged(it) }

        binding.endMemberRecycler.addItemDecoration(LineItemDecoration(context, R.color.transparent, 0, DisplayUtils.dpToPx(16f)))
        binding.endMemberRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // 模式
        val playType = viewModel.playType.value ?: 1
        // A null playType falls back to 1, so only an explicit 0 selects rbMode1.
        if (playType == 0) {
            binding.rbMode1.isChecked = true
        } else {
            binding.rbMode2.isChecked = true
        }
        // Uses postValue, so the new mode reaches observers asynchronously. Checked ids other than
        // the two mode buttons leave playType as it is.
        binding.modePlayType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbMode1 -> {
                    viewModel.playType.postValue(0)
                }

                R.id.rbMode2 -> {
                    viewModel.playType.postValue(1)
                }
            }
        }
    }

    /** 开始游戏 */
    fun checkMicAndCreate() {
        // Creation runs only after the user holds a seat, or after they confirm the take-mic
        // dialog.
        checkMicThen(R.string.ludo_create_take_mic_hint) {
            // When the room requires the member hint, only the hint is shown and no game is
            // created.
            if (ChatRoomManager.getInstance().needsMemberHint()) {
                activity?.let { ToMemberHintDialog(it).show() }
                return@checkMicThen
            }
            // Both callbacks clear the loading state, so the button never stays in loading after
            // the request ends.
            binding.create.setLoading(true)
            viewModel.createGame({
                dismiss()
                binding.create.setLoading(false)
                val gameInfo = it
                // Invite count and play count are stored only when the result is a GameInfoBase.
                if (gameInfo is GameInfoBase) {
                    viewModel.setInviteTimes(gameInfo.inviteNum)
                    viewModel.setPlayCount(gameInfo.gameCount)
                }
            }, {
                binding.create.setLoading(false)
                // For error codes 510 and 511, data may carry a JSON room_id. If parsing fails or
                // data is empty, roomId stays empty and the flow falls through to onError.
                if (it.code == 510 || it.code == 511) {
                    var roomId = ""
                    try {
                        if (!TextUtils.isEmpty(it.data)) {
                            roomId = JSONObject(it.data).optString("room_id")
                        }
                    } catch (e: Exception) {
                    }

                    // A confirm dialog that joins the other room is offered only when a room_id
                    // was found and it differs from the current room.
                    if (!TextUtils.isEmpty(roomId) && roomId != ChatRoomManager.getInstance().roomId) {
                        DialogUtils.showCustomConfirm(activity, AppHelper.getStringById(R.string.game_return), AppHelper.getStringById(R.string.game_joined_hint), true)
                        { _ ->
                            ChatRoomNavigator.joinRoom(activity, roomId)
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
     * Index 0 disables the decrease button, and the last index disables the increase button; any
     * other index enables both. For example, with five gold values, index 4 disables the increase
     * button.
     */
    private fun onGoldIndexChanged(newIndex: Int) {
        MmkvStore.getInstance().putInt("social_game_gold_index", newIndex)
        if (newIndex == 0) binding.startLess.isEnabled = false else if (newIndex == ChatRoomGameContract.gameGoldArray.size - 1) {
            binding.startAdd.isEnabled = false
        } else {
            binding.startLess.isEnabled = true
            binding.startAdd.isEnabled = true
        }
    }

    /**
     * Re-shows the dialog in settlement mode: it hides the create group, shows the settlement
     * group and the task reward, then renders the result.
     */
    override fun dismiss2() {
        super.show()
        binding.groupGameCreate.visibility = android.view.View.GONE
        binding.groupGameSettlement.visibility = android.view.View.VISIBLE
        binding.taskReward.visibility = android.view.View.VISIBLE
        renderSettlement()
    }

    private fun renderSettlement() {
        // Returns early when there is no game info or no members, so the settlement views keep
        // whatever they showed before.
        val gameInfo = sudGameController.gameInfo ?: return
        val members = gameInfo.members
        if (members.isNullOrEmpty()) {
            return
        }
        // Only members with rank 1 and isWin 2 count as winners. The first one fills slot 1, and
        // every later one overwrites slot 2; with three winners, slot 2 ends up showing the third.
        var count = 0
        for (player in members) {
            if (player.rank == 1 && player.isWin == 2) {
                count++
                if (count == 1) {
                    requestManager.load(ImageUrls.appendThumbnail150Webp(player.avatar))
                        .apply(defaultAvatarOptions).into(binding.endWinner1)
                    binding.winnerName1.text = player.nickname
                    // A game with gold 0 shows no winnings label.
                    if (gameInfo.gold == 0) {
                        binding.endTvWinGold1.visibility = android.view.View.GONE
                    } else {
                        binding.endTvWinGold1.visibility = android.view.View.VISIBLE
                        binding.endTvWinGold1.text = player.golds.toString()
                    }
                } else {
                    requestManager.load(ImageUrls.appendThumbnail150Webp(player.avatar))
                        .apply(defaultAvatarOptions).into(binding.endWinner2)
                    binding.winnerName2.text = player.nickname
                    if (gameInfo.gold == 0) {
                        binding.endTvWinGold2.visibility = android.view.View.GONE
                    } else {
                        binding.endTvWinGold2.visibility = android.view.View.VISIBLE
                        binding.endTvWinGold2.text = player.golds.toString()
                    }
                }
            }
        }
        // With no winners, both slots and all three backgrounds are set INVISIBLE rather than
        // GONE, so the layout keeps its size.
        if (count == 0) {
            binding.endWinner1.visibility = android.view.View.INVISIBLE
            binding.winnerName1.visibility = android.view.View.INVISIBLE
            binding.endTvWinGold1.visibility = android.view.View.INVISIBLE
            binding.endWinner2.visibility = android.view.View.INVISIBLE
            binding.winnerName2.visibility = android.view.View.INVISIBLE
            binding.endTvWinGold2.visibility = android.view.View.INVISIBLE
            binding.endBg1.visibility = android.view.View.INVISIBLE
            binding.endBg2.visibility = android.view.View.INVISIBLE
            binding.endBg3.visibility = android.view.View.INVISIBLE
        } else {
            binding.endWinner1.visibility = android.view.View.VISIBLE
            binding.winnerName1.visibility = android.view.View.VISIBLE
            // A label the loop made VISIBLE stays visible; any other state becomes INVISIBLE.
            binding.endTvWinGold1.visibility = if ((binding.endTvWinGold1.visibility == android.view.View.VISIBLE)) android.view.View.VISIBLE else android.view.View.INVISIBLE
            binding.endWinner2.visibility = android.view.View.VISIBLE
            binding.winnerName2.visibility = android.view.View.VISIBLE
            binding.endTvWinGold2.visibility = if (binding.endTvWinGold2.visibility == android.view.View.VISIBLE) android.view.View.VISIBLE else android.view.View.INVISIBLE
            binding.endBg1.visibility = android.view.View.VISIBLE
            binding.endBg2.visibility = android.view.View.VISIBLE
            binding.endBg3.visibility = android.view.View.VISIBLE
            // The animation is loaded once, then attached to endBg1 and restarted on every render.
            if (null == winAnimation) {
                winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
            }
            binding.endBg1.animation = winAnimation
            binding.endBg1.animation.start()
        }
        if (null == playerAdapter) {
            playerAdapter = GameSettlementPlayerAdapter(context, 13)
            binding.endMemberRecycler.adapter = playerAdapter
        }
        playerAdapter?.setList(members)
        val latestGameInfo = sudGameController.gameInfo
        // Only the creator gets the countdown. A tag of true means the one-more button recreates
        // the game with the same stake.
        if (latestGameInfo != null && latestGameInfo.isCreator()) {
            binding.endOneMore.tag = true
            binding.endOneMore.text = StringFormats.formatResource(R.string.ludo_one_more, 10)
            if (null == countDownTimer) {
                // Runs for 10,000 ms and ticks every second. The label shows whole seconds left,
                // so 7,400 ms shows 7. When it finishes, the tag becomes false and the label reads
                // new game.
                countDownTimer = object : CountDownTimer(10 * 1000L, 1000) {
                    override fun onFinish() {
                        binding.endOneMore.tag = false
                        binding.endOneMore.setText(R.string.game_new)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        binding.endOneMore.text = StringFormats.formatResource(R.string.ludo_one_more, (millisUntilFinished / 1000).toInt())
                    }
                }.also { it.start() }
            } else {
                binding.endOneMore.tag = false
                binding.endOneMore.setText(R.string.game_new)
            }
        } else {
            binding.endOneMore.tag = false
            binding.endOneMore.setText(R.string.game_new)
        }

        // The punish hint appears only when the current user is a member marked as escaped or
        // managed.
        var tipsVisibility = android.view.View.GONE
        for (member in members) {
            if ((member.isEscaped() || member.isManaged()) && TextUtils.equals(member.userId, AppHelper.getUserId())) {
                tipsVisibility = android.view.View.VISIBLE
                break
            }
        }
        binding.tvPunishHint.visibility = tipsVisibility
    }

    /**
     * Re-shows the dialog in create mode, then cancels the timer and sets it to null so the next
     * settlement can start a new countdown.
     */
    override fun refresh() {
        super.show()
        binding.groupGameCreate.visibility = android.view.View.VISIBLE
        binding.groupGameSettlement.visibility = android.view.View.GONE
        binding.taskReward.visibility = android.view.View.GONE
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Runs executable at once if the user already holds a seat. Otherwise it shows the take-mic
     * dialog and runs executable only when that dialog returns true. A tipsRes of 0 selects the
     * default seat hint.
     */
    private fun checkMicThen(tipsRes: Int, executable: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId())) {
            executable?.invoke()
        } else {
            if (null == hintDialog) {
                hintDialog = TakeMicDialog(context).apply { setSubmitText(R.string.sure) }
            }
            hintDialog?.setTipsText(if (tipsRes == 0) R.string.chat_room_please_in_seat_hint else tipsRes)
            hintDialog?.setResultListener { result ->
                if (result == true) {
                    executable?.invoke()
                }
            }
            hintDialog?.show()
        }
    }

    /**
     * When switchGame is true, the view model is released and the game status is set to -1. The
     * timer is cancelled either way but keeps its reference.
     */
    fun closeDialog(switchGame: Boolean) {
        if (switchGame) {
            viewModel.release()
            sudGameController.gameInfo?.status = -1
        }
        countDownTimer?.cancel()
        super.dismiss()
    }

    fun restartGame() {
        // Calls the game controller's onPause.
        sudGameController.onPause()
    }

    /** 点击再来一局 */
    fun onOneMoreClick(view: android.view.View?) {
        // A true tag copies the last game's gold into the gold text, using 0 when there is no game
        // info, and creates again through the mic check. Any other tag releases the view model,
        // returns to the create view and cancels the win animation.
        if (view?.tag == true) {
            viewModel.goldTextLiveData.value = (sudGameController.gameInfo?.gold ?: 0).toString()
            checkMicAndCreate()
        } else {
            viewModel.release()
            binding.groupGameCreate.visibility = android.view.View.VISIBLE
            binding.groupGameSettlement.visibility = android.view.View.GONE
            binding.endBg1.animation?.cancel()
        }
    }

    /** 分享结算 */
    fun shareSettlement() {
        val chatRoomActivity = activity
        // Sharing works only inside ChatRoomActivity, whose presenter's disposable is passed to
        // the share call.
        if (chatRoomActivity is ChatRoomActivity) {
            var title = StringFormats.formatResource(R.string.share_post_hint_game, AppHelper.getStringById(R.string.game_baloot))
            val gameInfo = sudGameController.gameInfo
            // In a game with a stake, a current user ranked 1 with golds of 0 or less stops the
            // share entirely. With golds of 50, for example, the title includes "50". Otherwise
            // the generic game title is used.
            if (gameInfo != null && gameInfo.gold > 0) {
                val members = gameInfo.members
                if (!members.isNullOrEmpty()) {
                    for (player in members) {
                        if (player.rank == 1 && player.userId == AppHelper.getUserId()) {
                            if (player.golds <= 0) {
                                return
                            } else {
                                title = StringFormats.formatResourceMessage(R.string.share_post_hint_game2, AppHelper.getStringById(R.string.game_baloot), player.golds.toString())
                            }
                        }
                    }
                }
            }
            PostCreateActivity.share(context, title, binding.root, chatRoomActivity.presenter?.disposable)
        }
    }

    fun openTaskPage() {
        // Opens the chat-room game task page in the in-app web view.
        WebViewActivity.start(context, H5constant.INSTANCE.getURL_CHAT_ROOM_GAME_TASK())
    }
}
