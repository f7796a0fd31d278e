/*
 * AppCompatTextView that catches any Exception thrown while drawing, and while laying out on API
 * 23, prints its stack trace and carries on instead of letting it propagate.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MTextView extends AppCompatTextView {

    public MTextView(Context context) {
        super(context);
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // A failure mid-draw keeps whatever was drawn so far and lets rendering of other views
            // continue.
            super.onDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {


        // Layout exceptions are only swallowed on API 23
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            try {
                super.onLayout(changed, left, top, right, bottom);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // On every other API level, layout exceptions propagate to the caller as usual.
            super.onLayout(changed, left, top, right, bottom);
        }

    }
}
