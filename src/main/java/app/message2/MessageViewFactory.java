/*
 * Builds a default message view in code: a TextView with id android.R.id.message, centered light
 * text, padding, a rounded translucent dark background and a small Z elevation. createView takes
 * every style value from protected hooks. A subclass can therefore change one aspect by overriding
 * one method, while the build order stays the same.
 */
package app.message2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import message.ViewFactory;

/**
 * 默认消息视图工厂
 */

public class MessageViewFactory implements ViewFactory<View> {
    @Override
    public View createView(Context context) {
        TextView textView = new TextView(context);
        textView.setId(android.R.id.message);

        textView.setGravity(getGravity(context));
        textView.setTextColor(getTextColor(context));
        // getTextSize has already converted 14sp to pixels with the display metrics, so the size
        // is set in px to avoid scaling it twice; at a scaled density of 3 that is 42px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(context));

        int paddingX = getHorizontalPadding(context);
        int paddingY = getVerticalPadding(context);
        // Relative padding places the horizontal value at start and end, so it follows the layout
        // direction.
        textView.setPaddingRelative(paddingX, paddingY, paddingX, paddingY);

        // WRAP_CONTENT in both directions lets the view's size follow the text and padding.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        textView.setBackground(createBackground(context));
        textView.setZ(getElevation(context));

        return textView;
    }

    protected Drawable createBackground(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        // The ARGB color is black with alpha 0xB3, about 70% opaque; the corners use a 10dp radius
        // converted to pixels.
        drawable.setColor(0xB3000000);
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
        return drawable;
    }

    protected int getGravity(Context context) {
        return Gravity.CENTER;
    }

    protected int getTextColor(Context context) {
        return 0xEEFFFFFF;
    }

    protected float getTextSize(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
    }

    protected int getHorizontalPadding(Context context) {
        // The int cast truncates converted dp values: at density 2.625, 24dp becomes 63px and the
        // 16dp vertical padding below becomes 42px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
    }

    protected int getVerticalPadding(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

    protected float getElevation(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
    }
}
