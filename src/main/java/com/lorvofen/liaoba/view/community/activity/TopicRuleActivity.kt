/*
 * Shows the topic host rules in an expandable list, plus a button that opens topic creation when
 * the user may create one. On each resume, users who are not super admins fetch their community
 * info through the presenter. getUserCommunityInfo then either marks a creation as under review or
 * narrows canCreateTopic by like count. The click handler checks, in order, the loading flag, the
 * topic category list from TopicListFragment and canCreateTopic, then passes the categories to
 * TopicCreateActivity. Of the many UserPostContract callbacks, only getUserCommunityInfo has a
 * body, and finish always reports RESULT_OK.
 */
package com.lorvofen.liaoba.view.community.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.community.CommunityInfo
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ActivityTopicRuleBinding
import com.lorvofen.liaoba.model.community.UserPostLogic
import com.lorvofen.liaoba.presenter.community.impl.UserPostPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.UserPostContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.community.adapter.TopicRuleAdapter
import toast.ToastUtils
import app.topic.list.TopicListFragment

class TopicRuleActivity : ModelVBActivity<ActivityTopicRuleBinding, UserPostLogic, UserPostPresenterImp>(), UserPostContract.View {

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.topic_host_rule_title)
            .build(this)
    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val rule = findViewById<ExpandableListView>(R.id.rule_list)
        val adapter = TopicRuleAdapter(this)
        rule.setAdapter(adapter)
        // Opens the first group so its rules show without a tap.
        rule.expandGroup(0)
        // Starts out permissive; super admins skip the fetch, so for them it stays true.
        canCreateTopic = true
    }

    override fun onEvent() {
        viewBinding.topicCreate.setOnClickListener { onCreateTopicClick(this@TopicRuleActivity, it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the creation screen fetches the state again.
        if (!AppHelper.isSuperAdmin()) {
            // isLoading blocks clicks until getUserCommunityInfo answers.
            isLoading = true
            mPresenter?.getUserCommunityInfo(AppHelper.getUserId().toInt())
        } else {
            isLoading = false
        }
    }

    override fun getUserCommunityInfo(bean: CommunityInfo) {
        isLoading = false
        // Status 2 relabels the button and disables it, so no further creation can start.
        if (bean.isCreate() == 2) {
            viewBinding.topicCreate.setText(R.string.btn_topic_rule_review)
            viewBinding.topicCreate.isEnabled = false
        } else {
            // Requires more than 999 likes: 1000 keeps it true and 999 sets it false. Because the
            // new value is ANDed with the old one, a false value stays false here until onInitView
            // sets it true again.
            canCreateTopic = canCreateTopic && bean.totalLike > 999
        }
    }

    override fun sendShareMessage() {

    }

    override fun getPostListSuccess(list: List<PostListBean>, page: Int) {

    }

    override fun getPostListFail() {
    }

    override fun likePost(postId: Int, likeStatus: Boolean, position: Int) {
    }

    override fun timerListener(seconds: Int, remainingSeconds: Int) {
    }

    override fun delPost(postId: Int, position: Int) {
    }

    override fun votePost(postId: Int, totalVoteNumber: Int, voteOptions: List<VotePostBean>, position: Int) {
    }

    override fun setCommentingPermission(joinCommentPer: Boolean, postId: Int, position: Int) {
    }

    override fun recommendSuccess(position: Int, postId: Int) {
    }

    override fun operationSuccess() {
    }

    override fun showErrorWithStatus(errorMsg: String?) {
    }

    override fun cancelTopPostSuccess(postId: Int, position: Int) {
    }

    override fun topPostSuccess(endTime: String, postId: Int, position: Int) {
    }

    override fun getHostTopicList(dataSet: List<TopicBean>) {
    }

    override fun shareSuccess(count: Int, isToastDisplayed: Boolean) {
    }

    override fun topicRemove(postId: Int, position: Int) {
    }

    private var isLoading = false
    private var canCreateTopic = false

    private fun onCreateTopicClick(activity: TopicRuleActivity, v: View) {
        // The loading toast uses the application context rather than the activity.
        if (activity.isLoading) {
            ToastUtils.show(BaseApplication.appContext, R.string.loading)
            return
        }
        val cateList = TopicListFragment.getTopicCateList()
        // A null or empty category list makes the click return silently, with no message.
        if (cateList.isNullOrEmpty()) {
            return
        }
        if (!activity.canCreateTopic) {
            ToastUtils.show(BaseApplication.appContext, R.string.server_error_code549)
            return
        }
        val intent = Intent(activity, TopicCreateActivity::class.java).apply {
            putParcelableArrayListExtra("topicCateData", cateList)
        }
        activity.startActivity(intent)
    }

    override fun finish() {
        // The result is set before super.finish, so the caller gets RESULT_OK whether or not a
        // topic was created.
        setResult(RESULT_OK)
        super.finish()
    }
}
