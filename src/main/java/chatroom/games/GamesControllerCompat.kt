/*
 * Keeps at most one GameView for a chat room and drives it from server events.
 * onGameStatusInfoChange gets or builds the view for a client game type through getOrCreateGame,
 * arranges seats when a round opens, then refreshes, reloads, hides, resumes or stops it.
 * onGameMemInfoChange rewrites the room's member lists through applyMemberChange and plays a join
 * sound. Client and server game type numbers differ, so toServerType and toGameType translate
 * between them when reading room info from ChatRoomManager. A hint dialog, shown when a different
 * game arrives while one is active, blocks status events until dismissed, and destroy releases the
 * game, dialog and sound pool.
 */
package chatroom.games

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.cache.uno.UnoGameHelper
import app.chatroom.game.ChatRoomGameController
import app.chatroom.game2.LudoChatRoomGamePresenter
import app.chatroom.game3.JackarooGameView
import app.chatroom.games.CarromGame
import app.chatroom.okey.LudoGamePanel
import app.game.crush.CrushGameLauncher
import app.sud.baloot.BalootGameView
import game.backgammon.BackgammonGame
import app.chatroom.magicludo.MagicLudoGameController
import app.dialog2.ConfirmDialog
import app.game.GameView
import app.ludo.model.SudGameController
import app.util.AppHelper
import app.util.DialogUtils
import app.util.ResourceUtils
import chatroom2.ChatRoomManager
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.game.bean.Player
import com.lorvofen.liaoba.databinding.DialogConfirmTipsBinding
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView
import evvavio.ui.EvvaVio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ludo.LudoGameController
import java.util.concurrent.ConcurrentHashMap

/**
 * Every game view built here gets this activity as its constructor argument, and the activity also
 * supplies the floating view and the lifecycle scope.
 */
class GamesControllerCompat(private val activity: ChatRoomActivity) {




    companion object {
        /**
         * Thread-safe set of client game types that getOrCreateGame may build; nothing in this
         * class adds to it, so a type missing here yields no new view even when the when block has
         * a case for it.
         */
        private val primaryGameTypes: Set<Int> = ConcurrentHashMap.newKeySet<Int>()



        /**
         * Consulted by containsGameType only when a positive secondary type is given; nothing in
         * this class adds to it.
         */
        private val secondaryGameTypes: Set<Int> = ConcurrentHashMap.newKeySet<Int>()

        @JvmStatic
        fun getPrimaryTypes(): Set<Int> = primaryGameTypes
        @JvmStatic
        fun getSecondaryTypes(): Set<Int> = secondaryGameTypes

        /**
         * A positive secondaryType decides alone: for example (13, 5) checks only whether 5 is in
         * the secondary set and ignores 13; zero or negative falls back to the primary set.
         */
        fun containsGameType(gameType: Int, secondaryType: Int): Boolean {
            return if (secondaryType > 0) {
                secondaryGameTypes.contains(secondaryType)
            } else {
                primaryGameTypes.contains(gameType)
            }
        }
    }


    // State
    private var currentGame: GameView? = null

    // Dialog state
    private var userConfirmed = false
    /**
     * Built once by showHintDialog and reused; while it is showing, onGameStatusInfoChange drops
     * every status event.
     */
    private var hintDialog: ConfirmDialog? = null

    // Sound
    private var soundPool: SoundPool? = null
    /**
     * Set by the load listener; playJoinSound plays nothing until the queued sample has finished
     * loading.
     */
    private var soundLoaded = false
    /**
     * Zero means load returned no id because the pool was null, and playJoinSound treats zero as
     * no sound.
     */
    private var joinSoundId = 0
    /**
     * Loading starts as soon as the controller exists, because SoundPool loads asynchronously and
     * playJoinSound skips playback before completion.
     */
    init {
        initSoundPool()
    }


