/*
 * Shows the user's square notices as a paged list and routes each tap to the matching post,
 * comment or profile screen. The presenter delivers pages through getSquareNoticeList, and the
 * adapter renders them. A tap on a child view stores the item and its position in selectedNotice
 * and selectedPosition. A later menu pick in onPicked acts on that stored item. Deletions come
 * back through deleteNotice, which either drops one row or reloads the whole list. Opening the
 * screen also resets three stored unread counters to zero.
 */
package com.lorvofen.liaoba.view.community.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.community.NoticeBean
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentHomeNewChatRoomBinding
import com.lorvofen.liaoba.model.community.SquareNoticeLogic
import com.lorvofen.liaoba.presenter.community.impl.SquareNoticePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.SquareNoticeContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnPickedListener
import com.lorvofen.liaoba.view.community.adapter.SquareNoticeAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import org.greenrobot.eventbus.EventBus
import bean.interaction.InteractionStats
import toast.ToastUtils
import utils.AppSP
import app.util.DialogUtils
import app.util.DisplayUtils

class SquareNoticeActivity : ModelVBActivity<FragmentHomeNewChatRoomBinding, SquareNoticeLogic, SquareNoticePresenterImp>(), SquareNoticeContract.View, OnPickedListener<Any> {

    private var noticeAdapter: SquareNoticeAdapter? = null
    /**
     * Set on each child-view click and read when a menu item is picked; null means no pick can
     * act, because onMenuItemSelected skips its work when this is null.
     */
    private var selectedNotice: NoticeBean? = null
    /**
     * Row of the last child-view click, or -1 before any; sent with a single delete so that row
     * can be removed.
     */
    private var selectedPosition = -1

