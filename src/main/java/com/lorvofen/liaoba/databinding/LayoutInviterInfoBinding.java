/*
 * Binds the layout_inviter_info layout, a ConstraintLayout root with a CircleImageView, an
 * ImageView and two TextViews, to typed fields. A caller gets a binding from inflate, or from bind
 * on an existing tree. bind looks up inviter_avatar, inviter_country, inviter_id and inviter_nick
 * in that order and throws NullPointerException naming the first one absent. A returned binding
 * therefore holds all four children plus the root.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutInviterInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup is generic, so a view under inviter_avatar that is not a CircleImageView fails at
   * the assignment with ClassCastException.
   */
  @NonNull
  public final CircleImageView inviterAvatar;

  @NonNull
  public final ImageView inviterCountry;

  /**
   * Holds the TextView whose id is inviter_id; the field is a view, not a number.
   */
  @NonNull
  public final TextView inviterId;

  @NonNull
  public final TextView inviterNick;

  private LayoutInviterInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView inviterAvatar, @NonNull ImageView inviterCountry,
      @NonNull TextView inviterId, @NonNull TextView inviterNick) {
    this.rootView = rootView;
    this.inviterAvatar = inviterAvatar;
    this.inviterCountry = inviterCountry;
    this.inviterId = inviterId;
    this.inviterNick = inviterNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. The root is attached through addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_inviter_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviterInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The order of these four lookups decides the error: with inviter_id and inviter_nick both
      // absent, the message names inviter_id.
      id = R.id.inviter_avatar;
      CircleImageView inviterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (inviterAvatar == null) {
        break missingId;
      }

      id = R.id.inviter_country;
      ImageView inviterCountry = ViewBindings.findChildViewById(rootView, id);
      if (inviterCountry == null) {
        break missingId;
      }

      id = R.id.inviter_id;
      TextView inviterId = ViewBindings.findChildViewById(rootView, id);
      if (inviterId == null) {
        break missingId;
      }

      id = R.id.inviter_nick;
      TextView inviterNick = ViewBindings.findChildViewById(rootView, id);
      if (inviterNick == null) {
        break missingId;
      }

      // The root cast is done only after all four lookups succeed, so a root of the wrong type
      // fails here with ClassCastException.
      return new LayoutInviterInfoBinding((ConstraintLayout) rootView, inviterAvatar,
          inviterCountry, inviterId, inviterNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
