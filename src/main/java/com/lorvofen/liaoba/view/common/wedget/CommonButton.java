/*
 * Makes a centred, single-line, clickable and focusable button. When the layout or style supplies
 * no background, the constructor adds a rounded DEFAULT_COLOR rectangle, white text and padding.
 * Opacity follows the enabled state: it is set once at the end of construction and again on every
 * setEnabled call.
 */
package com.lorvofen.liaoba.view.common.wedget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's standard text button: centred single-line label, a rounded filled background when the layout
 * gives none, and a dimmed look while disabled (screens disable it while a request is running).
 */
public class CommonButton extends AppCompatButton {
    private static final int DEFAULT_COLOR = 0xFF8C5CFF;

    public CommonButton(Context context) {
        this(context, null);
    }

    public CommonButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CommonButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        setSingleLine(true);
        if (getBackground() == null) {
            float density = getResources().getDisplayMetrics().density;
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.RECTANGLE);
            // The 22 dp radius is converted to pixels, so at density 3 it is 66 px.
            bg.setCornerRadius(22 * density);
            bg.setColor(DEFAULT_COLOR);
            setBackground(bg);
            // White text is applied only when the XML tag gives no android:textColor, so a colour
            // set in the layout wins.
            if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor") == null) {
                setTextColor(ColorStateList.valueOf(Color.WHITE));
            }
            int h = (int) (16 * density), v = (int) (8 * density);
            // The default padding (16 dp at the sides, 8 dp above and below) is used only when
            // both horizontal paddings are zero. A layout's own horizontal padding therefore keeps
            // all of its padding.
            if (getPaddingLeft() == 0 && getPaddingRight() == 0) setPadding(h, v, h, v);
        }
        // Sets the starting opacity from isEnabled(), so the look is right even if setEnabled is
        // never called.
        refreshEnabledLook();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        refreshEnabledLook();
    }

    private void refreshEnabledLook() {
        // A disabled button draws at half opacity. Each enabled change overwrites any alpha set
        // elsewhere.
        setAlpha(isEnabled() ? 1f : 0.5f);
    }
}
