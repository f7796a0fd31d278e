/*
 * Shows a topic's introduction: a list header built from the TopicBean in the "topicData" extra,
 * followed by a paged list of the topic's followers fetched through the presenter. onInitView
 * builds the header and the adapter, then calls autoRefresh. The refresh listener set in onEvent
 * asks the presenter for page 1, and load-more asks for the adapter's current page. Results come
 * back through getFollowMemberList and failures through showErrorWithStatus; both stop the refresh
 * indicator. The header's member label is kept in a field so that later page results can reveal
 * it.
 */
package com.lorvofen.liaoba.view.community.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentHomeNewChatRoomBinding
import com.lorvofen.liaoba.model.community.TopicIntroductionLogic
import com.lorvofen.liaoba.presenter.community.impl.TopicIntroductionPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.TopicIntroductionContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.UserListAdapter
import com.lorvofen.starvoice.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.RoomBadgeUtils
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader
import toast.ToastUtils
import util.DateUtil

/**
 * 话题介绍页
 */
class TopicIntroductionActivity : ModelVBActivity<FragmentHomeNewChatRoomBinding, TopicIntroductionLogic, TopicIntroductionPresenterImp>(), TopicIntroductionContract.View {

    /**
     * Follower list adapter; it is created in onInitView, so it is null until then.
     */
    private var listAdapter: UserListAdapter? = null
    private var hostAdapter: UserListAdapter? = null
    /**
     * Label above the follower list inside the header. Its starting visibility comes from the
     * layout, and this class only ever switches it to visible, when page 1 returns at least one
     * member.
     */
    private var tagMemberView: AppCompatTextView? = null
    /**
     * Stays 0 when the intent carries no topic, since only the non-null branch of onInitView
     * assigns it.
     */
    private var topicId = 0

    private fun createHeaderView(bean: TopicBean): View {
        val headerView = LayoutInflater.from(this).inflate(R.layout.header_topic_introduction, null)

        val imgTopic = headerView.findViewById<AppCompatImageView>(R.id.topic_img)
        ImageLoader.with(this).load(bean.image).into(imgTopic)

        val tvTitle = headerView.findViewById<AppCompatTextView>(R.id.topic_title)
        tvTitle.text = bean.title

        val tvShareNum = headerView.findViewById<AppCompatTextView>(R.id.read_num)
        tvShareNum.text = bean.followUserNumber.toString()

        val tvCommentNum = headerView.findViewById<AppCompatTextView>(R.id.comment_num)
        tvCommentNum.text = bean.totalComment.toString()

        val tvContent = headerView.findViewById<AppCompatTextView>(R.id.topic_content)
        tvContent.text = bean.introduce

        tagMemberView = headerView.findViewById(R.id.tag_member)

        val recyclerHost = headerView.findViewById<RecyclerView>(R.id.recycler_host)
        recyclerHost.layoutManager = LinearLayoutManager(this)
        // The host list is filled once from the bean's admins and is never paged.
        hostAdapter = UserListAdapter(this, mPresenter?.disposable)
        recyclerHost.adapter = hostAdapter
        val hostMembers = mutableListOf<User>()
        (bean.admins ?: arrayListOf()).forEach {
            // Each admin is converted to a User so the same UserListAdapter can render hosts;
            // RoomBadgeUtils turns the raw activity, charm and contribution values into levels.
            hostMembers.add(
                User(
                    _nickname = it.nickname,
                    _userId = it.userId,
                    _userNo = it.userNo,
                    avatar = it.avatar,
                    sex = DateUtil.getSex(it.sex),
                    activeLevel = RoomBadgeUtils.getRichLevel(it.activeValue),
                    charmLevel = RoomBadgeUtils.getCharmLevel(it.charmValue),
                    wealthLevel = RoomBadgeUtils.getWealthLevel(it.contributionValue),
                    vip = it.vip,
                    vipTime = it.vipTime,
                )
            )
        }
        hostAdapter?.setNewInstance(hostMembers)

        val groupHost = headerView.findViewById<Group>(R.id.group_host)
        // Controls the whole host section: an admins list of size 0 or null gives GONE, and a size
        // of 2 gives VISIBLE.
        groupHost.visibility = if (bean.admins.isNullOrEmpty()) View.GONE else View.VISIBLE

        val imageRule = headerView.findViewById<AppCompatImageView>(R.id.image_host_rule)
        imageRule.setOnClickListener { showHostRule(this, it) }

        return headerView
    }

    /**
     * Both parameters are unused; the dialog uses only fixed title and text resources.
     */
    private fun showHostRule(activity: TopicIntroductionActivity, it: View) {
        DialogUtils.showTipsWithTitle(activity, R.string.topic_rule_title_1, R.string.topic_rule_desc_1)
    }

    override fun getFollowMemberList(page: Int, dataset: List<User>?) {
        viewBinding.refreshLayout.finishRefresh()
        // Example: page 1 with 3 users shows the label, page 1 with null or 0 users leaves it
        // unchanged, and page 2 never touches it.
        if (page == 1 && (dataset?.size ?: 0) > 0) {
            tagMemberView?.visibility = View.VISIBLE
        }
        listAdapter?.addDataWithPage(page, dataset)
    }

    override fun onEvent() {
        viewBinding.refreshLayout.setOnRefreshListener { refreshFollowMembers(this@TopicIntroductionActivity, it) }
        // Registers only when listAdapter exists, so it relies on onInitView having run first;
        // otherwise no load-more listener is set.
        listAdapter?.let { adapter ->
            adapter.loadMoreModule.setOnLoadMoreListener { loadMoreFollowMembers(this@TopicIntroductionActivity, adapter) }
        }
    }

    private fun refreshFollowMembers(activity: TopicIntroductionActivity, it: RefreshLayout) {
        activity.mPresenter?.getFollowMemberList(
            1,
            activity.topicId
        )
    }

    private fun loadMoreFollowMembers(activity: TopicIntroductionActivity, it: UserListAdapter) {
        // The page number comes from the adapter's own page counter, not from this activity.
        activity.mPresenter?.getFollowMemberList(
            it.page,
            activity.topicId
        )
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val topicData = intent.getParcelableExtra<TopicBean>("topicData")
        listAdapter = UserListAdapter(this, mPresenter?.disposable)

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.addItemDecoration(
            LineItemDecoration(
                this,
                R.color.view_line_normal,
                2,
                1,
                DensityUtils.dpToPx(this, 15f), 0
            )
        )
        viewBinding.recyclerView.adapter = listAdapter
        // Without topic data there is no header, no topicId and no automatic first load.
        if (topicData != null) {
            listAdapter?.setHeaderView(createHeaderView(topicData))
            topicId = topicData.id
            // The header is created before this call, so tagMemberView is already set when the
            // first page comes back.
            viewBinding.refreshLayout.autoRefresh()
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.topic_introduction).build(this)
    }

    override fun showErrorWithStatus(msg: String) {
        // Stopping the refresh here keeps the spinner from running on after a failed request.
        viewBinding.refreshLayout.finishRefresh()
        ToastUtils.showMessage(this, msg)
    }

    override fun getView(): BaseView<*> {
        return this
    }

}