    private fun initSoundPool() {

        // The null check means a second call keeps the existing pool and sound id.
        if (soundPool == null) {
            // 创建声音池，并设置最大并发流数
            val attr = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
            // Up to ten streams can play at once, so quick successive joins can overlap.
            soundPool = SoundPool.Builder()
                .setAudioAttributes(attr)
                .setMaxStreams(10)
                .build()
            // The listener ignores the sample id and status arguments, so any completed load, even
            // a failed one, marks the sound ready.
            soundPool?.setOnLoadCompleteListener { _, _, _ -> soundLoaded = true }

            // Falls back to 0 only when the pool is null.
            joinSoundId = soundPool?.load(
                activity.getApplicationContext(),
                com.lorvofen.starvoice.R.raw.game_join_audio,
                1
            ) ?: 0
        }
    }

    /**
     * 播放成员加入音效
     */
    private fun playJoinSound() {
        // Play volume follows the music stream: for example current 6 of max 15 gives 0.4 for both
        // channels.
        val am = ContextCompat.getSystemService(
            activity.applicationContext,
            AudioManager::class.java
        )
        // Without an AudioManager the sound is skipped.
        if (am == null) {
            return
        }

        // Multiplying by 1f makes the division below floating point; integer division would give 0
        // for any volume below max.
        val current = am.getStreamVolume(AudioManager.STREAM_MUSIC)* 1f
        val max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val volume = current / max

        // 播放游戏加入音效
        if (joinSoundId != 0 && soundLoaded) {
            // Priority 1, no loop and normal rate.
            soundPool?.play(joinSoundId, volume, volume, 1, 0, 1.0f)
        }
    }


