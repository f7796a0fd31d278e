/*
 * Shows a horizontally scrolling strip of topic categories above a paged, pull-to-refresh list of
 * topics, and sends taps, follow toggles, long-press edits, search and create buttons either to
 * the presenter or to other screens. Loading is driven by the refresh layout. The first refresh
 * has no category selected, so it asks the presenter for categories, and getTopicCate then selects
 * the first one and requests its page 1. The presenter answers through the contract callbacks
 * getTopicList, followTopicSuccess and showErrorWithStatus, which fill the adapters and stop the
 * refresh animation. The selected category id and name live in fields reused by refresh, load-more
 * and the edit screen, while the category list sits in a companion field shared by every instance.
 */
package app.topic.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseMvpFragment
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentTopicListBinding
import com.lorvofen.liaoba.model.community.TopicListLogic
import com.lorvofen.liaoba.presenter.community.impl.TopicListPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.TopicListContract
import com.lorvofen.liaoba.view.community.activity.TopicCreateActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicListActivity
import com.lorvofen.liaoba.view.community.activity.TopicRuleActivity
import com.lorvofen.liaoba.view.community.activity.TopicSearchActivity
import com.lorvofen.liaoba.view.community.adapter.TopicCateAdapter
import com.lorvofen.liaoba.view.community.adapter.TopicListAdapter
import com.lorvofen.starvoice.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import toast.ToastUtils
import util.AppUtils
import app.util.DensityUtils
import app.util.DialogUtils
import com.lorvofen.liaoba.common.utils.StringUtils

/**
 * 话题列表Fragment
 *
 * 功能：
 * 1. 话题分类浏览：展示所有话题分类（如"我关注的"、"我托管的"、各种话题分类）
 * 2. 话题列表浏览：按分类展示话题列表，支持分页加载
 * 3. 话题搜索：跳转到搜索页面查找指定话题
 * 4. 创建话题按钮：跳转到话题规则页面
 * 5. 话题关注：关注/取消关注话题
 */
