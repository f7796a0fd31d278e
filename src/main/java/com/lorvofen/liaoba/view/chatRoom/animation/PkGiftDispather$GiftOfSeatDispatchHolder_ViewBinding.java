/*
 * Connects a PkGiftDispather.GiftOfSeatDispatchHolder to its layout through ButterKnife. The
 * constructor finds the gift thumbnail image by id inside source and stores it on the holder, and
 * unbind sets it back to null.
 */
package com.lorvofen.liaoba.view.chatRoom.animation;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class PkGiftDispather$GiftOfSeatDispatchHolder_ViewBinding implements Unbinder {
  private PkGiftDispather.GiftOfSeatDispatchHolder target;

  @UiThread
  public PkGiftDispather$GiftOfSeatDispatchHolder_ViewBinding(
      PkGiftDispather.GiftOfSeatDispatchHolder target, View source) {
    this.target = target;

    target.giftThumb = Utils.findRequiredViewAsType(source, R.id.gift_thumb, "field 'giftThumb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PkGiftDispather.GiftOfSeatDispatchHolder target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftThumb = null;
  }
}
