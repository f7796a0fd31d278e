/*
 * A floating chat-room lottery view whose layout id it gives to the base class, and which shows
 * one time string. initViews keeps the time TextView so that setTime can update it later.
 */
package com.lorvofen.liaoba.view.chatRoom.view.lottery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView
import com.lorvofen.starvoice.R

class LotteryFloatView : ChatRoomBaseFloatView {

    private var  timeView: TextView? = null


    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun getCustomViewLayoutId(): Int {
        return R.layout.view_chat_room_lottery_float
    }


    override fun initViews(customView: View?) {
        // A null customView leaves timeView null, and setTime then does nothing.
        timeView = customView?.findViewById<TextView>(R.id.tv_time)
    }

    fun setTime(time:String){
        timeView?.text = time;
    }
}
