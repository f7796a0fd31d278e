/*
 * Shows the current user's game-center page: a header with avatar, game level and gold balance,
 * and a list of entries whose taps open web pages, rooms, topics, posts, groups, chats or games.
 * Pull-to-refresh reloads both the list and the header through GameCenterViewModel. List data
 * comes back through the gameCenterItems LiveData, while user data comes back through a callback
 * into bindUserInfo. Opening the user's own room takes two steps: openMyRoom is requested, and the
 * room is entered only when roomEvent emits.
 */
package app.mine

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.catalog.LiveRoomLauncher
import app.couple.GameCenterViewModel
import app.util.AppHelper
import app.util.ImageLoader3
import app.util.RoomBadgeUtils
import app.util.StringFormats
import com.bumptech.glide.Glide
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.GameCenterItemBean
import com.lorvofen.liaoba.databinding.EmptyViewBinding
import com.lorvofen.liaoba.databinding.FragmentGameCenterMineBinding
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.common.activity.BaiShunGameActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.main.activity.ActivityTopicActivity
import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity
import com.lorvofen.liaoba.view.mine.activity.GameLevelDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.GameCenterAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R

class GameCenterMineFragment :
    BaseMvvmFragment<FragmentGameCenterMineBinding, GameCenterViewModel>() {

    private var gameCenterAdapter: GameCenterAdapter? = null


    override fun onWithoutFirstVisible() {
        // Only the header is reloaded here; the list is reloaded only by a refresh.
        super.onWithoutFirstVisible()
        //设置信息
        viewModel.loadUserCenter(AppHelper.getId()) {
            bindUserInfo(it)
        }
    }

    override fun onFirstVisible() {
        // autoRefresh fires the refresh listener set in onInit, so the first showing loads both
        // the list and the header.
        binding.refreshLayout.autoRefresh()
    }

    private fun bindUserInfo(userBean: User) {
        ImageLoader3.loadAvatar(Glide.with(this), userBean.avatar).into(binding.mIvAvatar)
        // The level icon and name are updated only for a positive level; at 0 or below they keep
        // whatever state they already had.
        if (userBean.gameLevel > 0) {
            RoomBadgeUtils.setGameLevelIcon(binding.mIvGameLevelIcon, userBean.gameLevel)
            binding.mTvGameLevel.text = RoomBadgeUtils.getGameLevelName(userBean.gameLevel)
            binding.mTvGameLevel.visibility = View.VISIBLE
        }
        binding.mRlGold.visibility = View.VISIBLE
        binding.mTvGold.text = StringFormats.formatString(
            getString(R.string.numFormat2),
            userBean.credit1.toDouble()
        )
        // These listeners are set again on every bind, each replacing the previous one; none of
        // them depends on the user data.
        binding.mRlGold.setOnClickListener {
            startActivity(Intent(context, AccountDetailActivity::class.java))
        }
        binding.mIvGameLevelIcon.setOnClickListener {
            GameLevelDetailActivity.start(requireContext())
        }
        binding.mTvGameLevel.setOnClickListener {
            GameLevelDetailActivity.start(requireContext())
        }
    }

    override fun onInit() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        gameCenterAdapter = GameCenterAdapter(requireContext()).apply {
            // One listener serves both the outer adapter and the nested
            // GameCenterRecommendAdapter, which it tells apart by the adapter passed in, because
            // each holds a different item type.
            setOnItemClickListener { adapter, view, position ->
                when (adapter) {
                    is GameCenterAdapter -> {
                        (getItem(position)).run {
                            // Only items of type 2 with a non-null gameActivity navigate; taps on
                            // any other item type do nothing.
                            when (itemType) {
                                2 -> {
                                    gameActivity?.run {
                                        when (type) {
                                            // 类型 1网页 2房间 3活动话题 4动态 5话题 6群资料 7房间 8群聊 9私聊
                                            1 -> WebViewActivity.startWithShare(view.context, url, true)
                                            // Type 2 enters by roomId with false, while type 7
                                            // enters by bindId with true; the other targets use
                                            // bindId, except the web page (url) and the activity
                                            // topic (id and title).
                                            2 -> LiveRoomLauncher.enterRoom(
                                                view.context,
                                                roomId,
                                                false
                                            )
                                            3 -> ActivityTopicActivity.launch(
                                                view.context,
                                                id,
                                                title
                                            )
                                            4 -> PostDetailActivity.start(
                                                view.context,
                                                bindId,
                                                true
                                            )
                                            5 -> TopicDetailActivity.startById(
                                                view.context,
                                                bindId
                                            )
                                            6 -> GroupInfoDetailsActivity.start(
                                                view.context,
                                                bindId
                                            )
                                            7 -> LiveRoomLauncher.enterRoom(
                                                view.context,
                                                bindId,
                                                true
                                            )
                                            8 -> TencentImManager.getInstance()
                                                .startGroupChat(view.context, bindId, "")
                                            9 -> TencentImManager.getInstance()
                                                .startC2CChat(view.context, bindId, "")
                                        }
                                    }
                                }
                            }
                        }
                    }
                    is GameCenterAdapter.GameCenterRecommendAdapter -> {
                        adapter.getItem(position).run {
                            // game_type 2 and 4 both start BaiShunGameActivity with the url, and 4
                            // also passes 2. Type 3 opens no screen directly but asks for the
                            // user's own room.
                            when (game_type) {
                                1 -> WebViewActivity.start(view.context, url)
                                2 -> BaiShunGameActivity.startGame(this@apply.mContext, url, true)
                                // The room is entered later, when roomEvent emits, in the observer
                                // below.
                                3 -> viewModel.openMyRoom(200)
                                4 -> BaiShunGameActivity.startGame(view.context, url, true, 2)
                            }
                        }
                    }
                }
            }
        }
        binding.recyclerView.adapter = gameCenterAdapter
        binding.refreshLayout.setOnRefreshListener {
            // This ends the refresh as failed after 3000 ms in case no list arrives. showGameList
            // ends it as successful as soon as data comes in.
            it.finishRefresh(3000, false, false)
            viewModel.loadGameCenter()
            viewModel.loadUserCenter(AppHelper.getId()) {
                bindUserInfo(it)
            }
        }
        binding.backIcon.setOnClickListener {
            activity?.finish()
        }
        // Observed with the view's lifecycle so updates stop with the view, matching the adapter
        // being cleared in onDestroyView.
        viewModel.gameCenterItems.observe(viewLifecycleOwner) {
            showGameList(it)
        }
        viewModel.roomEvent.observe(viewLifecycleOwner) {
            // roomEvent pairs the room id with extra options, and both are passed straight to
            // enterRoomWithOptions.
            LiveRoomLauncher.enterRoomWithOptions(requireContext(), it.first, false, it.second)
        }
    }

    private fun showGameList(items: ArrayList<GameCenterItemBean>) {
        // Ends the refresh spinner as successful before the 3000 ms fallback set in the refresh
        // listener can mark it failed.
        binding.refreshLayout.finishRefresh(true)
        gameCenterAdapter?.run {
            setList(items)
            if (items.isEmpty()) {
                setEmptyView(EmptyViewBinding.inflate(LayoutInflater.from(this@GameCenterMineFragment.context)).root)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter along with the view; onInit builds a new one, and the ?. calls
        // tolerate the gap.
        this.gameCenterAdapter = null
    }
}
