/*
 * A floating-window view that tracks its WindowManager layout position and content width, and
 * reports them as FloatViewParams.
 */
package com.lorvofen.liaoba.view.common.wedget.floatView;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import floatview.FloatView;
import floatview.FloatViewListener;
import floatview.FloatViewParams;

public class FloatBallView extends FrameLayout implements FloatView {

  private FloatViewParams params = new FloatViewParams();
  private int offset;
  private int screenWidth;
  private float ratio;
  private int screenHeight;
  private RelativeLayout contentView;
  private int minWidth;
  private int maxWidth;

  private FloatViewListener listener;

  private WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

  protected FloatBallView(Context context) {
    super(context);
  }

  /**
   * 按宽度变化量的一半移动悬浮窗位置，宽度在[minWidth, maxWidth]内时才更新x、y
   */
  private void setFloatViewXYPostion(int widthOffset) {

      // The offset adds up across calls, and integer division truncates toward zero: a widthOffset
      // of 5 adds 2, and -5 subtracts 2.
      this.offset += widthOffset / 2;

      int x = this.screenWidth - this.offset;
      // Offset 20, ratio 1.5 and screenHeight 1920 give y = 1890, and the cast drops any fraction.
      int y = (int) (this.screenHeight - this.offset * ratio);

      // The bound applies to the current layout width, not to the change, and the offset still
      // grows when x and y stay unchanged.
      if (layoutParams.width >= minWidth && layoutParams.width <= maxWidth) {
          layoutParams.x = x;
          layoutParams.y = y;
      }
  }


  public int getContentViewWidth() {
    // With no contentView, minWidth is reported as the width instead.
    return this.contentView != null ? contentView.getWidth() : minWidth;
  }

  @Override
  public FloatViewParams getParams() {
    // This fills the same params instance on every call, so any earlier returned result changes
    // too.
    params.contentWidth = getContentViewWidth();
    params.x = layoutParams.x;
    params.y = layoutParams.y;
    params.width = layoutParams.width;
    params.height = layoutParams.height;
    return params;
  }


  @Override
  public void setFloatViewListener(FloatViewListener listener) {
    this.listener = listener;
  }
}
