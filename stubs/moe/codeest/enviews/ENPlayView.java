// Stand-in for ENViews' ENPlayView (library not served): the play/pause button of a player
// layout, shown as the platform play or pause icon.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ENPlayView extends AppCompatImageView {
    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;
    private int state = STATE_PAUSE;

    public ENPlayView(Context context) { super(context); show(); }

    public ENPlayView(Context context, AttributeSet attrs) { super(context, attrs); show(); }

    public void play() { state = STATE_PLAY; show(); }

    public void pause() { state = STATE_PAUSE; show(); }

    public int getCurrentState() { return state; }

    private void show() {
        setImageResource(state == STATE_PLAY ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
