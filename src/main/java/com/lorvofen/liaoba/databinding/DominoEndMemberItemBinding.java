/*
 * Holds typed references to one member row of the domino end screen: a LinearLayout root with an
 * avatar, a nickname, a gold figure and a status. inflate builds the row and passes it to bind,
 * which finds the four children by ID in order. If one is absent, bind throws with that ID's
 * resource name, so every field of a returned binding is set.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;

public final class DominoEndMemberItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView memAvatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvStatus;

  private DominoEndMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView memAvatar, @NonNull TextView nickname, @NonNull TextView tvGold,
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
  public static DominoEndMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DominoEndMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, and it is added to parent only when attachToParent is true.
    // Passing false suits views whose container adds them itself, such as lists.
    View root = inflater.inflate(R.layout.domino_end_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DominoEndMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so after a break id names the first missing child.
    // For example, if tv_gold and tv_status are both absent, only tv_gold is reported.
    missingId: {
      id = R.id.mem_avatar;
      // The avatar must be a ShapeableImageView; findChildViewById returns it typed, so a view of
      // another type under this ID fails on assignment.
      ShapeableImageView memAvatar = ViewBindings.findChildViewById(rootView, id);
      if (memAvatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DominoEndMemberItemBinding((LinearLayout) rootView, memAvatar, nickname, tvGold,
          tvStatus);
    }
    // The resource name resolved from the remaining id is the only detail in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
