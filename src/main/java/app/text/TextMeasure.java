/*
 * Measures the drawn height and width of a TextView's text and caps each at the view's current
 * size minus the given margins and paddings. A lazily created singleton is offered, though the
 * measuring methods keep no state. A static check reports whether the default locale lays text out
 * right to left.
 */
package app.text;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class TextMeasure {
    private static TextMeasure instance;

    private TextMeasure() {
    }

    public static TextMeasure getInstance() {
        // The second check inside the lock lets two threads that both pass the first check still
        // create only one instance.
        if (instance == null) {
            synchronized (TextMeasure.class) {
                if (instance == null) {
                    instance = new TextMeasure();
                }
            }
        }

        return instance;
    }

    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * 文本高度
     */
    public float clampedHeight(TextView view, int marginLeft, int marginRight, int paddingLeft, int paddingRight) {
        if (view == null)
            return 0;

        final Paint.FontMetrics fontMetrics = view.getPaint().getFontMetrics();
        // One line's span from the top to the bottom of the font metrics, times the line count.
        // For example, a 20px span over 3 lines gives 60. Before layout the line count is 0, so
        // the height is 0.
        float textHeight = Math.abs(fontMetrics.bottom - fontMetrics.top) * view.getLineCount();
        // When the margins and paddings exceed the view's height, this cap is negative, and that
        // negative value is returned.
        float mHeight = view.getHeight() - marginLeft - marginRight - paddingLeft - paddingRight;
        if (textHeight > mHeight)
            return mHeight;
        return textHeight;
    }

    /**
     * 文本宽度
     */
    public float clampedWidth(TextView view, int marginLeft, int marginRight, int paddingLeft, int paddingRight) {
        if (view == null)
            return 0;

        final String toString = view.getText().toString();
        float maxWidth;

        // Each line is measured on its own and the widest is kept, since measuring the whole
        // string would treat every line as one.
        if (toString.contains("\n")) {
            final String[] split = toString.split("\n");
            final ArrayList<Float> temp = new ArrayList<>(split.length);
            for (String s : split) {
                temp.add(view.getPaint().measureText(s));
            }
            // text made only of line breaks splits into no lines
            maxWidth = temp.isEmpty() ? 0 : Collections.max(temp);
        } else {
            maxWidth = view.getPaint().measureText(toString);
        }

        // The width is 0 before layout, so the cap is then zero or negative and is returned in
        // place of the measured width.
        float mWidth = view.getWidth() - marginLeft - marginRight - paddingLeft - paddingRight;
        if (maxWidth > mWidth)
            return mWidth;
        return maxWidth;
    }
}
