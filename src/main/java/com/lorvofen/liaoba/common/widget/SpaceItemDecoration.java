package com.lorvofen.liaoba.common.widget;

import android.content.Context;

import androidx.annotation.ColorRes;

/**
 * Even spacing between the cells of a grid (or the items of a list): {@code lineSize + space} px,
 * see {@link GridDividerItemDecoration}.
 */
public class SpaceItemDecoration extends GridDividerItemDecoration {
    public SpaceItemDecoration(Context context, @ColorRes int colorRes, int lineSize, int space) {
        super(context, colorRes, lineSize, space);
    }
}
