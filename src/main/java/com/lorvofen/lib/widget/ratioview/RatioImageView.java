/*
 * Image view whose height can be fixed to its measured width times a ratio, read from XML or set
 * in code. It also starts animated drawables as soon as they are set. A ratio of 0 leaves
 * measuring to the parent class. When registered as a lifecycle observer, it starts an
 * AnimationDrawable on resume and stops it on pause. On destroy it removes itself from
 * lifecycleRegistry if that is set.
 */
package com.lorvofen.lib.widget.ratioview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.res.StyleableIds;

/**
 * 带比例的ImageView
 */
public class RatioImageView extends AppCompatImageView implements LifecycleEventObserver {
    /**
     * 0 means no ratio; any other value is height divided by width.
     */
    public float ratio = 0;

    public RatioImageView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * 动画播放跟随生命周期
     */
    private Lifecycle lifecycleRegistry;

    /**
     * 从xml获取图片宽高比
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Without attributes, as with the one-argument constructor, ratio keeps its default of 0.
        if (null == attrs) return;
        // The TypedArray is recycled right after the read, as the framework requires.
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.ratioImageViewAttrs);
        ratio = array.getFloat(StyleableIds.ratioImageViewRatio, 0.0f);
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        if (0 != ratio) {
            // Rounds to the nearest pixel by adding 0.5 before truncating: a width of 1080 with
            // ratio 0.5625 gives 607.5 + 0.5 = 608.
            height = (int) (MeasureSpec.getSize(widthMeasureSpec) * ratio + 0.5f);
            height = height < getMinimumHeight() ? getMinimumHeight() : height;
        }
        // A computed height of 0, such as from a width of 0, falls back to the original height
        // spec; otherwise the height is forced to exactly that value.
        super.onMeasure(widthMeasureSpec, height == 0 ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Drawable drawable = getDrawable();
        switch (event) {
            case ON_RESUME:
                if (drawable instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                    animationDrawable.start();
                }
                break;
            case ON_PAUSE:
                if (drawable instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                    animationDrawable.stop();
                }
                break;
            case ON_DESTROY:
                if (null != lifecycleRegistry) {
                    lifecycleRegistry.removeObserver(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The animation starts on every set, without waiting for ON_RESUME.
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            animationDrawable.start();
        }
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // requestLayout makes onMeasure run again with the new ratio.
        requestLayout();
    }
}
