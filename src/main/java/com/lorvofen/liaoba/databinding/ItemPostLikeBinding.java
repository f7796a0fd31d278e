/*
 * View binding for item_post_like. It holds a ConstraintLayout root, a CircleImageView avatar, two
 * AppCompatTextViews and an AppCompatImageView. inflate inflates the layout and passes its root to
 * bind. bind searches for the children in the order user_avatar, user_content, user_nickname,
 * user_sex, and builds the instance only when all four exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPostLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final AppCompatTextView userContent;

  @NonNull
  public final AppCompatTextView userNickname;

  @NonNull
  public final AppCompatImageView userSex;

  private ItemPostLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView userAvatar, @NonNull AppCompatTextView userContent,
      @NonNull AppCompatTextView userNickname, @NonNull AppCompatImageView userSex) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.userContent = userContent;
    this.userNickname = userNickname;
    this.userSex = userSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams during inflation; attaching is done separately, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostLikeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the single error path with id still set to
    // the view that was not found; for example, a layout lacking user_sex reports user_sex after
    // the first three lookups succeed.
    missingId: {
      id = R.id.user_avatar;
      // The cast must match the view's declared class; a mismatch gives ClassCastException rather
      // than the missing-id error.
      CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_content;
      AppCompatTextView userContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userContent == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      AppCompatTextView userNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.user_sex;
      AppCompatImageView userSex = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemPostLikeBinding((ConstraintLayout) rootView, userAvatar, userContent,
          userNickname, userSex);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
