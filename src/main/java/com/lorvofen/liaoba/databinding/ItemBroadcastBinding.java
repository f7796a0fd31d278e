/*
 * Holds direct references to the views of the broadcast list item so callers skip repeated view
 * lookups. Both inflate overloads end in bind. bind looks up every child view by id in a fixed
 * order and fails at the first one that is missing. The constructor only stores what bind found,
 * and getRoot returns the ConstraintLayout that bind received.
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

/**
 * The constructor is private, so instances come only from the static inflate and bind methods;
 * every field is final and set once.
 */
public final class ItemBroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView broadcastContent;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView imageBroadcast;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final ImageView imagePremium;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final ImageView svipIcon;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Receives views that bind has already checked for null, so no field is null after construction.
   */
  private ItemBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView broadcastContent, @NonNull TextView createTime,
      @NonNull ImageView imageBroadcast, @NonNull ImageView imageCountry,
      @NonNull ImageView imagePremium, @NonNull ImageView imageTop, @NonNull TextView nickname,
      @NonNull ConstraintLayout rlContent, @NonNull ImageView svipIcon,
      @NonNull CircleImageView userAvatar, @NonNull ImageView vipMedal) {
    this.rootView = rootView;
    this.broadcastContent = broadcastContent;
    this.createTime = createTime;
    this.imageBroadcast = imageBroadcast;
    this.imageCountry = imageCountry;
    this.imagePremium = imagePremium;
    this.imageTop = imageTop;
    this.nickname = nickname;
    this.rlContent = rlContent;
    this.svipIcon = svipIcon;
    this.userAvatar = userAvatar;
    this.vipMedal = vipMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the item root rather than
    // the parent, which is what bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_broadcast, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastBinding bind(@NonNull View rootView) {
    // id holds the id being looked up. Each failed lookup breaks out of the labelled block with id
    // still set, so the error below names exactly the first missing view.
    int id;
    missingId: {
      id = R.id.broadcast_content;
      TextView broadcastContent = ViewBindings.findChildViewById(rootView, id);
      if (broadcastContent == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.image_broadcast;
      ImageView imageBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (imageBroadcast == null) {
        break missingId;
      }

      id = R.id.image_country;
      ImageView imageCountry = ViewBindings.findChildViewById(rootView, id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.image_premium;
      ImageView imagePremium = ViewBindings.findChildViewById(rootView, id);
      if (imagePremium == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.rl_content;
      ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.svip_icon;
      ImageView svipIcon = ViewBindings.findChildViewById(rootView, id);
      if (svipIcon == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      ImageView vipMedal = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException instead of the missing-view error.
      return new ItemBroadcastBinding((ConstraintLayout) rootView, broadcastContent, createTime,
          imageBroadcast, imageCountry, imagePremium, imageTop, nickname, rlContent, svipIcon,
          userAvatar, vipMedal);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
