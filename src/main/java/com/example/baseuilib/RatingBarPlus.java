/*
 * A rating bar drawn from two bitmaps: a background star repeated numStars times and a front star
 * drawn over it up to the current progress. A touch sets rating from the x position
 * (updateRatingByX), and dragging shifts it (onTouchEvent). Both go through setRating, which
 * clamps the value and calls updateProgress to round it down to a multiple of stepSize. onDraw
 * paints from progress, onMeasure sizes from the star bitmap, interval and numStars, and the
 * progress listener is told only when the rounded value changes.
 */
package com.example.baseuilib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * <b>Title:</b> RatingBarPlus<br>
 * <i>Description:</i> RatingBarPlus<br>
 */
public class RatingBarPlus extends View {
    /**
     * The rating can be anywhere in the clamped range; progress is that rating rounded down to
     * stepSize and is what gets drawn and reported.
     */
    float stepSize = 1;
    float rating = 0;
    boolean indicator = true;
    int numStars = 1;
    int interval = 0;
    /**
     * 1 keeps the bitmap's own star size; 2 rescales the star to an exact height in onMeasure.
     */
    int fixMode = 1;
    float progress = 0;
    float minRating = 0;
    Bitmap bgBitmap;
    Bitmap frontBitmap;
    OnProgressChangeListener progressListener;
    float touchDownX;
    int starWidth = 0;
    int starHeight = 0;
    Paint paint;

    public RatingBarPlus(Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RatingBarPlus);
        stepSize = array.getFloat(R.styleable.RatingBarPlus_android_stepSize, 1);
        rating = array.getFloat(R.styleable.RatingBarPlus_android_rating, 0);
        indicator = array.getBoolean(R.styleable.RatingBarPlus_android_isIndicator, true);
        numStars = array.getInt(R.styleable.RatingBarPlus_android_numStars, 1);
        interval = array.getDimensionPixelSize(R.styleable.RatingBarPlus_interval, 0);
        fixMode = array.getInt(R.styleable.RatingBarPlus_fixMode, 1);
        minRating = array.getFloat(R.styleable.RatingBarPlus_minRating, 0);
        int resourceIdNormal = array.getResourceId(R.styleable.RatingBarPlus_bottomImage, 0);
        bgBitmap = BitmapFactory.decodeResource(getResources(), resourceIdNormal);
        int resourceIdFoucus = array.getResourceId(R.styleable.RatingBarPlus_topImage, 0);
        frontBitmap = BitmapFactory.decodeResource(getResources(), resourceIdFoucus);
        array.recycle();