    companion object{
        fun openSquareNotice(activity: Activity?) {
            // The screen is started for a result with request code 4112, so the caller must match
            // that number in its result handling.
            activity?.startActivityForResult(Intent(activity, SquareNoticeActivity::class.java),
                4112)
        }
    }

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder()
            .setTitle(R.string.star_chat_custom_service_square_notice)
            .showImageRight(R.drawable.icon_location_square) {
                // The right toolbar icon returns RESULT_OK, which lets the caller tell this exit
                // from a plain back press.
                setResult(Activity.RESULT_OK)
                finish()
            }
            .build(this)
    }

    override fun friendOperationSuccess(friendId: Int, type: Int, position: Int) {
    }

    override fun getFriendNoticeList(
        data: MutableList<FriendNoticeBean>,
        page: Int,
        pageSize: Int
    ) {

    }

    override fun deleteNotice(type: Int, position: Int) {
        // onMenuItemSelected sends -1 for "delete all", so a negative position reloads every page;
        // otherwise only that one row is removed.
        if (position < 0) {
            viewBinding.refreshLayout.autoRefresh()
        } else {
            noticeAdapter?.removeAt(position)
        }
    }

    override fun getGuildNoticeList(
        data: MutableList<GuildNoticeBean>,
        page: Int,
        pageSize: Int
    ) {
    }

    override fun getSquareNoticeList(data: MutableList<NoticeBean>, page: Int) {
        // Page 1 is the first load or a pull-to-refresh, so it closes the loading HUD and the
        // refresh spinner and posts an InteractionStats built from zeros and an empty string to
        // EventBus.
        if (page == 1) {
            dismiss()
            viewBinding.refreshLayout.finishRefresh()
            EventBus.getDefault().post(InteractionStats(0, 0, 0,""))
            // The empty view is set only when the first page comes back empty; empty later pages
            // change nothing here.
            if (data.isNullOrEmpty()) {
                noticeAdapter?.setEmptyView(R.layout.empty_view)
            }
        }
        noticeAdapter?.addDataWithPage(page, data)
    }

    override fun guildOperationSuccess(guildId: Int, type: Int, position: Int, result: String) {
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        noticeAdapter = SquareNoticeAdapter(this)
        // Draws 0.5dp dividers in touch_bg_color between rows.
        viewBinding.recyclerView.addItemDecoration(LineItemDecoration(this, R.color.touch_bg_color, DisplayUtils.dpToPx(this, 0.5f), 0, DisplayUtils.dpToPx(this, 15f)))
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = noticeAdapter

        // Viewing the notices clears the stored unread counts for comments, likes and gifts.
        AppSP.putInt("unReadPostNoticeComment", 0)
        AppSP.putInt("unReadPostNoticeLike", 0)
        AppSP.putInt("unReadPostNoticeGift", 0)
    }

    override fun onEvent() {
        viewBinding.refreshLayout.setOnRefreshListener {
            // finishRefresh(10000, false, false) ends the spinner as failed after 10 s; if page 1
            // arrives sooner, getSquareNoticeList ends it first.
            it.finishRefresh(10000, false, false)
            mPresenter?.getSquareNotice(1)
        }
        noticeAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // Asks for the adapter's current page, or page 1 if the adapter is null.
            mPresenter?.getSquareNotice(noticeAdapter?.page ?: 1)
        }

        noticeAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = noticeAdapter?.getItem(position) ?: return@setOnItemClickListener
            when (item.type) {
                1->{
                    PostDetailActivity.start(this, item.objectId, item.actionId, true)
                }
                2->//评论 -- 对我的帖子评论
                {
                    // For type 2 the sender's nickname must be present, because !! throws on null.
                    CommentNoticeActivity.startWithNick(this, item.actionId, item.objectId, item.type, 1, item.fromNickname!!)
                }
                3, 6->//回复 -- 别人回复我的帖子
                {
                    PostDetailActivity.startCheckComment(this, item.objectId, true)
                }
                4->//点赞 -- 别人点赞我的帖子
                {
                    // isFloor picks mode 4 or mode 3 for CommentNoticeActivity.
                    if (item.isFloor) {
                        CommentNoticeActivity.start(this, item.actionId, item.objectId, item.type, 4)
                    } else {
                        CommentNoticeActivity.start(this, item.actionId, item.objectId, item.type, 3)
                    }
                }
                5->//点赞 -- 别人点赞我的评论
                {
                    // A comment position of 1 opens the post at its comments, 2 opens the comment
                    // screen in mode 2, and any other value does nothing.
                    when (item.commentPosition) {
                        1 -> {
                            PostDetailActivity.startCheckComment(this, item.objectId, true)
                        }
                        2 -> {
                            CommentNoticeActivity.start(this, item.actionId, item.objectId, item.type, 2)
                        }
                    }
                }
                7->//打赏 -- 别人打赏我的帖子
                {
                    PostDetailActivity.startByIdShowingGiftDetail(this, item.objectId, true, true)
                }
                else->{}
            }
        }

        noticeAdapter?.setOnItemChildClickListener { adapter, _, position ->
            if (adapter !is SquareNoticeAdapter) return@setOnItemChildClickListener
            selectedPosition = position
            val item = adapter.getItem(position)
            when (item.type) {
                // Types 1, 2 and 5 get a menu whose ids 1, 2 and 3 match the branches in
                // onMenuItemSelected; every other type opens the sender's profile at once.
                1,2,5 -> {
                    val profile = MenuItem(1, getString(R.string.profile))
                    val delete = MenuItem(2, getString(R.string.delete))
                    val deleteAll = MenuItem(3, getString(R.string.delete_all_comment))
                    MenuPickerDialog.showPickerForItemsArray(
                        this, this, profile, delete, deleteAll,
                    )
                }
                else -> {
                    //用户资料页
                    UserDetailActivity.startWithTarget(
                        this,
                        item.fromUid.toString(),
                        true
                    )
                }
            }
            // This is set in the same handler that shows the dialog, so it is in place before the
            // user can pick an item.
            selectedNotice = item
        }
        // The first page loads when the screen opens; the HUD is closed by getSquareNoticeList on
        // page 1 or by showErrorWithStatus.
        mPresenter?.getSquareNotice(1)
        showHUD(getString(R.string.loading))
    }

    override fun onPicked(pickerId: Int, value: Any?) {
        // The picked value must be a Number holding the menu item id; onMenuItemSelected branches
        // on that id only and ignores pickerId.
        onMenuItemSelected(pickerId, (value as Number).toInt())
    }

    fun onMenuItemSelected(pickerId: Int, itemId: Int) {
        selectedNotice?.let { notice ->
            when (itemId) {
                1 -> {
                    UserDetailActivity.startWithTarget(
                        this,
                        notice.fromUid.toString(),
                        true
                    )
                }
                2 -> {
                    // Mode 1 deletes the single notice, passing selectedPosition so only that row
                    // is removed.
                    mPresenter?.deleteNoticeAndComment(1, notice.id, selectedPosition)
                }
                3 -> {
                    DialogUtils.showCancelableConfirm(this, getString(R.string.sure), getString(R.string.delete_all_comment_tips), true)
                    {
                        // Mode 2 runs only after confirmation and passes -1, which makes
                        // deleteNotice reload the whole list.
                        mPresenter?.deleteNoticeAndComment(2, notice.id, -1)
                    }
                }
            }
        }
    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun showErrorWithStatus(msg: String?) {
        // The HUD closes on every error, but a toast appears only for a non-empty message.
        dismiss()
        msg?.apply {
            if (isNotEmpty()) {
                ToastUtils.showError(this@SquareNoticeActivity, msg)
            }
        }
    }

}
