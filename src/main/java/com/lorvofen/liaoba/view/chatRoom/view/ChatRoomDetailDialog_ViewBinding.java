/*
 * Binds the views of a ChatRoomDetailDialog layout to the dialog's fields, and later clears them.
 * The constructor looks up each view by resource id inside the given source view and assigns it to
 * the matching field with its type. Utils.findRequiredViewAsType throws if an id is absent or the
 * view has a different class, so the layout and the field types must agree. unbind() nulls every
 * field and the stored target, and can succeed only once.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartarex.ksbk.baseprojectlib.UI.ShapeImageView;
import com.lorvofen.liaoba.R;

public class ChatRoomDetailDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled in. unbind() sets it to null, which is how a second unbind call
   * is detected.
   */
  private ChatRoomDetailDialog target;

  @UiThread
  public ChatRoomDetailDialog_ViewBinding(ChatRoomDetailDialog target, View source) {
    this.target = target;

    // The quoted string names the field in the exception thrown when the view is missing or of the
    // wrong type.
    target.chatRoomReport = Utils.findRequiredViewAsType(source, R.id.chat_room_report, "field 'chatRoomReport'", ImageView.class);
    target.chatRoomAvatar = Utils.findRequiredViewAsType(source, R.id.chat_room_avatar, "field 'chatRoomAvatar'", ShapeImageView.class);
    target.chatRoomName = Utils.findRequiredViewAsType(source, R.id.chat_room_name, "field 'chatRoomName'", TextView.class);
    target.chatRoomLv = Utils.findRequiredViewAsType(source, R.id.chat_room_lv, "field 'chatRoomLv'", AppCompatTextView.class);
    target.roomNumber = Utils.findRequiredViewAsType(source, R.id.room_number, "field 'roomNumber'", TextView.class);
    target.roomMemberNumber = Utils.findRequiredViewAsType(source, R.id.room_member_number, "field 'roomMemberNumber'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.roomExp = Utils.findRequiredViewAsType(source, R.id.room_exp, "field 'roomExp'", TextView.class);
    target.roomExpHelp = Utils.findRequiredViewAsType(source, R.id.room_exp_help, "field 'roomExpHelp'", TextView.class);
    target.chatRoomFollow = Utils.findRequiredViewAsType(source, R.id.chat_room_follow, "field 'chatRoomFollow'", TextView.class);
    target.chatRoomToMember = Utils.findRequiredViewAsType(source, R.id.chat_room_to_member, "field 'chatRoomToMember'", TextView.class);
    target.chatRoomSet = Utils.findRequiredViewAsType(source, R.id.chat_room_set, "field 'chatRoomSet'", TextView.class);
    target.roomTodayHot = Utils.findRequiredViewAsType(source, R.id.room_today_hot, "field 'roomTodayHot'", TextView.class);
    target.roomTick = Utils.findRequiredViewAsType(source, R.id.room_tick, "field 'roomTick'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomDetailDialog target = this.target;
    // A null target means unbind already ran, so a repeated call fails at once instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the dialog's references to the inflated views after unbinding.
    target.chatRoomReport = null;
    target.chatRoomAvatar = null;
    target.chatRoomName = null;
    target.chatRoomLv = null;
    target.roomNumber = null;
    target.roomMemberNumber = null;
    target.progressbar = null;
    target.roomExp = null;
    target.roomExpHelp = null;
    target.chatRoomFollow = null;
    target.chatRoomToMember = null;
    target.chatRoomSet = null;
    target.roomTodayHot = null;
    target.roomTick = null;
  }
}
