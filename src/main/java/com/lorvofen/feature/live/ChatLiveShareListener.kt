/*
 * Routes the share dialog's choices to the live manager's event controller, passing true for group
 * sharing and false for friends. The fans option instead shows a confirmation dialog and, on
 * confirm, calls gatherFans with the current room id.
 */
package com.lorvofen.feature.live

import com.lorvofen.feature.live.dialog.LiveConfirmDialog
import com.lorvofen.feature.live.dialog.LiveShareDialog
import com.lorvofen.feature.live.utils.format

class ChatLiveShareListener(private val fragment: ChatLiveFragment) : LiveShareDialog.LiveShareListener {
    override fun shareFriends() {
        fragment.mChatLiveManager?.eventController?.clickShare(false)
    }

    override fun shareGroup() {
        fragment.mChatLiveManager?.eventController?.clickShare(true)
    }

    override fun shareRoom() {
        fragment.mChatLiveManager?.eventController?.clickShareRoom()
    }

    override fun shareFans() {
        val title = format(
            fragment.requireContext(),
            R.string.chat_room_live_share_gatner,
            "200"
        )
        // The dialog is shown on the fragment's child fragment manager, so it is tied to the
        // fragment's lifecycle.
        LiveConfirmDialog(
            title,
            object : LiveConfirmDialog.LiveRoomConfirmListener {
                override fun onConfirm() {
                    fragment.mLiveViewModel.gatherFans(fragment.mLiveViewModel.mLiveInfo?.room_id)
                }
            }).show(
            fragment.childFragmentManager,
            "LiveConfirmDialog"
        )
    }
}
