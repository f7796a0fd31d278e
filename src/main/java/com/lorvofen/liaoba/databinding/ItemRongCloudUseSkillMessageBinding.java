/*
 * Binds the skill-use message layout to typed views: a skill icon, a status icon, a circular user
 * avatar and a text line. inflate builds the tree, optionally adds it to the parent, and passes
 * the root to bind. bind resolves the four views in a fixed order and stops at the first missing
 * one, throwing with its resource name. When all four are found, they are stored together with the
 * linear-layout root in an immutable holder.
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

public final class ItemRongCloudUseSkillMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSkill;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final TextView text;

  private ItemRongCloudUseSkillMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSkill, @NonNull ImageView imageStatus,
      @NonNull CircleImageView imageUser, @NonNull TextView text) {
    this.rootView = rootView;
    this.imageSkill = imageSkill;
    this.imageStatus = imageStatus;
    this.imageUser = imageUser;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRongCloudUseSkillMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRongCloudUseSkillMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching it, so the inflater returns the item view itself;
    // addView below performs the attach only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rong_cloud_use_skill_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRongCloudUseSkillMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The four lookups run in declaration order; a missing status icon, for example, breaks out
    // with id equal to R.id.image_status, and the avatar and text are never searched.
    missingId: {
      id = R.id.image_skill;
      ImageView imageSkill = ViewBindings.findChildViewById(rootView, id);
      if (imageSkill == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.image_user;
      // The lookup's result type is taken from the assignment, so a view with this id that is not
      // a CircleImageView fails here with ClassCastException rather than being reported as
      // missing.
      CircleImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = com.taobao.accs.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemRongCloudUseSkillMessageBinding((LinearLayout) rootView, imageSkill,
          imageStatus, imageUser, text);
    }
    // Only a break reaches this point, and id then holds the failed lookup, so the message names
    // one view, not the whole layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
