/*
 * Shows a bottom-anchored dialog with two view groups: a create panel and a settlement panel. In
 * the create panel the user picks a mode, stored as an invite count of 1 to 3, and a gold stake
 * from ChatRoomGameContract.gameGoldArray. The settlement panel shows the winners, every player's
 * result and a punishment hint. Creating a game runs through tryCreateGame, which needs the user
 * to hold a seat or confirm taking one, and then createGame, which calls viewModel.createGame with
 * a success and an error callback. refresh and dismiss2 re-show the dialog and switch between the
 * two groups, and both panels read the game info held by gameController.
 */
package app.chatroom.games

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RadioGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ViewCarromDialogBinding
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

import gamestate.GameInfoHelper.isCreator

import chatroom2.ChatRoomManager

import glide.ext.GlideHelper
import glide.ext.GlideRequestManager

import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.DisplayUtils
import app.util.StringFormats
import app.util.MmkvStore
import util.getStringById
import app.util.getUserId
import app.util.loadAvatar
import app.util.showCustomConfirm

import app.game.Dismissible
import app.game.GameViewBase
import app.game.Resettable

import org.json.JSONObject

import com.bumptech.glide.request.RequestOptions

class CarromGameDialog(context: FragmentActivity, private val gameController: GameViewBase) :
    BaseMvvmDialog<ViewCarromDialogBinding, SudGameViewModel>(context), Resettable, Dismissible {
    /**
     * Null means no countdown has started since the last refresh, and showSettlement uses that to
     * decide whether to open a new 10-second "one more" window.
     */
    private var countDownTimer: CountDownTimer? = null
    private var winAnimation: Animation? = null
    /**
     * Created and attached to endMemberRecycler on the first settlement only; later settlements
     * just set a new list on it.
     */
    private var settlementAdapter: GameSettlementPlayerAdapter? = null
    private val requestManager: GlideRequestManager = GlideHelper.withFragmentActivity(context)
    private val avatarOptions: RequestOptions
    /**
     * Reused across checkSeatAndRun calls, which reset its tips text and result listener each
     * time.
     */
    private var confirmDialog:TakeMicDialog? = null

    init {
        avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
        // When the gold picker is supported, both the index and its text start from the default
        // index; otherwise the stake is fixed at index 0 with text "0" and the picker is hidden.
        // postValue delivers both values later on the main thread, so observers attached in
        // initView still receive them.
        if (viewModel.supportsGoldPicker) {
            binding.layoutGold.visibility = View.VISIBLE
            viewModel.goldIndexLiveData.postValue(ChatRoomGameContract.getGoldDefIndex())
            viewModel.goldTextLiveData
                .postValue(ChatRoomGameContract.gameGoldArray.get(ChatRoomGameContract.getGoldDefIndex()).toString())
        } else {
            binding.layoutGold.visibility = View.GONE
            viewModel.goldIndexLiveData.postValue(0)
            viewModel.goldTextLiveData.postValue("0")
        }
    }

    override fun getLayout(): Int = R.layout.view_carrom_dialog

    override fun getViewModelKey(): String = "carrom_game_view_model"

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        binding.model = (viewModel)
        binding.setDialog(this)
        binding.setLifecycleOwner(activity)
        // Each index change is saved to storage and updates the enabled state of the plus and
        // minus buttons.
        viewModel.goldIndexLiveData.observe(this,
            Observer { _param1:Int -> onGoldIndexChanged(_param1) })
        binding.endMemberRecycler.addItemDecoration(
            LineItemDecoration(
                context,
                R.color.transparent,
                0,
                DisplayUtils.dpToPx(16.0f)
            )
        )
        binding.endMemberRecycler.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.radioCarromModel.setOnCheckedChangeListener { _radioGroup: RadioGroup, _checkedId: Int ->
            onModelChecked(
                _radioGroup,
                _checkedId
            )
        }
        // The first mode is checked only after the listener is attached, so the listener handles
        // this default choice like any other change.
        binding.radioModel1.isChecked = true
    }

    private fun createGame() {
        // Tourists get a membership hint instead, and the create button's loading state is never
        // set for them.
        if (ChatRoomManager.getInstance().isTourist) {
            val _activity = activity
            _activity?.let {
                ToMemberHintDialog(it).show()
            }
            return
        }
        // The loading state stays on until onCreateSuccess or onCreateError clears it.
        binding.create.setLoading(true)
        viewModel.createGame(
            { _obj ->  onCreateSuccess(_obj)},
            { _e -> onCreateError(_e)}
        )
    }

    private fun onCreateSuccess(_obj: Any?) {
        // The dialog is dismissed on any success, but invite and play counts are copied to the
        // view model only when the result is a GameInfoBase.
        dismiss()
        binding.create.setLoading(false)
        if (_obj !is GameInfoBase) {
            return
        }
        viewModel.setInviteTimes(_obj.inviteNum)
        viewModel.setPlayGameCount(_obj.gameCount)
    }

    private fun onCreateError(_e: ResponseThrowable) {
        binding.create.setLoading(false)
        // For codes 510 and 511, the error data may hold JSON with a room_id. A parse failure is
        // swallowed and leaves _roomId empty. Example: data {"room_id":"88"} while the current
        // room is "12" offers to join room 88; if room_id is "12", or is missing, the error goes
        // to viewModel.onError.
        if (_e.code == 510 || _e.code == 511) {
            var _roomId = ""
            try {
                if (!TextUtils.isEmpty(_e.data)) {
                    _roomId = JSONObject(_e.data).optString("room_id")
                }
            } catch (_e1: Exception) {
            }
            if (!TextUtils.isEmpty(_roomId) && _roomId != ChatRoomManager.getInstance().roomId) {
                val _roomId1: String = _roomId
                showCustomConfirm(
                    activity,
                    getStringById(R.string.game_return),
                    getStringById(R.string.game_joined_hint),
                    true,
                    { _param2: String? -> joinRoom(_roomId1, _param2) })
            } else {
                viewModel.onError(_e)
            }
        } else {
            viewModel.onError(_e)
        }
    }

    /**
     * Navigates to the room id taken from the error payload.
     */
    private fun joinRoom(_roomId: String, _password: String?) {
        ChatRoomNavigator.joinRoom(activity, _roomId)
    }

    /**
     * Every change is saved under "social_game_gold_index". Index 0 disables the minus button, the
     * last index disables the plus button, and any index in between enables both. Example: with
     * five stakes, index 4 disables startAdd.
     */
    private fun onGoldIndexChanged(integer: Int) {
        MmkvStore.getInstance().putInt("social_game_gold_index", integer)
        if (integer == 0) {
            binding.startLess.isEnabled = (false)
        } else if (integer == (ChatRoomGameContract.gameGoldArray.size - 1)) {
            binding.startAdd.isEnabled = (false)
        } else {
            binding.startLess.isEnabled = (true)
            binding.startAdd.isEnabled = (true)
        }
    }

    /**
     * radio_model_2 gives 2, radio_model_3 gives 3, and any other id, including the first mode,
     * gives 1. setValue writes synchronously, so this has to run on the main thread.
     */
    private fun onModelChecked(radioGroup: RadioGroup?, checkId: Int) {
        val cnt: Int
        cnt = when (checkId) {
            R.id.radio_model_2 -> {
                2
            }

            R.id.radio_model_3 -> {
                3
            }

            else -> {
                1
            }
        }
        viewModel.inviteTimes.setValue(cnt)
    }

    /**
     * Re-shows the dialog with the settlement group visible and then fills it from the current
     * game info.
     */
    override fun dismiss2() {
        super.show()
        binding.groupGameCreate.visibility = (View.GONE)
        binding.groupGameSettlement.visibility = (View.VISIBLE)
        showSettlement()
    }

    /**
     * With release true, the view model is also released and the controller's game status is set
     * to -1. The timer is cancelled either way.
     */
    fun dismissDialog(release: Boolean) {
        if (release) {
            viewModel.release()
            gameController.gameInfo?.status = (-1)
        }
        countDownTimer?.cancel()
        super.dismiss()
    }

    /**
     * Switches back to the create panel. Nulling the timer lets the next settlement start a fresh
     * countdown.
     */
    override fun refresh() {
        super.show()
        binding.groupGameCreate.visibility = (View.VISIBLE)
        binding.groupGameSettlement.visibility = (View.GONE)
        countDownTimer?.cancel()
        countDownTimer = null
    }


    /**
     * Returns early when there is no game info or no members, so the panel keeps whatever it last
     * showed.
     */
    private fun showSettlement() {
        val _gameInfo = gameController.gameInfo
        if (_gameInfo == null) {
            return
        }
        val _members = _gameInfo.members
        if (_members == null || _members.isEmpty()) {
            return
        }
        // Any joinNumber other than 4 uses the single-winner layout, which shows the first member
        // with rank 1 and isWin 2. A joinNumber of 4 uses the two-winner layout.
        if (_gameInfo.joinNumber != 4) {
            binding.groupTwo.visibility = (View.GONE)
            binding.groupOne.visibility = (View.VISIBLE)
            for (player in _members) {
                if (player.rank == 1 && player.isWin == 2) {
                    requestManager.loadAvatar(player.avatar)
                        .into(binding.endWinner)

                    binding.winnerName.text = (player.nickname)
                    // Here the gold text depends on the player's own golds. The four-player branch
                    // instead decides by the game's stake gold.
                    binding.endTvWinGold.visibility =
                        if (player.golds > 0) View.VISIBLE else View.GONE
                    binding.endTvWinGold.text = (player.golds.toString())
                    break
                }
            }
        } else {
            binding.groupTwo.visibility = (View.VISIBLE)
            binding.groupOne.visibility = (View.GONE)
            // Counts the winners placed so far: the first goes to slot 1 and every later one goes
            // to slot 2, so a third winner would overwrite the second.
            var playerRank = 0
            for (player in _members) {
                if (player.rank == 1 && player.isWin == 2) {
                    if (playerRank == 0) {
                        requestManager.load(ImageUrls.fullUrl(player.avatar))
                            .apply(avatarOptions).into(binding.endWinner1)
                        binding.winnerName1.text = (player.nickname)
                        if (_gameInfo.gold == 0) {
                            binding.endTvWinGold1.visibility = View.GONE
                        } else {
                            binding.endTvWinGold1.visibility = View.VISIBLE
                            binding.endTvWinGold1.text = (player.golds.toString())
                        }
                    } else {
                        requestManager.load(ImageUrls.fullUrl(player.avatar))
                            .apply(avatarOptions).into(binding.endWinner2)
                        binding.winnerName2.text = (player.nickname)
                        if (_gameInfo.gold == 0) {
                            binding.endTvWinGold2.visibility = View.GONE
                        } else {
                            binding.endTvWinGold2.visibility = View.VISIBLE
                            binding.endTvWinGold2.text = (player.golds.toString())
                        }
                    }
                    playerRank++
                }
            }
        }
        // The animation is loaded once and reused, and it restarts on every settlement.
        if (winAnimation == null) {
            winAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        }
        binding.endBg1.setAnimation(winAnimation)
        binding.endBg1.animation.start()
        if (settlementAdapter == null) {
            settlementAdapter = GameSettlementPlayerAdapter(context, 14)
            binding.endMemberRecycler.setAdapter(settlementAdapter)
        }
        // The gold column is shown only when the game had a non-zero stake.
        settlementAdapter?.setShowGold(_gameInfo.gold != 0)
        settlementAdapter?.setList(_members)
        val _creatorInfo = gameController.gameInfo
        // Only the creator gets a "one more" countdown. A tag of true means a click recreates the
        // game with the same stake. If a timer already exists because no refresh has run since the
        // last one, the button goes straight to new-game mode.
        if (_creatorInfo != null && isCreator(_creatorInfo)) {
            binding.endOneMore.tag = (true)
            binding.endOneMore.text=(StringFormats.formatResource(R.string.ludo_one_more, 10))
            if (countDownTimer == null) {
                // Ticks every 1000 ms for 10000 ms. onTick receives the remaining milliseconds, so
                // 7400 shows 7.
                countDownTimer = object : CountDownTimer(10000L, 1000L) {
                    override fun onTick(l: Long) {
                        binding.endOneMore.text =(StringFormats.formatResource(R.string.ludo_one_more, (l / 1000).toInt()))
                    }

                    // When time runs out, the tag becomes false and later clicks go back to the
                    // create panel.
                    override fun onFinish() {
                        binding.endOneMore.tag = (false)
                        binding.endOneMore.setText(R.string.game_new)
                    }
                }
                countDownTimer?.start()
            } else {
                binding.endOneMore.tag = (false)
                binding.endOneMore.setText(R.string.game_new)
            }
        } else {
            binding.endOneMore.tag = (false)
            binding.endOneMore.setText(R.string.game_new)
        }

        // The punishment hint is shown only when the current user escaped or was managed.
        var punishNone = true
        for (player in _members) {
            if (player.isEscaped() || player.isManaged()) {
                if (TextUtils.equals(player.userId, getUserId())) {
                    punishNone = false
                    break
                }
            }
        }
        binding.tvPunishHint.visibility = if (punishNone) View.GONE else View.VISIBLE
    }

    /**
     * Runs the action at once if the user's seat is occupied. Otherwise it shows TakeMicDialog
     * with tipsId, or with the default seat hint when tipsId is 0, and runs the action only if the
     * dialog reports true.
     */
    private fun checkSeatAndRun(tipsId: Int, _runnable: (() -> Unit)?) {
        if (ChatRoomManager.getInstance().isSeatOccupied(getUserId())) {
            _runnable?.invoke()
        } else {
            if (confirmDialog == null) {
                confirmDialog = TakeMicDialog(context)
                    .apply { setSubmitText(R.string.sure) }
            }
            confirmDialog?.setTipsText(if (tipsId == 0) R.string.chat_room_please_in_seat_hint else tipsId)
            confirmDialog?.setResultListener { onSeatConfirmed(_runnable,it) }
            confirmDialog?.show()
        }
    }

    private fun onSeatConfirmed(_runnable:(() -> Unit)?,isSeat:Boolean?){
        if (isSeat == true) {
            _runnable?.invoke()
        }
    }

    fun openTaskPage(){
        WebViewActivity.start(context, H5constant.INSTANCE.getURL_CHAT_ROOM_GAME_TASK())
    }

    /**
     * Sharing works only from ChatRoomActivity. The content starts as the generic game hint. For a
     * game with gold at stake, a rank-1 entry for the current user with positive golds switches to
     * the text that includes the amount. The same entry with zero or fewer golds stops sharing
     * altogether.
     */
    fun sharePost(){
        var _activity = activity
        if(_activity == null || _activity !is ChatRoomActivity){
            return
        }
        var _content = StringFormats.formatResource(R.string.share_post_hint_game, getStringById(
            R.string.game_carrom))
        var _gameInfo = gameController.gameInfo
        if(_gameInfo == null || _gameInfo.gold <= 0){
            //没有输赢金币，提示其他用户
        }else{
            //提示自己
            val _members = _gameInfo.members
            if(_members != null && !_members.isEmpty()){
                for (player in _members) {
                    if (player.rank == 1 && player.userId == getUserId()) {
                        if (player.golds > 0) {
                            _content = StringFormats.formatResourceMessage(
                                R.string.share_post_hint_game2,
                                getStringById(R.string.game_carrom),
                                player.golds.toString()
                            )
                        }else{
                            //赢的金币不足0
                           return
                        }
                    }
                }
            }
        }
        // Shares the dialog's root view together with the presenter's disposable.
        PostCreateActivity.share(context,_content,binding.root,(_activity as ChatRoomActivity).getPresenter()?.disposable)
    }

    /**
     * A tag of true copies the finished game's stake, or 0, into the gold text and re-runs the
     * seat check and creation. Otherwise the view model is released, the create panel comes back
     * and the win animation is cancelled.
     */
    fun onOneMoreClick(_view: View?) {
        if ((_view?.tag as? Boolean) == true) {
            viewModel.goldTextLiveData.postValue(((gameController.gameInfo?.gold ?: 0).toString()))
            tryCreateGame()
        } else {
            viewModel.release()
            binding.groupGameCreate.visibility = (View.VISIBLE)
            binding.groupGameSettlement.visibility = (View.GONE)
            val _animation = binding.endBg1.animation
            _animation?.cancel()
        }
    }

    /**
     * Creation always goes through the seat check first, with the create-specific hint text.
     */
    fun tryCreateGame(){
        checkSeatAndRun(R.string.ludo_create_take_mic_hint, { createGame() })
    }

    /**
     * Leaving hands control back to the controller's onPause.
     */
    fun leaveGame(){
        gameController.onPause()
    }

}
