/*
 * Wraps the ludo join member item layout: a LinearLayout root with an avatar, a role icon and a
 * user name. bind resolves join_mem_avatar, role_icon and user_name in that order and returns a
 * binding holding all three. If one is absent, it throws a NullPointerException naming the first
 * such ID; the inflate overloads only build the view tree and hand it to bind.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LudoJoinMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView joinMemAvatar;

  @NonNull
  public final ImageView roleIcon;

  @NonNull
  public final TextView userName;

  private LudoJoinMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView joinMemAvatar, @NonNull ImageView roleIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.joinMemAvatar = joinMemAvatar;
    this.roleIcon = roleIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LudoJoinMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LudoJoinMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ludo_join_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LudoJoinMemberItemBinding bind(@NonNull View rootView) {
    // Finds each required child view; a missing one fails with its resource name.
    int id;
    missingId: {
      id = R.id.join_mem_avatar;
      // findChildViewById searches below rootView for the ID. A view found under the ID but of
      // another type fails the cast with ClassCastException rather than the missing-view error.
      CircleImageView joinMemAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (joinMemAvatar == null) {
        break missingId;
      }

      id = R.id.role_icon;
      ImageView roleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roleIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // All three lookups passed, so the binding's public fields are non-null, as their
      // annotations state.
      return new LudoJoinMemberItemBinding((LinearLayout) rootView, joinMemAvatar, roleIcon,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
