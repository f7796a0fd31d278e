/*
 * Lets the user drag a video player inside a FrameLayout by rewriting its left and top margins
 * from raw screen touch coordinates. A press records where the finger sits relative to the current
 * margins. Each move reapplies that offset and clamps the margins to 0..maxLeft and 0..maxTop. The
 * release reports whether the gesture travelled far enough to count as a drag.
 */
package video.drag;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class VideoDragListener implements View.OnTouchListener {
    // 可拖动的最大值
    private int maxLeft;
    private int maxTop;
    private GSYBaseVideoPlayer player;

    // 按下点的坐标
    private int downX;
    private int downY;

    // 偏移量
    private int offsetX;
    private int offsetY;

    public VideoDragListener(GSYBaseVideoPlayer player, int maxLeft, int maxTop) {
        this.maxLeft = maxLeft;
        this.maxTop = maxTop;
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw screen coordinates stay steady while the player moves under the finger, unlike
        // coordinates relative to the view.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                // The cast needs the player to carry FrameLayout.LayoutParams; otherwise it throws
                // ClassCastException.
                FrameLayout.LayoutParams lLayout2 = (FrameLayout.LayoutParams) player.getLayoutParams();
                // 按下的点的坐标 - 左边外边距
                offsetX = x - lLayout2.leftMargin;
                offsetY = y - lLayout2.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams lLayout1 = (FrameLayout.LayoutParams) player.getLayoutParams();
                // For example, a press at x 300 with leftMargin 100 gives offsetX 200, so a move
                // to x 350 sets leftMargin to 150.
                lLayout1.leftMargin = x - offsetX;
                lLayout1.topMargin = y - offsetY;
                if (lLayout1.leftMargin >= maxLeft) {
                    lLayout1.leftMargin = maxLeft;
                }
                if (lLayout1.topMargin >= maxTop) {
                    lLayout1.topMargin = maxTop;
                }
                if (lLayout1.leftMargin <= 0) {
                    lLayout1.leftMargin = 0;
                }
                if (lLayout1.topMargin <= 0) {
                    lLayout1.topMargin = 0;
                }

                player.setLayoutParams(lLayout1);
                break;
            case MotionEvent.ACTION_UP:
                // Returning true keeps the view's own handler from seeing the release, so a
                // movement of 5 px or more on either axis does not also fire a click.
                return Math.abs(downY - y) >= 5 || Math.abs(downX - x) >= 5;
            default:
                break;
        }
        return false;
    }
}
