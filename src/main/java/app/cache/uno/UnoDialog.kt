/*
 * Bottom dialog for the UNO game with two views: a create panel (gold picker, create button) and a
 * settlement panel. UnoGameHelper builds it, and the game controller switches between the views
 * through refresh and dismiss2. Create requests first make sure the user holds a seat through
 * checkSeatAndRun, then call createGame on the view model with success and error callbacks. The
 * settlement view reads controller.gameInfo and treats the first member as the winner. If the user
 * is the creator, a 10 second countdown offers to start again with the same gold, and the button
 * tag records whether that offer is still open.
 */
package app.cache.uno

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
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ViewUnoDialogBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.games.sud.GameSettlementPlayerAdapter
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity
import com.lorvofen.starvoice.R
import app.chatroom.dialog.TakeMicDialog
import app.chatroom.dialog.ToMemberHintDialog
import app.game.Dismissible
import app.game.GameViewBase
import app.game.Resettable
import chatroom.games.isCreator
import app.notification.ChatRoomNavigator
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.MmkvStore
import app.util.StringFormats

class UnoDialog(context: FragmentActivity, private val controller: GameViewBase) :
    BaseMvvmDialog<ViewUnoDialogBinding, ZeroGamePresenter>(context), Resettable, Dismissible {
    private val requestManager = Glide.with(context)
    private val avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
    private var animation: Animation? = null
    private var countDownTimer: CountDownTimer? = null
    private var settlementAdapter: GameSettlementPlayerAdapter? = null
    private var pickerDialog: TakeMicDialog? = null

    init {
        // With the picker, the index and text start at the contract's default index and its
        // gameGoldArray entry. Without it, both are 0.
        if (viewModel.supportsGoldPicker) {
            binding.layoutGold.visibility = View.VISIBLE
            viewModel.goldIndexLiveData.value = ChatRoomGameContract.getGoldDefIndex()
            viewModel.goldTextLiveData.value = ChatRoomGameContract.gameGoldArray[ChatRoomGameContract.getGoldDefIndex()].toString()
        } else {
            binding.layoutGold.visibility = View.GONE
            viewModel.goldIndexLiveData.value = 0
            viewModel.goldTextLiveData.value = 0.toString()
        }
    }

    fun startCreate() {
        checkSeatAndRun(R.string.ludo_create_take_mic_hint, ::startGameAfterMicCheck)
    }

    private fun startGameAfterMicCheck() {
        // Tourists get the member hint, and no request is sent.
        if (ChatRoomManager.getInstance().isTourist()) {
            activity?.let { ToMemberHintDialog(it).show() }
            return
        }
        // Both onGameCreated and onCreateError clear this loading state.
        binding.create.setLoading(true)
        viewModel.createGame(::onGameCreated, ::onCreateError)
    }

    private fun onGameCreated(it: Any) {
        dismiss()
        binding.create.setLoading(false)
        // Non-GameInfoBase results still dismiss and clear loading but skip the counters.
        if (it !is GameInfoBase) return
        viewModel.setGameInviteTimes(it.inviteNum)
        viewModel.setPlayGameCount(it.gameCount)
    }

    private fun onCreateError(throwable: ResponseThrowable) {
        binding.create.setLoading(false)
        // 510/511: the user already takes part in a game; the response may carry that game's room
        if (throwable.code == 510 || throwable.code == 511) {
            // Any failure to parse the data as JSON gives an empty id, so the generic error path
            // below runs.
            val roomId = try {
                if (!android.text.TextUtils.isEmpty(throwable.data)) {
                    org.json.JSONObject(throwable.data).optString("room_id")
                } else ""
            } catch (e: Exception) { "" }
            // A confirm dialog to switch rooms is offered only when the id points to another room.
            // An empty id or the current room falls back to the normal error.
            if (!android.text.TextUtils.isEmpty(roomId) && roomId != ChatRoomManager.getInstance().roomId) {
                DialogUtils.showCustomConfirm(
                    getActivity(),
                    AppHelper.getStringById(R.string.game_return),
                    AppHelper.getStringById(R.string.game_joined_hint),
                    true
                ) { result -> joinRoom(roomId, result) }
            } else {
                viewModel.onError(throwable)
            }
        } else {
            viewModel.onError(throwable)
        }
    }

    private fun joinRoom(roomId: String, result: String?) {
        ChatRoomNavigator.joinRoom(getActivity(), roomId)
    }

    private fun onGoldIndexChanged(value: Int) {
        val mmkv = MmkvStore.getInstance()
        mmkv.putInt("social_game_gold_index", value)
        // Index 0 disables the decrease button, and the last gameGoldArray index disables the
        // increase button.
        if (value == 0) {
            binding.startLess.isEnabled = false
        } else if (value == ChatRoomGameContract.gameGoldArray.size - 1) {
            binding.startAdd.isEnabled = false
        } else {
            binding.startLess.isEnabled = true
            binding.startAdd.isEnabled = true
        }
    }

    private fun showSettlement() {
        val data = controller.gameInfo ?: return
        val members = data.members
        if (members.isNullOrEmpty()) return
        // Members are read in order, and index 0 is shown as the winner.
        val first = members[0]
        requestManager.load(ImageUrls.appendThumbnail150Webp(first.avatar))
            .apply(avatarOptions)
            .into(binding.endWinner)
        binding.winnerName.text = members[0].nickname
        // A zero-gold game hides the winner's gold amount.
        if (data.gold == 0) {
            binding.endTvWinGold.visibility = View.GONE
        } else {
            binding.endTvWinGold.visibility = View.VISIBLE
            binding.endTvWinGold.text = first.golds.toString()
        }
        // The adapter and animation are built on the first settlement and reused by later ones.
        if (settlementAdapter == null) {
            settlementAdapter = GameSettlementPlayerAdapter(context, UnoGameHelper.UNO_ID)
            binding.endMemberRecycler.adapter = settlementAdapter
        }
        settlementAdapter?.setList(members)
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        }
        binding.endBg1.animation = animation
        binding.endBg1.animation.start()
        val info = controller.gameInfo
        if (info != null && info.isCreator()) {
            // A true tag makes onSettlementClick start a new game with the same gold instead of
            // going back to the create view.
            binding.endOneMore.tag = true
            binding.endOneMore.text = StringFormats.formatResource(R.string.ludo_one_more, 10)
            // The timer is created only when none exists. refresh sets it to null, so a second
            // settlement without a refresh shows the new-game label and runs no countdown.
            if (countDownTimer == null) {
                countDownTimer = object : CountDownTimer(10000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Whole seconds left. For example, 9500 ms gives 9.
                        val i = (millisUntilFinished / 1000).toInt()
                        binding.endOneMore.text = StringFormats.formatResource(R.string.ludo_one_more, i)
                    }

                    override fun onFinish() {
                        // When the countdown ends, the button falls back to the create view.
                        binding.endOneMore.tag = false
                        binding.endOneMore.setText(R.string.game_new)
                    }
                }.start()
            } else {
                binding.endOneMore.tag = false
                binding.endOneMore.setText(R.string.game_new)
            }
        } else {
            binding.endOneMore.tag = false
            binding.endOneMore.setText(R.string.game_new)
        }
        // the hint shows when the current user escaped or was put on auto-play
        val showPunish = members.any { (it.isEscaped() || it.isManaged()) && TextUtils.equals(it.userId, AppHelper.getUserId()) }
        binding.tvPunishHint.visibility = if (showPunish) View.VISIBLE else View.GONE
    }

    private fun checkSeatAndRun(seatTip: Int, action: (() -> Unit)?) {
        // If the user already holds a seat, the action runs at once with no dialog.
        if (ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId())) {
            action?.invoke()
            return
        }
        // A single TakeMicDialog is made lazily and reused. Each call resets its tip text and
        // listener for the new action.
        if (pickerDialog == null) {
            pickerDialog = TakeMicDialog(context)
            pickerDialog?.setSubmitText(R.string.sure)
        }
        // A seatTip of 0 uses the generic take-a-seat hint.
        pickerDialog?.setTipsText(if (seatTip == 0) R.string.chat_room_please_in_seat_hint else seatTip)
        pickerDialog?.setResultListener { result -> onConfirm(action, result) }
        pickerDialog?.show()
    }

    private fun onConfirm(action: (() -> Unit)?, result: Boolean?) {
        // A null result counts as a refusal.
        if (result ?: false) {
            action?.invoke()
        }
    }

    fun release(removeFromRoom: Boolean) {
        // Only a full removal releases the view model and sets the game status to -1. The timer is
        // cancelled either way.
        if (removeFromRoom) {
            viewModel.release()
            controller.gameInfo?.status = -1
        }
        countDownTimer?.cancel()
        super.dismiss()
    }

    fun onRankingClick() {
        controller.onResume()
    }

    fun onRulesClick() {
        controller.onPause()
    }

    fun onSettlementClick(v: View?) {
        // A missing view or a tag that is not a Boolean counts as false.
        val tag = v?.tag as? Boolean ?: false
        if (tag) {
            // Reuses the finished game's gold, or 0 when no game info exists, before the seat
            // check and create.
            viewModel.goldTextLiveData.value = (controller.gameInfo?.gold ?: 0).toString()
            startCreate()
        } else {
            viewModel.release()
            binding.groupGameCreate.visibility = View.VISIBLE
            binding.groupGameSettlement.visibility = View.GONE
            binding.endBg1.animation?.cancel()
        }
    }

    fun shareResult() {
        // Sharing needs the host ChatRoomActivity's presenter, so in any other host it does
        // nothing.
        val chatRoomActivity = activity as? ChatRoomActivity ?: return
        var text = StringFormats.formatResource(R.string.share_post_hint_game, AppHelper.getStringById(R.string.game_uno))
        val data = controller.gameInfo
        // The message with the gold amount is used only when the game had gold and the current
        // user is first with more than zero gold.
        if (data != null && data.gold > 0) {
            val members = data.members
            if (!members.isNullOrEmpty() && members[0].userId == AppHelper.getUserId()
                && members[0].golds > 0
            ) {
                text = StringFormats.formatResourceMessage(
                    R.string.share_post_hint_game2, AppHelper.getStringById(R.string.game_uno),
                    members[0].golds.toString()
                )
            }
        }
        PostCreateActivity.share(context, text, binding.root, chatRoomActivity.presenter?.disposable)
    }

    override fun getLayout(): Int = R.layout.view_uno_dialog

    /**
     * The same key that UnoGameHelper.createViewModel passes to ViewModelProvider.
     */
    override fun getViewModelKey(): String = "uno_game_view_model"

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        binding.setModel(viewModel)
        binding.dialog = this
        binding.lifecycleOwner = activity

        // The player-count text is filled with the range "2-6", so the placeholder is replaced as
        // text, not formatted as a number.
        binding.player.text = AppHelper.getStringById(R.string.ludo_player_num).replace("%d", "2-6")
        viewModel.goldIndexLiveData.observe(this) { onGoldIndexChanged(it) }

        binding.endMemberRecycler.addItemDecoration(LineItemDecoration(context, R.color.transparent, 0, DisplayUtils.dpToPx(16f)))
        binding.endMemberRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun dismiss2() {
        // Shows the dialog before switching to the settlement view.
        super.show()
        binding.groupGameCreate.visibility = View.GONE
        binding.groupGameSettlement.visibility = View.VISIBLE
        showSettlement()
    }

    override fun refresh() {
        super.show()
        binding.groupGameCreate.visibility = View.VISIBLE
        binding.groupGameSettlement.visibility = View.GONE
        // Setting the timer to null lets the next settlement create a fresh countdown.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
