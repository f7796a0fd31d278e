/*
 * Image span that aligns the drawable's vertical centre with the centre of the text. getSize
 * widens the line's font metrics so a taller image fits, and draw offsets the drawable from the
 * baseline to that centre.
 */
package com.lorvofen.liaoba.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/** An image in text, centred on the text line vertically (icons next to names, gift counts). */
public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(@NonNull Drawable drawable) {
        super(drawable);
        // Gives an unsized drawable its intrinsic size, because both the width and the placement
        // are read from its bounds.
        if (drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        int height = d.getBounds().height();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int textHeight = pfm.descent - pfm.ascent;
            int center = pfm.ascent + textHeight / 2;
            // Ascent and descent grow only when the image needs it. With ascent -40 and descent
            // 10, center is -15, so a 60 px image sets them to -45 and 15.
            fm.ascent = Math.min(pfm.ascent, center - height / 2);
            fm.descent = Math.max(pfm.descent, center + height / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // The span is as wide as the drawable's right bound.
        return d.getBounds().right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     @NonNull Paint paint) {
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int transY = y + (fm.descent + fm.ascent) / 2 - d.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
