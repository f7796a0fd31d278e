package com.gartarex.ksbk.baseprojectlib.UI;

import android.content.Context;
import android.util.AttributeSet;

/** The base project library's name for the app's shaped image ({@link com.lorvofen.base.widget.ShapeImageView}). */
public class ShapeImageView extends com.lorvofen.base.widget.ShapeImageView {
    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
