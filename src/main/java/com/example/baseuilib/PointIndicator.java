/*
 * Draws a row of maxPoint filled circles and colours the one at currentPoint with the selected
 * colour. onMeasure sizes the view to fit exactly that row plus padding and ignores the parent's
 * limits. onDraw lays the circles out with the same radius and gap, so the two methods must use
 * the same formula. Each setter stores its value and calls invalidate to redraw.
 */
package com.example.baseuilib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * <b>Title:</b> PointIndicator 点状指示器<br>
 * <i>Description:</i> PointIndicator 点状指示器<br>
 */
public class PointIndicator extends View {
    private int maxPoint = 3;
    private int currentPoint = 0;
    private int selectedColor = Color.WHITE;
    private int normalColor = Color.MAGENTA;
    private int divDistance = 3;
    private int pointRadius = 5;
    private Paint paint;


    public PointIndicator(Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);
        // The field initializers are replaced here. The fallbacks are 3 points, index 0, gray,
        // white, and 5 px and 3 px for the sizes.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.PointIndicator);
        maxPoint = t.getInt(R.styleable.PointIndicator_maxPoint, 3);
        currentPoint = t.getInt(R.styleable.PointIndicator_currentPoint, 0);
        normalColor = t.getColor(R.styleable.PointIndicator_normalColor, Color
                .GRAY);
        selectedColor = t.getColor(R.styleable.PointIndicator_selectedColor, Color.WHITE);
        pointRadius = t.getDimensionPixelSize(R.styleable.PointIndicator_pointRadius, 5);
        divDistance = t.getDimensionPixelSize(R.styleable.PointIndicator_divDistance, 3);
        t.recycle();
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

    }

    private void refresh() {
        invalidate();
    }

    public int getCurrentPoint() {
        return currentPoint;
    }

    public int getMaxPoint() {
        return maxPoint;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Circle centres start one radius in from the padding and move right by one diameter plus
        // the gap; with radius 5 and gap 3 the centres are at 5, 18 and 31.
        float x = pointRadius + getPaddingLeft();
        float y = pointRadius + getPaddingTop();
        for (int i = 0; i < maxPoint; i++) {
            // A currentPoint outside 0 to maxPoint-1 matches no circle, so every point is drawn in
            // the normal colour.
            paint.setColor(i == currentPoint ? selectedColor : normalColor);
            canvas.drawCircle(x, y, pointRadius, paint);
            x += pointRadius * 2 + divDistance;
        }

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is all diameters plus one gap fewer than the number of points; 3 points,
        // radius 5, gap 3 give 30 + 6 = 36 px before padding. Math.max keeps a zero-point row from
        // getting a negative gap.
        int x = getPaddingLeft() + getPaddingRight() + pointRadius * 2 * maxPoint + Math.max(0, (maxPoint - 1) * divDistance);
        int y = pointRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(x, y);
    }


    public void setCurrentPoint(int currentPoint) {
        this.currentPoint = currentPoint;
        refresh();
    }

    public void setMaxPoint(int maxPoint) {
        this.maxPoint = maxPoint;
        refresh();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        refresh();
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        refresh();
    }


}
