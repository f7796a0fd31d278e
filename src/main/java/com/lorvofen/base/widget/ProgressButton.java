/*
 * Wraps a button and a progress spinner from an inflated layout inside a FrameLayout, and switches
 * between them. While progressing, the button's label is blanked and the button is disabled;
 * afterwards the remembered label comes back. mText holds that label: init seeds it from the
 * button's text, and each setText updates it. setEnabled and setOnClickListener are passed on so
 * the inner button, which handles its own clicks, follows the frame.
 */
package com.lorvofen.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;

import app.res.LayoutIds;
import app.res.StyleableIds;
import app.res.ViewIds;

public class ProgressButton extends FrameLayout {

    private AppCompatButton button;

    private ProgressBar progressBar;

    private String mText = "";

    private boolean isProgressing = false;

    public ProgressButton(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ProgressButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProgressButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @SuppressLint({"ResourceType", "Recycle"})
    private void init(Context context, AttributeSet attrs) {
        // With attachToRoot true, the layout's children are added to this frame and the frame
        // itself is returned.
        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_progress_btn, this, true);
        button = view.findViewById(ViewIds.button);
        progressBar = view.findViewById(ViewIds.progress);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ProgressButton);
            // The fallback 15 is in raw pixels. The size is applied in pixels because
            // getDimensionPixelSize has already converted the XML dimension.
            int textSize = typedArray.getDimensionPixelSize(StyleableIds.ProgressButton_button_text_size, 15);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            // 0 (transparent) stands for "not set", so an explicitly transparent text color is not
            // applied.
            int textColor = typedArray.getColor(StyleableIds.ProgressButton_button_text_color, 0);
            if (textColor != 0) {
                button.setTextColor(textColor);
            }

            // The same attribute is read two ways: as a drawable first, and as a plain color only
            // if no drawable comes back.
            Drawable background = typedArray.getDrawable(StyleableIds.ProgressButton_button_background);
            if (background != null) {
                button.setBackgroundDrawable(background);
            } else {
                int bgColor = typedArray.getColor(StyleableIds.ProgressButton_button_background, 0);
                if (bgColor != 0) {
                    button.setBackgroundColor(bgColor);
                }
            }

            // An absent attribute yields null, which TextView shows as empty text, so the toString
            // below still works.
            button.setText(typedArray.getText(StyleableIds.ProgressButton_button_text));

            // Typeface style flags such as bold or italic. 0 (normal) keeps the button's own
            // typeface.
            int textStyle = typedArray.getInt(StyleableIds.ProgressButton_button_text_style, 0);
            if (textStyle != 0) {
                button.setTypeface(Typeface.defaultFromStyle(textStyle));
            }

            int progressTintColor = typedArray.getColor(StyleableIds.ProgressButton_button_progress_color, 0);
            if (progressTintColor != 0) {
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(progressTintColor));
            }

            typedArray.recycle();

        }

        // Also runs without attributes and captures whatever text the layout gave the button, so
        // setProgressing(false) can restore it.
        mText = button.getText().toString();

    }

    public boolean isProgressing() {
        return isProgressing;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        button.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        // The listener is registered on both the frame and the button. For clicks on the button,
        // the view passed to l is the button.
        button.setOnClickListener(l);
    }

    /**
     * The button's enabled state is overwritten both ways, so ending progress re-enables the
     * button even after setEnabled(false).
     */
    public void setProgressing(boolean progressing) {
        isProgressing = progressing;
        if (isProgressing) {
            progressBar.setVisibility(VISIBLE);
            // Blanking the button text leaves the spinner as the only visible content, while mText
            // keeps the label.
            button.setText("");
            button.setEnabled(false);
        } else {
            progressBar.setVisibility(GONE);
            button.setText(mText);
            button.setEnabled(true);
        }
    }

    public void setText(String text) {
        // The text is put on the button at once, even while the spinner is showing.
        mText = text;
        button.setText(text);
    }

    public void setText(@StringRes int text) {
        // Resolved once to a String so that mText can be restored after progress ends.
        mText = getResources().getString(text);
        button.setText(mText);
    }

}
