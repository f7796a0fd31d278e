package com.lorvofen.liaoba.view.common.wedget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A user's number, shown as "ID:&lt;number&gt;". SVIP users and "nice" (special) numbers are shown bold in
 * the SVIP colour unless special colouring is turned off; otherwise the default colour is used.
 */
public class TextViewUserNo extends AppCompatTextView {
    public static final String PREFIX = "ID:";

    private boolean specialColorful = true;
    private int defColor;

    public TextViewUserNo(Context context) {
        this(context, null);
    }

    public TextViewUserNo(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewUserNo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defColor = getCurrentTextColor();
    }

    /** false: special numbers keep the default colour. */
    public void setEnableSpecialIdColorFul(boolean enable) {
        specialColorful = enable;
    }

    /** Colour used for ordinary numbers. */
    public void setDefColor(int color) {
        defColor = color;
        setTextColor(color);
    }

    public void setUserNo(String userNo) {
        bindUserNo(userNo, 0, false);
    }

    public void setUserNo(String userNo, int svipLevel) {
        bindUserNo(userNo, svipLevel, false);
    }

    public void setUserNoAndLevel(String userNo, int svipLevel) {
        bindUserNo(userNo, svipLevel, false);
    }

    public void showUserNo(String userNo, int svipLevel) {
        bindUserNo(userNo, svipLevel, false);
    }

    public void setNumberWithStyle(String userNo, int svipLevel, boolean niceNumber) {
        bindUserNo(userNo, svipLevel, niceNumber);
    }

    /** Shows "ID:userNo"; bold SVIP colour for SVIP users or nice numbers when special colours are on. */
    public void bindUserNo(String userNo, int svipLevel, boolean niceNumber) {
        setText(TextUtils.isEmpty(userNo) ? "" : PREFIX + userNo);
        boolean special = specialColorful && (svipLevel > 0 || niceNumber);
        if (special) {
            int c = TextViewUserName.colorForVip(Math.max(1, svipLevel));
            setTextColor(c);
            setTypeface(getTypeface(), Typeface.BOLD);
        } else {
            setTextColor(defColor);
            setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL));
        }
    }
}
