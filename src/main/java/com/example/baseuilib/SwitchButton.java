package com.example.baseuilib;

import android.content.Context;
import android.util.AttributeSet;

/** The UI library's name for the app's on/off switch ({@link com.lorvofen.base.widget.SwitchButton}). */
public class SwitchButton extends com.lorvofen.base.widget.SwitchButton {
    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
