/*
 * Shows a group's skill records in a two-column grid and swaps in a second grid for keyword search
 * results. Each list has its own adapter, whose load-more listener asks the view model for a page,
 * and the view model's two streams hand the pages back to the matching adapter through
 * addPageData. The group id is taken from the arguments before the first request. Taps on a card's
 * avatar open the user's profile, and its save button opens the props screen for that user.
 */
package app.chatroom.ui

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.databinding.FragmentArenaSquareBinding
import com.lorvofen.liaoba.view.group.activity.AVChatRoomPropsActivity
import com.lorvofen.liaoba.view.group.adapter.GuardHouseAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import app.notification.KeyboardUtils
import app.util.AppHelper
import app.util.DensityUtils
import app.group2.ArenaSquareViewModel
import toast.ToastUtils
import callback.ResultCallback

/**
 * Arena Square Page
 */
class ArenaSquareFragment2 : BaseMvvmFragment<FragmentArenaSquareBinding, ArenaSquareViewModel>(), ResultCallback<String> {
    private var adapter: GuardHouseAdapter? = null
    private var searchAdapter: GuardHouseAdapter? = null
    /**
     * Kept so that load-more on the search list asks for further pages of the same keyword.
     */
    private var searchKeyword: String? = ""

    override fun getLayout(): Int {
        return R.layout.fragment_arena_square
    }

    override fun onInit() {
        // Set before any request; a missing argument leaves it as an empty string.
        viewModel.groupId = (arguments?.getString("group_id") ?: "")
        binding.recyclerView.apply {
            (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.marginStart = DensityUtils.dpToPx(8f)
                it.marginEnd = DensityUtils.dpToPx(8f)
                // Reassigning layoutParams applies the 8dp start and end margins.
                layoutParams = it
            }

            // With no context neither adapter is built, so the list stays empty and the observers
            // skip every page.
            context?.let { context ->
                searchAdapter = GuardHouseAdapter(context).apply {
                    isShowLoadingView = false
                    setOnItemChildClickListener { _, view, position ->
                        handleChildClick(view, position, getItem(position))
                    }
                    loadMoreModule.setOnLoadMoreListener {
                        // Passes the current keyword, so the next page continues the active search
                        // instead of the default list.
                        viewModel.loadMore(page, searchKeyword)
                    }
                }

                layoutManager = GridLayoutManager(context, 2)
                this@ArenaSquareFragment2.adapter = GuardHouseAdapter(context).apply {
                    loadMoreModule.setOnLoadMoreListener {
                        viewModel.loadMore(page)
                    }
                    setOnItemChildClickListener { _, view, position ->
                        handleChildClick(view, position, getItem(position))
                    }
                }.also {
                    // Only the default adapter is attached at first; the search adapter is
                    // attached in onResult.
                    this.adapter = it
                }
            }
        }
        viewModel.getSkillRecordsStream().observe(
            this
            ) { list: PageData<SkillRecordBean> ->
            if (adapter?.weakRecyclerView == null) return@observe
            adapter?.addPageData(list)
        }
        viewModel.getSearchResultsStream().observe(
            this
            ) { list: PageData<SkillRecordBean> ->
            if (searchAdapter?.weakRecyclerView == null) return@observe
            searchAdapter?.addPageData(list)
        }
        // Asks for the first default page only after both observers are registered, so the result
        // is delivered.
        viewModel.loadMore(1)
    }

    // A non-empty keyword shows the search list, an empty one restores the default list.
    override fun onResult(c: String?) {
            searchKeyword = c
            KeyboardUtils.hideKeyboard(activity)
            if (!c.isNullOrEmpty()) {
                binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
                binding.recyclerView.adapter = searchAdapter
                // Clears results from an earlier keyword before page 1 of the new search arrives.
                searchAdapter?.setList(emptyList())
                searchAdapter?.setEmptyView(R.layout.empty_view_dark)
                viewModel.loadMore(1, c)
            } else {
                binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
                // The default adapter keeps the pages it already loaded, so nothing is fetched
                // again.
                binding.recyclerView.adapter = adapter
            }
    }


    private fun handleChildClick(view: View, position: Int, data: SkillRecordBean) {
        when (view.id) {
            R.id.avatar -> {
                UserDetailActivity.start(context, data.userId)
            }
            R.id.btn_save -> {
                // A user cannot save their own record and gets a hint toast instead.
                if(TextUtils.equals(data.userId, AppHelper.userId)){
                    ToastUtils.show(context, R.string.guard_house_save_self_hint)
                    return
                }
                activity?.let { activity ->
                    val launcher = AVChatRoomPropsActivity
                    // Null user fields are passed as empty strings, and the result comes back
                    // under request code 4353.
                    launcher.launchForResult(
                        activity,
                        launcher.buildOtherData(
                            data.userId ?: "",
                            data.nickname ?: "",
                            data.avatar ?: "",
                            data.type,
                        ),
                        viewModel.groupId,
                        4353,
                    )
                }
            }
        }
    }
}
