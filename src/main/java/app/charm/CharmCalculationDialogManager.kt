/*
 * Keeps one instance of each charm settlement dialog per context, builds each lazily on first use,
 * and opens a dialog only when it is not already showing. For the detail dialog it works out at
 * each opening whether the user is a super admin, room admin or owner. When that dialog is already
 * open, it can lock the end button instead of reopening the dialog.
 */
package app.charm

import android.content.Context
import app.util.AppHelper
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember

class CharmCalculationDialogManager(private val context: Context) {
    // 发起魅力结算的弹窗
    private val createDialog by lazy { CharmCalculationCreateDialog(context = context) }

    // 魅力结算窗口
    private val detailDialog by lazy { CharmCalculationDetailDialog(context = context) }

    // 指定成员的魅力结算弹窗
    private val memberDialog by lazy { CharmCalculationDialog(context = context) }

    /**
     * 展示发起魅力结算的弹窗
     */
    fun showCreateDialog() {
        if (createDialog.isShowing.not()) {
            createDialog.show()
        }
    }

    /**
     * 展示魅力结算窗口
     */
    fun showDetailDialog(resetEndButton: Boolean) {
        // Operate rights are worked out on each opening, so a role change between openings takes
        // effect.
        if (detailDialog.isShowing.not()) {
            val canOperate =
                AppHelper.isSuperAdmin() || ChatRoomManager.getInstance().isAdmin() || ChatRoomManager.getInstance().isRoomOwner()
            detailDialog.show(canOperate)
        } else {
            // 窗口已展示时按需禁用结束按钮
            if (resetEndButton) {
                // The dialog stays open with its data in place; only the end button is locked.
                detailDialog.disableEndButton()
            }
        }
    }

    /**
     * 展示指定成员的魅力结算弹窗
     */
    fun showMemberDialog(member: ChatRoomMember) {
        if (memberDialog.isShowing.not()) {
            memberDialog.showForMember(member)
        }
    }
}
