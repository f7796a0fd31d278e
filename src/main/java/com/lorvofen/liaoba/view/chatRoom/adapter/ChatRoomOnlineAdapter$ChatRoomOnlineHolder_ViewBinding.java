/*
 * Connects the avatar and VIP medal views of an online member row to ChatRoomOnlineHolder. The
 * constructor finds each required id in source and casts it to the field's type, and unbind nulls
 * both fields once.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatRoomOnlineAdapter$ChatRoomOnlineHolder_ViewBinding implements Unbinder {
  private ChatRoomOnlineAdapter.ChatRoomOnlineHolder target;

  @UiThread
  public ChatRoomOnlineAdapter$ChatRoomOnlineHolder_ViewBinding(
      ChatRoomOnlineAdapter.ChatRoomOnlineHolder target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when the id is missing or has the
    // wrong type.
    target.onlineAvatar = Utils.findRequiredViewAsType(source, R.id.online_avatar, "field 'onlineAvatar'", CircleImageView.class);
    target.vipMedal = Utils.findRequiredViewAsType(source, R.id.vip_medal, "field 'vipMedal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read and nulled before the views are cleared, so a repeated unbind hits the
    // null check and throws.
    ChatRoomOnlineAdapter.ChatRoomOnlineHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onlineAvatar = null;
    target.vipMedal = null;
  }
}
