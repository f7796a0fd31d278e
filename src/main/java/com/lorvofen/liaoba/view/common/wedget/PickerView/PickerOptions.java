package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * Mutable settings shared by a picker dialog. Fields are public and read directly.
 */
public class PickerOptions {

    public ViewGroup container;
    public int gravity = Gravity.CENTER;
    /**
     * Separate from gravity: it chooses the enter and exit animation.
     */
    public int animGravity = Gravity.BOTTOM;
    public int textColor = Color.WHITE;
    public int textSize;
    public int textStyle;
    public int layoutRes;

    public Drawable background = null;
    public int backgroundRes = -1;
    public boolean outsideCancelable;
    public boolean cancelable = true;

    public boolean dimEnabled = false;
    public boolean animEnabled = true;
    public boolean touchOutside = false;

    public Typeface typeface = Typeface.MONOSPACE;

    public boolean rounded = true;
    public boolean focusable = false;
    public boolean clipChildren = true;

    /**
     * MvpPickerDialog sets this on show, and only when it has a presenter.
     */
    public boolean showing = false;

}
