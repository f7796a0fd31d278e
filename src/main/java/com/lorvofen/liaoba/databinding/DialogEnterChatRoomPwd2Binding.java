/*
 * View binding for the dialog_enter_chat_room_pwd2 layout. It holds the LinearLayout root (also
 * exposed as baseView) and ten children: two AppCompatButton controls, an avatar image, an
 * AppCompatEditText input, a notice LinearLayout, four text views and a plain View. inflate always
 * ends in bind. bind looks the ten children up in a fixed order (cancel, chat_room_avatar,
 * chat_room_name, confirm, input_edit, ll_notice, room_member_number, room_number, tv_notice,
 * view) and builds the holder only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id that was absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class DialogEnterChatRoomPwd2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root view to both fields.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final ImageView chatRoomAvatar;

  @NonNull
  public final TextView chatRoomName;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final TextView roomMemberNumber;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final TextView tvNotice;

  /**
   * Held as a plain View: bind applies no cast to it, so a child of any widget type with this id
   * is accepted.
   */
  @NonNull
  public final View view;

  private DialogEnterChatRoomPwd2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseView, @NonNull AppCompatButton cancel,
      @NonNull ImageView chatRoomAvatar, @NonNull TextView chatRoomName,
      @NonNull AppCompatButton confirm, @NonNull AppCompatEditText inputEdit,
      @NonNull LinearLayout llNotice, @NonNull TextView roomMemberNumber,
      @NonNull TextView roomNumber, @NonNull TextView tvNotice, @NonNull View view) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.cancel = cancel;
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomName = chatRoomName;
    this.confirm = confirm;
    this.inputEdit = inputEdit;
    this.llNotice = llNotice;
    this.roomMemberNumber = roomMemberNumber;
    this.roomNumber = roomNumber;
    this.tvNotice = tvNotice;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterChatRoomPwd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterChatRoomPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root rather than the parent, because attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.dialog_enter_chat_room_pwd2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterChatRoomPwd2Binding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its ID.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout fails with ClassCastException before
      // any child lookup.
      LinearLayout baseView = (LinearLayout) rootView;

      id = R.id.cancel;
      AppCompatButton cancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar;
      ImageView chatRoomAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_name;
      TextView chatRoomName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomName == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.input_edit;
      AppCompatEditText inputEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.room_member_number;
      TextView roomMemberNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomMemberNumber == null) {
        break missingId;
      }

      id = R.id.room_number;
      TextView roomNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.view;
      // This is the only lookup without a cast, so it can fail only by returning null.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten children were found; rootView and baseView are passed as the
      // same object.
      return new DialogEnterChatRoomPwd2Binding((LinearLayout) rootView, baseView, cancel,
          chatRoomAvatar, chatRoomName, confirm, inputEdit, llNotice, roomMemberNumber, roomNumber,
          tvNotice, view);
    }
    // Example: if the first eight lookups succeed and tv_notice is absent, id is R.id.tv_notice,
    // that name is reported, and view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
