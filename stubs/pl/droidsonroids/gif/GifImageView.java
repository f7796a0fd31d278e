// Stand-in for android-gif-drawable's GifImageView (JNI in the real library): a plain ImageView;
// a GifDrawable set on it shows the GIF's first frame.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GifImageView extends AppCompatImageView {
    public GifImageView(Context context) { super(context); }

    public GifImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
