/*
 * Wires a GiftListHolder's seven view fields to the child views of its item layout and clears them
 * again on unbind. The constructor must run before the holder's fields are read, and unbind may
 * run only once per binding.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class GiftListAdapter$GiftListHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private GiftListAdapter.GiftListHolder target;

  @UiThread
  public GiftListAdapter$GiftListHolder_ViewBinding(GiftListAdapter.GiftListHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an error naming the field if source lacks the id or the view has another
    // type, so the item layout must contain all seven ids.
    target.giftPhoto = Utils.findRequiredViewAsType(source, R.id.gift_photo, "field 'giftPhoto'", ImageView.class);
    target.giftName = Utils.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'", TextView.class);
    target.giftPrice = Utils.findRequiredViewAsType(source, R.id.gift_price, "field 'giftPrice'", TextView.class);
    target.giftBody = Utils.findRequiredViewAsType(source, R.id.gift_body, "field 'giftBody'", RelativeLayout.class);
    target.isEffect = Utils.findRequiredViewAsType(source, R.id.is_effect, "field 'isEffect'", ImageView.class);
    target.isActive = Utils.findRequiredViewAsType(source, R.id.is_active, "field 'isActive'", ImageView.class);
    target.giftContent = Utils.findRequiredViewAsType(source, R.id.gift_content, "field 'giftContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftListAdapter.GiftListHolder target = this.target;
    // Because target was nulled by the first call, any later unbind throws here instead of
    // clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftPhoto = null;
    target.giftName = null;
    target.giftPrice = null;
    target.giftBody = null;
    target.isEffect = null;
    target.isActive = null;
    target.giftContent = null;
  }
}
