/*
 * Connects the four views of a blacklist row to its BlackHolder fields. The constructor looks up
 * each id in source and casts it to the field's type. unbind later nulls those fields and can run
 * only once per binding.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatRoomBlackListAdapter$BlackHolder_ViewBinding implements Unbinder {
  private ChatRoomBlackListAdapter.BlackHolder target;

  @UiThread
  public ChatRoomBlackListAdapter$BlackHolder_ViewBinding(ChatRoomBlackListAdapter.BlackHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error thrown when the id is missing from source or
    // has the wrong view type.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and then nulling the field means a second unbind fails the null check and
    // throws, instead of clearing fields twice.
    ChatRoomBlackListAdapter.BlackHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nickname = null;
    target.time = null;
    target.remove = null;
  }
}
