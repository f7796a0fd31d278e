package com.lorvofen.liaoba.common.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import app.util.SpannableUtils;

/**
 * Text styling helpers of the older screens: size / colour spans on part of a TextView's text, a
 * compound drawable from a resource, an underlined "link" look, and gift counts ("x12", "1.2K").
 */
public final class GiftTextUtils {
    private GiftTextUtils() {
    }

    private static int clampEnd(CharSequence text, int end) {
        return Math.max(0, Math.min(end, text.length()));
    }

    /** Text [start, end) in {@code sizeSp} sp. */
    public static void setSizeSpan(TextView textView, int start, int end, int sizeSp) {
        if (textView == null) return;
        CharSequence text = textView.getText();
        SpannableString s = new SpannableString(text);
        int e = clampEnd(text, end);
        int b = Math.max(0, Math.min(start, e));
        s.setSpan(new AbsoluteSizeSpan(sizeSp, true), b, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(s);
    }

    /** Text [start, end) in the colour resource {@code colorRes}. */
    public static void setTextColorSpan(TextView textView, int start, int end, int colorRes) {
        if (textView == null) return;
        CharSequence text = textView.getText();
        SpannableString s = new SpannableString(text);
        int e = clampEnd(text, end);
        int b = Math.max(0, Math.min(start, e));
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), colorRes)), b, e,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(s);
    }

    /**
     * Compound drawable from {@code drawableRes} (0 clears) at {@code position}: 0 start, 1 top, 2 end,
     * 3 bottom; the other three are cleared.
     */
    public static void setTextDrawable(TextView textView, int drawableRes, int position) {
        if (textView == null) return;
        Drawable d = drawableRes == 0 ? null : ContextCompat.getDrawable(textView.getContext(), drawableRes);
        Drawable[] ds = new Drawable[4];
        ds[Math.max(0, Math.min(3, position))] = d;
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ds[0], ds[1], ds[2], ds[3]);
    }

    /** Underlined text, like a link. */
    public static void applyStyle(TextView textView) {
        if (textView == null) return;
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /** Gift count as shown on gifts: "x12", "x1.2K", "x3.4M". */
    public static String formatNumber(Context context, long number) {
        String n;
        if (number >= 1_000_000L) n = trim(String.format(Locale.US, "%.1f", number / 1_000_000.0)) + "M";
        else if (number >= 10_000L) n = trim(String.format(Locale.US, "%.1f", number / 1_000.0)) + "K";
        else n = String.valueOf(number);
        return "x" + n;
    }

    private static String trim(String s) {
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    /**
     * Room type badge: the type's game icon (the one the newer lists show) as the left drawable.
     * Types without an icon hide the view, so a recycled row keeps no old badge.
     */
    public static void setRoomType(TextView textView, int roomType) {
        if (textView == null) return;
        int icon = SpannableUtils.getGameIcon(roomType);
        if (icon == 0) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    }
}
