/*
 * Connects the view fields of ChatRoomListAdapter.HomeChatRoomListHolder to an inflated row. The
 * constructor is reached through ButterKnife.bind in the holder's constructor; it looks up each of
 * the ten views by id in source and stores it on the holder. unbind clears those fields again. The
 * binding keeps the holder as target so that unbind can tell whether it has already run.
 */
package com.lorvofen.liaoba.view.main.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChatRoomListAdapter$HomeChatRoomListHolder_ViewBinding implements Unbinder {
  private ChatRoomListAdapter.HomeChatRoomListHolder target;

  @UiThread
  public ChatRoomListAdapter$HomeChatRoomListHolder_ViewBinding(ChatRoomListAdapter.HomeChatRoomListHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from the layout or
    // the view is not of the given class; the quoted field name goes into that message.
    target.chatRoomAvatar = Utils.findRequiredViewAsType(source, R.id.chat_room_avatar, "field 'chatRoomAvatar'", ImageView.class);
    target.chatRoomTitle = Utils.findRequiredViewAsType(source, R.id.chat_room_title, "field 'chatRoomTitle'", TextView.class);
    target.chatRoomType = Utils.findRequiredViewAsType(source, R.id.chat_room_type, "field 'chatRoomType'", TextView.class);
    target.chatRoomFamily = Utils.findRequiredViewAsType(source, R.id.chat_room_family, "field 'chatRoomFamily'", TextView.class);
    target.chatRoomIntroduction = Utils.findRequiredViewAsType(source, R.id.chat_room_introduction, "field 'chatRoomIntroduction'", TextView.class);
    target.chatRoomOnline = Utils.findRequiredViewAsType(source, R.id.chat_room_online, "field 'chatRoomOnline'", TextView.class);
    target.roomTag = Utils.findRequiredViewAsType(source, R.id.room_tag, "field 'roomTag'", TextView.class);
    target.isLock = Utils.findRequiredViewAsType(source, R.id.is_lock, "field 'isLock'", ImageView.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", ImageView.class);
    target.roomRank = Utils.findRequiredViewAsType(source, R.id.room_rank, "field 'roomRank'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomListAdapter.HomeChatRoomListHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice. target is
    // nulled before the fields, so the binding stops holding the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatRoomAvatar = null;
    target.chatRoomTitle = null;
    target.chatRoomType = null;
    target.chatRoomFamily = null;
    target.chatRoomIntroduction = null;
    target.chatRoomOnline = null;
    target.roomTag = null;
    target.isLock = null;
    target.country = null;
    target.roomRank = null;
  }
}
