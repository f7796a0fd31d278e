/*
 * Connects a GiftBroadcastDispatcher.GiftBroadcastHolder to its layout through ButterKnife. The
 * constructor finds the SVGA animation view and the text view by id inside source and assigns them
 * to the holder, and fails with an error naming the field when one is missing. unbind clears both
 * references.
 */
package com.lorvofen.liaoba.view.chatRoom.animation;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.R;

public class GiftBroadcastDispatcher$GiftBroadcastHolder_ViewBinding implements Unbinder {
  private GiftBroadcastDispatcher.GiftBroadcastHolder target;

  @UiThread
  public GiftBroadcastDispatcher$GiftBroadcastHolder_ViewBinding(
      GiftBroadcastDispatcher.GiftBroadcastHolder target, View source) {
    this.target = target;

    target.svgaImage = Utils.findRequiredViewAsType(source, R.id.svga_image, "field 'svgaImage'", SVGAImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftBroadcastDispatcher.GiftBroadcastHolder target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svgaImage = null;
    target.text = null;
  }
}
