/*
 * Wraps the ludo end member item layout, a LinearLayout root holding an avatar, a nickname, a gold
 * text and a status text. inflate creates the tree and passes it to bind, which checks the four
 * children in order. It builds the binding only when all are found; otherwise it throws with the
 * resource name of the first missing ID.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LudoEndMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView memAvatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvStatus;

  private LudoEndMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView memAvatar, @NonNull TextView nickname, @NonNull TextView tvGold,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.memAvatar = memAvatar;
    this.nickname = nickname;
    this.tvGold = tvGold;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LudoEndMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LudoEndMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's LayoutParams apply. The
    // optional addView then attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ludo_end_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LudoEndMemberItemBinding bind(@NonNull View rootView) {
    // Finds each required child view; a missing one fails with its resource name.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the constructor call and
    // falls through to the error path, with id still naming the view not found.
    missingId: {
      id = R.id.mem_avatar;
      CircleImageView memAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (memAvatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new LudoEndMemberItemBinding((LinearLayout) rootView, memAvatar, nickname, tvGold,
          tvStatus);
    }
    // Example: if tv_gold is absent, id still holds R.id.tv_gold, and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
