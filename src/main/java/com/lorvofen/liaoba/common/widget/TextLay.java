/*
 * Builds its four children in code, in this order: title, content, unread dot and arrow. The title
 * gets weight 1, which pushes the rest to the end. Layout attributes are read straight from the
 * AttributeSet by namespace and name, trying several names in turn. All setters afterwards act
 * directly on the child views kept in the final fields.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: a title on the start side (with an optional start icon), the current value
 * ("content") on the end side, a red dot for unread notices and an arrow image at the end.
 * The title comes from the layout's {@code android:text} (or app:leftText / app:title), the content
 * from app:content / app:rightText.
 */
public class TextLay extends LinearLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final TextView leftText;
    private final TextView contentText;
    private final View unreadDot;
    private final ImageView rightImage;

    public TextLay(Context context) {
        this(context, null);
    }

    public TextLay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextLay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float d = getResources().getDisplayMetrics().density;
        // The 50 dp minimum height applies only when the layout gave none.
        if (getMinimumHeight() == 0) setMinimumHeight((int) (50 * d));
        // The default 16 dp side padding applies only when neither left nor right padding was set.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) setPaddingRelative((int) (16 * d), 0, (int) (16 * d), 0);

        leftText = new TextView(context);
        leftText.setTextSize(15);
        leftText.setSingleLine(true);
        leftText.setCompoundDrawablePadding((int) (8 * d));
        // A width of 0 with weight 1 makes the title take all the space the other children leave.
        addView(leftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        contentText = new TextView(context);
        contentText.setTextSize(13);
        contentText.setTextColor(Color.GRAY);
        contentText.setSingleLine(true);
        // Long content is cut at its end with an ellipsis instead of wrapping.
        contentText.setEllipsize(TextUtils.TruncateAt.END);
        contentText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(contentText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        unreadDot = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        unreadDot.setBackground(dot);
        // Hidden until setUnReadNotification(true) is called.
        unreadDot.setVisibility(GONE);
        LayoutParams dotLp = new LayoutParams((int) (8 * d), (int) (8 * d));
        dotLp.setMarginStart((int) (6 * d));
        addView(unreadDot, dotLp);

        rightImage = new ImageView(context);
        rightImage.setImageResource(android.R.drawable.arrow_down_float);
        // The down arrow is turned 90 degrees counter-clockwise so that it points right.
        rightImage.setRotation(-90f);
        LayoutParams imgLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imgLp.setMarginStart((int) (6 * d));
        addView(rightImage, imgLp);

        // Without attributes, as when built in code, both texts stay empty.
        if (attrs != null) {
            leftText.setText(text(context, attrs, ANDROID_NS, "text", APP_NS, "leftText", APP_NS, "title"));
            contentText.setText(text(context, attrs, APP_NS, "content", APP_NS, "rightText", APP_NS, "contentText"));
        }
    }

    private static CharSequence text(Context ctx, AttributeSet attrs, String... nsAndNames) {
        for (int i = 0; i + 1 < nsAndNames.length; i += 2) {
            int res = attrs.getAttributeResourceValue(nsAndNames[i], nsAndNames[i + 1], 0);
            if (res != 0) {
                try {
                    return ctx.getText(res);
                } catch (RuntimeException ignored) {
                }
            }
            String v = attrs.getAttributeValue(nsAndNames[i], nsAndNames[i + 1]);
            if (v != null && !v.startsWith("@")) return v;
        }
        return null;
    }

    /** The value shown on the end side. */
    public void setContent(CharSequence content) {
        contentText.setText(content);
    }

    public void setContent(int resId) {
        contentText.setText(resId);
    }

    public String getContent() {
        CharSequence c = contentText.getText();
        // Never returns null; an empty view gives "".
        return c == null ? "" : c.toString();
    }

    public void setTitle(CharSequence title) {
        leftText.setText(title);
    }

    public CharSequence getTitle() {
        return leftText.getText();
    }

    public void setContentColor(int color) {
        contentText.setTextColor(color);
    }

    /** Icon before the title. */
    public void setLeftTextDrawableStart(Drawable drawable) {
        // Relative compound drawables are drawn at their existing bounds, so the drawable is sized
        // to its intrinsic dimensions first.
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        leftText.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    /** The end image (arrow); null hides it (the row is then not editable). */
    public void setRightImage(Drawable drawable) {
        rightImage.setImageDrawable(drawable);
        // The arrow is shown again whenever a non-null drawable is set.
        rightImage.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    /** Shows or hides the red unread dot. */
    public void setUnReadNotification(boolean unread) {
        unreadDot.setVisibility(unread ? VISIBLE : GONE);
    }

    /** Same as setTitle. */
    public void setLeftText(CharSequence text) {
        setTitle(text);
    }

    /** Compound drawables (start, top, end, bottom) of the title, at their own sizes. */
    public void setDrawables(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        leftText.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    public TextView getLeftTextView() {
        return leftText;
    }

    public TextView getContentView() {
        return contentText;
    }
}
