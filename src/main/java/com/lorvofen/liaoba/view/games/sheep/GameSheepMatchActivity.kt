package com.lorvofen.liaoba.view.games.sheep

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.game.sheep.GameSheepH5View
import app.game.sheep.GameSheepMatchViewModel
import app.game.sheep.GameSheepResultDialog
import app.util.ImageLoader3
import glide.ext.GlideHelper
import com.lorvofen.liaoba.bean.games.GameSheepUserInfo
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.databinding.ActivityGameSheepMatchBinding
import com.lorvofen.liaoba.tencentIM.custom.message.GameInviteMessage
import com.lorvofen.starvoice.R
import toast.ToastUtils

/**
 * The match screen of the H5 duel games (game type 1 sheep, 2 snake): the two players face each
 * other, a match is looked for (randomly, or by inviting a user, group or room), the game page
 * opens once both are in, and the result shows at the end.
 *
 * Roles: 0 accept an invite (matchId), 1 random match, 2 invite a user, 3 invite a group,
 * 4 invite the current chat room.
 */
class GameSheepMatchActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGameSheepMatchBinding
    private lateinit var viewModel: GameSheepMatchViewModel
    private var h5View: GameSheepH5View? = null
    private var resultDialog: GameSheepResultDialog? = null
    private var micOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameSheepMatchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[GameSheepMatchViewModel::class.java]

        val role = intent.getIntExtra(EXTRA_ROLE, ROLE_RANDOM)
        viewModel.setGameType(intent.getIntExtra(EXTRA_GAME_TYPE, 1))
        viewModel.setRole(role)
        viewModel.setInviteTargetId(intent.getStringExtra(EXTRA_TARGET_ID))
        viewModel.setMatchId(intent.getStringExtra(EXTRA_MATCH_ID))
        intent.getParcelableExtra<GroupBean>(EXTRA_GROUP)?.let { group ->
            viewModel.getGroup().apply {
                groupId = group.groupId
                name = group.name
            }
        }

        binding.back.setOnClickListener { onBackPressed() }
        binding.btnFight.setOnClickListener { viewModel.onActionClicked() }
        binding.btnMicState.setOnClickListener {
            micOn = !micOn
            viewModel.setMuteState(!micOn)
            binding.btnMicState.isSelected = micOn
        }
        observeViewModel()

        // An invite is answered right away; the other roles start when the button is pressed.
        if (role == ROLE_ACCEPT) {
            viewModel.onActionClicked()
        }
    }

    private fun observeViewModel() {
        viewModel.getCreatorInfoLiveData().observe(this) { showPlayer(it, true) }
        viewModel.getAcceptorInfoLiveData().observe(this) { showPlayer(it, false) }
        viewModel.getCountdownLiveData().observe(this) { seconds ->
            if (seconds > 0) binding.btnFight.showCountdown(seconds) else binding.btnFight.showFight()
        }
        viewModel.getStatusLiveData().observe(this) { status ->
            when (status) {
                STATUS_STARTED -> openGame()
                STATUS_REMATCH_INVITED -> resultDialog?.showReadyState()
                STATUS_ENDED -> showResult()
                else -> binding.btnFight.visibility = View.VISIBLE
            }
        }
        viewModel.getErrorLiveData().observe(this) { error ->
            ToastUtils.show(this, error.message)
            binding.btnFight.showFight()
        }
    }

    private fun showPlayer(user: GameSheepUserInfo, red: Boolean) {
        val avatar = if (red) binding.avatarRed else binding.avatarBlue
        val name = if (red) binding.nameRed else binding.nameBlue
        ImageLoader3.loadDrawableWithPlaceholder(GlideHelper.withContext(this), user.avatar, R.drawable.game_sheep_def_avatar)
            .into(avatar)
        name.text = user.nickname ?: ""
        if (red) {
            binding.readyRed.visibility = if (user.userId.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /** Both players are in: the button goes away and the game page opens over the screen. */
    private fun openGame() {
        binding.btnFight.visibility = View.GONE
        resultDialog?.dismiss()
        val url = viewModel.getMatchInfo()?.gameUrl ?: return
        val view = h5View ?: GameSheepH5View(this).also { h5View = it }
        view.loadUrl(url, null)
        view.show()
    }

    private fun showResult() {
        h5View?.let {
            it.release()
            it.dismiss()
        }
        h5View = null
        val dialog = resultDialog ?: GameSheepResultDialog(this, viewModel).also { resultDialog = it }
        dialog.show()
    }

    override fun onDestroy() {
        h5View?.release()
        h5View?.dismiss()
        resultDialog?.dismiss()
        super.onDestroy()
    }

    /** Starts the match screen for invites handed around in chats, groups and rooms. */
    object GameSheepLauncher {

        /** Creates a match of gameType and invites targetId (a user, group or room id) with role. */
        fun launch(context: Context, gameType: Int, targetId: String?, role: Int) {
            GameSheepMatchActivity.start(context, gameType, targetId, role)
        }

        /** Answers a received game invite. */
        fun start(context: Context, message: GameInviteMessage) {
            val intent = Intent(context, GameSheepMatchActivity::class.java)
                .putExtra(EXTRA_GAME_TYPE, message.gameType)
                .putExtra(EXTRA_MATCH_ID, message.gameId)
                .putExtra(EXTRA_ROLE, ROLE_ACCEPT)
            GameSheepMatchActivity.startActivity(context, intent)
        }
    }

    companion object {
        private const val EXTRA_GAME_TYPE = "game_type"
        private const val EXTRA_TARGET_ID = "target_id"
        private const val EXTRA_ROLE = "role"
        private const val EXTRA_MATCH_ID = "match_id"
        private const val EXTRA_GROUP = "group"

        private const val ROLE_ACCEPT = 0
        private const val ROLE_RANDOM = 1

        private const val STATUS_STARTED = 1
        private const val STATUS_REMATCH_INVITED = 2
        private const val STATUS_ENDED = 3

        @JvmField
        val launcher = GameSheepLauncher

        /** Random match of gameType. */
        @JvmStatic
        fun start(context: Context, gameType: Int) {
            start(context, gameType, null, ROLE_RANDOM)
        }

        /** Same as [start] with a random match. */
        @JvmStatic
        fun startMatch(context: Context, gameType: Int) {
            start(context, gameType)
        }

        /** A match of gameType with role; group is the group to invite for role 3. */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, gameType: Int, targetId: String?, role: Int, group: GroupBean? = null) {
            val intent = Intent(context, GameSheepMatchActivity::class.java)
                .putExtra(EXTRA_GAME_TYPE, gameType)
                .putExtra(EXTRA_TARGET_ID, targetId)
                .putExtra(EXTRA_ROLE, role)
            group?.let { intent.putExtra(EXTRA_GROUP, it) }
            GameSheepMatchActivity.startActivity(context, intent)
        }

        private fun startActivity(context: Context, intent: Intent) {
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
