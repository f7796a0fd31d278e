// Stand-in for bm PhotoView (library not served): an ImageView that shows the picture fitted to
// the view; pinch-zoom and rotate gestures are not rebuilt. Layout attributes are ignored.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) { super(context); init(); }

    public PhotoView(Context context, AttributeSet attrs) { super(context, attrs); init(); }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); init(); }

    private void init() { setScaleType(ScaleType.FIT_CENTER); }
}
