package com.lorvofen.liaoba.common.widget;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/** A badge drawable placed in text (medals, SVIP icons), centred on the line. */
public class DrawableSpan extends CenteredImageSpan {
    public DrawableSpan(@NonNull Drawable drawable) {
        super(drawable);
    }
}
