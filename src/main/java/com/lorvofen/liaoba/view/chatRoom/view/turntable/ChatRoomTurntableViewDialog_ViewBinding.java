/*
 * Connects the turntable dialog to its inflated layout by looking up each required view by id and
 * storing it in the matching field. unbind reverses this by setting every field to null and
 * forgetting the target.
 */
package com.lorvofen.liaoba.view.chatRoom.view.turntable;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatRoomTurntableViewDialog_ViewBinding implements Unbinder {
  private ChatRoomTurntableViewDialog target;

  @UiThread
  public ChatRoomTurntableViewDialog_ViewBinding(ChatRoomTurntableViewDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or has the wrong view type; the
    // quoted field name is used in that error message.
    target.turnInfoImg = Utils.findRequiredViewAsType(source, R.id.turn_info_img, "field 'turnInfoImg'", ImageView.class);
    target.rvTurnInfo = Utils.findRequiredViewAsType(source, R.id.rv_turn_info, "field 'rvTurnInfo'", RelativeLayout.class);
    target.turn = Utils.findRequiredViewAsType(source, R.id.turn, "field 'turn'", TurnTableMainView.class);
    target.turnAction = Utils.findRequiredViewAsType(source, R.id.turn_action, "field 'turnAction'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'resultTv'", TextView.class);
    target.resultAvatar = Utils.findRequiredViewAsType(source, R.id.result_avatar, "field 'resultAvatar'", CircleImageView.class);
    target.flResult = Utils.findRequiredViewAsType(source, R.id.fl_result, "field 'flResult'", FrameLayout.class);
    target.giftThumb = Utils.findRequiredViewAsType(source, R.id.gift_thumb, "field 'giftThumb'", ImageView.class);
    target.giftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_number, "field 'giftNum'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llGiftInfo = Utils.findRequiredViewAsType(source, R.id.ll_gift_info, "field 'llGiftInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the target was already set to null by the first.
    ChatRoomTurntableViewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding holds no reference to
    // the dialog afterwards.
    this.target = null;

    target.turnInfoImg = null;
    target.rvTurnInfo = null;
    target.turn = null;
    target.turnAction = null;
    target.frameLayout = null;
    target.close = null;
    target.resultTv = null;
    target.resultAvatar = null;
    target.flResult = null;
    target.giftThumb = null;
    target.giftNum = null;
    target.tvNumber = null;
    target.llGiftInfo = null;
  }
}
