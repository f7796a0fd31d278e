// Stand-in for SVGAPlayer's SVGADrawable (library not served): holds a parsed movie and its
// dynamic items. It is a plain transparent placeholder of the movie's size; no frames are drawn.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private boolean cleared = true;
    private int currentFrame = 0;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.MATRIX;

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGAVideoEntity getVideoItem() { return videoItem; }
    public SVGADynamicEntity getDynamicItem() { return dynamicItem; }

    public boolean getCleared() { return cleared; }
    public void setCleared(boolean value) {
        if (cleared != value) { cleared = value; invalidateSelf(); }
    }

    public int getCurrentFrame() { return currentFrame; }
    public void setCurrentFrame(int value) {
        if (currentFrame != value) { currentFrame = value; invalidateSelf(); }
    }

    public ImageView.ScaleType getScaleType() { return scaleType; }
    public void setScaleType(ImageView.ScaleType value) { scaleType = value; }

    @Override public int getIntrinsicWidth() {
        return videoItem == null ? -1 : (int) videoItem.getVideoSize().getWidth();
    }

    @Override public int getIntrinsicHeight() {
        return videoItem == null ? -1 : (int) videoItem.getVideoSize().getHeight();
    }

    @Override public void draw(Canvas canvas) { /* placeholder: nothing is rendered */ }
    @Override public void setAlpha(int alpha) {}
    @Override public void setColorFilter(ColorFilter colorFilter) {}
    @Override public int getOpacity() { return PixelFormat.TRANSPARENT; }
}
