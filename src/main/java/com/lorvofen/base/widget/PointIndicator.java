/*
 * Draws a horizontal row of filled circles. The dot at currentPoint gets the selected color and
 * the others get the normal color. onMeasure sizes the view from the radius, gap and count, and
 * onDraw places the dots left to right starting at the padding. In right-to-left locales
 * setCurrentPoint mirrors the index, and onMeasure turns the mirroring off once the view resolves
 * to left-to-right. Every setter ends in refresh, because a new count changes the measured width.
 */
package com.lorvofen.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

import app.res.StyleableIds;

public class PointIndicator extends View {

    //描绘画笔
    private Paint paint;
    //圆点个数
    private int maxPoint = 0;
    //当前位置
    private int currentPoint = 0;
    //选中颜色
    private int selectedColor = Color.WHITE;
    //未选中颜色
    private int normalColor = Color.MAGENTA;
    //间隔
    private int divide = 3;
    //半径
    private int pointRadius = 5;
    //方向
    private boolean isRtl;

    public PointIndicator(Context context) {
        super(context);
        // Taken from the default locale rather than the view's layout direction; onMeasure may
        // clear it later.
        isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LAYOUT_DIRECTION_RTL;
        init();
    }

    public PointIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.PointIndicator);
        // The XML default is 2 dots, while the code-only constructor keeps 0.
        maxPoint = typedArray.getInt(StyleableIds.PointIndicator_maxPoints, 2);
        currentPoint = typedArray.getInt(StyleableIds.PointIndicator_currentPoint, 0);
        normalColor = typedArray.getColor(StyleableIds.PointIndicator_normalColor, Color.GRAY);
        selectedColor = typedArray.getColor(StyleableIds.PointIndicator_selectedColor, Color.WHITE);
        // The fallbacks 5 and 3 are raw pixels, because getDimensionPixelSize returns a default
        // value unconverted.
        pointRadius = typedArray.getDimensionPixelSize(StyleableIds.PointIndicator_pointRadius, 5);
        divide = typedArray.getDimensionPixelSize(StyleableIds.PointIndicator_divide, 3);
        typedArray.recycle();
        isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LAYOUT_DIRECTION_RTL;
        init();
    }

    /**
     * 初始化画笔
     */
    private void init() {
        paint = new Paint();
        // With the default stroke width of 0, FILL_AND_STROKE gives a solid disc of radius
        // pointRadius.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * 刷新界面
     */
    private void refresh() {
        invalidate();
        // forceLayout together with requestLayout makes the next pass measure again, which a
        // change of maxPoint needs.
        forceLayout();
        requestLayout();
    }

    /**
     * 获取当前点位置
     */
    public int getCurrentPoint() {
        return currentPoint;
    }

    /**
     * 获取点的个数
     */
    public int getMaxPoint() {
        return maxPoint;
    }

    /**
     * 获取未选中的颜色
     */
    public int getNormalColor() {
        return normalColor;
    }

    /**
     * 获取选中颜色
     */
    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //用于记录点circleX的位置
        int startX = getPaddingLeft();
        int startY = getPaddingTop();
        float circleX = pointRadius + startX;
        float circleY = pointRadius + startY;
        // Each dot center lies 2*radius + divide past the previous one. With radius 5, divide 3
        // and no padding, the centers are at x = 5, 18 and 31. A currentPoint outside
        // 0..maxPoint-1 leaves every dot in the normal color.
        for (int i = 0; i < maxPoint; i++) {
            int color = (i == currentPoint ? selectedColor : normalColor);
            paint.setColor(color);
            canvas.drawCircle(circleX, circleY, pointRadius, paint);
            circleX = circleX + (pointRadius * 2) + divide;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pX = getPaddingLeft() + getPaddingRight();
        int pY = getPaddingTop() + getPaddingBottom();
        // There is one gap fewer than there are dots, and max keeps the result at zero when
        // maxPoint is 0. For 3 dots with radius 5, divide 3 and no padding, the width is 30 + 6 =
        // 36 and the height is 10.
        int d = Math.max(0, (maxPoint - 1) * divide);
        setMeasuredDimension(pX + (((pointRadius) * 2) * maxPoint) + d, (pointRadius * 2) + pY);
        // Only clears isRtl, never sets it, using the resolved layout direction.
        if (getLayoutDirection() == LAYOUT_DIRECTION_LTR) {
            isRtl = false;
        }
    }

    /**
     * 设置选中位置
     */
    public void setCurrentPoint(int position) {
        // In RTL with 4 dots, position 0 becomes |0-3| = 3 and position 3 becomes 0. For in-range
        // positions this equals 3 - position.
        this.currentPoint = isRtl ? Math.abs(position - (maxPoint - 1)) : position;
        refresh();
    }

    /**
     * 设置最大点个数
     */
    public void setMaxPoint(int maxPoint) {
        this.maxPoint = maxPoint;
        // One dot is turned into zero dots, so a single-page indicator draws nothing and measures
        // only its padding.
        if (this.maxPoint == 1) {
            this.maxPoint = 0;
        }
        // In RTL the selection moves to the last dot, which is mirrored position 0. In LTR
        // currentPoint is kept as it was.
        if (isRtl && this.maxPoint > 0) {
            currentPoint = this.maxPoint - 1;
        }
        refresh();
    }

    /**
     * 设置未选中时的点的颜色
     */
    public void setNormalColor(int color) {
        this.normalColor = color;
        refresh();
    }

    /**
     * 设置选中时的点的颜色
     */
    public void setSelectedColor(int color) {
        this.selectedColor = color;
        refresh();
    }
}
