/*
 * Text view that scales to SELECTED_SCALE when it becomes selected and back to 1 when it is
 * deselected, over 150 ms.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Tab label text that grows slightly (scale animation) while selected. */
public class AnimationTextView extends AppCompatTextView {
    /**
     * Scale is a draw-time transform, so a selected label grows 15% without changing layout.
     */
    private static final float SELECTED_SCALE = 1.15f;

    public AnimationTextView(Context context) {
        super(context);
    }

    public AnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelected(boolean selected) {
        // Read before super.setSelected changes the state, so repeated calls with the same value
        // start no animation.
        boolean changed = selected != isSelected();
        super.setSelected(selected);
        if (changed) {
            float s = selected ? SELECTED_SCALE : 1f;
            animate().scaleX(s).scaleY(s).setDuration(150).start();
        }
    }
}
