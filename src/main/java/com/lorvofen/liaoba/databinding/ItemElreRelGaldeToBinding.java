/*
 * Maps layout item_broadcast_banner_room_pk onto fields for a gift image, nickname and content
 * texts, a circular avatar, an RTextView for the user number and a ConstraintLayout. The inflate
 * overloads create the layout and hand the root to bind, which resolves the six children by id and
 * builds the binding only if none is missing.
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
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemElreRelGaldeToBinding implements ViewBinding {
  /**
   * Root of the item; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * Typed as RTextView, so bind's cast rejects a plain TextView under user_no with
   * ClassCastException.
   */
  @NonNull
  public final RTextView userNo;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Private; bind passes it only views that were all found.
   */
  private ItemElreRelGaldeToBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView giftIcon, @NonNull TextView nickname, @NonNull TextView tvContent,
      @NonNull CircleImageView userAvatar, @NonNull RTextView userNo,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.nickname = nickname;
    this.tvContent = tvContent;
    this.userAvatar = userAvatar;
    this.userNo = userNo;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElreRelGaldeToBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElreRelGaldeToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the root itself; the parent, when given, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_broadcast_banner_room_pk, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElreRelGaldeToBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one leaves the block with its id.
    int id;
    // Returns from within on success; a break lands on the error path that follows.
    missingId: {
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

      id = R.id.user_avatar;
      CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_no;
      RTextView userNo = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      return new ItemElreRelGaldeToBinding((FrameLayout) rootView, giftIcon, nickname,
          tvContent, userAvatar, userNo, viewContent);
    }
    // id is left at the failed lookup: if user_avatar is absent, gift_icon, nickname and
    // tv_content pass and the message names R.id.user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
