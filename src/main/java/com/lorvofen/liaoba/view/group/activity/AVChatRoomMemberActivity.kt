/*
 * Shows the online members of one group in a drag-to-dismiss panel and returns the member the user
 * taps as the activity result. It needs a "group_id" extra, which is passed to the view model
 * before any load. Refresh and the initial auto-refresh call loadOnlineMembers, and each page
 * published on onlineMembersPage is added to the adapter. Tapping a row puts the member's id, name
 * and avatar into the result with RESULT_OK, then closes the screen.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DragLayout
import com.lorvofen.liaoba.databinding.ActivityGroupMemberBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomUserListAdapter
import com.lorvofen.starvoice.R
import app.group2.GroupMemberViewModel3

class AVChatRoomMemberActivity
    : ModelMVVMActivity<ActivityGroupMemberBinding, GroupMemberViewModel3>()
    ,DragLayout.DragDistanceListener
    , OnItemClickListener
{

    override fun getLayout() = R.layout.activity_group_member

    // Null until onInit builds it, and it stays null when onInit finishes early for a missing
    // group id.
    private var adapter: AVChatRoomUserListAdapter? = null

    // Once a drag passes the dismiss slop set in onInit, the panel closes without a result.
    override fun onDragDismiss(distanceX: Int, distanceY: Int) {
        finish()
    }

    override fun onDragDistanceChanged(distanceX: Int, distanceY: Int) {
        binding.dragLayout.applyDragDistance(distanceX, distanceY)
    }

    override fun onInit() {
        // A missing extra becomes an empty string, so one emptiness check covers both the absent
        // and the blank id.
        val groupId = intent.getStringExtra("group_id") ?: ""
        // Without a group id there is nothing to list
        if (groupId.isEmpty()) {
            finish()
            return
        }
        // Set before the first refresh so that loadOnlineMembers knows which group to query.
        viewModel.setGroupId(groupId)

        binding.baseContent.background = GradientDrawable().apply {
            val radius = DisplayUtils.dpToPx(14f).toFloat()
            // GradientDrawable reads corner radii as x/y pairs for top-left, top-right,
            // bottom-right and bottom-left. This rounds only the two top corners, by 14dp, and
            // leaves the bottom edge square.
            cornerRadii = floatArrayOf(radius,radius,radius,radius,0f, 0f, 0f, 0f)
            setColor(Color.parseColor("#2c2c2c"))
        }
        binding.search.visibility = View.GONE
        binding.dragLayout.setOnDragDistanceChangeListener(this)
        binding.dragLayout.setAlphaVariable(false)
        binding.dragLayout.setScaleVariable(false)
        binding.dragLayout.setTranslationXVariable(false)
        binding.dragLayout.setTranslationYTopVariable(false)
        // The panel must be dragged about 200dp before onDragDismiss closes the screen.
        binding.dragLayout.setMDismissSlop(DisplayUtils.dpToPx(BaseApplication.getInstance(),200f))
        adapter = AVChatRoomUserListAdapter(this)
            .also { it.isShowLoadingView = false}
        adapter?.setOnItemClickListener(this)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        // Refresh calls the load without a page argument. The observer below stops the spinner
        // only when the result is page 1.
        binding.refresh.setOnRefreshListener {
            viewModel.loadOnlineMembers()
        }
        binding.arrow.setOnClickListener {
            finish()
        }
        viewModel.onlineMembersPage.observe(this) { d ->
            if(d.page == 1) {
                binding.refresh.finishRefresh()
            }
            adapter?.addPageData(d)
        }
        // Runs the refresh listener once, so the first page loads as the screen opens.
        binding.refresh.autoRefresh()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Guards the cast, because the listener signature accepts any BaseQuickAdapter.
        if(adapter !is AVChatRoomUserListAdapter) return
        val item = adapter.getItem(position)
        val intent = Intent()
        intent.putExtra("select_user_id", item.user_id)
        intent.putExtra("select_user_name", item.nicknameOrRemark)
        intent.putExtra("select_user_avatar", item.avatar)
        // The caller reads the selection from the select_user_* extras. A screen closed by drag or
        // the back arrow sets no result.
        setResult(Activity.RESULT_OK, intent);
        finish()
    }
}
