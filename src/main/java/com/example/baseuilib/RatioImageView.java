/*
 * An ImageView that derives one side from the other using a width-to-height ratio before measuring
 * normally. With WidthBase the height spec is rebuilt from the width spec, and with HeightBase the
 * width spec is rebuilt from the height spec. In both cases the new spec copies the base spec's
 * mode. A ratio of 0 or less, which is the default of -1, leaves measuring unchanged.
 */
package com.example.baseuilib;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * <b>Title:</b> RatioImageView<br>
 * <i>Description:</i> RatioImageView<br>
 */
public class RatioImageView extends AppCompatImageView {


    private float ratio = -1;
    private Direction direction = Direction.WidthBase;


    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        ratio = t.getFloat(R.styleable.RatioImageView_w_h_ratio, -1);
        // Unknown direction values fall back to WidthBase through fromValue.
        direction = Direction.fromValue(t.getInt(R.styleable.RatioImageView_direction, 1));
        t.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0) {
            if (direction == Direction.WidthBase) {
                // The height is the width divided by the ratio: width 300 with ratio 1.5 gives a
                // height of 200.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / ratio),
                        MeasureSpec.getMode(widthMeasureSpec));
            } else if (direction == Direction.HeightBase) {
                // The width is the height multiplied by the ratio: height 200 with ratio 1.5 gives
                // a width of 300.
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(heightMeasureSpec) * ratio),
                        MeasureSpec.getMode(heightMeasureSpec));
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public void setDirection(Direction direction) {
        this.direction = direction;
        requestLayout();
    }

    public void setmRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();

    }


    private enum Direction {
        WidthBase(1),
        HeightBase(2);

        private int value;

        Direction(int value) {
            this.value = value;
        }

        public static Direction fromValue(int value) {
            switch (value) {
                case 1:
                    return WidthBase;
                case 2:
                    return HeightBase;
                default:
                    return WidthBase;

            }
        }

    }
}