    /**
     * 应用游戏成员变更，返回变更的座位位置
     *
     * @param gameType   游戏类型
     * @param isAdd      true=加入, false=离开
     * @param newPlayer  变更的玩家
     * @return 变更的座位 index，B 队加 100，-1 表示没有
     */
    private fun applyMemberChange(
        gameType: Int,
        isAdd: Boolean,
        newPlayer: Player
    ): Int {

        // Room info is keyed by server type, so the client type is converted first; an unlisted
        // type becomes 0.
        val gameInfo = ChatRoomManager.getInstance().getRoomInfo().getGameInfo(toServerType(gameType))
        val members = gameInfo?.members
        if (gameInfo == null || members == null) {
            // -1 tells the caller no seat changed.
            return -1
        }

        var index = -1

        when (gameType) {
            // Team games: members holds everyone, while membersA and membersB hold fixed slot
            // lists of joinNumber / 2 each, built by arrangeSeats.
            13, 14, 16, 19 ->
                // ===== 兼容 A、B 队伍分配，这几个游戏有 A、B 队，需要特殊处理下 =====
                if (isAdd) {
                    // The joiner is appended to the flat list even when no team slot is updated
                    // below.
                    members.add(newPlayer)

                    // Seats below mid belong to team A, the rest to team B; for example joinNumber
                    // 4 gives mid 2, so seat 1 is A slot 1 and seat 3 is B slot 1.
                    val mid = gameInfo.joinNumber / 2

                    if (newPlayer.seatIndex < mid) {
                        // A队
                        if (newPlayer.seatIndex >= 0) {
                            // A negative seat adds the player to members only and leaves index at
                            // -1.
                            index = newPlayer.seatIndex
                            // Remove then insert at the same index replaces the slot and keeps the
                            // list length fixed.
                            gameInfo.membersA?.removeAt(index)
                            gameInfo.membersA?.add(index, newPlayer)
                        }
                    } else {
                        // B队需要计算实际的位置，从0开始
                        index = newPlayer.seatIndex % mid
                        // Adding 100 lets one Int carry both team and slot: values below 100 are A
                        // slots, 100 and up are B slots.
                        if (index >= 0 && index < mid) {
                            gameInfo.membersB?.removeAt(index)
                            gameInfo.membersB?.add(index, newPlayer)
                            // B队用这种方式标记成员变更的队伍
                            index += 100
                        } else {
                            index = -1
                        }
                    }
                } else {
                    // 玩家从所有的集合中都移除对应的玩家
                    var i = 0
                    // On leave, the first entry with the same userId is removed from the flat list
                    // outright.
                    var iterator: MutableIterator<*> = members.iterator()

                    while (iterator.hasNext()) {
                        val player = iterator.next() as Player
                        if (player.userId == newPlayer.userId) {
                            iterator.remove()
                            break
                        }
                        i++
                    }

                    // 移除A队中的玩家
                    i = 0
                    // Reset so the result reflects the team slot, not the position in the flat
                    // list.
                    index = -1
                    // The A slot is blanked with an empty Player rather than removed, so the other
                    // players keep their slot positions.
                    val membersA = gameInfo.membersA
                    if (membersA != null) {
                        iterator = membersA.iterator()

                        while (iterator.hasNext()) {
                            val player = iterator.next() as Player
                            if (player.userId == newPlayer.userId) {
                                index = i
                                break
                            }
                            i++
                        }

                        if (index >= 0 && index < membersA.size) {
                            membersA.removeAt(index)
                            membersA.add(index, Player())
                        } else {
                            index = -1
                        }
                    }

                    // 移除B队中的玩家，B队没有时返回A队的位置
                    i = 0
                    // If the player is found in B, the B slot wins and overwrites any A index with
                    // slot + 100; otherwise the A index, or -1, is returned.
                    var indexB = -1
                    val membersB = gameInfo.membersB
                    if (membersB != null) {
                        iterator = membersB.iterator()

                        while (iterator.hasNext()) {
                            val player = iterator.next() as Player
                            if (player.userId == newPlayer.userId) {
                                indexB = i
                                break
                            }
                            i++
                        }

                        if (indexB >= 0 && indexB < membersB.size) {
                            membersB.removeAt(indexB)
                            membersB.add(indexB, Player())
                            index = indexB + 100 // B队标记
                        }
                    }
                    // ===== 兼容 A、B 队伍分配，这几个游戏有 A、B 队，需要特殊处理下 =====
                }

            // Type 4 keeps only the flat list: joins append, leaves remove the first member with
            // that userId, and index stays -1.
            4 -> {
                // 成员列表直接增删，不返回位置
                if (isAdd) {
                    members.add(newPlayer)
                } else {
                    // 移除玩家
                    val iterator = members.iterator()
                    while (iterator.hasNext()) {
                        val player = iterator.next() as Player
                        if (player.userId == newPlayer.userId) {
                            iterator.remove()
                            break
                        }
                    }
                }
            }

            // 加入时替换对应座位（没有座位时取第一个空位），离开时将玩家的位置变成空人
            else -> {
                // Other games keep members as a fixed-length seat list: a join takes the seat
                // given by seatIndex, or, when seatIndex is negative, the first seat whose userId
                // is empty; a leave finds the player's seat by userId.
                var i = 0
                for (player in members) {
                    val matched = if (isAdd) {
                        // For example seatIndex -1 with seats [u1, empty, u3] picks slot 1.
                        if (newPlayer.seatIndex < 0) player.userId.isEmpty() else i == newPlayer.seatIndex
                    } else {
                        player.userId == newPlayer.userId
                    }
                    if (matched) {
                        index = i
                        break
                    }
                    i++
                }

                // No match leaves the list untouched and returns -1; a seatIndex at or past the
                // list size never matches.
                if (index >= 0) {
                    // A leave puts an empty Player in the seat, so the list length and the other
                    // seat positions stay the same.
                    members.removeAt(index)
                    if (isAdd) {
                        members.add(index, newPlayer)
                    } else {
                        members.add(index, Player())
                    }
                }
            }
        }

        return index
    }

    /**
     * 释放游戏资源
     */
    private fun releaseGame() {
        // The view is paused before release, and the field is cleared so getOrCreateGame builds a
        // fresh view next time.
        currentGame?.pause()
        currentGame?.release()
        currentGame = null
    }