        init();
    }

    private void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Star size comes from the background bitmap only; with no bitmap both are 0.
        starWidth = bgBitmap != null ? bgBitmap.getWidth() : 0;
        starHeight = bgBitmap != null ? bgBitmap.getHeight() : 0;
        updateProgress();

    }


    private void updateRatingByX(float x) {

        float ratingFront = (float) 1;
        // index is the star slot under x, with each slot one star plus one gap wide. For 50 px
        // stars, a 10 px gap, no padding and x = 135, index = 2 and offsetXofStart = (135 - 120) /
        // 50 = 0.3.
        int index = (int) ((x - getPaddingLeft()) / (interval + starWidth));
        float rx = x - getPaddingLeft();

        float offsetXofStart = (rx - (interval + starWidth) * index) / starWidth;

        // A value above 1 means x is in the gap after the star, so that whole star counts.
        if (offsetXofStart > 1) {
            ratingFront = (float) (index + 1);
        } else {
            int delta = (int) (offsetXofStart / stepSize);
            ratingFront = delta * stepSize;
            float remainder = offsetXofStart % stepSize;
            // The position within the star is rounded to the nearest step: with stepSize 0.5 and
            // offset 0.3, delta is 0 and the remainder 0.3 is over 0.25, so the result is 0.5 + 2
            // = 2.5.
            if (remainder > stepSize / 2.0f) {
                ratingFront = ratingFront + stepSize;
            }
            ratingFront += index;

        }
        setRating(ratingFront);
    }


    private void updateProgress() {

        // Float.toString keeps BigDecimal from picking up the float's binary expansion, so 2.7f
        // splits cleanly into 2 and 0.7.
        BigDecimal x1 = new BigDecimal(Float.toString(rating));
        BigDecimal y1 = new BigDecimal(1);
        BigDecimal divideAndRemainder[] = x1.divideAndRemainder(y1);

        BigDecimal x = divideAndRemainder[1];

        BigDecimal Y = new BigDecimal(Float.toString(stepSize));

        // The fractional part is rounded down to whole steps: 0.7 / 0.5 gives 1, so a rating of
        // 2.7 becomes progress 2.5.
        int t = x.divide(Y, 0, RoundingMode.DOWN).intValue();

        float newProgress = t * stepSize + (int) rating;
        if (progressListener != null && newProgress != progress)
            progressListener.onProgressChanged(newProgress);

        progress = newProgress;
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every star slot gets the background first, and the front image is laid over it.
        for (int i = 0; i < numStars; i++) {
            int left = getPaddingLeft() + interval * i + starWidth * i;
            int top = getPaddingTop();
            int bottom = top + starHeight;
            int right = left + starWidth;
            Rect src = new Rect(left, top, right, bottom);
            canvas.drawBitmap(bgBitmap, null, src, paint);
        }
        // i runs up to progress - 1, so only the whole part of progress is drawn full: progress
        // 2.5 fills slots 0 and 1.
        for (int i = 0; i <= progress - 1; i++) {
            int left = getPaddingLeft() + interval * i + starWidth * i;
            int top = getPaddingTop();
            int bottom = top + starHeight;
            int right = left + starWidth;
            Rect src = new Rect(left, top, right, bottom);
            canvas.drawBitmap(frontBitmap, null, src, paint);
        }
        // The fractional star takes the same share of the front bitmap's width and of the slot's
        // width, so a progress of 2.5 shows the left half of the front image.
        int srcWidth = (int) (frontBitmap.getWidth() * (progress % 1));
        int dstWidth = (int) (starWidth * (progress % 1));
        // The partial star is placed after the whole stars of rating, not of progress.
        int left = getPaddingLeft() + (interval + starWidth) * (int) rating;
        int top = getPaddingTop();
        int bottom = top + starHeight;
        int right = left + dstWidth;
        Rect dst = new Rect(left, top, right, bottom);
        Rect src = new Rect(0, 0, srcWidth, frontBitmap.getHeight());
        canvas.drawBitmap(frontBitmap, src, dst, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            // Without an exact height the view is one star tall plus padding.
            heightSize = getPaddingTop() + getPaddingBottom() + starHeight;
        } else {
            switch (fixMode) {
                case 1:
                    break;
                case 2:
                    int h = heightSize - getPaddingTop() - getPaddingBottom();
                    // Mode 2 keeps the star's aspect ratio and fills the exact height. A 40x40
                    // star with an exact height of 60 and no padding becomes 60x60. The new size
                    // is stored in the fields, so onDraw and later measures use it.
                    int w = starWidth * h / starHeight;
                    starWidth = w;
                    starHeight = h;
                    break;
            }
        }
        if (widthMode != MeasureSpec.EXACTLY) {
            // Without an exact width the view fits every star and the gaps between them: 5 stars
            // of 40 px with 8 px gaps give 200 + 32 = 232 px plus padding.
            widthSize = getPaddingLeft() + getPaddingRight() + starWidth * numStars + interval * (numStars - 1);
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // In indicator mode touches are not consumed and pass on to the parent; otherwise this
        // view takes every event.
        if (indicator) {
            return false;
        }
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                updateRatingByX(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance is measured from the previous touch point and counted in units of two
                // star widths. It is applied to the current rating on every move; 100 px left of
                // the previous point with 50 px stars takes off 1.
                float deltaX = touchDownX - event.getX();
                deltaX = deltaX / starWidth / 2;
                setRating(rating - deltaX);
                touchDownX = event.getX();
                break;
        }

        return true;
    }

    public void setBgBitmap(Bitmap bitmap) {
        this.bgBitmap = bitmap;
        // Star size follows the background bitmap, so a new one needs a new layout as well as a
        // redraw.
        starWidth = bitmap != null ? bitmap.getWidth() : 0;
        starHeight = bitmap != null ? bitmap.getHeight() : 0;
        requestLayout();
        invalidate();
    }

    public void setFrontBitmap(Bitmap bitmap) {
        this.frontBitmap = bitmap;
        // Only redraws, because the front bitmap is scaled into each slot and does not change the
        // measured size.
        invalidate();
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
        this.setFocusable(!this.indicator);
    }

    public void setIntervalSpace(int intervalSpace) {
        this.interval = intervalSpace;
        requestLayout();
    }

    public void setNumStars(int numStars) {
        this.numStars = numStars;
        requestLayout();
    }

    public void setOnProgressCHangeListener(OnProgressChangeListener onProgressCHangeListener) {
        this.progressListener = onProgressCHangeListener;
    }

    public void setRating(float rating) {
        // The rating is clamped to the range minRating to numStars before progress is worked out,
        // so neither a tap nor a drag can leave that range.
        rating = rating < minRating ? minRating : rating;
        rating = rating > numStars ? numStars : rating;
        this.rating = rating;
        updateProgress();
        invalidate();
    }

    public void setStepSize(float stepSize) {
        // Progress is recalculated straight away because it depends on the step size.
        this.stepSize = stepSize;
        updateProgress();
        invalidate();
    }

    public interface OnProgressChangeListener {
        void onProgressChanged(float progress);
    }
}
