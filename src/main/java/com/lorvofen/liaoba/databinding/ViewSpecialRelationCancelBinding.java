/*
 * Binds the tip text and the two circular avatars of the view_special_relation_cancel layout under
 * a ConstraintLayout root. The inflate overloads inflate the layout without attaching, optionally
 * add it to parent, and then call bind. bind looks up tips, user_avatar_1 and user_avatar_2 in
 * that order and builds the binding only when all three exist. Otherwise it reports the first
 * missing id in a NullPointerException.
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

public final class ViewSpecialRelationCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final CircleImageView userAvatar1;

  @NonNull
  public final CircleImageView userAvatar2;

  private ViewSpecialRelationCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tips, @NonNull CircleImageView userAvatar1,
      @NonNull CircleImageView userAvatar2) {
    this.rootView = rootView;
    this.tips = tips;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecialRelationCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecialRelationCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means a null parent only fails when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_special_relation_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecialRelationCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because tips is checked first, a layout missing all three views reports tips.
      id = R.id.tips;
      TextView tips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The ids use underscore-digit suffixes, user_avatar_1 and user_avatar_2, while the fields
      // drop the underscore.
      id = R.id.user_avatar_1;
      CircleImageView userAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar_2;
      CircleImageView userAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }

      // This point is reached only with all three views found. The cast requires the root to be a
      // ConstraintLayout.
      return new ViewSpecialRelationCancelBinding((ConstraintLayout) rootView, tips, userAvatar1,
          userAvatar2);
    }
    // getResourceName maps the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
