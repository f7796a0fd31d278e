/*
 * Builds views by inflating one layout resource, and reports the width, height, margin, spacing
 * and elevation settings given at construction. The getters return the stored values as they are;
 * the factory does not apply them to the view itself.
 */
package app.message2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import message.ViewFactory;

/**
 * 根据布局文件创建视图的工厂实现
 */
public class LayoutViewFactory implements ViewFactory<View> {
    /**
     * Spacing and elevation ratios default to 0.
     */
    public LayoutViewFactory(int layoutId, int widthMode, int heightMode, int marginMode) {
        this(layoutId, widthMode, heightMode, marginMode, 0, 0);
    }

    public LayoutViewFactory(int layoutId, int widthMode, int heightMode, int marginMode, float spacingRatio, float elevationRatio) {
        this.layoutId = layoutId;
        this.widthMode = widthMode;
        this.heightMode = heightMode;
        this.marginMode = marginMode;
        this.spacingRatio = spacingRatio;
        this.elevationRatio = elevationRatio;
    }

    private final int layoutId;
    private final int widthMode;
    private final int heightMode;
    private final int marginMode;
    private final float spacingRatio;
    private final float elevationRatio;

    @Override
    public View createView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null root means the root element's layout_ attributes are not turned
        // into LayoutParams, so sizing is left to whoever adds the view.
        return inflater.inflate(layoutId, null);
    }

    @Override
    public int getWidthMode() {
        return widthMode;
    }

    @Override
    public int getHeightMode() {
        return heightMode;
    }

    @Override
    public int getMarginMode() {
        return marginMode;
    }

    @Override
    public float getSpacingRatio() {
        return spacingRatio;
    }

    @Override
    public float getElevationRatio() {
        return elevationRatio;
    }
}
