/*
 * Shows one broadcast entry in a centered dialog and passes delete or pin-to-top actions back to
 * the caller through callbacks. The caller registers the listeners and then calls bind, which
 * shows the dialog, stores the item and its list position, and fills the views. The click handlers
 * later read that stored item and position. Every button closes the dialog, whether or not a
 * callback was invoked.
 */
package app.overlay

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import glide.ext.GlideHelper
import app.util.AppHelper
import app.util.DateUtils
import app.util.ImageLoader3
import app.util.RoomBadgeUtils
import app.util.StringFormats
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.databinding.DialogBroadcastDetailsViewBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.starvoice.R

class BroadcastDetailsDialog(activity: FragmentActivity, private val type: Int) : BaseMvvmDialog<DialogBroadcastDetailsViewBinding, BaseViewModel>(activity) {

    private var topListener: ((String, Int) -> Unit)? = null

    private var deleteListener: ((String, String, Int) -> Unit)? = null
    private var broadcast: BroadcastBean? = null
    /**
     * Stays -1 until bind stores a position, and the handlers pass whatever value is stored
     * without checking it.
     */
    private var position: Int = -1

    override fun getLayout() = R.layout.dialog_broadcast_details_view

    override fun initOptions() {
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.delete.setOnClickListener { onDeleteClick(it) }
        binding.top.setOnClickListener { onTopClick(it) }
        binding.confirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onDeleteClick(view: View) {
        // Nothing is sent when no item has been stored or no listener is set, but the dialog is
        // still dismissed.
        if(broadcast != null && deleteListener != null) {
            deleteListener!!.invoke(broadcast!!.id, broadcast!!.user_id, position)
        }
        dismiss()
    }

    private fun onTopClick(view: View) {
        if(broadcast != null && topListener != null) {
            topListener!!.invoke(broadcast!!.id, position)
        }
        dismiss()
    }


    private fun onConfirmClick(view: View) {
        dismiss()
    }

    fun setOnDeleteListener(callback: ((String, String, Int) -> Unit)) {
        this.deleteListener = callback
    }


    fun setOnTopListener(callback: ((String, Int) -> Unit)?) {
        this.topListener = callback
    }

    fun bind(data: BroadcastBean?, position: Int) {
        // The dialog is shown before the null check, so a null item still opens the dialog with
        // its views left unfilled.
        super.show()
        if(data == null) {
            return
        }
        binding.apply {
            // Visibility is decided only for type 4; other types keep the layout's defaults.
            // Delete is shown to a super admin, at SVIP level 7 or above, or to an area admin when
            // the poster's s_vip is below 2. For example, an area admin at level 3 viewing a
            // poster with s_vip 2 gets no delete button. The pin button is hidden once the item is
            // already on top.
            if (type == 4) {
                delete.visibility = if(AppHelper.isSuperAdmin() || RoomBadgeUtils.getSvipLevel() >= 7 || (AppHelper.isAreaAdmin() && data.s_vip < 2)) View.VISIBLE else View.GONE
                top.visibility = if(!data.isTop) View.VISIBLE else View.GONE
            }

            this@BroadcastDetailsDialog.broadcast = data
            this@BroadcastDetailsDialog.position = position
            val glideRequest = GlideHelper.withFragmentActivity(activity)
            ImageLoader3.loadImage(glideRequest, data.user_avatar).into(userAvatar)
            tvName.text = data.nickname
            tvUserNo.text = StringFormats.formatString("ID:%s", data.user_no)
            tvTime.text = DateUtils.formatTimestampString(data.create_time, "MM.dd HH:mm:ss")
            tvContent.setText(data.content)
        }
    }
}
