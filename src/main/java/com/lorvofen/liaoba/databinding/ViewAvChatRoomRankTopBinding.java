/*
 * Holds direct references to the six child views of the view_av_chat_room_rank_top layout under
 * its ConstraintLayout root, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which resolves every child by id once. It then either returns a fully
 * populated instance or throws, so no field of a returned binding is null. getRoot hands back that
 * root for placing in a hierarchy.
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

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewAvChatRoomRankTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView avatarHeadwear;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final TextViewUserName name;

  @NonNull
  public final TextViewUserNo tvId;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so instances only come from bind, which has already checked that every view exists.
   */
  private ViewAvChatRoomRankTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView avatarHeadwear,
      @NonNull ImageView iconSvip, @NonNull TextViewUserName name, @NonNull TextViewUserNo tvId,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarHeadwear = avatarHeadwear;
    this.iconSvip = iconSvip;
    this.name = name;
    this.tvId = tvId;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvChatRoomRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvChatRoomRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards; parent is still
    // passed so the root's layout params are built from it. When attachToParent is true, parent
    // must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_av_chat_room_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvChatRoomRankTopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found. For example, if avatar and avatar_headwear exist
    // but icon_svip does not, the message below names icon_svip and the later three views are
    // never searched.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_headwear;
      ImageView avatarHeadwear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarHeadwear == null) {
        break missingId;
      }

      id = R.id.icon_svip;
      ImageView iconSvip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSvip == null) {
        break missingId;
      }

      id = R.id.name;
      TextViewUserName name = (TextViewUserName) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextViewUserNo tvId = (TextViewUserNo) ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewAvChatRoomRankTopBinding((ConstraintLayout) rootView, avatar, avatarHeadwear,
          iconSvip, name, tvId, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
