/*
 * Binds the item_chat_room_black_list layout, a row with a ConstraintLayout root, to seven typed
 * view references. Both inflate overloads inflate the layout and pass the result to bind. bind
 * looks the views up in a fixed order and throws on the first one it cannot find, so a returned
 * binding has all seven fields set. getRoot hands back the root for the caller to place in a list
 * or container.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userNo;

  private ItemChatRoomBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull RelativeLayout linearLayout2,
      @NonNull LinearLayout llNick, @NonNull TextView nickname, @NonNull ImageView remove,
      @NonNull TextView time, @NonNull TextView userNo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.linearLayout2 = linearLayout2;
    this.llNick = llNick;
    this.nickname = nickname;
    this.remove = remove;
    this.time = time;
    this.userNo = userNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored until the caller adds the
    // view with its own LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so inflate returns the row root rather than parent;
    // attaching, when requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_room_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomBlackListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // This id comes from the com.taobao.accs R class rather than the app's R; findChildViewById
      // compares only the integer value, so the layout's time view must carry that same id.
      id = com.taobao.accs.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userNo;
      TextView userNo = ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups succeed; a root of another
      // type throws ClassCastException here.
      return new ItemChatRoomBlackListBinding((ConstraintLayout) rootView, avatar, linearLayout2,
          llNick, nickname, remove, time, userNo);
    }
    // Turns the failing id into a readable resource name for the message, e.g. the avatar id when
    // the very first lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
