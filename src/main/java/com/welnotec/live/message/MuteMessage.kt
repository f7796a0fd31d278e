/*
 * Formats the muted or unmuted notice for targetName, with hintName set. muteTime is read from the
 * JSON field mute_time.
 */
package com.welnotec.live.message

import android.view.View

import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R

import app.util.StringFormats

class MuteMessage : OperationMessage(10) {
    @SerializedName("mute_time")
    var muteTime: Long = 0

    init {
        hintName = true
    }

    /**
     * Values above 3600 become whole hours and anything else becomes whole minutes, truncating:
     * 7200 gives "2 hour", 3600 gives "60 min" and 90 gives "1 min".
     */
    private fun getMuteTimeFormat(): String {
        return if (muteTime > 3600) (muteTime / 3600).toString() + " hour" else (muteTime / 60).toString() + " min"
    }

    /**
     * A positive muteTime selects the muted format with target, operator and duration. Zero or a
     * negative value selects the unmuted format with only the target.
     */
    override fun buildMessage(view: View): CharSequence {
        return if (muteTime > 0) StringFormats.formatResourceMessage(
            R.string.room_live_muted_format,
            targetName,
            operatorName,
            getMuteTimeFormat()
        )!! else StringFormats.formatResourceMessage(R.string.room_live_un_muted_format, targetName)!!
    }
}
