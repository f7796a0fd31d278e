/*
 * A numeric membership-fee editor that returns its text to the calling activity and lists the
 * room's online members below it. start opens it for a result with the current fee pre-filled.
 * onInitView creates the adapter, and onEvent attaches paging, item clicks and the loading view to
 * it before requesting page 1. The presenter answers through getMemberList, which adds each page
 * and swaps in an empty view when the first page is empty.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import androidx.recyclerview.widget.LinearLayoutManager
import chatroom2.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.databinding.ActivityChatRoomMembershipFreeBinding
import com.lorvofen.liaoba.model.chatRoom.ChatRoomMembershipLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomMembershipPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomMembershipContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineListNewAdapter
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import toast.ToastUtils
import app.util.RangeInputFilter

class ChatRoomMembershipFreeEditActivity :
    ModelVBActivity<ActivityChatRoomMembershipFreeBinding, ChatRoomMembershipLogic, ChatRoomMembershipPresenterImp>(),
    ChatRoomMembershipContract.View {

    private var adapter: ChatRoomOnlineListNewAdapter? = null

    companion object {
        /**
         * The caller gets the edited fee back in its result handler under the given request code,
         * keyed by the same extra name as the input.
         */
        fun start(context: Activity, type: Int, content: String?, code: Int) {
            val intent = Intent(context, ChatRoomMembershipFreeEditActivity::class.java)
            intent.putExtra("chat_room_info_edit_type", type)
            intent.putExtra("chat_room_info_edit_content", content)
            context.startActivityForResult(intent, code)
        }
    }

    override fun onEvent() {
        viewBinding.btnSubmit.setOnClickListener {
            this.submitMembershipFee()
        }

        // The adapter is created in onInitView; if it is still null here, this block is skipped
        // and no paging or click listeners are attached.
        this.adapter?.apply {
            this.loadMoreModule.setOnLoadMoreListener {
                // Requests whatever page number the adapter reports at the moment loading is
                // triggered, for the current room.
                val pageValue = this.page
                this@ChatRoomMembershipFreeEditActivity.mPresenter?.getMemberList(
                    pageValue,
                    ChatRoomManager.getInstance().getRoomId()
                )
            }
            this.setOnItemClickListener { _, _, position ->
                val userId = this.getItem(position).user_id
                UserDetailActivity.start(this@ChatRoomMembershipFreeEditActivity, userId)
            }
            // A loading placeholder is shown until the first page arrives.
            this.setEmptyView(R.layout.sc_empty_view_loading)
        }
        // Starts the list at page 1; later pages come from the load-more listener.
        this.mPresenter?.getMemberList(1, ChatRoomManager.getInstance().getRoomId())
    }

    /**
     * Blank or whitespace-only input shows a toast and keeps the screen open; otherwise the
     * trimmed text is returned with RESULT_OK and the screen finishes.
     */
    private fun submitMembershipFee() {
        val trimmedContent =
            viewBinding.infoEdit.text.toString().trim()
        if (trimmedContent.isNotEmpty()) {
            val resultIntent = Intent()
            resultIntent.putExtra(
                "chat_room_info_edit_content",
                trimmedContent
            )
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
            return
        }
        ToastUtils.showToastRes(this, R.string.chat_room_set_membership_fee)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val content = intent.getStringExtra("chat_room_info_edit_content")
        content?.let {
            viewBinding.infoEdit.setText(it)
        }
        // Digits only: values are kept between 0 and 1000000 and to 7 characters, the length of
        // the upper bound.
        viewBinding.infoEdit.inputType = InputType.TYPE_CLASS_NUMBER
        viewBinding.infoEdit.filters = arrayOf<InputFilter>(
            RangeInputFilter(0, 1000000),
            InputFilter.LengthFilter(7)
        )
        viewBinding.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        this.adapter = ChatRoomOnlineListNewAdapter(this)
        viewBinding.recycler.setAdapter(this.adapter)
    }

    override fun setToolbar(): CommonToolbar {
        setShowFloatView(false)
        setIsShowBroadcast(false)
        setBindWithChatRoom(true)
        return CommonToolbar.Builder()
            .setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_background_color)
            .setBackButton(R.drawable.icon_arrow_left)
            .isDarkTheme(true)
            .setTitle(R.string.chat_room_set_membership_fee)
            .build(this)
    }

    /**
     * Errors are ignored here: no toast, and the list keeps whatever view it already shows.
     */
    override fun showErrorWithStatus(msg: String?) {

    }

    override fun getView(): BaseView<*>? {
        return this
    }

    override fun getMemberList(data: List<ChatRoomOnlineMember>?, page: Int) {
        // Only an empty first page replaces the loading placeholder with the dark empty view; the
        // data, even when null, still goes to addDataWithPage.
        if (page == 1 && data.isNullOrEmpty()) {
            adapter?.setEmptyView(R.layout.empty_view_dark)
        }
        adapter?.addDataWithPage(page, data)
    }
}
