package com.lorvofen.feature.live.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lorvofen.starvoice.R

/**
 * A yes/no question in a live room (leave the broadcast, gather fans, change the stream mode).
 * Confirming tells the listener; cancelling only closes the dialog. The listener is not kept over
 * a recreation of the screen: a recreated dialog closes itself.
 */
open class LiveConfirmDialog() : DialogFragment() {

    interface LiveRoomConfirmListener {
        fun onConfirm()

        /** The second choice of dialogs that offer one. */
        fun onConfirm2() {}
    }

    protected var title: String? = null
    protected var listener: LiveRoomConfirmListener? = null

    constructor(title: String?, listener: LiveRoomConfirmListener?) : this() {
        this.title = title
        this.listener = listener
    }

    constructor(title: String?, onConfirm: () -> Unit) : this(title, object : LiveRoomConfirmListener {
        override fun onConfirm() = onConfirm.invoke()
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(title)
            .setPositiveButton(R.string.sure) { _, _ -> listener?.onConfirm() }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
