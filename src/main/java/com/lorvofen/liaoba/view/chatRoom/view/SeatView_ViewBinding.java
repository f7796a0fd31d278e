/*
 * Binds the views of a SeatView to its inflated layout and releases them on unbind. These are the
 * member avatar and name, the ban overlay, the indicator, the seat number label, the mic lock
 * icon, the static and SVGA headwear, the SVGA emoji view and the VIP medal. Each field is set
 * once in the constructor and nulled in unbind, and no listeners are attached.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.view.chatRoom.view.indicator.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SeatView_ViewBinding implements Unbinder {
  private SeatView target;

  @UiThread
  public SeatView_ViewBinding(SeatView target, View source) {
    this.target = target;
    // Both the member avatar and the ban overlay must be CircleImageView in the layout, or the
    // lookup throws.
    target.seatMemberAvatar = Utils.findRequiredViewAsType(source, R.id.seat_member_avatar, "field 'seatMemberAvatar'", CircleImageView.class);
    target.seatMemberName = Utils.findRequiredViewAsType(source, R.id.seat_member_name, "field 'seatMemberName'", TextView.class);
    target.seatMemberBan = Utils.findRequiredViewAsType(source, R.id.seat_member_ban, "field 'seatMemberBan'", CircleImageView.class);
    // The indicator uses the app's own IndicatorView type, so a layout with another view class at
    // this id fails here.
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", IndicatorView.class);
    target.seatPosition = Utils.findRequiredViewAsType(source, R.id.seat_position, "field 'seatPosition'", TextView.class);
    target.seatLockMic = Utils.findRequiredViewAsType(source, R.id.seat_lock_mic, "field 'seatLockMic'", ImageView.class);
    // The headwear has two views, a plain ImageView and an SVGAImageView from the svgaplayer
    // library, and both must be present.
    target.headwear = Utils.findRequiredViewAsType(source, R.id.headwear, "field 'headwear'", ImageView.class);
    // The emoji animation also needs an SVGAImageView.
    target.emojiSvga = Utils.findRequiredViewAsType(source, R.id.emoji_svga, "field 'emojiSvga'", SVGAImageView.class);
    target.headwearSvga = Utils.findRequiredViewAsType(source, R.id.headwear_svga, "field 'headwearSvga'", SVGAImageView.class);
    target.vipMedal = Utils.findRequiredViewAsType(source, R.id.vip_medal, "field 'vipMedal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatView target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are nulled, so after unbind any access to them in SeatView hits null.
    target.seatMemberAvatar = null;
    target.seatMemberName = null;
    target.seatMemberBan = null;
    target.indicatorView = null;
    target.seatPosition = null;
    target.seatLockMic = null;
    target.headwear = null;
    target.emojiSvga = null;
    target.headwearSvga = null;
    target.vipMedal = null;
  }
}
