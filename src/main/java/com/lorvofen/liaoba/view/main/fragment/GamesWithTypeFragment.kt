/*
 * Shows a paged list of game rooms for one game type. newInstance stores the type in the
 * arguments, and onInit reads it. onInit sets up the list, registers the gameRooms observer at
 * most once, and loads page 1 through reloadFirstPage. Tapping a row joins that room. The adapter
 * field is cleared in onDestroyView.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.os.Bundle
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.home.GameRoomBean
import androidx.recyclerview.widget.LinearLayoutManager
import app.notification.ChatRoomNavigator
import app.util.DisplayUtils
import app.viewmodel2.PartyGamesViewModel
import com.lorvofen.liaoba.databinding.FragmentHomeGamesWithTypeBinding
import com.lorvofen.liaoba.view.main.adapter.HomeGamesListAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R

class GamesWithTypeFragment :
    BaseMvvmFragment<FragmentHomeGamesWithTypeBinding, PartyGamesViewModel>() {

    private var gamesAdapter: HomeGamesListAdapter? = null

    private var gameType = 1

    companion object {
        /**
         * Stores the type under "type", which onInit reads back into gameType.
         */
        fun newInstance(type: Int): GamesWithTypeFragment {
            val result = GamesWithTypeFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            result.arguments = bundle
            return result
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_home_games_with_type
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The gameRooms observer is tied to the fragment, not the view, so it can outlive the
        // view. Nulling the field makes its gamesAdapter?. call skip results that arrive while no
        // view exists.
        gamesAdapter = null
    }

    override fun onInit() {
       if(!isAdded) return
        binding.recyclerView.apply {
            // Only the top padding changes, to 10dp. The other sides keep their current values.
            setPaddingRelative(
                paddingStart,
                DisplayUtils.dpToPx(10f),
                paddingEnd,
                paddingBottom
            )
            layoutManager = LinearLayoutManager(requireContext())
            gamesAdapter = HomeGamesListAdapter(requireContext()).apply {
                // A position with no item joins with an empty room id.
                this.setOnItemClickListener { _, _, position ->
                    ChatRoomNavigator.joinRoom(
                        requireContext(), this.getItemOrNull(position)?.roomId ?: ""
                    )
                }
                loadMoreModule.setOnLoadMoreListener {
                    // gameType and the adapter's page are read when the callback fires, so setting
                    // gameType after this line still takes effect.
                    viewModel.loadHomeGames(gameType, page)
                }
            }
            adapter = gamesAdapter
        }
        // When arguments exist but lack "type", getInt returns 0. The fallback of 1 applies only
        // when arguments is null.
        gameType = arguments?.getInt("type") ?: 1
        // Prevents a second observer when onInit runs again for a recreated view. The existing
        // observer reads gamesAdapter at call time, so it reaches the new adapter.
        if (!viewModel.gameRooms.hasObservers()) {
            viewModel.gameRooms.observe(this) { data ->
                gamesAdapter?.addPageData(data as PageData<GameRoomBean>)
            }
        }
        reloadFirstPage()
    }

    fun reloadFirstPage(){
        // Callers outside onInit are ignored until the view is prepared.
        if(!isViewPrepared()){
            return
        }
        viewModel.loadHomeGames(gameType,1)
    }
}
