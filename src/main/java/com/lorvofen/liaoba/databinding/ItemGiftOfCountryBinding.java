/*
 * Binds the item_gift_of_country layout under a RelativeLayout root: an ArcHeaderView background,
 * sender and receiver avatars with name texts and medal images, two gift images, and three
 * LinearLayouts. inflate builds the tree and passes its root to bind, which looks up each of the
 * twelve children in a fixed order and throws at the first one absent. Only when all are found
 * does the private constructor store them, so the final public fields are all non-null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.ArcHeaderView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGiftOfCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final ImageView giftCombo;

  /**
   * A project widget class; bind casts the view found under image_bg1 to this type through the
   * generic lookup.
   */
  @NonNull
  public final ArcHeaderView imageBg1;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final CircleImageView receiverAvatar;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final ImageView receiverVipMedal;

  @NonNull
  public final CircleImageView senderAvatar;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final ImageView senderVipMedal;

  private ItemGiftOfCountryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gift,
      @NonNull ImageView giftCombo, @NonNull ArcHeaderView imageBg1, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull CircleImageView receiverAvatar,
      @NonNull TextView receiverName, @NonNull ImageView receiverVipMedal,
      @NonNull CircleImageView senderAvatar, @NonNull TextView senderName,
      @NonNull ImageView senderVipMedal) {
    this.rootView = rootView;
    this.gift = gift;
    this.giftCombo = giftCombo;
    this.imageBg1 = imageBg1;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.receiverAvatar = receiverAvatar;
    this.receiverName = receiverName;
    this.receiverVipMedal = receiverVipMedal;
    this.senderAvatar = senderAvatar;
    this.senderName = senderName;
    this.senderVipMedal = senderVipMedal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftOfCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftOfCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the item root, not the parent, is returned; a true attachToParent then
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_gift_of_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftOfCountryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run from gift to sender_vip_medal. id is updated before each search, so if ll2 is
    // missing, gift through ll1 are found, the break leaves id at R.id.ll2, and later views are
    // never searched.
    missingId: {
      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.gift_combo;
      ImageView giftCombo = ViewBindings.findChildViewById(rootView, id);
      if (giftCombo == null) {
        break missingId;
      }

      id = R.id.image_bg1;
      // If the view under image_bg1 is of another class, the assignment throws ClassCastException
      // rather than breaking out.
      ArcHeaderView imageBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imageBg1 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.receiver_avatar;
      CircleImageView receiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (receiverAvatar == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      TextView receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.receiver_vip_medal;
      ImageView receiverVipMedal = ViewBindings.findChildViewById(rootView, id);
      if (receiverVipMedal == null) {
        break missingId;
      }

      id = R.id.sender_avatar;
      CircleImageView senderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.sender_vip_medal;
      ImageView senderVipMedal = ViewBindings.findChildViewById(rootView, id);
      if (senderVipMedal == null) {
        break missingId;
      }

      // All twelve children are known to be non-null here; the root must be a RelativeLayout or
      // the cast throws.
      return new ItemGiftOfCountryBinding((RelativeLayout) rootView, gift, giftCombo, imageBg1, ll1,
          ll2, ll3, receiverAvatar, receiverName, receiverVipMedal, senderAvatar, senderName,
          senderVipMedal);
    }
    // getResourceName turns the id into its resource name, so the error message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
