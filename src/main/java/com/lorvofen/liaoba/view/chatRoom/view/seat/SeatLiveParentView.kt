/*
 * Horizontal seat strip that jumps back to its start edge when it shrinks noticeably.
 */
package com.lorvofen.liaoba.view.chatRoom.view.seat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView

import app.util.AppHelper
import app.util.DisplayUtils

class SeatLiveParentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val minScrollWidth = DisplayUtils.dpToPx(30f)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 滑动麦位位置
        if (oldw - w > minScrollWidth) {
            fullScroll(if (!AppHelper.isRtlLayout()) View.FOCUS_LEFT else View.FOCUS_RIGHT)
        }
    }
}
