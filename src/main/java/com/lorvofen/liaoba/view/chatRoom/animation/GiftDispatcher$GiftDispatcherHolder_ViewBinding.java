/*
 * Connects a GiftDispatcher.GiftDispatcherHolder to its layout through ButterKnife. The
 * constructor finds five views by id inside source: the sender's round avatar, the sender and
 * receiver names, the gift image and the combo counter. It checks each one against its expected
 * type, stores it on the holder, and raises an error naming the field when a view is missing.
 * unbind nulls all five references.
 */
package com.lorvofen.liaoba.view.chatRoom.animation;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.widget.ShadowTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class GiftDispatcher$GiftDispatcherHolder_ViewBinding implements Unbinder {
  private GiftDispatcher.GiftDispatcherHolder target;

  @UiThread
  public GiftDispatcher$GiftDispatcherHolder_ViewBinding(GiftDispatcher.GiftDispatcherHolder target,
      View source) {
    this.target = target;

    target.senderAvatar = Utils.findRequiredViewAsType(source, R.id.sender_avatar, "field 'senderAvatar'", CircleImageView.class);
    target.senderName = Utils.findRequiredViewAsType(source, R.id.sender_name, "field 'senderName'", TextView.class);
    target.receiveName = Utils.findRequiredViewAsType(source, R.id.receive_name, "field 'receiveName'", TextView.class);
    target.giftImg = Utils.findRequiredViewAsType(source, R.id.gift_img, "field 'giftImg'", ImageView.class);
    target.comboTv = Utils.findRequiredViewAsType(source, R.id.combo_tv, "field 'comboTv'", ShadowTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftDispatcher.GiftDispatcherHolder target = this.target;
    // A repeat unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.senderAvatar = null;
    target.senderName = null;
    target.receiveName = null;
    target.giftImg = null;
    target.comboTv = null;
  }
}
