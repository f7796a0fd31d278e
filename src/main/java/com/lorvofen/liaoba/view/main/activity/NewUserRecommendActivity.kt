/*
 * Shows a three-column grid of recommended users read from the cache entry
 * "new_user_recommend_list", with a follow-all button that sends every listed user id to the
 * presenter in one comma-separated string. Leaving by the leave button or back first opens a
 * dialog urging the user to follow all. That happens until showLeaveConfirm is cleared by a follow
 * result or an error. A successful follow opens a reward dialog with two fixed gifts whose confirm
 * button closes the screen, and the cache entry is removed in onDestroy.
 */
package com.lorvofen.liaoba.view.main.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import analytics.AnalyticsTracker
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.dialog2.ConfirmDialog
import app.util.AppHelper
import cache.CacheManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.databinding.ActivityNewUserRecommendBinding
import com.lorvofen.liaoba.model.main.NewUserRecommendLogic
import com.lorvofen.liaoba.presenter.main.impl.NewUserRecommendPresenterImp
import com.lorvofen.liaoba.presenter.main.interfaces.NewUserRecommendContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.main.adapter.NewUserRecommendAdapter
import com.lorvofen.liaoba.view.main.adapter.NewUserRecommendGiftAdapter
import com.lorvofen.starvoice.R

class NewUserRecommendActivity :
    ModelVBActivity<ActivityNewUserRecommendBinding, NewUserRecommendLogic, NewUserRecommendPresenterImp>(),
    NewUserRecommendContract.View {
    override fun isLightTheme(): Boolean {
        return true
    }

    private var adapter: NewUserRecommendAdapter? = null
    /**
     * True until the presenter answers a follow request; while true, leave and back open
     * showLeaveDialog instead of closing.
     */
    private var showLeaveConfirm = true

    override fun onInitView(savedInstanceState: Bundle?) {
        adapter = NewUserRecommendAdapter(this)
        with(viewBinding.recycler) {
            this.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            this.adapter = this@NewUserRecommendActivity.adapter
        }
        // The preference is cleared as soon as the screen opens, whether or not anyone is
        // followed.
        AppHelper.removePref("show_new_user_recommend")

        val userList =
            CacheManager.getInstance().getList("new_user_recommend_list", User::class.java)
        userList?.let {
            // Swaps the first two users, so [A, B, C] is shown as [B, A, C]; lists of zero or one
            // user are left as they are.
            if (it.size > 1) {
                val tmp = it[0]
                it[0] = it[1]
                it[1] = tmp
            }
            adapter?.setList(it)
        }
    }

    override fun onEvent() {
        viewBinding.leave.setOnClickListener {
            if (showLeaveConfirm) {
                showLeaveDialog()
            } else {
                finish()
            }
        }
        viewBinding.follow.setOnClickListener {
            AnalyticsTracker.getInstance().logEvent2("SC_NewUser_FollowAll")
            followAllUsers()
        }
    }

    /**
     * Builds a new list of two fixed gifts, priced "9" and "16", each time; both dialogs use it.
     */
    private fun buildRewardGifts() = mutableListOf<Gift>().apply {
        add(Gift().apply {
            thumb =
                "http://oss.media.example/attachment/images/8/2021/gift/OwAnnwtbT4w5twWvS4vAbm4nZz4va8.png"
            price = "9"
        })
        add(Gift().apply {
            thumb =
                "http://image.media.example/attachment/images/8/2021/05/fB6o39y332cmyc9mcc7CwukF8cMaC3.png"
            price = "16"
        })
    }

    /**
     * It cannot be cancelled by back or an outside touch and has no cancel button, so the only way
     * out is confirm, which closes the screen.
     */
    private fun showRewardDialog() {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.view_new_user_recommend_reward_dialog, null)
        val confirmDialog = ConfirmDialog.Builder()
            .setCustomView(view)
            .setCancelable(false)
            .setTouchOutside(false)
            .setCancelVisible(false)
            .build(this)
        confirmDialog.setConfirmButtonRes(R.string.sure) {
            finish()
        }
        view.findViewById<TextView>(com.taobao.accs.R.id.title).setText(R.string.new_user_recommend_follow_hint)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler)
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = NewUserRecommendGiftAdapter(this)
        adapter.setList(buildRewardGifts())
        recyclerView.adapter = adapter
        confirmDialog.show()
    }

    /**
     * Confirm runs the same follow-all as the follow button; the cancel button, labelled leave,
     * closes the screen and logs the leave.
     */
    private fun showLeaveDialog() {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.view_new_user_recommend_reward_dialog, null)
        val confirmDialog = ConfirmDialog.Builder()
            .setCustomView(view)
            .setCancelVisible(true)
            .build(this)
        confirmDialog.setConfirmButtonRes(R.string.follow_all) {
            AnalyticsTracker.getInstance().logEvent2("SC_NewUser_Leave_FollowAll")
            followAllUsers()
        }
        view.findViewById<TextView>(com.taobao.accs.R.id.title).setText(R.string.new_user_recommend_leave_hint)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler)
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = NewUserRecommendGiftAdapter(this)
        adapter.setList(buildRewardGifts())
        recyclerView.adapter = adapter

        confirmDialog.setCancelButtonRes(R.string.leave) {
            finish()
            AnalyticsTracker.getInstance().logEvent2("SC_NewUser_Leave_ConfirmLeave")
        }
        confirmDialog.show()
    }

    override fun getView(): BaseView<*> = this

    /**
     * After a failed request the leave prompt is turned off, so the user can exit without being
     * asked again.
     */
    override fun showErrorWithStatus(type: String?) {
        dismiss()
        showLeaveConfirm = false
    }

    /**
     * The prompt is cleared before the reward dialog, so leaving later does not ask to follow
     * again.
     */
    override fun followAllSuccess() {
        dismiss()
        showLeaveConfirm = false
        showRewardDialog()
    }

    /**
     * Applies the same first-two swap as the cached list; a null list is passed to the adapter
     * unchanged.
     */
    override fun getRecommendUserList(list: MutableList<User>?, total: Int) {
        list?.let {
            if (it.size > 1) {
                val tmp = it[0]
                it[0] = it[1]
                it[1] = tmp
            }
        }
        adapter?.setList(list)
    }

    private fun followAllUsers() {
        // Joins ids with commas, putting a comma before each id after the first: users 7, 12 and
        // 30 give "7,12,30".
        var userIds = ""
        adapter?.data?.forEach {
            val id = if (userIds.isEmpty()) "${it.getUserId()}" else ",${it.getUserId()}"
            userIds += id
        }
        // With no users nothing is sent, no HUD is shown and showLeaveConfirm stays true.
        if (userIds.isEmpty()) {
            return
        }
        showHUD(getString(R.string.loading))
        mPresenter?.followUsers(userIds)
    }

    override fun onBackPressed() {
        // Mirrors the leave button, so back also opens the prompt while it is enabled.
        if (showLeaveConfirm) {
            showLeaveDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cached list is deleted after the base teardown, so a later opening no longer reads
        // it from cache.
        CacheManager.getInstance().remove("new_user_recommend_list")
    }
}