    /**
     * 显示游戏开始提示弹窗
     */
    private fun showHintDialog() {
        // Reset on every show so an earlier confirm does not carry into this dismissal.
        userConfirmed = false

        // The dialog and its listeners are built once; later calls only show it again.
        if (hintDialog == null) {
            val binding = DialogConfirmTipsBinding.inflate(LayoutInflater.from(activity))
            binding.tips.setTextColor(ResourceUtils.getColor(com.lorvofen.starvoice.R.color.white))
            binding.tips.setText(com.lorvofen.starvoice.R.string.game_started_hint)

            // 创建自定义弹窗
            hintDialog = ConfirmDialog.Builder()
                .setCustomView(binding.root)
                .setBackgroundRes(com.lorvofen.starvoice.R.drawable.bg_chat_room_dialog_center)
                .setCancelVisible(true)
                .build(activity)

            // Confirm records the choice before dismissing, because the dismiss listener reads
            // userConfirmed to decide what to do.
            hintDialog?.setConfirmNoDismissRes(com.lorvofen.starvoice.R.string.sure) { view ->
                userConfirmed = true
                hintDialog?.dismiss()
            }

            // 弹窗隐藏后释放游戏，确认则重新拉起游戏，否则更新浮窗
            hintDialog?.setOnDismissListener { dialog ->
            releaseGame()  // 释放游戏
        // Any dismissal releases the current game first; confirming then relaunches from room
        // state, while cancelling only refreshes the floating view.
        if (userConfirmed) {
             // With 0, only a room game in status 0 or 1 leads anywhere, since relaunchGame then
             // uses the room's own type; every other path calls onGameStatusInfoChange with type
             // 0, which returns at once.
             relaunchGame(0)
        } else {
            updateFloatView()
        }
    }
}

        // While shown, isShowing is true, which blocks onGameStatusInfoChange until dismissal.
        hintDialog?.show()
        }


    /**
     * 更新浮窗状态
     */
    private fun updateFloatView() {
        // Works from room state alone, so it still runs after releaseGame has cleared the current
        // view.
        val roomInfo = ChatRoomManager.getInstance().getRoomInfo()
        val gameSudBean = roomInfo?.third_game_info?.gameInfo ?: return
        val gameInfoBean = gameSudBean.gameInfo ?: return

        // Statuses 0 and 1 show the float with the room's game type and member avatars; any other
        // status hides it.
        if (gameInfoBean.status == 0 || gameInfoBean.status == 1) {
            // 使用 ChatRoomActivity 提供的 ludoFloatView
            val floatView: LudoChatRoomFloatView? = activity.ludoFloatView
            floatView?.apply {
                setGameType(gameSudBean.gameType)
                updateAvatars(gameInfoBean.status, gameInfoBean.members)
                setVisibility(View.VISIBLE)
            }
        } else {
            activity.ludoFloatView?.setVisibility(View.GONE)
        }
    }

    /**
     * 获取或创建游戏实例
     *
     * @param gameType 游戏类型
     * @return 游戏实例
     */
    private fun getOrCreateGame(gameType: Int): GameView? {
        // A view whose getState differs from the requested type is paused and released first, so
        // no more than one view is kept.
        if (currentGame != null) {
            if (currentGame?.getState() != gameType) {
                currentGame?.pause()
                currentGame?.release()
                currentGame = null
            }
        }

        // A new view is built only for types in primaryGameTypes; an existing view with a matching
        // state is returned whether or not its type is in the set.
        if (primaryGameTypes.contains(gameType) && currentGame == null) {
            when (gameType) {
                1 -> {
                    currentGame = LudoGameController(activity)
                }
                2 -> {
                    currentGame = ChatRoomGameController(activity)
                }
                3 -> {
                    currentGame = LudoGamePanel(activity)
                }
                4 -> {
                    currentGame = EvvaVio(activity)
                }
                7 -> {
                    currentGame = UnoGameHelper(activity)
                }
                8 -> {
                    currentGame = MagicLudoGameController(activity)
                }
                11 -> {
                    currentGame = LudoChatRoomGamePresenter(activity)
                }
                12 -> {
                    currentGame = CrushGameLauncher(activity)
                }
                13 -> {
                    currentGame = BalootGameView(activity)
                }
                14 -> {
                    currentGame = CarromGame(activity)
                }
                16 -> {
                    currentGame = JackarooGameView(activity)
                }
                19 -> {
                    currentGame = BackgammonGame(activity)
                }

                else -> {
                    // 不支持的游戏类型
                }
            }
        }

        // Null when the type is not in the set or has no case above.
        return currentGame
    }

