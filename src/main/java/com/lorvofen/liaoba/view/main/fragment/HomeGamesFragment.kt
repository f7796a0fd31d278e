/*
 * Builds the games home screen: header buttons open ranking, matching and tasks, two grids show
 * game cards, and three child lists are switched by a radio group. The grids start with
 * placeholder items and are replaced by the view model's hotGames and boardGames lists. Child
 * lists are added once and then shown or hidden in the frame. Pull-to-refresh reloads the view
 * model data and the first page of the visible child. onInit must fill the child list before
 * selectTab, and onDestroyView removes the children again.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.liaoba.bean.mine.HotGame
import com.lorvofen.liaoba.databinding.FragmentHomeGamesBinding
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.activity.MatchActivity
import com.lorvofen.liaoba.view.main.adapter.HomeH5GameAdapter
import com.lorvofen.liaoba.view.main.adapter.HomePartyGameAdapter
import com.lorvofen.liaoba.view.mine.activity.TasksActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import app.util.ResourceUtils
import app.viewmodel2.PartyGamesViewModel
import views.drawableTop

class HomeGamesFragment : BaseMvvmFragment<FragmentHomeGamesBinding, PartyGamesViewModel>() {
    /**
     * Order sets the tab index: 0 holds type 1, 1 holds type 3 and 2 holds type 2, so tab indices
     * are not the type numbers.
     */
    private val fragments = ArrayList<GamesWithTypeFragment>()
    private var currentIndex = 0//第一个切换的是下标0

    override fun getLayout(): Int = R.layout.fragment_home_games

    private var h5GameAdapter: HomeH5GameAdapter? = null
    private var partyGameAdapter: HomePartyGameAdapter? = null
    override fun onInit() {
        // The list and index are fields that outlive the view, so they are reset here; otherwise a
        // second onInit would add duplicates and keep a stale index.
        fragments.clear()
        currentIndex = 0

        binding.gameRanking.setOnClickListener { GameRankingActivity.start(requireContext(), 1) }
        binding.gameMatch.setOnClickListener { MatchActivity.start(requireContext(), 1) }
        binding.task.setOnClickListener {
            // A null or empty jump URL falls back to the native tasks screen.
            if (viewModel.partyGames?.taskJumpUrl.isNullOrEmpty()) {
                startActivity(Intent(requireContext(), TasksActivity::class.java));
            } else {
                WebViewActivity.start(requireContext(), viewModel.partyGames?.taskJumpUrl)
            }
        }

        //H5小游戏
        binding.recyclerH5Game.layoutManager = GridLayoutManager(requireContext(), 4)
        h5GameAdapter = HomeH5GameAdapter(requireContext(), 1)
        // A single placeholder item with gameType 1 stays until hotGames delivers a list.
        h5GameAdapter?.setList(listOf(HotGame().apply { gameType = 1 }))
        binding.recyclerH5Game.adapter = h5GameAdapter
        //派对游戏
        binding.recyclerPartyGame.layoutManager = GridLayoutManager(requireContext(), 2)
        partyGameAdapter = HomePartyGameAdapter(requireContext(), 2);
        // Fixed placeholder cards, replaced when boardGames emits.
        partyGameAdapter?.setList(listOf(HotGame(1), HotGame(2), HotGame(4), HotGame(7), HotGame(12), HotGame(19)));
        binding.recyclerPartyGame.adapter = partyGameAdapter
        //魔术棋
        binding.imgMagicLudoClassic.setOnClickListener { MatchActivity.start(it.context, 8) }
        binding.imgMagicLudoQuick.setOnClickListener { MatchActivity.start(it.context, 9) }
        fragments.add(GamesWithTypeFragment.newInstance(1))//热门
        fragments.add(GamesWithTypeFragment.newInstance(3))//进行中
        fragments.add(GamesWithTypeFragment.newInstance(2))//等待中
        selectTab(0)
        binding.rgGameType.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
                R.id.rb_hot -> selectTab(0)
                // rb_waiting maps to index 2 (type 2) and rb_gaming to index 1 (type 3).
                R.id.rb_waiting -> selectTab(2)
                R.id.rb_gaming -> selectTab(1)
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            // The timed finish closes the spinner if no data comes; the hotGames observer finishes
            // it earlier.
            it.finishRefresh(10000)
            viewModel.loadPartyGamesInfo()
            // getOrNull skips the reload when the list is empty.
            fragments.getOrNull(currentIndex)?.reloadFirstPage()
        }
        observeViewModel()
        binding.gameGroup1.visibility = View.VISIBLE
        binding.titleParty.visibility = View.VISIBLE
        binding.gameGroup2.visibility = View.VISIBLE
        binding.recyclerPartyGame.visibility = View.VISIBLE
        binding.titleHotGame.visibility = View.VISIBLE
        binding.rgGameType.visibility = View.VISIBLE
        binding.frame.visibility = View.VISIBLE
    }

    override fun onFirstVisible() {
        binding.refreshLayout.autoRefresh()
    }

    private fun selectTab(index: Int) {
        // Out-of-range indices are ignored, including any call made before the list is filled.
        if (index >= fragments.size) return
        val targetFragment = fragments[index]
        childFragmentManager.beginTransaction().apply {
            // On the first call, target and current are both index 0, so nothing is hidden.
            if (targetFragment != fragments[currentIndex]) {
                this.hide(fragments[currentIndex])
            }
            if (targetFragment.isAdded) {
                this.show(targetFragment)
            } else {
                this.add(R.id.frame, targetFragment)
            }
            commit()
        }
        // Stored after the commit so that the next call hides this fragment.
        currentIndex = index
        // Only the hot tab shows its top icon.
        if (index == 0) {
            binding.rbHot.drawableTop = ResourceUtils.getDrawable(R.drawable.home_games_list_hot)
        } else {
            binding.rbHot.drawableTop = null
        }
    }

    private fun observeViewModel() {
        // Cached values are pushed to the adapters at once.
        viewModel.hotGames.value?.let { h5GameAdapter?.setList(it) }
        viewModel.boardGames.value?.let { partyGameAdapter?.setList(it) }
        // When hotGames already holds a value, no observers are added.
        if (viewModel.hotGames.value != null) return;
        // Each hotGames emission also ends the refresh animation.
        viewModel.hotGames.observe(this) { data ->
            binding.refreshLayout.finishRefresh()
            h5GameAdapter?.setList(data)
        }
        viewModel.boardGames.observe(this) { data ->
            partyGameAdapter?.setList(data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Children are removed so that the next onInit can add fresh instances.
        childFragmentManager.beginTransaction().apply {
            for (fragment in fragments) {
                if (!fragment.isAdded) continue
                this.remove(fragment)
            }
            // the view also goes when the screen closes, its state saved by then
            this.commitAllowingStateLoss()
        }
        // Adapters are dropped with the view and rebuilt in onInit.
        h5GameAdapter = null
        partyGameAdapter = null
    }
}