class TopicListFragment : BaseMvpFragment<FragmentTopicListBinding, TopicListLogic, TopicListPresenterImp>(),
    TopicListContract.View {

    /**
     * Read from the "type" argument in onInitView. A value of 0 passes true to the topic adapter,
     * and the value is handed to TopicListActivity when a topic is picked there.
     */
    private var listType = 0
    private var topicAdapter: TopicListAdapter? = null
    private var cateAdapter: TopicCateAdapter? = null

    // 当前选中的分类
    private var cateId = 0  // 分类ID
    private var cateName = ""  // 分类名称

    companion object {
        /**
         * Shared by all instances and kept after a fragment is destroyed. It stays null until
         * getTopicCate runs, then holds a copy of the category list including the two added
         * entries.
         */
        private var topicCateList: ArrayList<TopicCateBean>? = null

        /**
         * 获取分类列表
         * @return 话题分类列表
         */
        fun getTopicCateList(): ArrayList<TopicCateBean>? = topicCateList
    }


    override fun onInitView(savedInstanceState: Bundle?) {
        // Resetting to 0 makes the next refresh load categories first, because onRefreshTopics
        // uses 0 to mean that no category is selected yet.
        cateId = 0
        arguments?.let {
            listType = it.getInt("type", 0)
        }
        // 初始化分类适配器（用于显示话题分类横向列表）
        cateAdapter = TopicCateAdapter()
        // 初始化话题列表适配器
        topicAdapter = TopicListAdapter(requireContext(), listType == 0, 0)
        viewBinding?.run {
            // 设置话题列表
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(
                    LineItemDecoration(
                    context,
                    R.color.view_line_normal,
                    2,
                    DensityUtils.dpToPx(context, 14f),
                    DensityUtils.dpToPx(context, 15f)
                )
            )
            recyclerView.adapter = topicAdapter

            // 设置分类列表（横向滚动）
            recyclerTopicType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerTopicType.adapter = cateAdapter
        }

    }

    override fun onFirstVisible() {
        // autoRefresh fires the listener set in onEvent, so the first time the page becomes
        // visible it runs onRefreshTopics and starts the initial load.
        viewBinding?.refreshLayout?.autoRefresh()
    }

    override fun onEvent() {
        // 设置下拉刷新
        viewBinding?.refreshLayout?.setOnRefreshListener {
            onRefreshTopics(it)
        }

        // 设置上拉加载更多
        topicAdapter?.loadMoreModule?.setOnLoadMoreListener {
            onLoadMoreTopics()
        }
        // 设置话题点击事件
        topicAdapter?.setOnItemClickListener { adapter, view, position ->
            handleTopicClick(adapter, view, position)
        }
        // 设置关注按钮点击事件
        topicAdapter?.setOnItemChildClickListener { adapter, view, position ->
            handleFollowClick(adapter, view, position)
        }
        // 设置话题长按事件（管理员编辑）
        topicAdapter?.setOnItemLongClickListener { adapter, view, position ->
            handleTopicLongClick(adapter, view, position)
        }
        // 设置分类点击事件
        cateAdapter?.setOnItemClickListener { adapter, view, position ->
            handleCateClick(adapter, view, position)
        }
        // 搜索按钮
        viewBinding?.search?.setOnClickListener {
            openSearch(it)
        }
        // 创建话题按钮
        viewBinding?.createTopic?.setOnClickListener {
            openTopicRule(it)
        }
    }

    /**
     * 处理话题点击事件
     * 在TopicListActivity中交给Activity处理，否则跳转到话题详情页面
     */
    private fun handleTopicClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // If the adapter was already released in onDestroyView, the click is ignored.
        val item = topicAdapter?.getItem(position) ?: return
        activity?.let {
            // When hosted by TopicListActivity the fragment acts as a picker and passes the tapped
            // topic to the activity. In any other host it opens the topic detail screen.
            if (it is TopicListActivity) {
                it.onTopicSelected(item, listType)
            } else {
                TopicDetailActivity.startWithData(it, item.id, item)
            }
        }
    }

    /**
     * 处理关注按钮点击事件
     * 关注/取消关注话题
     */
    private fun handleFollowClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is TopicListAdapter) {
            val item = adapter.getItem(position)
            // Unfollowing needs confirmation in a dialog, while following is sent at once. Both
            // calls pass the row position so followTopicSuccess can find the row again.
            if (item.isFollowed) {
                // 已关注，询问是否取消关注
                DialogUtils.showCancelableConfirm(
                    context,
                    AppUtils.getString(R.string.user_data_cancel_follow),
                    AppUtils.getString(R.string.un_follow_topic_tip),
                    true
                ) {
                    unfollowTopic(item, position, it)
                }
            } else {
                // 未关注，直接关注
                mPresenter?.followTopic(item.id, true, position)
            }
        }
    }

    /**
     * 取消关注话题
     */
    private fun unfollowTopic(bean: TopicBean, position: Int, content: String) {
        mPresenter?.followTopic(bean.id, false, position)
    }

    /**
     * 处理话题长按事件
     * 仅有管理权限时可长按编辑话题
     */
    private fun handleTopicLongClick(
        adapter: BaseQuickAdapter<*, *>, 
        view: View, 
        position: Int
    ): Boolean {
        // Returning false leaves the long press unconsumed for users without manage permission.
        if (!AppUtils.hasManagePermission()) return false
        // Returning true still consumes the event when the adapter is gone.
        val item  = topicAdapter?.getItem(position) ?: return true
        DialogUtils.showCancelableConfirm(
            context, AppUtils.getString(R.string.edit),
            StringUtils.format(R.string.topic_long_click_tips, item.title),
            true
        ) {
            openTopicEdit(item, it)
        }
        return true
    }

    /**
     * 打开话题编辑页面
     */
    private fun openTopicEdit(topic: TopicBean, content: String) {
        val intent = Intent(activity, TopicCreateActivity::class.java)
        intent.putExtra("topicData", topic)
        intent.putExtra("topicCateId", cateId)
        intent.putExtra("topicCateName", cateName)
        // The category list is attached only once getTopicCate has loaded it. Before that the edit
        // screen gets only the current id and name.
        topicCateList?.let {
            intent.putParcelableArrayListExtra("topicCateData", it)
        }
        startActivity(intent)
    }

    /**
     * 处理分类点击事件
     * 切换话题分类并重新加载该分类下的话题列表
     */
    private fun handleCateClick(bean: BaseQuickAdapter<*, *>, view: View, position: Int) {
        cateAdapter?.let {
            // selectItem marks the tapped tab and returns its bean. The list reloads from page 1
            // only when the id differs, so tapping the tab that is already selected does nothing.
            val item = it.selectItem(position)
            if (item.id != cateId) {
                cateId = item.id
                cateName = item.getCateName()
                mPresenter?.getTopicList(1, cateId)
            }
        }
    }

    /**
     * 打开话题搜索页面
     */
    private fun openSearch(view: View) {
        startActivity(Intent(context, TopicSearchActivity::class.java))
    }

    /**
     * 打开话题规则页面
     */
    private fun openTopicRule(view: View) {
        startActivity(Intent(context, TopicRuleActivity::class.java))
    }

    /**
     * 下拉刷新
     * 尚未选中分类时先加载分类列表
     * 否则直接加载当前分类的话题列表
     */
    private fun onRefreshTopics(refreshLayout: RefreshLayout) {
        // cateId is 0 until getTopicCate picks a category, so the first refresh fetches categories
        // and later refreshes reload page 1 of the current category.
        if (cateId == 0) {
            // 加载分类列表
            mPresenter?.getTopicCate()
        } else {
            // 直接加载话题列表
            mPresenter?.getTopicList(1, cateId)
        }
    }

    /**
     * 上拉加载更多
     */
    private fun onLoadMoreTopics() {
        // The next page number comes from the adapter, and page 1 is used if the adapter is gone.
        mPresenter?.getTopicList(topicAdapter?.getPage() ?: 1, cateId)
    }

    override fun getViewImp(): BaseView<*> = this

    override fun getMyTopicList(data: MutableList<TopicBean>) {
    }

    override fun getTopicCate(data: MutableList<TopicCateBean>) {
        viewBinding?.run {
            // 添加"我关注的"和"我托管的"两个特殊分类
            val myHosting = TopicCateBean(-1, AppUtils.getString(R.string.my_hosting))
            val myFriends = TopicCateBean(-2, AppUtils.getString(R.string.following))

            if (data.isEmpty()) {
                data.add(myFriends)
                data.add(myHosting)
            } else {
                // 将"我关注的"和"我托管的"插入到位置1，即第一个分类之后
                data.add(1, myHosting)
                // Inserting both at index 1, hosting first, leaves the "following" entry in front.
                // For example, server data [A(5), B(7)] becomes [A(5), following(-2), hosting(-1),
                // B(7)], and an empty response becomes [following(-2), hosting(-1)].
                data.add(1, myFriends)
            }

            // 显示分类列表
            recyclerTopicType.visibility = View.VISIBLE

            // 设置分类数据
            cateAdapter?.setNewInstance(data)

            // 设置话题分类的第一个为选中tab
            cateId = data[0].id
            // The first entry becomes the selected tab. That is the first server category, or -2
            // when the server sent none.
            cateName = data[0].getCateName()
            // Copying into a new ArrayList gives the shared companion field its own list, which is
            // passed on as a Parcelable list in openTopicEdit.
            topicCateList = ArrayList(data)

            // 获取分类下的话题
            mPresenter?.getTopicList(1, cateId)
        }
    }

    override fun getFollowTopicList(data: MutableList<TopicBean>, page: Int) {
    }

    override fun followTopicSuccess(topicId: Int, isFollow: Boolean, position: Int) {
        if (isFollow) {
            ToastUtils.showResToast(context, R.string.follow_success)
        }
        topicAdapter?.let { adapter ->
            val bean = adapter.data.getOrNull(position) ?: return@let
            // The row is updated only if the same topic is still at that position. A refresh that
            // replaced the list between the request and the reply would otherwise flip the wrong
            // item.
            if (bean.id == topicId) {
                bean.isFollow = if (isFollow) 1 else 0
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * 获取话题列表
     * @param data 话题列表
     * @param page 页码
     */
    override fun getTopicList(data: MutableList<TopicBean>, page: Int) {
        // 第一页，显示空视图或关闭刷新动画
        if (page == 1) {
            // Only a page-1 result ends the pull-to-refresh animation. Load-more pages leave it
            // alone.
            viewBinding?.refreshLayout?.finishRefresh()
            if (data.isEmpty()) {
                // An empty first page clears old rows before the empty view is shown, so a
                // category switch does not leave the previous category's topics on screen.
                topicAdapter?.setNewInstance(null)
                topicAdapter?.setEmptyView(R.layout.empty_view)
            }
        }
        // Every page, including an empty first page, still goes through addDataWithPage along with
        // its page number.
        topicAdapter?.addDataWithPage(page, data)
    }

    override fun showErrorWithStatus(msg: String?) {
        viewBinding?.run {
            refreshLayout.finishRefresh()
        }
        // On failure the adapter gets page -1 with no data, and the refresh animation is stopped
        // as well.
        topicAdapter?.addDataWithPage(-1, null)
        ToastUtils.showTextToast(context, msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清理资源以防止内存泄漏
        topicAdapter = null
        cateAdapter = null
    }

    /**
     * 返回结果为RESULT_OK时刷新列表
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // autoRefresh runs onRefreshTopics, which reloads the current category. It reloads the
        // categories instead if none is selected yet.
        if (resultCode == Activity.RESULT_OK) {
            viewBinding?.refreshLayout?.autoRefresh()
        }
    }
}
