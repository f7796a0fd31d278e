/*
 * Shows a group's skill records in one RecyclerView that switches between two adapters: a default
 * list and a search-result list. onInit builds both adapters and wires each one's load-more to the
 * view model using that adapter's own page. It also observes the view model's two streams, so each
 * stream fills only its own adapter. Search text arrives through onResult, which picks the adapter
 * and starts page 1 of a keyword search. Tapping a record opens a props screen for its operator,
 * and a successful result from that screen is passed to the host activity, which then finishes.
 */
package app.chatroom.ui

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ResultCallback
import app.group2.ArenaSquareViewModel
import app.notification.KeyboardUtils
import app.util.AppHelper
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.databinding.FragmentArenaSquareBinding
import com.lorvofen.liaoba.view.group.activity.AVChatRoomPropsActivity
import com.lorvofen.liaoba.view.group.adapter.ArenaSkillRecordAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R

class ArenaSquareFragment : BaseMvvmFragment<FragmentArenaSquareBinding, ArenaSquareViewModel>(),
    ResultCallback<String> {

    private var defaultAdapter: ArenaSkillRecordAdapter? = null
    private var searchAdapter: ArenaSkillRecordAdapter? = null
    /**
     * Holds the last text given to onResult. The search adapter's load-more reuses it, so later
     * pages query the same keyword; null or empty means the default list is showing.
     */
    private var searchKeyword: String? = ""

    override fun getLayout(): Int = R.layout.fragment_arena_square

    override fun onInit() {
        // A missing group_id becomes an empty string. It is set on the view model before any load,
        // so every request carries it.
        val groupId = arguments?.getString("group_id") ?: ""
        viewModel.groupId = groupId
        val searchId = arguments?.getString("search_id")

        // Both adapters are built only when a context exists; if it is null they stay null, and
        // the observers below then skip their updates.
        context?.let { ctx ->
            // 搜索结果adapter
            searchAdapter = ArenaSkillRecordAdapter(ctx).apply {
                isShowLoadingView = false
                setOnItemClickListener { adapter, view, position -> openPropsActivity(position, getItem(position)) }
                loadMoreModule.setOnLoadMoreListener {
                    // Passes the adapter's own page counter and the current keyword, so paging
                    // continues the active search.
                    viewModel.loadSkillRecords(page, searchKeyword)
                }
                setOnItemChildClickListener { adapter, view, position ->
                    onItemChildClick(view, position, getItem(position))
                }
            }

            // 默认列表adapter
            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(ctx)
                defaultAdapter = ArenaSkillRecordAdapter(ctx).also {
                    it.loadMoreModule.setOnLoadMoreListener {
                        // No keyword is passed, so paging here continues the unfiltered list.
                        viewModel.loadSkillRecords(it.page)
                    }
                    it.setOnItemClickListener { adapter, view, position -> openPropsActivity(position, it.getItem(position)) }
                    it.setOnItemChildClickListener { adapter, view, position ->
                        onItemChildClick(view, position, it.getItem(position))
                    }
                }
                adapter = defaultAdapter
            }
        }
        // Each stream feeds only its own adapter, so search results never reach the default list,
        // even while the default list is hidden.
        viewModel.getSkillRecordsStream().observe(this){
            defaultAdapter?.addPageData(it)
        }
        viewModel.getSearchResultsStream().observe(this){
            searchAdapter?.addPageData(it)
        }
        // The default list always loads page 1 here, even when a search_id makes the search list
        // show right after.
        viewModel.loadSkillRecords(1)
        // 如果有搜索id，直接搜索
        if (!searchId.isNullOrEmpty()) {
            // Runs the same path as a user search: the search adapter is shown and page 1 is
            // requested for that id.
            onResult(searchId)
        }
    }

    private fun onItemChildClick(view: View, position: Int, item: SkillRecordBean) {
        when (view.id) {
            // The avatar opens the operator (opId), while target_avatar opens the record's userId.
            R.id.avatar -> UserDetailActivity.start(context, item.opId)
            R.id.target_avatar -> UserDetailActivity.start(context, item.userId)
        }
    }

    private fun openPropsActivity(position: Int, item: SkillRecordBean) {
        // Records whose operator is the signed-in user open nothing.
        if (TextUtils.equals(item.opId, AppHelper.getUserId())) return
        activity?.let {
            // Request code 4353 must match the value checked in onActivityResult. A missing
            // nickname or avatar is passed as an empty string.
            AVChatRoomPropsActivity.launchForResult(
                it,
                AVChatRoomPropsActivity.buildOtherData(
                    item.opId ?: "",
                    item.opNickname ?: "",
                    item.opAvatar ?: "",
                    0,
                ),
                viewModel.groupId, 4353
            )
        }
    }

    /**
     * Empty or null text switches back to the default adapter without reloading, so it shows the
     * rows it already held. Any other text shows the search adapter and requests page 1 for that
     * keyword.
     */
    override fun onResult(s: String?) {
        searchKeyword = s
        KeyboardUtils.hideKeyboard(activity)
        if (s.isNullOrEmpty()) {
            binding.recyclerView.adapter = defaultAdapter
        } else {
            binding.recyclerView.adapter = searchAdapter
            viewModel.loadSkillRecords(1, s)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, or one without data, is ignored.
        if (resultCode != Activity.RESULT_OK || data == null) return
        // request code used when opening AVChatRoomPropsActivity
        if (requestCode == 4353) {
            // Forwards the props screen's result to whoever started the host activity, then closes
            // it.
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        }
    }
}
