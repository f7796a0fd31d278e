/*
 * Holds the game state for a screen and connects it to the SudMGP game engine through a lazily
 * created GameHandler. The nested GameStateListener answers the handler's queries from the view
 * model's abstract members. It also forwards engine callbacks into isGameStarted and the two
 * LiveData streams, while resetGame, release and joinRoom drive the handler from the other side.
 * Subclasses supply the room, user and seat operations that talk to the server.
 */
package app.game

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.gamehandler.GameHandler
import app.livedata.VersionedMutableLiveData
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState
import tech.sud.mgp.core.ISudFSMStateHandle
import tech.sud.mgp.core.SudMGP

abstract class GameViewModel : BaseViewModel() {
    abstract fun setRoomId(gameId: String?)

    abstract val isGameReady: Boolean
    abstract val gameId: String
    abstract val roomId2: String

    abstract fun queryUserStatus(gameId: String?, callback: (Boolean) -> Unit)
    abstract fun updateSeat(gameId: String?, seat: Int)
    abstract fun sendMessage(gameId: String?, message: String)
    abstract fun showPlayerProfile(userId: String)
    abstract fun requestJoin(gameId: String?, callback: (Boolean) -> Unit)
    abstract fun exitGame()
    abstract fun verifyEntry(gameId: String?, callback: (Boolean) -> Unit)

    /**
     * The started flag is cleared before releasing, so isGameStarted reads false even if no
     * destroy callback follows.
     */
    fun resetGame() {
        isGameStarted = false
        gameHandler.releaseGame()
    }

    // Hides the game's built-in background and UI elements
    fun hideGameUi() {
        SudMGP.getCfg().setShowLoadingGameBg(false)
        // When the config model is absent, only the loading-background flag above changes.
        // Otherwise the CPU level is set to 1, and each listed UI element is hidden when the ui
        // block exists.
        gameHandler.getGameConfigModel()?.apply {
            gameCPU = 1
            ui?.run {
                game_bg.hide = true
                game_table_image.hide = true
                ping.hide = true
                level.hide = true
                lobby_help_btn.hide = true
                lobby_setting_btn.hide = true
                lobby_players.hide = true
                version.hide = true
                logo.hide = true
                join_btn.hide = true
                cancel_join_btn.hide = true
                ready_btn.hide = true
                cancel_ready_btn.hide = true
                start_btn.hide = true
                gameSettle.hide = true
                game_selected_tips.hide = true
                game_setting_btn.hide = true
                game_help_btn.hide = true
                lobby_rule.hide = true
                lobby_game_setting.hide = true
                game_setting_select_pnl.hide = true
            }

        }
    }

    /**
     * Created on first use and bound to this view model, so every call that touches gameHandler,
     * hideGameUi included, shares the same listener instance.
     */
    val gameHandler: GameHandler by lazy { GameStateListener(this) }

    open fun release() {
        resetGame()
    }

    val gameStateLiveData = MutableLiveData<Int>()

    val soundStateLiveData = VersionedMutableLiveData<Boolean>()

    var isGameStarted = false

    fun setCommonSoundEnabled(enabled: Boolean) {
        // The safe calls make this a no-op while the handler has no decorator; common sound and
        // background music both follow the same flag.
        gameHandler.sudFSTAPPDecorator?.notifyAPPCommonOpenSound(enabled)
        gameHandler.sudFSTAPPDecorator?.notifyAPPCommonOpenBgMusic(enabled)
    }

    fun joinRoom(activity: FragmentActivity, roomId: String, entryId: Long) {
        gameHandler.loadGame(activity, roomId, entryId)
    }

    class GameStateListener(private val viewModel: GameViewModel) : GameHandler() {

        override fun provideGameReady(): Boolean {
            return viewModel.isGameReady
        }

        override fun provideGameId(): String {
            return viewModel.gameId
        }

        override fun provideRoomId(): String {
            return viewModel.roomId2
        }

        override fun onGameDestroyed() {
            super.onGameDestroyed()
            viewModel.isGameStarted = false
        }

        override fun onGameMGCommonGameSoundState(
            handle: ISudFSMStateHandle?,
            state: SudMGPMGState.MGCommonGameSoundState?
        ) {
            super.onGameMGCommonGameSoundState(handle, state)
            // postValue may be called from any thread; a null state is reported as sound off.
            viewModel.soundStateLiveData.postValue(state?.state ?: false)
        }

        override fun onGameMGCommonGameState(
            handle: ISudFSMStateHandle?,
            state: SudMGPMGState.MGCommonGameState?
        ) {
            super.onGameMGCommonGameState(handle, state)
            // A null state is dropped rather than posted, so observers keep the last game state.
            state?.let { viewModel.gameStateLiveData.postValue(it.gameState) }
        }

        override fun onGameStarted() {
            super.onGameStarted()
            viewModel.isGameStarted = true
        }

        override fun onPlayerMGCommonSelfClickGamePlayerIcon(
            handle: ISudFSMStateHandle?,
            playerId: String?,
            icon: SudMGPMGState.MGCommonSelfClickGamePlayerIcon?
        ) {
            // Opens the profile only when the clicked icon carries a uid.
            icon?.uid?.let { viewModel.showPlayerProfile(it) }
        }
    }
}
