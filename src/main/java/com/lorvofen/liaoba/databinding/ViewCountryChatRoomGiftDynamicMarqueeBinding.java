/*
 * Binds the view_country_chat_room_gift_dynamic_marquee layout, a LinearLayout row with two
 * avatar-and-name pairs and two gift images. The inflate overloads produce the row and pass it to
 * bind. bind checks the six child ids in declaration order and stops at the first one it cannot
 * find. On success the views go into final fields through the private constructor. On failure a
 * NullPointerException names the missing id.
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

/**
 * Each instance wraps one inflated row, and its fields never change after construction.
 */
public final class ViewCountryChatRoomGiftDynamicMarqueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView even though the field carries a number-style name. Callers set an image on
   * it, not text.
   */
  @NonNull
  public final ImageView giftNum;

  @NonNull
  public final ImageView giftThumb;

  /**
   * The numbered suffixes pair fields: userAvatar1 goes with userName1, and userAvatar2 with
   * userName2.
   */
  @NonNull
  public final CircleImageView userAvatar1;

  @NonNull
  public final CircleImageView userAvatar2;

  @NonNull
  public final TextView userName1;

  @NonNull
  public final TextView userName2;

  private ViewCountryChatRoomGiftDynamicMarqueeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView giftNum, @NonNull ImageView giftThumb,
      @NonNull CircleImageView userAvatar1, @NonNull CircleImageView userAvatar2,
      @NonNull TextView userName1, @NonNull TextView userName2) {
    this.rootView = rootView;
    this.giftNum = giftNum;
    this.giftThumb = giftThumb;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.userName1 = userName1;
    this.userName2 = userName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountryChatRoomGiftDynamicMarqueeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountryChatRoomGiftDynamicMarqueeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params suited to that
    // container. The explicit addView below runs only when attachToParent is true and parent is
    // non-null.
    View root = inflater.inflate(R.layout.view_country_chat_room_gift_dynamic_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountryChatRoomGiftDynamicMarqueeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run gift_num, gift_thumb, user_avatar1, user_avatar2, user_name1, user_name2. For
      // example, if only user_avatar2 is absent, three finds succeed and the exception names
      // user_avatar2 without checking the two name views.
      id = R.id.gift_num;
      ImageView giftNum = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.gift_thumb;
      ImageView giftThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftThumb == null) {
        break missingId;
      }

      id = R.id.user_avatar1;
      // The cast throws a ClassCastException if user_avatar1 is attached to a view that is not a
      // CircleImageView.
      CircleImageView userAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar2;
      CircleImageView userAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }

      id = R.id.user_name1;
      TextView userName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName1 == null) {
        break missingId;
      }

      id = R.id.user_name2;
      TextView userName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName2 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root must be a LinearLayout for
      // the cast to succeed.
      return new ViewCountryChatRoomGiftDynamicMarqueeBinding((LinearLayout) rootView, giftNum,
          giftThumb, userAvatar1, userAvatar2, userName1, userName2);
    }
    // getResourceName expands the int id into its package:id/entry name, so the thrown message
    // identifies the element directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
