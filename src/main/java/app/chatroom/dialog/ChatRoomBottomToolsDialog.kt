/*
 * Shows a bottom-anchored, full-width dialog that holds either a grid of chat-room tools or a grid
 * of H5 game entries, picked by the "dialog_type" argument that the Factory puts in the arguments
 * bundle. initView builds only the RecyclerView and adapter for that mode, initData fills the tool
 * list from current room state or asks the view model to load games, and observeErrors attaches
 * the click listeners and LiveData observers. Game data goes from viewModel.h5GamesData through
 * showGames and sortAndMarkGames into both gameList and the adapter. Clicks are routed by tool
 * type or game id to activities, EventBus posts or view-model calls, and the dialog then dismisses
 * itself, apart from branches that return early.
 */
package app.chatroom.dialog

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import chatroom.event.ChatRoomEntry
import chatroom.games.H5GamesDialog
import com.lorvofen.feature.live.utils.dp
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomBottomToolsBean
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.databinding.ViewChatRoomBottomToolsDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.chatRoom.activity.BroadcastSquareActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomMusicActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSettingActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBottomToolsAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomGamesEntranceAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.lorvofen.starvoice.R
import app.chatroom.viewmodel.ChatRoomBottomToolsViewModel
import app.chatroom2.ChatRoomOperation
import app.util.AppHelper
import app.util.DialogUtils
import app.util.RoomBadgeUtils
import app.util.StarChatStore
import app.util.StringFormats
import chatroom2.ChatRoomManager
import config.ChatRoomConfig
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils

class ChatRoomBottomToolsDialog : BaseDialogFragment<ViewChatRoomBottomToolsDialogBinding, ChatRoomBottomToolsViewModel>() {

    private var toolsAdapter: ChatRoomBottomToolsAdapter? = null
    private var gamesAdapter: ChatRoomGamesEntranceAdapter? = null
    /**
     * A value of 1 selects the tools grid; any other value selects the games grid.
     */
    private var dialogType = 1

    /**
     * Holds the same entries, header rows included, that were last handed to gamesAdapter, so the
     * span lookup can index by adapter position; it must be refilled before the adapter gets a new
     * list.
     */
    private val gameList = mutableListOf<H5GamesBean>()

    override fun getViewModelKey(): String = ChatRoomBottomToolsDialog::class.java.simpleName

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    /**
     * Keeps the base defaults and changes only the backdrop, width and gravity.
     */
    override fun createConfig(): BaseDialogFragment.DialogConfig {
        val config = super.createConfig()
        config.transparentBackdrop = true
        config.fullWidth = true
        config.gravity = Gravity.BOTTOM
        return config
    }

    override fun initView(arguments: Bundle?) {
        // Reads the fragment's own arguments instead of the parameter; if the dialog was created
        // without the Factory and has no bundle, it falls back to 1 and shows tools.
        dialogType = getArguments()?.getInt("dialog_type", 1) ?: 1

        if (dialogType == 1) {
            setupToolsRecycler()
        } else {
            setupGamesRecycler()
        }
    }

    private fun setupToolsRecycler() {
        binding.viewHotGame.visibility = View.GONE

        binding.recycler.apply {
            // Four columns, and each tool takes one cell.
            layoutManager = GridLayoutManager(context, 4)
            toolsAdapter = ChatRoomBottomToolsAdapter()
            adapter = toolsAdapter
        }
    }

