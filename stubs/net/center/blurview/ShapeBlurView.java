// Stand-in for ShapeBlurView (library not served): a view over other content that should blur
// what lies behind it. The stand-in draws a plain translucent white veil instead of a blur.
package net.center.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {
    private static final int VEIL = 0x66FFFFFF;

    public ShapeBlurView(Context context) { super(context); setBackgroundColor(VEIL); }

    public ShapeBlurView(Context context, AttributeSet attrs) { super(context, attrs); setBackgroundColor(VEIL); }

    public ShapeBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(VEIL);
    }
}
