/*
 * Adds no behaviour to FrameLayout: each constructor only passes its arguments to the matching
 * FrameLayout constructor, so children are measured and laid out exactly as in a plain
 * FrameLayout.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds the room's text input (chat_room_input_frame in activity_chat_room).
 */
public class KeyboardFrameLayout extends FrameLayout {
    public KeyboardFrameLayout(Context context) {
        super(context);
    }

    public KeyboardFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
