package com.lorvofen.liaoba.view.common.wedget.floatView.base;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView;

/**
 * Draggable floating badge: inflates getCustomViewLayoutId() into itself and hands the view to
 * initView (the behaviour of ChatRoomBaseFloatView).
 */
public abstract class BaseFloatView extends ChatRoomBaseFloatView {
    public BaseFloatView(Context context) {
        super(context);
    }

    public BaseFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
