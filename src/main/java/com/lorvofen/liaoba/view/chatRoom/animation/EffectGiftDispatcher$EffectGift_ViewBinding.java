/*
 * Binds an EffectGift holder's SVGA image field to its layout view and clears it on unbind, which
 * may run only once per binding.
 */
package com.lorvofen.liaoba.view.chatRoom.animation;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.R;

public class EffectGiftDispatcher$EffectGift_ViewBinding implements Unbinder {
  private EffectGiftDispatcher.EffectGift target;

  @UiThread
  public EffectGiftDispatcher$EffectGift_ViewBinding(EffectGiftDispatcher.EffectGift target,
      View source) {
    this.target = target;

    // Throws an error naming the field if svga_image is missing or is not an SVGAImageView.
    target.svgaImage = Utils.findRequiredViewAsType(source, R.id.svga_image, "field 'svgaImage'", SVGAImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EffectGiftDispatcher.EffectGift target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svgaImage = null;
  }
}
