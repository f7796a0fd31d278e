/*
 * Holds typed references to the views of the item_chat_room_online_list row so callers can fill a
 * row without repeated findViewById calls. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each of the eleven child views by id and throws a
 * NullPointerException naming the first one it cannot find. Every field is final and set only by
 * the private constructor that bind calls, so a binding exists only when all its views were found.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomOnlineListBinding implements ViewBinding {
  /**
   * Top view of the row, returned by getRoot. bind casts the inflated root to ConstraintLayout, so
   * the layout's outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView chatRoomAuthType;

  @NonNull
  public final TextView chatRoomFamily;

  @NonNull
  public final TextView chatRoomIsSeat;

  @NonNull
  public final TextView chatRoomRank;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView isAbnormalOnline;

  @NonNull
  public final ImageView isOnline;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView vipMedal;

  private ItemChatRoomOnlineListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull Button btn, @NonNull TextView chatRoomAuthType,
      @NonNull TextView chatRoomFamily, @NonNull TextView chatRoomIsSeat,
      @NonNull TextView chatRoomRank, @NonNull CheckBox checkbox,
      @NonNull ImageView isAbnormalOnline, @NonNull ImageView isOnline, @NonNull TextView nickname,
      @NonNull ImageView vipMedal) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btn = btn;
    this.chatRoomAuthType = chatRoomAuthType;
    this.chatRoomFamily = chatRoomFamily;
    this.chatRoomIsSeat = chatRoomIsSeat;
    this.chatRoomRank = chatRoomRank;
    this.checkbox = checkbox;
    this.isAbnormalOnline = isAbnormalOnline;
    this.isOnline = isOnline;
    this.nickname = nickname;
    this.vipMedal = vipMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no container-specific params until
    // someone adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. parent is passed only so the root's layout_
    // attributes become params for that parent type, and attaching is done by hand below. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_chat_room_online_list, parent, false);
    if (attachToParent) {
      // The row is attached before bind runs, so if bind throws for a missing view the row stays
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomOnlineListBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup. When a lookup breaks out of the block, it still holds
    // the id of the view that was missing.
    int id;
    // A labeled block: any missing view jumps past the return to the error code below. The block
    // ends in a return, so the code after it runs only on failure.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches rootView's descendants. The cast assumes the view with this id
      // is a CircleImageView; a view of another type gives a ClassCastException instead of the
      // missing-view error.
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.chat_room_auth_type;
      TextView chatRoomAuthType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAuthType == null) {
        break missingId;
      }

      id = R.id.chat_room_family;
      TextView chatRoomFamily = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomFamily == null) {
        break missingId;
      }

      id = R.id.chat_room_is_seat;
      TextView chatRoomIsSeat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomIsSeat == null) {
        break missingId;
      }

      id = R.id.chat_room_rank;
      TextView chatRoomRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomRank == null) {
        break missingId;
      }

      id = com.taobao.accs.R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.is_abnormal_online;
      ImageView isAbnormalOnline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (isAbnormalOnline == null) {
        break missingId;
      }

      id = R.id.is_online;
      ImageView isOnline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (isOnline == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      ImageView vipMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The root cast needs the layout's top
      // element to be a ConstraintLayout.
      return new ItemChatRoomOnlineListBinding((ConstraintLayout) rootView, avatar, btn,
          chatRoomAuthType, chatRoomFamily, chatRoomIsSeat, chatRoomRank, checkbox,
          isAbnormalOnline, isOnline, nickname, vipMedal);
    }
    // getResourceName turns the int id into its full package:type/name string. For example, a
    // layout without the btn view yields a message ending in id/btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
