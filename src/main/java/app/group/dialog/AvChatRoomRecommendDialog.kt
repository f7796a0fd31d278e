/*
 * Shows a side panel of recommended chat rooms in a two-column grid, alongside the current room's
 * avatar, title and pin count, all fed from AVChatRoomViewModel. initView wires the adapter
 * callbacks and LiveData observers, then asks for page 1; later pages are requested through the
 * adapter's load-more trigger. Tapping a room joins it, then closes both this dialog and the host
 * activity. The pin button opens a confirmation whose confirm button calls groupTop.
 */
package app.group.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.databinding.DialogAvChatRoomRecommendBinding
import com.lorvofen.liaoba.databinding.DialogViewAvChatRoomPinTipsBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomRecommendAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.dialog2.ConfirmDialog
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.util.SpannableUtils
import app.util.StringFormats
import app.util.loadImage
import app.group2.AVChatRoomViewModel

/**
 * 推荐聊天室弹层
 */
class AvChatRoomRecommendDialog(activity: FragmentActivity) :
    BaseMvvmDialog<DialogAvChatRoomRecommendBinding, AVChatRoomViewModel>(activity) {
    override fun getLayout(): Int {
        return R.layout.dialog_av_chat_room_recommend
    }

    override fun getViewModelKey(): String {
        return "av_chat_room_view_model"
    }

    /**
     * The panel slides in from the end edge; animGravity is set both on the picker options and on
     * the dialog itself.
     */
    override fun initOptions() {
        mPickerOptions.animGravity = Gravity.END
        mPickerOptions.layoutRes = R.id.dialog
        mPickerOptions.textColor = ResourceUtils.getColor2(R.color.transparent)
        mPickerOptions.focusable = true
        mPickerOptions.clipChildren = false
        animGravity = Gravity.END
    }

    override fun initView() {
        val adapter = AVChatRoomRecommendAdapter(activity)
        // Load-more passes adapter.page, so the adapter tracks which page to request next; the
        // loaded pages come back through recommendPage.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadRecommend(adapter.page)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val groupId = adapter.getItem(position).groupId
            // The dialog and activity are closed from inside the join callback, not right after
            // joinGroup is called; the empty third argument is passed as it stands.
            TencentImManager.getInstance().joinGroup(activity, groupId, "") {
                dismiss()
                activity.finish()
            }
        }
        binding.recycler.apply {
            layoutManager = GridLayoutManager(context, 2)
            val px = DisplayUtils.dpToPx(5F)
            addItemDecoration(GridSpacingItemDecoration(px, px))
            this.adapter = adapter
        }

        viewModel.recommendPage.observe(this) {
            // Each emitted page goes to addPageData, covering both the first load and every
            // load-more result.
            adapter.addPageData(it)
        }
        viewModel.topNumber.observe(this) {
            // Only the number inside the formatted text is coloured: for topNumber 12, the
            // resource is filled with "12" and that same substring gets the highlight colour.
            binding.roomPinNum.text = SpannableUtils.colorSubstring(
                StringFormats.formatResource(R.string.channel_pin_num, it.toString()),
                it.toString(),
                Color.parseColor("#FFFAA7")
            )
        }
        // The pin button is hidden once the room is pinned
        viewModel.isTop.observe(this) {
            // A null value or any value other than 1 keeps the pin button visible.
            binding.roomPin.visibility = if (it != null && it == 1) View.GONE else View.VISIBLE
        }
        binding.recommendClose.setOnClickListener { dismiss() }
        viewModel.loadRecommend(1)
        // detail is read once here, not observed; if it is still null, the avatar, title and pin
        // click handler are all left unset.
        viewModel.detail.value?.let {
            GlideHelper.with(context).loadImage(it.groupAvatar).into(binding.roomAvatar)
            binding.roomTitle.text = it.groupTitle
            binding.roomPin.setOnClickListener {
                showPinTips()
            }
        }
    }

    private fun showPinTips() {
        ConfirmDialog.Builder()
            .setCancelVisible(true)
            .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
            .setCustomView(
                DialogViewAvChatRoomPinTipsBinding.inflate(
                    LayoutInflater.from(context)
                ).root
            )
            .build(context).apply {
                // Pinning is requested only from the confirm button of the tips dialog.
                setConfirmButtonRes(R.string.sure) {
                    viewModel.groupTop()
                }
            }.show()
    }
}
