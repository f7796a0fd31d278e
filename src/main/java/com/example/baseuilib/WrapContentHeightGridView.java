/*
 * A GridView whose height fits all its rows, for use inside a scrolling parent. onMeasure swaps in
 * a very large AT_MOST height limit, so the grid measures every row instead of scrolling itself.
 */
package com.example.baseuilib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * <b>Title:</b> WrapContentHeightGridView 直接将它的高度设置成可呈现的最大尺寸
 */
public class WrapContentHeightGridView extends GridView {


    public WrapContentHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentHeightGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift by 2 keeps the size within MeasureSpec's 30 size bits; the top two bits hold
        // the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec
                .AT_MOST));
    }

}
