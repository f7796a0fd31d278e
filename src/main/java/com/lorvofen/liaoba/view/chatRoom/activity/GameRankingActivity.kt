/*
 * Shows game leaderboards, one GameRankingFragment2 per game type, switched by tab views in the
 * layout. onInit creates the six fragments once, replaces any of them that the fragment manager
 * restored under the tags "tag0" to "tag5", and maps the launch game type to a tab index.
 * selectGameTab turns the index into a tab view, and switchTab swaps the shown fragment and marks
 * that view as the selected tab. currentTabIndex is shared state between these steps and names the
 * fragment now in the container.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.chatroom.fragment.GameRankingFragment2
import app.util.DialogUtils
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.databinding.ActivityChatRoomGameRankingBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

/**
 * 排行榜页面
 */
class GameRankingActivity : ModelMVVMActivity<ActivityChatRoomGameRankingBinding, BaseViewModel>() {
    private var selectedTabView: View? = null
    /**
     * The list order fixes the game type of each index: 1, 2, 7, 4, 8 and 12 for indices 0 to 5,
     * matching the mapping in onInit.
     */
    private val fragments = ArrayList<GameRankingFragment2>()
    /**
     * -1 means no fragment has been shown yet, so switchTab has nothing to remove.
     */
    private var currentTabIndex: Int = -1

    override fun onInit() {
        // Gives the layout's data binding a reference to this activity.
        binding.activity = this
        if (fragments.size == 0) {
            fragments.add(GameRankingFragment2.newInstance(1))
            fragments.add(GameRankingFragment2.newInstance(2))
            fragments.add(GameRankingFragment2.newInstance(7))
            fragments.add(GameRankingFragment2.newInstance(4))
            fragments.add(GameRankingFragment2.newInstance(8))
            fragments.add(GameRankingFragment2.newInstance(12))
            // Fragments restored by the fragment manager take the place of the new instances.
            for (i in fragments.indices) {
                val restored = supportFragmentManager.findFragmentByTag("tag$i") as? GameRankingFragment2
                if (restored != null) {
                    fragments[i] = restored
                    // After a restore, this ends up as the highest restored index, so the next
                    // switch removes that fragment.
                    currentTabIndex = i
                }
            }
        }

        val intent = intent
        val gameType = intent?.getIntExtra(PARAM_GAME_TYPE, 0) ?: 0
        // Turns the game type extra into a tab index; type 7 gives index 2, and 1, a missing extra
        // or any unknown type gives 0.
        val index = when (gameType) {
            2 -> 1
            7 -> 2
            4 -> 3
            8 -> 4
            12 -> 5
            else -> 0
        }
        selectGameTab(index)
    }

    override fun setToolbar(): CommonToolbar {
        val activity = this
        return CommonToolbar.Builder().setTitle(R.string.chat_room_game_ranking_leader_board)
            .showImageRight(R.drawable.icon_rule) { v ->
                onRuleClick(activity, v)
            }
            .showImageRight2(R.drawable.icon_game_ranking) { v ->
                onTaskClick(v)
            }.build(this)
    }

    /**
     * Index 0 and any index without its own tab select the Ludo tab view.
     */
    fun selectGameTab(index: Int) {
        val view: View
        when (index) {
            1 -> view = binding.tagDomino
            2 -> view = binding.tagUno
            3 -> view = binding.tagDrum
            4 -> view = binding.tagMagicLudo
            5 -> view = binding.tagCrush
            else -> view = binding.tagLudo
        }
        switchTab(view, index)
    }

    private fun switchTab(view: View?, position: Int) {
        // Re-enables the previous tab and disables the chosen one, so the current tab cannot be
        // clicked again.
        selectedTabView?.isEnabled = true
        view?.isEnabled = false
        selectedTabView = view
        var tabPosition = position
        // A position past the list falls back to the first fragment.
        if (tabPosition >= fragments.size) {
            tabPosition = 0
        }
        val tran: FragmentTransaction = supportFragmentManager.beginTransaction()
        val toFragment = fragments[tabPosition] as Fragment
        if (currentTabIndex < fragments.size && currentTabIndex >= 0) {
            val fromFragment = fragments[currentTabIndex] as Fragment
            if (toFragment !== fromFragment) {
                // The old fragment is removed, not hidden, so it leaves the manager and has to be
                // added again later.
                tran.remove(fromFragment)
            }
        }
        // The tag lookup also treats a fragment still known to the manager as present, so it is
        // shown instead of being added twice.
        if (toFragment.isAdded || supportFragmentManager.findFragmentByTag("tag$tabPosition") != null) {
            tran.show(toFragment)
        } else {
            tran.add(R.id.fragment_container, toFragment, "tag$tabPosition")
        }
        // When finishing, the transaction is dropped; executePendingTransactions otherwise applies
        // it at once, before the next switch.
        if (!isFinishing) {
            tran.commit()
            supportFragmentManager.executePendingTransactions()
        }
        currentTabIndex = tabPosition
    }

    override fun getLayout(): Int {
        return R.layout.activity_chat_room_game_ranking
    }

    companion object Launcher {
        // 游戏类型参数
        private const val PARAM_GAME_TYPE = "game_type"

        /**
         * Starts the page on the tab matching gameType, using the mapping in onInit.
         */
        fun start(context: Context, gameType: Int) {
            val intent = Intent(context, GameRankingActivity::class.java)
            intent.putExtra(PARAM_GAME_TYPE, gameType)
            context.startActivity(intent)
        }

        private fun onRuleClick(activity: GameRankingActivity, v: View) {
            // Shows a titled dialog whose body joins three rule strings with blank lines between
            // them.
            DialogUtils.showTitledTips(
                activity, activity.getString(R.string.chat_room_game_ranking_leader_board),
                activity.getString(R.string.chat_room_game_ranking_rule) + "\n\n" + activity.getString(R.string.chat_room_game_ranking_rule2) + "\n\n" + activity.getString(
                    R.string.chat_room_game_ranking_rule3
                )
            )
        }

        private fun onTaskClick(v: View) {
            // Opens the game task page from H5constant in the in-app web view.
            WebViewActivity.start(v.context, H5constant.INSTANCE.getURL_CHAT_ROOM_GAME_TASK())
        }
    }
}
