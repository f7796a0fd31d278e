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
    /**
     * Id given to the dialog's root view (0: none).
     */
    public int decorViewId;
    public int gravity = Gravity.CENTER;
    /** Offset of the dialog from its gravity edge, in px. */
    public int offset;
    /**
     * Separate from gravity: it chooses the enter and exit animation.
     */
    public int animGravity = Gravity.BOTTOM;
    /**
     * Enter and exit animations; 0 takes the ones animGravity selects.
     */
    public int animationIn;
    public int animationOut;
    public int textColor = Color.WHITE;
    public int textSize;
    public int textStyle;
    public int layoutRes;

    public Drawable background = null;
    /** The dialog's style (a style resource); -1 for the default one. */
    public int backgroundRes = -1;
    /** Container colour, used when no background is set. */
    public int backgroundColor = Color.TRANSPARENT;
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
