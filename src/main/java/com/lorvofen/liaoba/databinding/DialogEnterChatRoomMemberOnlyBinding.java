/*
 * View binding for the dialog_enter_chat_room_member_only layout. It exposes the LinearLayout
 * root, two AppCompatButton controls, two images, a RecyclerView and four text views. Both inflate
 * overloads route into bind, which checks nine children in a fixed order (cancel, confirm,
 * country_flag, medal_list, room_avatar, room_mem_num, room_name, room_no, tv_hint) and stops at
 * the first one it cannot find. The root needs no lookup and is also exposed as baseView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class DialogEnterChatRoomMemberOnlyBinding implements ViewBinding {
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
  public final AppCompatButton confirm;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final RecyclerView medalList;

  @NonNull
  public final ImageView roomAvatar;

  @NonNull
  public final TextView roomMemNum;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomNo;

  @NonNull
  public final TextView tvHint;

  private DialogEnterChatRoomMemberOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseView, @NonNull AppCompatButton cancel,
      @NonNull AppCompatButton confirm, @NonNull ImageView countryFlag,
      @NonNull RecyclerView medalList, @NonNull ImageView roomAvatar, @NonNull TextView roomMemNum,
      @NonNull TextView roomName, @NonNull TextView roomNo, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.countryFlag = countryFlag;
    this.medalList = medalList;
    this.roomAvatar = roomAvatar;
    this.roomMemNum = roomMemNum;
    this.roomName = roomName;
    this.roomNo = roomNo;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterChatRoomMemberOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterChatRoomMemberOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root, which is what bind must
    // receive. Passing the parent still resolves the root's layout params.
    View root = inflater.inflate(R.layout.dialog_enter_chat_room_member_only, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterChatRoomMemberOnlyBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child is detected.
      LinearLayout baseView = (LinearLayout) rootView;

      id = R.id.cancel;
      AppCompatButton cancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.medal_list;
      RecyclerView medalList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (medalList == null) {
        break missingId;
      }

      id = R.id.room_avatar;
      ImageView roomAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomAvatar == null) {
        break missingId;
      }

      id = R.id.room_mem_num;
      TextView roomMemNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomMemNum == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_no;
      TextView roomNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomNo == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views; rootView and baseView are the
      // same object.
      return new DialogEnterChatRoomMemberOnlyBinding((LinearLayout) rootView, baseView, cancel,
          confirm, countryFlag, medalList, roomAvatar, roomMemNum, roomName, roomNo, tvHint);
    }
    // Example: if cancel and confirm are found but country_flag is not, id is R.id.country_flag,
    // that name appears in the message, and the six later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
