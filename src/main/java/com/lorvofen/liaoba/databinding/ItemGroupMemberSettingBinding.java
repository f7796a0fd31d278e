/*
 * Wraps the item_group_member_setting layout, whose root must be a LinearLayout, in a typed
 * reference to its one circular avatar. Both inflate overloads create the view and pass the root
 * to bind. bind checks that the avatar exists, then builds the binding or throws with the avatar's
 * resource name.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGroupMemberSettingBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageMemberAvatar;

  private ItemGroupMemberSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageMemberAvatar) {
    this.rootView = rootView;
    this.imageMemberAvatar = imageMemberAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that bind receives the item root. It is added to parent
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_member_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberSettingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // With a single required child, the error can only ever name image_member_avatar.
    missingId: {
      id = R.id.image_member_avatar;
      CircleImageView imageMemberAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMemberAvatar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemGroupMemberSettingBinding((LinearLayout) rootView, imageMemberAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
