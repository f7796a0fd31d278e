/*
 * Shows a bottom dialog listing users who applied to link with the live host, loaded page by page.
 * Data goes through applyList, and page 1 is requested by pull-to-refresh, which show() triggers
 * each time. The user's role is read once at construction. For the broadcaster, the row action
 * calls agreeLink after an external check, and the applicant is then removed while linkNum is
 * lowered. For everyone else, a bottom button applies or quits, depending on the isApplyLink state
 * it mirrors.
 */
package com.welnotec.live.view

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.databinding.DialogRoomLiveApplyListBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.starvoice.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.welnotec.live.adapter.RoomLiveApplyAdapter
import com.welnotec.live.bean.LiveUserBean
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import app.util.AppHelper
import app.util.RoomBadgeUtils
import toast.ToastUtils

class RoomLiveApplyListDialog(
    activity: FragmentActivity,
    listener: (() -> Boolean)?
) : BaseMvvmDialog<DialogRoomLiveApplyListBinding, RoomLiveMemberViewModel>(activity) {
    /**
     * Checked before any agree call. Only a true return lets agreeLink run, so a null listener
     * blocks agreeing.
     */
    private val mApplyListListener: (() -> Boolean)?

    private var adapter: RoomLiveApplyAdapter? = null

    private companion object {
        private fun loadApplyListPage(dialog: RoomLiveApplyListDialog, applyAdapter: RoomLiveApplyAdapter) {
            dialog.viewModel.getApplyList(applyAdapter.page)
        }

        /**
         * On failure nothing happens. On success a success message is posted through onErrorAction
         * and the dialog closes.
         */
        private fun onApplyLinkSucceeded(
            dialog: RoomLiveApplyListDialog,
            success: Boolean
        ) {
            if (!success) return
            dialog.viewModel.onErrorAction.value = AppHelper.getStringById(R.string.action_success_tips)
            dialog.dismiss()
        }

        /**
         * The row is removed and linkNum is lowered whatever the outcome. Only the toast and
         * dismiss depend on success.
         */
        private fun onLinkAgreed(dialog: RoomLiveApplyListDialog, item: LiveUserBean, success: Boolean) {
            dialog.updateApplyListStatus(item.userId, success)
        }
    }

    init {
        mApplyListListener = listener
        binding.dialog = this
        // Read once here. It sets the adapter mode, whether text_action taps do anything and
        // whether the bottom button is shown.
        val broadcaster = viewModel.isBroadcaster(AppHelper.getUserId())
        adapter = RoomLiveApplyAdapter(context, broadcaster)
        adapter!!.loadMoreModule.setOnLoadMoreListener { loadApplyListPage(this@RoomLiveApplyListDialog, adapter!!) }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // A pull always reloads from page 1.
        binding.refresh.setOnRefreshListener { refreshLayout: RefreshLayout -> viewModel.getApplyList(1) }
        viewModel.applyList.observe(this) { result ->
            if (result.page == 1) {
                binding.refresh.finishRefresh()
            }
            adapter?.serverTime = RoomBadgeUtils.getServerTime()
            adapter?.addPageData(result)
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as LiveUserBean? ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.avatar -> {
                    viewModel.clickUser.value = item
                    dismiss()
                }

                // For non-broadcasters, this tap is ignored.
                R.id.text_action -> if (broadcaster) {
                    // 由外部回调决定是否可以同意连线
                    if (mApplyListListener?.invoke() == true) {
                        viewModel.agreeLink(item.userId) { success ->
                            onLinkAgreed(this@RoomLiveApplyListDialog, item, success)
                        }
                    }
                }
            }
        }
        //如果不是主播一般用户，底部需要出现一个申请连线按钮，供自己随时操作
        if (!broadcaster) {
            binding.btnAction.visibility = View.VISIBLE
            viewModel.isApplyLink.observe(this) { applyLink: Boolean ->
                binding.btnAction.isSelected = applyLink
                // The selected state follows isApplyLink, so a selected button is showing an
                // application that is already pending.
                if (applyLink) {
                    binding.btnAction.setText(R.string.quit)
                } else {
                    binding.btnAction.setText(R.string.apply)
                }
            }
        }
        binding.btnAction.setOnClickListener { v: View ->
            if (!v.isSelected && !checkAudioPermission()) {
                return@setOnClickListener
            }
            // The tap goes ahead only when isConnecting is exactly false. A null value is treated
            // as still busy.
            if (viewModel.isConnecting.value != false) {
                ToastUtils.show(
                    context,
                    R.string.wait_loading
                )
                return@setOnClickListener
            }
            // A null or empty broadcasterId stops the tap with the host-offline toast.
            if (viewModel.broadcasterId.value.isNullOrEmpty()) {
                ToastUtils.show(
                    context,
                    R.string.chat_room_live_host_offline
                )
                return@setOnClickListener
            }
            viewModel.applyLinkOption(v.isSelected) { success ->
                onApplyLinkSucceeded(this@RoomLiveApplyListDialog, success)
            }
        }
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it requests the
     * permission with request code 1 and returns false, and nothing here reads the result.
     */
    private fun checkAudioPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), 1)

            return false
        }
        return true
    }

    override fun getViewModelKey(): String {
        return "RoomLiveMemberViewModel"
    }

    /**
     * Removes the first row whose userId matches and lowers the count by one, for example 3
     * becomes 2. With no match the count is unchanged, and a null linkNum is written back as 0.
     * Once the list is empty the empty view is shown.
     */
    private fun updateApplyListStatus(userId: String?, success: Boolean) {
        var linkNum = viewModel.linkNum.value ?: 0
        if (adapter != null) {
            for (i in adapter!!.data.indices) {
                if (userId == adapter!!.data[i].userId) {
                    adapter!!.removeAt(i)
                    linkNum -= 1
                    break
                }
            }
            if (adapter!!.data.isEmpty()) {
                adapter!!.setEmptyView(adapter!!.emptyViewLayoutResId)
            }
        }
        viewModel.linkNum.value = linkNum
        if (success) {
            ToastUtils.show(
                context,
                R.string.action_success_tips
            )
            dismiss()
        }
    }

    override fun initOptions() {
        mPickerOptions.textColor = Color.TRANSPARENT
        mPickerOptions.gravity = Gravity.BOTTOM
        // Unlike the supporter-ranking dialog, this one also turns the options' animation off.
        mPickerOptions.animEnabled = false
        animGravity = Gravity.BOTTOM
    }

    /**
     * Each time the dialog opens, autoRefresh fires the refresh listener, which reloads page 1.
     */
    override fun show() {
        super.show()
        binding.refresh.autoRefresh()
    }

    override fun getLayout(): Int {
        return R.layout.dialog_room_live_apply_list
    }

    override fun initView() {
    }
}
