/*
 * Binds PkProgressBar's progress bar, its two value labels and its SVGA fire view from the layout,
 * and releases them on unbind(). Each id is required, so a missing or wrongly typed view throws
 * while binding.
 */
package com.lorvofen.liaoba.view.chatRoom.view.pk;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.R;

public class PkProgressBar_ViewBinding implements Unbinder {
  private PkProgressBar target;

  @UiThread
  public PkProgressBar_ViewBinding(PkProgressBar target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
    target.fire = Utils.findRequiredViewAsType(source, R.id.fire, "field 'fire'", SVGAImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PkProgressBar target = this.target;
    // target is cleared before the fields, so calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.fire = null;
  }
}