    // ==================== 游戏类型转换 ====================

    /**
     * 服务端 gameType 转客户端 gameType
     */
    private fun toGameType(serverType: Int?): Int {
        // Null maps to 0, which onGameStatusInfoChange ignores.
        if (serverType == null) {
            return 0
        }
        // Negative server types and 1 to 3 are remapped, for example -1 to 1 and 3 to 11; any
        // other value passes through unchanged.
        return when (serverType) {
            -1 -> 1
            -2 -> 2
            -3 -> 3
            -4 -> 4
            1 -> 7
            2 -> 8
            3 -> 11
            else -> serverType
        }
    }

    /**
     * 客户端 gameType 转服务端 gameType
     */
    private fun toServerType(gameType: Int): Int {
        // Inverse of toGameType for the listed client types; unlisted types become 0.
        return when (gameType) {
            1 -> -1
            2 -> -2
            3 -> -3
            4 -> -4
            7 -> 1
            8 -> 2
            11 -> 3
            12,
            13,
            14,
            16,
            19 -> gameType
            else -> 0  // 未知返回0
        }
    }

    // ==================== 座位编排算法 ====================

    /**
     * 座位编排算法
     */
    private fun arrangeSeats(gameType: Int, gameInfo: GameInfoBase?) {
        if (gameInfo == null) {
            return  // 游戏信息对象为空，返回
        }


        // Type 4 keeps its members as an unordered list, matching applyMemberChange.
        if (gameType == 4) {  // 类型 4 不编排座位
            return
        }

        val joinNumber = gameInfo.joinNumber
        // Team games get two fresh lists of joinNumber / 2 empty Players; a member with seat s
        // below half goes to A slot s, any other non-negative seat to B slot s mod half, for
        // example joinNumber 4 and seat 2 give B slot 0.
        if (gameType == 13 ||
            gameType == 14 ||
            gameType == 16 ||
            gameType == 19) {
            val A = ArrayList<Player>()
            val B = ArrayList<Player>()

            for (i in 0 until joinNumber / 2) {
                A.add(Player())
                B.add(Player())
            }

            // Members with a negative seat get no team slot, and members itself is not reordered
            // here.
            gameInfo.members?.forEach { p ->
                if (p.seatIndex >= 0) {
                    if (p.seatIndex < joinNumber / 2) {
                        val index = p.seatIndex
                        A.removeAt(index)
                        A.add(index, p)
                    } else {
                        val index = p.seatIndex % (joinNumber / 2)
                        B.removeAt(index)
                        B.add(index, p)
                    }
                }
            }

            // Both lists are replaced, which discards any slot changes applyMemberChange made
            // earlier.
            gameInfo.membersA = A
            gameInfo.membersB = B

        } else {
            // Other games rebuild members as exactly joinNumber seats, with empty Players as
            // placeholders.
            val players = ArrayList<Player>()

            // 初始化数量，占位
            for (i in 0 until joinNumber) {
                players.add(Player())  // 空玩家对象
            }

            // index counts members processed, so a member with no valid seat takes the slot equal
            // to its position in the sorted members list.
            var index = 0
            // 把服务端返回的人移到对应的位置上
            gameInfo.members?.sortWith(Comparator { o1, o2 ->
                val o1Index =
                    if (o1.seatIndex < joinNumber && o1.seatIndex >= 0) o1.seatIndex else 0
                // Invalid seats sort as 0, so unseated members sort among those with seat 0.
                val o2Index =
                    if (o2.seatIndex < joinNumber && o2.seatIndex >= 0) o2.seatIndex else 0
                o1Index - o2Index
            })

            gameInfo.members?.forEach { p ->
                if (p.seatIndex < joinNumber && p.seatIndex >= 0) {
                    // Remove then insert keeps the list at joinNumber entries.
                    players.removeAt(p.seatIndex)
                    players.add(p.seatIndex, p)
                } else {
                    // 没有有效座位的玩家按顺序放置
                    players.removeAt(index)
                    players.add(index, p)
                }
                index++
            }
            // After this, a member's list position matches its seat index for later lookups.
            gameInfo.members = players
        }
    }

