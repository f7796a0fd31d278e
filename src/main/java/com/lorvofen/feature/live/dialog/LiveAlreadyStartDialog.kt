package com.lorvofen.feature.live.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.lorvofen.starvoice.R

/**
 * Shown when the user starts a broadcast while one of theirs is still running (roomId names its
 * room when known): confirming continues there ([LiveConfirmDialog.LiveRoomConfirmListener.onConfirm]),
 * the second button goes back to choosing a room (onConfirm2).
 */
class LiveAlreadyStartDialog() : LiveConfirmDialog() {

    private var roomId: String? = null

    constructor(title: String?, roomId: String?, listener: LiveRoomConfirmListener?) : this() {
        this.title = title
        this.roomId = roomId
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(title)
            .setPositiveButton(R.string.sure) { _, _ -> listener?.onConfirm() }
            .setNegativeButton(R.string.cancel) { _, _ -> listener?.onConfirm2() }
            .create()
    }
}
