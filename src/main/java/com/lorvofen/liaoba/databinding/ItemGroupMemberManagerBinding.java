/*
 * Wraps the item_group_member_manager layout, whose root must be a LinearLayout, in typed
 * references to a circular avatar, a sex icon and a name text view. The single-argument inflate
 * forwards with no parent and no attaching. The three-argument inflate creates the tree detached,
 * attaches it on request and hands the root to bind. bind resolves the three children in order and
 * builds the binding only if all exist. Otherwise it reports the first absent id.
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

public final class ItemGroupMemberManagerBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageMemberAvatar;

  @NonNull
  public final ImageView imageMemberSex;

  @NonNull
  public final TextView textMemberName;

  private ItemGroupMemberManagerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageMemberAvatar, @NonNull ImageView imageMemberSex,
      @NonNull TextView textMemberName) {
    this.rootView = rootView;
    this.imageMemberAvatar = imageMemberAvatar;
    this.imageMemberSex = imageMemberSex;
    this.textMemberName = textMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root that bind expects. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_group_member_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberManagerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each check leaves the block at the first null, which skips the return. If
    // image_member_avatar is found and image_member_sex is missing, id holds image_member_sex's id
    // when the error is built.
    missingId: {
      id = R.id.image_member_avatar;
      // The cast assumes the layout declares this id on a CircleImageView; another view type
      // throws ClassCastException.
      CircleImageView imageMemberAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMemberAvatar == null) {
        break missingId;
      }

      id = R.id.image_member_sex;
      ImageView imageMemberSex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMemberSex == null) {
        break missingId;
      }

      id = R.id.text_member_name;
      TextView textMemberName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMemberName == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root; any other root type fails here after all children
      // were found.
      return new ItemGroupMemberManagerBinding((LinearLayout) rootView, imageMemberAvatar,
          imageMemberSex, textMemberName);
    }
    // The numeric id is turned into its package:type/entry name, so the message ends in something
    // like id/text_member_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