    // ==================== 序列事件处理 ====================

    /**
     * 判断游戏是否正在玩
     */
    fun isGameActive(): Boolean {
        // False when there is no current view.
        return currentGame?.isPlaying() == true
    }

    /**
     * 获取房间游戏状态
     */
    fun isGameOpenOrReady(): Boolean {
        // Missing room game info leaves -1, so only statuses 0 and 1 count.
        var gameStatus = -1
        val roomInfo = ChatRoomManager.getInstance().getRoomInfo()
        val gameInfoBase = roomInfo?.third_game_info?.gameInfo?.gameInfo
        if (gameInfoBase != null) {
            gameStatus = gameInfoBase.status
        }

        if (gameStatus == 0 || gameStatus == 1) {
            return true
        }
        return false

    }

    /**
     * 检查是否有活跃游戏
     */
    fun hasActiveGame(): Boolean {
        // Also true when no view is playing but the room game has isKeep false.
        return isGameActive() || isGameNotKept()
    }

    /**
     * 检查游戏是否开局
     */
    fun isGameOpen(serverType: Int): Boolean {
        val roomInfo = ChatRoomManager.getInstance().getRoomInfo()
        val gameInfo = roomInfo.getGameInfo(serverType)
        // Looks the game up by server type, so callers must pass a server value; only status 0
        // counts.
        return gameInfo != null && gameInfo.status == 0
    }

    /**
     * 处理游戏成员变化
     */
    fun onGameMemInfoChange(
        gameType: Int,
        isAdd: Boolean,
        player: Player,
        senderId: String
    ) {
        // Runs on the main thread in the activity's lifecycle scope, so it is dropped once that
        // scope is cancelled.
        activity. lifecycleScope. launch(Dispatchers.Main) {
                    // Events for a type other than the current view's are ignored, and the room
                    // lists are left unchanged too.
                    if (currentGame != null && currentGame!!.getState() == gameType) {
                        // 更新房间信息中的成员，返回变更的位置
                        val index = applyMemberChange(gameType, isAdd, player)
                        currentGame?.apply{

                            setVolume(index)
                          if (isAdd) {
                                // Join effects fire only once the view reports ready.
                                if (isReady()) {
                                    showGame()
                                    playJoinSound()
                                }

                            } else {
                                // 被踢出游戏，弹窗提示
                                if (AppHelper.getUserId() == player.userId && AppHelper.getUserId() != senderId) {
                                    DialogUtils.showCustomConfirm(
                                        activity,
                                        AppHelper.getStringById(com.lorvofen.starvoice.R.string.sure),
                                        AppHelper.getStringById(com.lorvofen.starvoice.R.string.ludo_kill_out_hint),
                                        false,
                                        null,
                                    )
                                }
                            }
                        }
                    }

            }
    }

    /**
     * 处理游戏状态变化
     */
    fun onGameStatusInfoChange(
        gameType: Int,
        status: Int,
        gameInfo: GameInfoBase?
    ) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // Type 0 comes from null server types or the relaunch path and is ignored.
            if(gameType==0){
                return@launch
            }


                // While the hint dialog is up, status events are dropped, not queued; its
                // dismissal reloads from room state instead.
                val dialogValid = hintDialog != null && hintDialog!!.isShowing()
                if (dialogValid) {
                    return@launch  // Swallow all messages when dialog active
                }

                if (currentGame != null) {
                    // The switch prompt applies only to non-creators, or missing info, when the
                    // incoming game id differs from the current view's name and hasActiveGame
                    // holds; creators go straight on.
                    if (gameInfo == null || !gameInfo.isCreator()) {
                        if (currentGame!!.getGameName() != gameInfo?.getGameId())  {
                            if (hasActiveGame()) {  // 有可用的游戏
                                showHintDialog()
                                return@launch
                            }
                        }
                    }
                }

                val targetGame: GameView?

             val result= getOrCreateGame(gameType)?.apply {
                    setGameId(gameInfo?.getGameId())
                    setGameInfo(gameInfo)
                }

                targetGame = result

