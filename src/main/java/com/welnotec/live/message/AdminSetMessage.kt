/*
 * Builds a notice whose resource string is chosen by operation (1 picks one string, any other
 * value picks the other), formatted with targetName, with hintName set.
 */
package com.welnotec.live.message

import android.view.View

import com.lorvofen.starvoice.R

import app.util.StringFormats

class AdminSetMessage : OperationMessage(15) {
    var operation = 0

    init {
        hintName = true
    }

    override fun buildMessage(view: View): CharSequence {
        return StringFormats.formatResource(
            if (operation == 1) R.string.be_group_manager else R.string.cancle_group_manager,
            targetName
        )
    }
}
