/*
 * Declares the chat-room game contract: the Model returns RxJava Observables for each server call,
 * the Presenter exposes matching methods that return nothing, and the View hears back through
 * callbacks such as requestResult, gameLoadIn and getForfeitInfo. Most Presenter methods drop the
 * leading type argument that the Model methods take; gatherUsersToGame is the exception, and
 * setMGameType is the Presenter's only way to receive a game type here. The companion holds shared
 * values: five action codes, a log file path, an upload object name, a gold amount table with a
 * stored default index, and replaceable H5 page addresses.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces

import app.util.AppHelper
import app.util.MmkvStore
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameMessageBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameVersionInfo
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import io.reactivex.Observable

class ChatRoomGameContract {
    interface Model: BaseModel {

        fun getH5GamesList(): Observable<List<H5GamesBean>>

        /**
         * Emits the created game's LudoInfoBean; gold, roundCount and seatIndex pass through this
         * interface with no range check.
         */
        fun create(type: Int, roomId: String, gameType: Int, gold: Int, roundCount: Int, seatIndex: Int): Observable<LudoInfoBean>

        fun joinGame(type: Int, roomId: String, gameId: String,): Observable<String>

        fun gatherUsesToGame(type: Int, roomId: String, gameId: String): Observable<String>

        fun gameLoadIn(type: Int, versionInfo: GameVersionInfo): Observable<String>

        fun uploadGameLog(logFile: String, isDelete: Boolean): Observable<Boolean>

        fun startGame(type: Int, roomId: String, gameId: String): Observable<String>

        fun cancelOrExit(type: Int, roomId: String, gameId: String, userId: String): Observable<String>

        fun killOut(type: Int, roomId: String, gameId: String, userId: String): Observable<String>

        fun getForfeitInfo(type: Int, roomId: String): Observable<GameMessageBean>

        /**
         * Same as cancelOrExit but also carries the seat index, as drumKillOut does for killOut.
         */
        fun drumCancelOrExit(type: Int, roomId: String, gameId: String, userId: String, seatIndex: Int): Observable<String>

        fun drumKillOut(type: Int, roomId: String, gameId: String, userId: String, seatIndex: Int): Observable<String>

        fun joinEvvaVio(type: Int, roomId: String, gameId: String, seatIndex: Int): Observable<String>

        fun getGameVersionList(): Observable<List<GameVersionInfo>>
    }

    interface View: BaseView<Any> {

        fun getForfeitInfo(id: String)

        fun gameLoadIn()

        fun requestResult(resultCode: Int, errorCode: Int)
    }

    /**
     * Every method here returns Unit, so results can reach the View only through its callbacks or
     * the BaseView methods.
     */
    abstract class Presenter: BasePresenter<View, Model>() {

        abstract fun getH5GamesList()

        abstract fun create(roomId: String, gameType: Int, gold: Int, roundCount: Int, seatIndex: Int)

        abstract fun joinGame(roomId: String, gameId: String)

        abstract fun gatherUsersToGame(type: Int, roomId: String, gameId: String)

        abstract fun gameLoadIn()

        abstract fun startGame(roomId: String, gameId: String)

        abstract fun cancelGame(roomId: String, gameId: String, isExit: Boolean)

        abstract fun killOutUser(roomId: String, gameId: String, userId: String)

        abstract fun getForfeitInfo(roomId: String)

        abstract fun cancelEvvaVio(roomId: String, gameId: String, isExit: Boolean, seatIndex: Int)

        abstract fun killOutDrumUser(roomId: String, gameId: String, userId: String, seatIndex: Int)

        abstract fun joinEvvaVio(roomId: String, gameId: String, seatIndex: Int)

        abstract fun getGameVersionList()

        abstract fun uploadGameLog(logFile: String, isDelete: Boolean)

        abstract fun setMGameType(gameType: Int)
    }

    companion object {

        /**
         * These are plain vals rather than const, so each read goes through the companion; the
         * values run from 1 to 5.
         */
        val CREATE = 1
        val JOIN = 2
        val START = 3
        val CANCEL = 4
        val EXIT = 5

        /**
         * Evaluated once, when the companion is first initialized, so
         * BaseApplication.getInstance() must already return the application at that point.
         */
        val gameLogPath: String = BaseApplication.getInstance().cacheDir.toString() + "/log/Games.log"

        /**
         * Also fixed at companion initialization: the user id read then stays in this name for the
         * rest of the process.
         */
        val ossLogObjectName: String = "client_log/games_log/" + AppHelper.getUserId() + ".log"

        /**
         * Sixteen amounts in ascending order, indices 0 to 15; getGoldDefIndex returns an index
         * into this array.
         */
        val gameGoldArray = arrayOf(
                0,
                2, 20,
                100, 200, 500,
                1000, 2000, 5000,
                10000, 20000, 50000,
                100000, 200000, 500000,
                1000000
        )

        // Stored index into gameGoldArray, falling back to 9 when it is out of range.
        fun getGoldDefIndex(): Int {
            // Example: a stored 16 is out of range and becomes 9, which selects 10000; a stored 3
            // stays 3 and selects 100. An absent key also yields 9.
            return MmkvStore.getInstance().getInt("social_game_gold_index", 9).let {
                if (it < 0 || it >= gameGoldArray.size) {
                    9
                } else {
                    it
                }
            }
        }

        /**
         * These are vars, so other code can replace the addresses at runtime, and readers see the
         * latest assignment.
         */
        var ludoH5Url = "http://game.example/ludo/index.html"
        var dominoH5Url = "http://game.example/domino/index.html"
        var oKeyH5Url = "http://game.example/okey101/index.html"
        var drumH5Url = "http://game.example/WarDrum/index.html"

        var duckH5Url = "https://duck.example:1443?game_screen_state=1"
    }
}
