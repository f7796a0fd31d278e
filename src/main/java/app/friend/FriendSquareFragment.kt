/*
 * Shows a paged list of FriendSquareBean entries with pull-to-refresh and load-more, and lets the
 * user open a profile or start a greeting. The adapter is built in onInitView and attached to the
 * RecyclerView in lazyFetchData, which then calls autoRefresh. The listeners set in onEvent ask
 * the presenter for a page, and the presenter replies through getDataList or showErrorWithStatus.
 * A refresh always asks for page 1 with an empty list, while load-more passes the adapter's own
 * page and data. Tapping an item first checks the stored say-hi preference, then shows either the
 * greeting dialog or a prompt to open settings.
 */
package app.friend

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsTracker
import app.friend.greet.GreetDialogFragment
import app.util.AppHelper
import app.util.DensityUtils
import app.util.DialogUtils
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentHomeNewChatRoomBinding
import com.lorvofen.liaoba.model.friend.FriendSquareLogic
import com.lorvofen.liaoba.presenter.friend.impl.FriendSquarePresenterImp
import com.lorvofen.liaoba.presenter.friend.interfaces.FriendSquareContract
import com.lorvofen.liaoba.view.friend.adapter.FriendSquareAdapter
import com.lorvofen.liaoba.view.mine.activity.SetActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.starvoice.R
import toast.ToastUtils

/**
 * 打招呼
 */
class FriendSquareFragment :
    BaseVBFragment<FragmentHomeNewChatRoomBinding, FriendSquareLogic, FriendSquarePresenterImp>(),
    FriendSquareContract.View {

    /**
     * Created in onInitView and shared by every listener and presenter callback; until then the
     * safe calls on it do nothing.
     */
    private var adapter: FriendSquareAdapter? = null

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Throws if the fragment has no context when its views are initialised.
        adapter = FriendSquareAdapter(context!!)
    }

    override fun lazyFetchData() {
        viewBinding?.recyclerView?.layoutManager =
            LinearLayoutManager(context)
        // 分割线
        viewBinding?.recyclerView?.addItemDecoration(
            LineItemDecoration(
                context,
                R.color.main_bg,
                DensityUtils.dpToPx(1f),
                0,
                DensityUtils.dpToPx(12f)
            )
        )
        viewBinding?.recyclerView?.adapter = adapter
        // Fires the refresh listener set in onEvent, if it is registered, so the first page loads
        // without a user gesture.
        viewBinding?.refreshLayout?.autoRefresh()
    }

    override fun onEvent() {
        viewBinding?.refreshLayout?.setOnRefreshListener {
            // Schedules the spinner to stop after 10000 ms, marked unsuccessful, in case no
            // first-page result arrives; getDataList stops it sooner when page 1 comes back.
            it.finishRefresh(10000, false, false)

            // A fresh empty list with page 1 asks the presenter for the first page rather than
            // continuing the current data.
            mPresenter?.getFriendSquareData(1, ArrayList())
        }
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            adapter?.let {
                // The adapter's page and current data go back to the presenter, which returns them
                // through getDataList.
                mPresenter?.getFriendSquareData(it.page, it.data)
            }
        }
        adapter?.let { adapter ->
            adapter.setOnItemChildClickListener { _, view, position ->
                val item = adapter.getItem(position)
                // A null item, for example from a stale position, makes the tap do nothing.
                if (item != null) {
                    when (view.id) {
                        R.id.image_avatar -> {
                            UserDetailActivity.start(context, item.userId)
                        }
                    }
                }
            }
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position) ?: return@setOnItemClickListener
                // Defaults to true, so a user who never changed the setting can greet straight
                // away.
                val sayHiStatus = AppHelper.getBoolean("user_say_hi_status", true)
                // 未开启打招呼时，提示去设置里开启
                if (!sayHiStatus) {
                    promptEnableSayHi()
                    return@setOnItemClickListener
                }
                showSayHiDialog(item)

                // Logged only on the dialog path, not when the user is sent to settings.
                AnalyticsTracker.getInstance().logEventByMode("SC_Popular_Social_SayHi_Male", "SC_Popular_Social_SayHi_Female")
            }
        }
    }

    private fun promptEnableSayHi() {
        DialogUtils.showCancelableConfirm(
            context, getString(R.string.sure),
            getString(R.string.open_say_hi_status_tips), true
        ) {
            // Runs only when the user confirms the dialog.
            startActivity(Intent(activity, SetActivity::class.java))
        }
    }

    private fun showSayHiDialog(item: FriendSquareBean) {
        // The class's simple name is the fragment tag.
        GreetDialogFragment.newInstance(item)
            .show(childFragmentManager, GreetDialogFragment::class.java.simpleName)
    }

    override fun showErrorWithStatus(info: String?) {
        // Marks the load-more as failed even when the error came from a refresh.
        adapter?.loadMoreModule?.loadMoreFail()
        // A null message still fails the load-more but shows no toast, because the elvis returns
        // before the call.
        ToastUtils.showToast(BaseApplication.appContext, info ?: return)
    }

    override fun getDataList(page: Int, data: MutableList<FriendSquareBean>) {
        // Page 1 is the answer to a refresh: the spinner stops, and the empty view appears only
        // when that first page has no items.
        if (page == 1) {
            viewBinding?.refreshLayout?.finishRefresh()
            if (data.isEmpty()) {
                adapter?.setEmptyView(R.layout.empty_view)
            }
        }
        // The page travels with the data to the adapter, whose page property is what the next
        // load-more sends.
        adapter?.addDataWithPage(page, data)
    }

}