    private fun setupGamesRecycler() {
        binding.viewPartyGame.visibility = View.GONE
        binding.gameTitle.visibility = View.GONE

        binding.recyclerGame.apply {
            val layoutManager = GridLayoutManager(context, 4)
            // Header rows (itemType 1) take the whole row and game entries take one cell. The
            // lookup reads gameList, not the adapter, so the two must match in size and order or a
            // position can fall outside gameList and throw.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (gameList[position].itemType == 1) {
                        // This layoutManager is the local val, which hides the RecyclerView
                        // property of the same name, so spanCount is 4.
                        layoutManager.spanCount
                    } else {
                        1
                    }
                }

            }
            // The explicit this is needed because the local val hides the property.
            this.layoutManager = layoutManager
            gamesAdapter = ChatRoomGamesEntranceAdapter(context)

            adapter = gamesAdapter
        }
    }

    override fun initData() {
        super.initData()

        // Tools are built at once from ChatRoomManager state, while games arrive later through the
        // h5GamesData observer.
        if (dialogType == 1) {
            val items = buildToolList()
            toolsAdapter?.setList(items)
        } else {
            viewModel.loadH5Games()
        }
    }

    override fun observeErrors() {
        super.observeErrors()

        // Each safe call skips the adapter that initView did not create, so only the active mode
        // gets a listener; if this ran before initView, neither adapter would exist yet.
        toolsAdapter?.apply {
            // Branches that finish normally reach dismiss at the end. Branches that return early,
            // such as a failed level check, keep the dialog open under the tip dialog.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ChatRoomBottomToolsBean
                // If permissionHelper is null, every tool click is ignored and the dialog stays
                // open, even for tools that never use the helper.
                val helper = ChatRoomManager.getInstance().permissionHelper ?: return@setOnItemClickListener

                // Tool types not matched here do nothing except dismiss the dialog.
                when (item.type.toInt()) {
                    1 -> {
                        // The turntable needs badge level 5; otherwise the auth_level tip is
                        // filled with "5" and shown.
                        if (RoomBadgeUtils.isAboveAnyLevel(5)) {
                            val activity = activity
                            if (activity is ChatRoomActivity) {
                                activity.setTurntableIndex(0)
                            }
                        } else {
                            val levelTip = StringFormats.formatResource(R.string.auth_level, "5")
                            DialogUtils.showTipsDialog(view.context, levelTip, true)
                            return@setOnItemClickListener
                        }
                    }
                    5 -> {
                        helper.openRoomGame()
                    }
                    3 -> {
                        // For example, a wealth level of 4 shows the auth_wealth_level tip and
                        // keeps the dialog open, while 5 or more starts the game.
                        if (AppHelper.getWealthLevel() >= 5) {
                            helper.startFingerGuessing()
                        } else {
                            val tip = StringFormats.formatResource(R.string.auth_wealth_level, "5")
                            DialogUtils.showTipsDialog(view.context, tip, true)
                            return@setOnItemClickListener
                        }
                    }
                    2 -> EventBus.getDefault().post(ChatRoomEntry(ChatRoomOperation.PK))
                    6 -> helper.openRoomEvent()
                    7 -> startActivity(Intent(view.context, ChatRoomMusicActivity::class.java))
                    8 -> EventBus.getDefault().post(ChatRoomEntry(ChatRoomOperation.VOTE))
                    9 -> ChatRoomSettingActivity.start(this@ChatRoomBottomToolsDialog.context)
                    10 -> BroadcastSquareActivity.start(view.context, 4)
                    // The GatherDialog is shown on the activity's fragment manager, not as a child
                    // of this dialog, so the dismiss that follows does not take it away.
                    11 -> activity?.let { act ->
                        GatherDialog().show(act.supportFragmentManager, GatherDialog::class.java.simpleName)
                    }
                    12 -> EventBus.getDefault().post(ChatRoomEntry(ChatRoomOperation.TREASURE))
                    18 -> {
                        val activity = activity
                        if (activity is ChatRoomActivity) {
                            activity.onTurntableClicked()
                        }
                    }
                    19 -> {
                        // When no service id is configured, nothing opens, but the dialog still
                        // dismisses.
                        val targetServiceId = ChatRoomConfig.getServiceId()
                        if (targetServiceId != null) {
                            ChatRoomManager.getInstance().setBanned(false)
                            TencentImManager.getInstance().startC2CChat(view.context, targetServiceId, "")
                        }
                    }
                    22 -> {
                        if (ChatRoomManager.getInstance().isRoomOwner) {
                            val currentFlag = ChatRoomManager.getInstance().roomFeatureFlag
                            // Room PK is allowed only for the owner and only when roomFeatureFlag
                            // is 0 or 4. Unlike the level checks, these toast branches do not
                            // return, so the dialog dismisses after the toast.
                            if (currentFlag == 0 || currentFlag == 4) {
                                val activity = activity
                                if (activity is ChatRoomActivity) {
                                    activity.resetGiftPanel()
                                }
                            } else {
                                val tip = getString(R.string.room_youtube_close_other_mode)
                                viewModel.showToast(tip)
                            }
                        } else {
                            val tip = getString(R.string.only_creator_open)
                            viewModel.showToast(tip)
                        }
                    }
                    17 -> {
                        val activity = activity
                        if (activity is ChatRoomActivity) {
                            activity.showCharmCalculation()
                        }
                    }
                    20 -> {
                        // The video tool needs owner or admin rights and a roomFeatureFlag of 0 or
                        // 3; a refusal shows a toast and still dismisses.
                        if (ChatRoomManager.getInstance().isRoomOwner || ChatRoomManager.getInstance().isAdmin) {
                            val currentFlag = ChatRoomManager.getInstance().roomFeatureFlag
                            if (currentFlag == 0 || currentFlag == 3) {
                                val activity = activity
                                if (activity is ChatRoomActivity) {
                                    activity.showUserListDialog()
                                }
                            } else {
                                val tip = getString(R.string.room_youtube_close_other_mode)
                                viewModel.showToast(tip)
                            }
                        } else {
                            val tip = getString(R.string.room_youtube_change_tips)
                            viewModel.showToast(tip)
                        }
                    }
                    21 -> EventBus.getDefault().post(ChatRoomEntry(ChatRoomOperation.SCREEN_CLEAN))
                }

                dismiss()
            }
        }

        gamesAdapter?.apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as H5GamesBean

                // Marks the game as seen by storing "gameId_h5Type" (gameId 3 with h5Type 2 gives
                // "3_2") in a new mutable copy of the set, which is written back whole.
                // sortAndMarkGames checks this key to clear the dot the next time the list is
                // built; the clicked bean itself is not changed here.
                if (item.redDot == 1) {
                    val redDotKeys = StarChatStore.getInstance().getStringSet("GAME_RED_DOT_SET").toMutableSet()
                    redDotKeys.add("${item.gameId}_${item.h5Type}")
                    StarChatStore.getInstance().putStringSet("GAME_RED_DOT_SET", redDotKeys)
                }

                when {
                    // Entries with styleType 2 start a shared "together" session instead of going
                    // through the game-id routing, and only the owner or an admin may start one.
                    item.styleType == 2 -> {
                        if (ChatRoomManager.getInstance().isRoomOwner || ChatRoomManager.getInstance().isAdmin) {
                            val currentFlag = ChatRoomManager.getInstance().roomFeatureFlag
                            // The dialog is dismissed once the together state arrives
                            when (currentFlag) {
                                // With flag 0 the session starts and the method returns without
                                // dismissing; the togetherState observer closes the dialog later.
                                0 -> {
                                    viewModel.startTogether(item.gameId)
                                    return@setOnItemClickListener
                                }
                                // With flag 5, if the room's current tGameInfo already has this
                                // game's id, the dialog simply closes; otherwise startTogether
                                // switches games and the method returns without dismissing.
                                5 -> {
                                    val room = ChatRoomManager.getInstance().roomInfo
                                    if (room != null) {
                                        val gameInfo = room.tGameInfo
                                        if (gameInfo != null && gameInfo.gameType == item.gameId) {
                                            dismiss()
                                            return@setOnItemClickListener
                                        }
                                    }
                                    viewModel.startTogether(item.gameId)
                                    return@setOnItemClickListener
                                }
                                else -> {
                                    val tip = getString(R.string.room_youtube_close_other_mode)
                                    viewModel.showToast(tip)
                                    return@setOnItemClickListener
                                }
                            }
                        } else {
                            // A non-owner who is not an admin gets a toast, and the code falls
                            // through to dismiss.
                            val tip = getString(R.string.only_creator_and_admin_open)
                            viewModel.showToast(tip)
                        }
                    }
                    else -> {
                        // All other style types are routed by gameId.
                        when (item.gameId) {
                            5 -> {
                                val activity = activity
                                if (activity is ChatRoomActivity) {
                                    activity.showFruitGameDialog()
                                }
                            }
                            6 -> {
                                val activity = activity
                                if (activity is ChatRoomActivity) {
                                    activity.showMainDialog()
                                }
                            }
                            15 -> {
                                val activity = activity
                                if (activity is ChatRoomActivity) {
                                    activity.showElreRexDialog()
                                }
                            }
                            9 -> {
                                GameSheepMatchActivity.GameSheepLauncher.launch(view.context, 1, ChatRoomManager.getInstance().roomId, 4)
                            }
                            10 -> {
                                GameSheepMatchActivity.GameSheepLauncher.launch(view.context, 2, ChatRoomManager.getInstance().roomId, 4)
                            }
                            // Ids 0 and 20 are web games; an empty url leaves the dialog open and
                            // does nothing.
                            0, 20 -> {
                                if (TextUtils.isEmpty(item.url)) {
                                    return@setOnItemClickListener
                                }

                                if (item.isFullScreen) {
                                    // Full-screen games get room_id appended through
                                    // buildUrlWithParams and open in a WebViewActivity with an
                                    // empty title.
                                    val urlWithParams = AppHelper.buildUrlWithParams(item.url, "room_id=${ChatRoomManager.getInstance().roomId}")
                                    WebViewActivity.startWithTitle(view.context, urlWithParams, "")
                                } else {
                                    val activity = activity
                                    if (activity != null) {
                                        // This local list hides the gameList field. It is built
                                        // from the adapter's current data and keeps only
                                        // non-full-screen web games with a positive rate, so the
                                        // pager shows just those.
                                        val gameList = arrayListOf<H5GamesBean>()
                                        var startIndex = 0
                                        for (game in data) {
                                            if ((game.gameId == 0 || game.gameId == 20) && game.rate > 0 && !game.isFullScreen) {
                                                // startIndex is the clicked game's position in the
                                                // filtered list, found by url. For data [A(id 0,
                                                // rate 1), B(id 20, rate 0), C(id 20, rate 2)],
                                                // clicking C gives [A, C] and index 1. If the
                                                // clicked game has rate 0 and no other kept game
                                                // shares its url, the index stays 0; if several
                                                // share the url, the last one wins.
                                                if (game.url == item.url) {
                                                    startIndex = gameList.size
                                                }
                                                gameList.add(game)
                                            }
                                        }
                                        H5GamesDialog.newInstanceForList(gameList, startIndex)
                                            .show(activity.supportFragmentManager, H5GamesDialog::class.java.simpleName)
                                    }
                                }
                            }
                            // These ids go to the activity's onGameStateChange, but only when
                            // roomFeatureFlag is 0 or 2; otherwise a toast is shown and the dialog
                            // still dismisses.
                            1, 2, 3, 4,
                            7, 8, 11,
                            12, 13, 14,
                            16, 19 -> {
                                val currentFlag = ChatRoomManager.getInstance().roomFeatureFlag
                                if (currentFlag == 0 || currentFlag == 2) {
                                    val activity = activity
                                    if (activity is ChatRoomActivity) {
                                        activity.onGameStateChange(item.gameId)
                                    }
                                } else {
                                    val tip = getString(R.string.room_youtube_close_other_mode)
                                    viewModel.showToast(tip)
                                }
                            }
                            else -> {
                                // Any unrecognised game id shows the update_version toast and
                                // keeps the dialog open.
                                ToastUtils.showToast(this@ChatRoomBottomToolsDialog.context, R.string.update_version)
                                return@setOnItemClickListener
                            }
                        }
                    }
                }
                dismiss()
            }
        }

        // The mode is checked again here, so games data that reaches a tools-mode dialog is
        // ignored.
        viewModel.h5GamesData.observe(viewLifecycleOwner) { games ->
            if (dialogType != 1) {
                showGames(games)
            }
        }

        // Any emission closes the dialog and the value is ignored. This is how the together
        // branches that returned early get dismissed.
        viewModel.togetherState.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    /**
     * 显示游戏列表
     */
    private fun showGames(games: List<H5GamesBean>) {
        // toMutableList copies only the list, so the sort works on the copy, but the redDot
        // changes in sortAndMarkGames still affect the same bean objects held by the LiveData
        // list.
        val sortedGames = sortAndMarkGames(games.toMutableList())

        // gameList is refreshed before setList so that span lookups during the next layout see the
        // new positions.
        gameList.clear()
        gameList.addAll(sortedGames)

        if (sortedGames.isNotEmpty()) {
            binding.viewHotGame.visibility = View.VISIBLE

            // The count includes header rows; above 16 entries, the height is fixed at 330dp. A
            // later, shorter list does not undo this, because nothing resets the height.
            if (sortedGames.size > 16) {
                binding.recyclerGame.apply {
                    val layoutParams = layoutParams
                    layoutParams.height = 330.dp
                    setLayoutParams(layoutParams)
                    requestLayout()
                }
            }

            gamesAdapter?.setList(sortedGames)
        } else {
            // When the list is empty, only the section is hidden; the adapter keeps whatever list
            // it had before.
            binding.viewHotGame.visibility = View.GONE
        }
    }

    /**
     * 排序和标记游戏红点
     */
    private fun sortAndMarkGames(games: MutableList<H5GamesBean>): List<H5GamesBean> {
        // The seen-keys set is read once and used for every game in the loop.
        val redDotKeys = StarChatStore.getInstance()
            .getStringSet("GAME_RED_DOT_SET")

        // Kotlin's sortWith on a MutableList is stable, so games with the same styleType keep
        // their server order.
        games.sortWith { o1, o2 -> o1.styleType - o2.styleType }

        val processedList = mutableListOf<H5GamesBean>()

        for (i in games.indices) {
            val current = games[i]

            // A header bean is added at the start of each styleType group. Style types [2, 1, 1]
            // sort to [1, 1, 2] and come out as [H1, g, g, H2, g].
            if (i == 0 || current.styleType != games[i - 1].styleType) {
                processedList.add(H5GamesBean(current.styleType))
            }

            // A red dot is cleared only when the player has already clicked that gameId and h5Type
            // pair.
            if (current.redDot == 1 && redDotKeys.contains("${current.gameId}_${current.h5Type}")) {
                current.redDot = 0
            }

            processedList.add(current)
        }

        return processedList
    }

    /**
     * 构建工具列表
     */
    private fun buildToolList(): List<ChatRoomBottomToolsBean> {
        // Ownership is read once and used for both the vote and clean checks.
        val isOwner = ChatRoomManager.getInstance().isRoomOwner
        val tools = mutableListOf<ChatRoomBottomToolsBean>()

        // The broadcast tool appears only when checkPrivilege(9, 4) passes.
        if (RoomBadgeUtils.checkPrivilege(9, 4)) {
            tools.add(ChatRoomBottomToolsBean(10, getString(R.string.broadcast), R.drawable.chat_room_icon_party_broadcast))
        }

        // Gather and room PK are always listed, even outside a room; every tool after them
        // requires isInRoom.
        tools.add(ChatRoomBottomToolsBean(11, getString(R.string.gather), R.drawable.chat_room_icon_party_gathering))

        tools.add(ChatRoomBottomToolsBean(22, AppHelper.getStringById(R.string.room_pk), R.drawable.chat_room_icon_room_pk))

        if (ChatRoomManager.getInstance().isInRoom) {
            val roomInfo = ChatRoomManager.getInstance().roomInfo
            // Unlike the game click path, this reads roomInfo without a null check.
            if (roomInfo.isShowFingerAndFist) {
                // PK, turntable and finger guessing appear together, all controlled by the same
                // isShowFingerAndFist flag.
                tools.add(ChatRoomBottomToolsBean(2, AppHelper.getStringById(R.string.pk), R.drawable.chat_room_icon_pk))
                tools.add(ChatRoomBottomToolsBean(1, AppHelper.getStringById(R.string.turntable), R.drawable.chat_room_icon_turntable))
                tools.add(ChatRoomBottomToolsBean(3, AppHelper.getStringById(R.string.finger_guessing_game), R.drawable.chat_room_icon_play))
            }

            tools.add(ChatRoomBottomToolsBean(12, getString(R.string.chat_room_icon_treasure), R.drawable.chat_room_icon_treasure))
            tools.add(ChatRoomBottomToolsBean(18, AppHelper.getStringById(R.string.chat_room_lottery), R.drawable.chat_room_icon_lottery))
            tools.add(ChatRoomBottomToolsBean(17, getString(R.string.chat_room_operation_charm_calculation), R.drawable.chat_room_icon_calculation))

            // Vote is for the owner or an admin, and clean is for the owner only.
            if (isOwner || ChatRoomManager.getInstance().isAdmin) {
                tools.add(ChatRoomBottomToolsBean(8, getString(R.string.vote), R.drawable.chat_room_icon_vote))
            }

            tools.add(ChatRoomBottomToolsBean(7, getString(R.string.music), R.drawable.chat_room_music))

            tools.add(ChatRoomBottomToolsBean(20, getString(R.string.video), R.drawable.ic_youtube_video))

            if (isOwner) {
                tools.add(ChatRoomBottomToolsBean(21, getString(R.string.clean), R.drawable.icon_chat_room_screen_clean))
            }
        }

        return tools
    }

    companion object Factory {
        @JvmStatic
        fun create(dialogType: Int): ChatRoomBottomToolsDialog {
            val dialog = ChatRoomBottomToolsDialog()
            val args = Bundle()
            args.putInt("dialog_type", dialogType)
            dialog.setArguments(args)
            return dialog
        }
    }
}
