/*
 * Adds a default dark drop shadow to the text unless a shadow is already set, for example through
 * the layout's shadowRadius attribute.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text with a dark drop shadow, readable over animations (gift combo counts). */
public class ShadowTextView extends AppCompatTextView {
    public ShadowTextView(Context context) {
        this(context, null);
    }

    public ShadowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShadowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A radius of 0 means no shadow was configured. At density 3 the default is a 6 px blur
        // offset 3 px right and down, in black at alpha 160 of 255.
        if (getShadowRadius() == 0f) {
            float d = getResources().getDisplayMetrics().density;
            setShadowLayer(2 * d, d, d, Color.argb(160, 0, 0, 0));
        }
    }
}
