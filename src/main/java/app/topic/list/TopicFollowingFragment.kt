/*
 * Shows two topic lists: the user's own topics in recyclerMy and a paged list of followed topics
 * in recyclerView. Both adapters are created in onInitView and used afterwards by lazyFetchData
 * and onEvent. lazyFetchData shows the cached followed list first, then calls autoRefresh, whose
 * listener asks the presenter for both lists. The presenter reports back through getMyTopicList,
 * which replaces the whole list, and getFollowTopicList, which adds by page. Follow and unfollow
 * requests carry the row position so followTopicSuccess can remove that row, and a tapped topic is
 * handed to a hosting TopicListActivity together with type.
 */
package app.topic.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentTopicFollowingBinding
import com.lorvofen.liaoba.model.community.TopicListLogic
import com.lorvofen.liaoba.presenter.community.impl.TopicListPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.TopicListContract
import com.lorvofen.liaoba.view.community.activity.TopicListActivity
import com.lorvofen.liaoba.view.community.activity.TopicRuleActivity
import com.lorvofen.liaoba.view.community.adapter.TopicListAdapter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DensityUtils
import app.util.ResourceUtils
import cache.CacheManager
import toast.ToastUtils

class TopicFollowingFragment : BaseVBFragment<FragmentTopicFollowingBinding, TopicListLogic,
        TopicListPresenterImp>(), TopicListContract.View, OnItemClickListener {

    /**
     * Read from the "type" argument (0 if absent) and passed along with each selected topic to
     * TopicListActivity.
     */
    private var type = 0
    /**
     * Followed topics; this list is filled page by page and its rows can be removed after a follow
     * change.
     */
    private var followingAdapter: TopicListAdapter? = null
    /**
     * Own topics; each result replaces this whole list, and it has no paging.
     */
    private var myAdapter: TopicListAdapter? = null

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun onInitView(mSavedInstanceState: Bundle?) {
        arguments?.run {
            type = getInt("type", 0)
        }
        // 话题关注列表Adapter
        followingAdapter = TopicListAdapter(context!!, false)
        // 我的话题列表
        myAdapter = TopicListAdapter(context!!, false)
    }

    override fun lazyFetchData() {
        setupMyTopicList()
        // 初始化列表
        viewBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        viewBinding?.recyclerView?.addItemDecoration(LineItemDecoration(context, R.color.main_bg, 2, 1, DensityUtils.dpToPx(15f)))
        viewBinding?.recyclerView?.adapter = followingAdapter
        followingAdapter?.run {
            val view = LayoutInflater.from(this@TopicFollowingFragment.context).inflate(R.layout.community_empty_view,
                    viewBinding?.recyclerView, false)
                    .also {
                        it.findViewById<TextView>(R.id.community_empty_text).setText(R.string.empty_hint)
                    }
            setEmptyView(view)
        }
        // The cached followed list is shown at once, before the network refresh replaces it.
        val topicListCache = CacheManager.getInstance().getList("community_follow_topic_list_cache",
                TopicBean::class.java)
        followingAdapter?.setNewInstance(topicListCache)
        // Fires the refresh listener from onEvent, which reloads my topics and page 1 of followed
        // topics.
        viewBinding?.refreshLayout?.autoRefresh()
        viewBinding?.topicCreate?.setOnClickListener {
            // 话题创建，请求码 8193
            startActivityForResult(Intent(context, TopicRuleActivity::class.java),
                    8193)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored; any other request code triggers a full refresh
        // of both lists.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 8193) {
                // 刷新话题列表
                mPresenter?.getMyTopicList()
            } else viewBinding?.refreshLayout?.autoRefresh()
        }
    }

    override fun onEvent() {
        // 刷新
        viewBinding?.refreshLayout?.setOnRefreshListener {
            mPresenter?.getMyTopicList()
            mPresenter?.getFollowTopicList(1)
        }
        followingAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // The next page number comes from the adapter, and falls back to 1 if the adapter is
            // null.
            mPresenter?.getFollowTopicList((followingAdapter?.page) ?: 1)
        }
        followingAdapter?.setOnItemClickListener(this)
        myAdapter?.setOnItemClickListener(this)
        followingAdapter?.setOnItemChildClickListener { adapter, _, position ->
            if (adapter is TopicListAdapter) {
                val topicBean = adapter.getItem(position)
                // Unfollowing needs confirmation in a dialog, but following is sent right away;
                // both pass the position for later removal.
                if (topicBean.isFollowed) { // 取消关注
                    DialogUtils.showCancelableConfirm(context,
                            AppHelper.getString(R.string.user_data_cancel_follow),
                            AppHelper.getString(R.string.un_follow_topic_tip),
                            true) {
                        mPresenter?.followTopic(topicBean.id, false, position)
                    }
                } else { // 关注
                    mPresenter?.followTopic(topicBean.id, true, position)
                }
            }
        }
    }

    override fun getFollowTopicList(topicList: MutableList<TopicBean>, page: Int) {
        if (page == 1) {
            viewBinding?.refreshLayout?.finishRefresh()
            // An empty first page clears any current rows, such as the cached list, before the
            // page is added.
            if (topicList.isEmpty()) followingAdapter?.setNewInstance(null)
        }
        followingAdapter?.addDataWithPage(page, topicList)
    }

    /**
     * This view has nothing to do for this presenter callback.
     */
    override fun getTopicList(topicList: MutableList<TopicBean>, page: Int) {

    }

    override fun getMyTopicList(topicList: MutableList<TopicBean>) {
        myAdapter?.setNewInstance(topicList)
    }

    override fun followTopicSuccess(topicId: Int, follow: Boolean, position: Int) {
        // Only a follow shows a toast; an unfollow passes silently.
        if (follow) ToastUtils.showToastRes(context, R.string.follow_success)
        // 取消关注刷新列表
        followingAdapter?.let {
            // The row is removed only if the item still at that position has the same id.
            // getOrNull yields null for an out-of-range position, so a list that changed since the
            // click leaves nothing removed. This holds for both follow and unfollow.
            if (it.data.getOrNull(position)?.id == topicId) {
                it.removeAt(position)
            }
        }
    }

    /**
     * This view has nothing to do for this presenter callback.
     */
    override fun getTopicCate(topicCateList: MutableList<TopicCateBean>) {

    }

    override fun showErrorWithStatus(content: String?) {
        viewBinding?.refreshLayout?.finishRefresh()
        // Page -1 with no data reports the failure to the followed-list paging; my-topic list is
        // left as it is.
        followingAdapter?.addDataWithPage(-1, null)
        ToastUtils.showToast(context, content)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is TopicListAdapter) {
            val topicBean = adapter.getItem(position)
            val activity = activity
            // The click is forwarded only when the host is TopicListActivity; in any other host it
            // does nothing. topicBean!! throws if the item is null.
            if (activity != null && activity is TopicListActivity) {
                activity.onTopicSelected(topicBean!!, type)
            }
        }
    }

    private fun setupMyTopicList() {
        // The empty view is set before the adapter is attached to recyclerMy.
        myAdapter?.setEmptyView(createEmptyView())
        viewBinding?.recyclerMy?.layoutManager = LinearLayoutManager(context)
        viewBinding?.recyclerMy?.addItemDecoration(LineItemDecoration(context, R.color.main_bg, 2, 1,
                DensityUtils.dpToPx(context, 15f)))
        viewBinding?.recyclerMy?.adapter = myAdapter
    }

    /**
     * Builds a 100dp-tall placeholder with 12sp text, centered horizontally and 20dp from the top.
     */
    private fun createEmptyView(): View = RelativeLayout(context).also {
        it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(100f))
        it.addView(TextView(context).also { tv ->
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tv.setTextColor(ResourceUtils.getColor2(R.color.special_login))
            tv.setText(R.string.my_topic_empty_tips)
            tv.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT).also { lp ->
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
                lp.setMargins(0, DensityUtils.dpToPx(20f), 0, 0)
            }
        })
    }
}
