/*
 * Shows white 10sp centred text on a rounded red background and sets both the text and the
 * visibility from a count. The badge starts hidden because the constructor applies a count of 0.
 */
package com.lorvofen.liaoba.view.common.wedget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** Red unread badge: hidden at 0, the count up to 99, "99+" above. */
public class UnreadView extends AppCompatTextView {
    public UnreadView(Context context) {
        this(context, null);
    }

    public UnreadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        // The 9 dp radius is half the 18 dp minimum height, which makes the ends fully round.
        bg.setCornerRadius(9 * d);
        // The red drawable is used only when the layout set no background.
        if (getBackground() == null) setBackground(bg);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (18 * d));
        setMinHeight((int) (18 * d));
        setPadding((int) (4 * d), 0, (int) (4 * d), 0);
        setUnreadCount(0);
    }

    public void setUnreadCount(int count) {
        // For example, 5 shows "5" and 150 shows "99+". A count of 0 or below hides the view,
        // though its text is still set.
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