                if (targetGame != null) {

                    // Statuses: -1 refresh, 0 arrange seats then reload, 1 hide, 4 resume, 5 stop
                    // and release; other values only update id and info.
                    when (status) {
                        // 预览
                        -1 -> targetGame.refresh()
                        // 开局
                        0 -> {
                            // Seats are arranged before reload so the view reads the rebuilt
                            // member or team lists.
                            arrangeSeats(gameType, gameInfo)

                            targetGame.reload()
                        }
                        1 -> targetGame.hide()

                        4 -> targetGame.resume()
                        5 -> {
                            targetGame.stop()
                            // After stop, the view is paused and released, leaving no current
                            // view.
                            releaseGame()
                        }
                    }
                }

        }
    }

    /**
     * 刷新游戏（如果是 SUD 游戏）
     */
    fun refreshGameIfNeeded() {
        val game = currentGame
        // Only SudGameController views are refreshed.
        if (game !is SudGameController) {
            return
        }

        val gameInfo = ChatRoomManager.getInstance().getRoomInfo()?.third_game_info?.gameInfo?.gameInfo ?: return

        val status = gameInfo.status

        // Statuses outside 0 to 3 are skipped.
        if (status < 0 || status >= 4) {
            return
        }

        // Only non-members get the layout refresh.
        if (!gameInfo.isMember()) {
            game.refreshLayout() // 刷新SUD游戏
        }

    }

    /**
     * 清理资源
     */
    fun destroy() {
         // The game is released before the dialog is dismissed, so the dismiss listener's
         // releaseGame finds no game.
         releaseGame()

        hintDialog?.dismiss()
        hintDialog = null
        // The load listener is cleared before the pool is released.
        soundPool?.setOnLoadCompleteListener(null)
        soundPool?.release()
        soundPool = null
    }

    /**
     * 重新启动游戏（开局中时）
     */
    fun relaunchGame(gameType: Int) {
        // With no room game, the given type is previewed with no info.
        val gameInfo = ChatRoomManager.getInstance().getRoomInfo()
        val gameSudBean = gameInfo?.third_game_info?.gameInfo

        if (gameSudBean == null) {
             onGameStatusInfoChange(gameType, -1, null)
        } else {
            val infoBean = gameSudBean.gameInfo
            var status: Int? = null

            if (infoBean != null) {
                status = infoBean.status
            }

            // Status 0 or 1 relaunches the room's own game type with its status and info, whatever
            // the argument; status 4 does so only when the argument names the same game, and every
            // other case previews the given type.
            if (status == null || (status != 0 && status != 1)) {
                if (status == null || status != 4) {
                    onGameStatusInfoChange(gameType, -1, null)
                } else if (gameType == toGameType(gameSudBean.gameType)) {
                    onGameStatusInfoChange(toGameType(gameSudBean.gameType), infoBean!!.status, infoBean)
                } else {
                    onGameStatusInfoChange(gameType, -1, null)
                }
            } else if (infoBean != null) {
                onGameStatusInfoChange(toGameType(gameSudBean.gameType), infoBean.status, infoBean)
            }
        }
    }


    /**
     * 显示当前游戏（点击浮窗）: the running game as it was hidden; without one, the room's game as
     * the games list relaunches it.
     */
    fun showGame() {
        val game = currentGame
        // Falls back to relaunchGame(0), which acts only when the room game is open or ready.
        if (game != null) game.showGame() else relaunchGame(0)
    }

    /**
     * 继续游戏
     */
    fun resumeGame() {
        // Calls start on the view, unlike status 4 in onGameStatusInfoChange, which calls resume.
        currentGame?.start()
    }

    /**
     * 暂停游戏
     */
    fun stopGame() {
        currentGame?.pause()
    }

    /**
     * 检查游戏是否未保持
     */
    fun isGameNotKept(): Boolean {
        val roomInfo = ChatRoomManager.getInstance().getRoomInfo()
        val gameInfoBase = roomInfo?.third_game_info?.gameInfo?.gameInfo ?: return false
        // Missing room game info counts as kept.
        return gameInfoBase.isKeep == false
    }
}
