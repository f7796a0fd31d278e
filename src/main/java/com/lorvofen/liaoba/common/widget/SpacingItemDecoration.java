package com.lorvofen.liaoba.common.widget;

import android.content.Context;

import androidx.annotation.ColorRes;

/**
 * Spacing between the items of a list (after each item but the last, along the list's direction):
 * {@code lineSize} px of line in the colour plus {@code space} px, see {@link LineItemDecoration}.
 */
public class SpacingItemDecoration extends LineItemDecoration {
    public SpacingItemDecoration(Context context, @ColorRes int colorRes, int lineSize, int space) {
        super(context, colorRes, lineSize, space);
    }
}
