/*
 * Wraps the gift-wall list item, giving typed access to its avatar, gift image, content container,
 * sender name and VIP medal under a LinearLayout root. inflate always inflates detached and adds
 * the root itself when asked, then hands it to bind. bind checks the five children in a fixed
 * order and either returns a binding holding all of them or throws a NullPointerException naming
 * the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeDiscoveryGiftWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Typed as the app's TextViewUserName; the lookup casts to it, so a plain TextView under
   * sender_name fails with ClassCastException.
   */
  @NonNull
  public final TextViewUserName senderName;

  @NonNull
  public final ImageView vipMedal;

  private ItemHomeDiscoveryGiftWallBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView giftImg,
      @NonNull RelativeLayout rlContent, @NonNull TextViewUserName senderName,
      @NonNull ImageView vipMedal) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.giftImg = giftImg;
    this.rlContent = rlContent;
    this.senderName = senderName;
    this.vipMedal = vipMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDiscoveryGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDiscoveryGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards; a true attach flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_discovery_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDiscoveryGiftWallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run avatar, gift_img, rl_content, sender_name, vip_medal; if rl_content and
    // vip_medal are both missing, only rl_content is reported.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches below the root and yields null, not an exception, when the id
      // is absent.
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextViewUserName senderName = (TextViewUserName) ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      ImageView vipMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast requires a LinearLayout.
      return new ItemHomeDiscoveryGiftWallBinding((LinearLayout) rootView, avatar, giftImg,
          rlContent, senderName, vipMedal);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
