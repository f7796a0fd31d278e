/*
 * Finds the seven child views of the feedback user-info header by id and holds them with their
 * ConstraintLayout root, failing at once if any is absent. inflate creates the layout and hands it
 * to bind, which does all the lookups.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderFeedbackUserInfoBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userAristocracy;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userCountry;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSVip;

  private HeaderFeedbackUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userAristocracy, @NonNull CircleImageView userAvatar,
      @NonNull TextView userCountry, @NonNull TextView userId, @NonNull TextView userLevel,
      @NonNull TextView userName, @NonNull TextView userSVip) {
    this.rootView = rootView;
    this.userAristocracy = userAristocracy;
    this.userAvatar = userAvatar;
    this.userCountry = userCountry;
    this.userId = userId;
    this.userLevel = userLevel;
    this.userName = userName;
    this.userSVip = userSVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFeedbackUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFeedbackUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterwards, so bind always
    // receives the layout's own root. parent must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.header_feedback_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFeedbackUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this block therefore
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.user_aristocracy;
      // findChildViewById searches below rootView, so the root itself is never matched.
      TextView userAristocracy = ViewBindings.findChildViewById(rootView, id);
      if (userAristocracy == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_country;
      TextView userCountry = ViewBindings.findChildViewById(rootView, id);
      if (userCountry == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_level;
      TextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_s_vip;
      TextView userSVip = ViewBindings.findChildViewById(rootView, id);
      if (userSVip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new HeaderFeedbackUserInfoBinding((ConstraintLayout) rootView, userAristocracy,
          userAvatar, userCountry, userId, userLevel, userName, userSVip);
    }
    // The id is turned into its resource name so the message names the view. When several views
    // are absent, the lookup order above decides which one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
