/*
 * Holds typed references to the views in the view_chat_room_pk_gift_select layout, which has a
 * LinearLayout root. Both inflate overloads inflate that layout and then hand the root to bind.
 * bind can also be called directly on a root that is already inflated. bind finds every child by
 * id and either builds the instance or throws a NullPointerException that names the first view it
 * could not find. After construction the object only hands out the same view objects.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewChatGaldeToGiftSelectBinding implements ViewBinding {
  /**
   * Same object that was passed to bind. The LinearLayout cast runs only after all nine children
   * are found, so a root of another type with every child present fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final RelativeLayout rlSelectGift;

  @NonNull
  public final RelativeLayout rlSelectUser;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllUser;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private ViewChatGaldeToGiftSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView arrow2, @NonNull ImageView giftImg,
      @NonNull RelativeLayout rlSelectGift, @NonNull RelativeLayout rlSelectUser,
      @NonNull AppCompatButton submit, @NonNull TextView tvAll, @NonNull TextView tvAllUser,
      @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrow2 = arrow2;
    this.giftImg = giftImg;
    this.rlSelectGift = rlSelectGift;
    this.rlSelectUser = rlSelectUser;
    this.submit = submit;
    this.tvAll = tvAll;
    this.tvAllUser = tvAllUser;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatGaldeToGiftSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatGaldeToGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes become layout params. Attaching is
    // always left to the addView below, which needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_chat_room_pk_gift_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatGaldeToGiftSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The nine lookups run in this fixed order, and the first null jumps past the return with id
    // still holding that view's id. For example, if arrow is found but arrow2 is not, id is
    // R.id.arrow2 and only arrow2 is reported, even when later views are also missing.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.rl_select_gift;
      RelativeLayout rlSelectGift = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectGift == null) {
        break missingId;
      }

      id = R.id.rl_select_user;
      RelativeLayout rlSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectUser == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_user;
      TextView tvAllUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAllUser == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new ViewChatGaldeToGiftSelectBinding((LinearLayout) rootView, arrow, arrow2, giftImg,
          rlSelectGift, rlSelectUser, submit, tvAll, tvAllUser, userAvatar);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // id/arrow2 rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
