/*
 * Holds typed references to the four image views of the gift-wall item, whose root is a
 * LinearLayout. Either inflate overload inflates the layout and passes its root to bind, which
 * looks up each child by id and builds the holder. Callers then read the public fields or call
 * getRoot.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAvChatGiftWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final CircleImageView imageOtherUser;

  @NonNull
  public final ImageView imageSendTag;

  @NonNull
  public final CircleImageView imageUser;

  private ItemAvChatGiftWallBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageGift,
      @NonNull CircleImageView imageOtherUser, @NonNull ImageView imageSendTag,
      @NonNull CircleImageView imageUser) {
    this.rootView = rootView;
    this.imageGift = imageGift;
    this.imageOtherUser = imageOtherUser;
    this.imageSendTag = imageSendTag;
    this.imageUser = imageUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvChatGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout parameters. Adding the view is done here so
   * that attachToParent alone decides it, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemAvChatGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_av_chat_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvChatGiftWallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the absent view's id. If
    // image_send_tag is missing, for example, the search stops there and the exception names
    // image_send_tag, not the later image_user.
    missingId: {
      id = R.id.image_gift;
      ImageView imageGift = ViewBindings.findChildViewById(rootView, id);
      if (imageGift == null) {
        break missingId;
      }

      id = R.id.image_other_user;
      CircleImageView imageOtherUser = ViewBindings.findChildViewById(rootView, id);
      if (imageOtherUser == null) {
        break missingId;
      }

      id = R.id.image_send_tag;
      ImageView imageSendTag = ViewBindings.findChildViewById(rootView, id);
      if (imageSendTag == null) {
        break missingId;
      }

      id = R.id.image_user;
      CircleImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root must be a LinearLayout or this
      // cast fails.
      return new ItemAvChatGiftWallBinding((LinearLayout) rootView, imageGift, imageOtherUser,
          imageSendTag, imageUser);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
