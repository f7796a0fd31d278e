/*
 * Wraps the item_user_list layout: a ConstraintLayout root holding a CircleImageView avatar, two
 * TextViews and an ImageView. Both inflate methods inflate without attaching, add the root to the
 * parent when asked, and then call bind. bind searches for the four views in a fixed order:
 * avatar, introduction, nickname, vip_medal. The first one that is missing ends the search, and
 * its resource name is put into a NullPointerException. When all four are found, they are stored
 * with the root in a new binding.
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

public final class ItemUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userIntroduction;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final ImageView vipMedal;

  private ItemUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView userAvatar, @NonNull TextView userIntroduction,
      @NonNull TextView userNickname, @NonNull ImageView vipMedal) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.userIntroduction = userIntroduction;
    this.userNickname = userNickname;
    this.vipMedal = vipMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root to a container for it to get layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the ConstraintLayout root itself; the addView that follows requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.user_avatar;
      // The avatar must be a CircleImageView, or the cast throws ClassCastException.
      CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_introduction;
      // Lookups run one at a time, so a later view is never searched once an earlier one is
      // missing.
      TextView userIntroduction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userIntroduction == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView userNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      // Example: if the first three views exist but vip_medal does not, the break leaves id as
      // R.id.vip_medal, and the exception names that id.
      ImageView vipMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItemUserListBinding((ConstraintLayout) rootView, userAvatar, userIntroduction,
          userNickname, vipMedal);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
