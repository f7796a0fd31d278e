/*
 * Multiplies both fling velocities by flingScale before passing them to RecyclerView.fling. The
 * scale is set at any time through setflingScale.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView whose fling speed is scaled (below 1: flings go less far, e.g. a gift strip). */
public class SpeedRecyclerView extends RecyclerView {
    /**
     * The default of 1.0 leaves flings unchanged.
     */
    private double flingScale = 1.0;

    public SpeedRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SpeedRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setflingScale(double scale) {
        flingScale = scale;
    }

    public double getFlingScale() {
        return flingScale;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The cast truncates toward zero: 3000 px/s at 0.5 gives 1500, and 3 at 0.5 gives 1.
        // RecyclerView drops velocities below its minimum fling velocity, so a small scale can
        // stop a fling altogether.
        return super.fling((int) (velocityX * flingScale), (int) (velocityY * flingScale));
    }
}
