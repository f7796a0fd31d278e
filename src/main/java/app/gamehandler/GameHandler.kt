package app.gamehandler

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState
import tech.sud.mgp.core.ISudFSMStateHandle

/**
 * Loads one Sud mini game for a room and routes its state callbacks to the overrides below.
 * The game SDK here is a stand-in without a game engine: loading records the room and entry and
 * prepares the config and the app-to-game decorator, but no game view appears and no game
 * callbacks arrive.
 */
abstract class GameHandler {

    /** Whether the room side is ready for the game to start. */
    abstract fun provideGameReady(): Boolean

    abstract fun provideGameId(): String

    abstract fun provideRoomId(): String

    /** Sends app state to the loaded game; null until a game is loaded. */
    var sudFSTAPPDecorator: SudFSTAPPDecorator? = null
        private set

    private var gameConfigModel: GameConfigModel? = null

    var loadedRoomId: String? = null
        private set

    var entryId: Long = 0
        private set

    /** The loaded game's view for the room's game container; null while none is shown. */
    val liveData = MutableLiveData<View?>()

    /** The UI config of the loaded game, or null before a game is loaded. */
    fun getGameConfigModel(): GameConfigModel? = gameConfigModel

    /**
     * Loads the game of [provideGameId] into [roomId]. A game already loaded is released first.
     */
    open fun loadGame(activity: FragmentActivity, roomId: String, entryId: Long) {
        if (activity.isFinishing || activity.isDestroyed) return
        releaseGame()
        loadedRoomId = roomId
        this.entryId = entryId
        gameConfigModel = GameConfigModel()
        sudFSTAPPDecorator = SudFSTAPPDecorator()
    }

    /**
     * Releases the loaded game, if any, and reports it destroyed.
     */
    open fun releaseGame() {
        val loaded = sudFSTAPPDecorator != null
        sudFSTAPPDecorator = null
        gameConfigModel = null
        loadedRoomId = null
        entryId = 0
        if (loaded) onGameDestroyed()
    }

    open fun onGameStarted() {
    }

    open fun onGameDestroyed() {
    }

    open fun onGameMGCommonGameSoundState(
        handle: ISudFSMStateHandle?,
        state: SudMGPMGState.MGCommonGameSoundState?
    ) {
    }

    open fun onGameMGCommonGameState(
        handle: ISudFSMStateHandle?,
        state: SudMGPMGState.MGCommonGameState?
    ) {
    }

    open fun onPlayerMGCommonSelfClickGamePlayerIcon(
        handle: ISudFSMStateHandle?,
        playerId: String?,
        icon: SudMGPMGState.MGCommonSelfClickGamePlayerIcon?
    ) {
    }
}

/**
 * App-to-game notifications; keeps the last values sent.
 */
class SudFSTAPPDecorator {
    var soundOpen = true
        private set
    var bgMusicOpen = true
        private set

    fun notifyAPPCommonOpenSound(open: Boolean) {
        soundOpen = open
    }

    fun notifyAPPCommonOpenBgMusic(open: Boolean) {
        bgMusicOpen = open
    }
}

/**
 * Game config: CPU level and which built-in game UI parts are hidden.
 */
class GameConfigModel {
    var gameCPU = 0
    var ui: GameUi? = GameUi()
}

/** One part of the game's built-in UI. */
class GameUiItem {
    var hide = false
}

class GameUi {
    val game_bg = GameUiItem()
    val game_table_image = GameUiItem()
    val ping = GameUiItem()
    val level = GameUiItem()
    val lobby_help_btn = GameUiItem()
    val lobby_setting_btn = GameUiItem()
    val lobby_players = GameUiItem()
    val version = GameUiItem()
    val logo = GameUiItem()
    val join_btn = GameUiItem()
    val cancel_join_btn = GameUiItem()
    val ready_btn = GameUiItem()
    val cancel_ready_btn = GameUiItem()
    val start_btn = GameUiItem()
    val gameSettle = GameUiItem()
    val game_selected_tips = GameUiItem()
    val game_setting_btn = GameUiItem()
    val game_help_btn = GameUiItem()
    val lobby_rule = GameUiItem()
    val lobby_game_setting = GameUiItem()
    val game_setting_select_pnl = GameUiItem()
}
