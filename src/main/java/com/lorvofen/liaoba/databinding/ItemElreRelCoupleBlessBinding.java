/*
 * Gives typed access to the views of layout item_broadcast_banner_couple_bless: a ring and a gift
 * image, four texts, two circular avatars and a ConstraintLayout. Each inflate overload ends in
 * bind, which looks up the nine children by id in a fixed order and builds the binding only when
 * every one is present. A missing child stops bind with a NullPointerException naming its id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemElreRelCoupleBlessBinding implements ViewBinding {
  /**
   * The inflated root; the cast in bind means a root that is not a FrameLayout fails there with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coupleRing;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final CircleImageView userAvatar1;

  @NonNull
  public final CircleImageView userAvatar2;

  @NonNull
  public final TextView userNo;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Only bind calls this, so every reference passed in has already been null-checked.
   */
  private ItemElreRelCoupleBlessBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coupleRing, @NonNull ImageView giftIcon, @NonNull TextView nickname,
      @NonNull TextView tvContent, @NonNull TextView tvNum, @NonNull CircleImageView userAvatar1,
      @NonNull CircleImageView userAvatar2, @NonNull TextView userNo,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.coupleRing = coupleRing;
    this.giftIcon = giftIcon;
    this.nickname = nickname;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.userNo = userNo;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElreRelCoupleBlessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no parent is known; the returned root is detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElreRelCoupleBlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take the parent's layout params while
    // inflate still returns the root itself; attaching happens in the step below.
    View root = inflater.inflate(R.layout.item_broadcast_banner_couple_bless, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElreRelCoupleBlessBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.couple_ring;
      ImageView coupleRing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coupleRing == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.user_avatar1;
      CircleImageView userAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar2;
      CircleImageView userAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.view_content;
      // Last lookup; its ConstraintLayout cast fails with ClassCastException if the layout uses
      // another view type under this id.
      ConstraintLayout viewContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Only reached when all nine children were found and cast.
      return new ItemElreRelCoupleBlessBinding((FrameLayout) rootView, coupleRing, giftIcon,
          nickname, tvContent, tvNum, userAvatar1, userAvatar2, userNo, viewContent);
    }
    // id names the lookup that broke out: if user_avatar2 is absent, the six lookups before it
    // pass and the message ends with the resource name of R.id.user_avatar2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
