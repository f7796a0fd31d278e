/*
 * Binds the gift-wall row layout, which has a background view, the gift image and count, and the
 * sender's and receiver's avatars, medals and names. inflate creates the row and delegates to
 * bind. bind resolves each of the nine child views by id and throws an error naming the first one
 * that is absent. The resulting object only exposes those views and the root ConstraintLayout.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RView;

/**
 * Immutable holder; because the constructor is private, bind is the only place instances are
 * built.
 */
public final class ItemChannelGiftWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RView bg;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final ShapeableImageView imageReceiver;

  @NonNull
  public final ImageView imageReceiverMedal;

  @NonNull
  public final ShapeableImageView imageSender;

  @NonNull
  public final ImageView imageSenderMedal;

  @NonNull
  public final TextView textGiftNum;

  @NonNull
  public final TextView textReceiver;

  @NonNull
  public final TextView textSender;

  /**
   * The parameter order mirrors the order of lookups in bind, and every value is already non-null.
   */
  private ItemChannelGiftWallBinding(@NonNull ConstraintLayout rootView, @NonNull RView bg,
      @NonNull ImageView imageGift, @NonNull ShapeableImageView imageReceiver,
      @NonNull ImageView imageReceiverMedal, @NonNull ShapeableImageView imageSender,
      @NonNull ImageView imageSenderMedal, @NonNull TextView textGiftNum,
      @NonNull TextView textReceiver, @NonNull TextView textSender) {
    this.rootView = rootView;
    this.bg = bg;
    this.imageGift = imageGift;
    this.imageReceiver = imageReceiver;
    this.imageReceiverMedal = imageReceiverMedal;
    this.imageSender = imageSender;
    this.imageSenderMedal = imageSenderMedal;
    this.textGiftNum = textGiftNum;
    this.textReceiver = textReceiver;
    this.textSender = textSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent, for when the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attachment is
    // deferred so that bind gets the row root, not the parent.
    View root = inflater.inflate(R.layout.item_channel_gift_wall, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelGiftWallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from bg first to text_sender last. A break leaves the block with id still
    // pointing at the failed lookup and skips the return.
    missingId: {
      id = R.id.bg;
      RView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.image_gift;
      ImageView imageGift = ViewBindings.findChildViewById(rootView, id);
      if (imageGift == null) {
        break missingId;
      }

      id = R.id.image_receiver;
      ShapeableImageView imageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (imageReceiver == null) {
        break missingId;
      }

      id = R.id.image_receiver_medal;
      ImageView imageReceiverMedal = ViewBindings.findChildViewById(rootView, id);
      if (imageReceiverMedal == null) {
        break missingId;
      }

      id = R.id.image_sender;
      ShapeableImageView imageSender = ViewBindings.findChildViewById(rootView, id);
      if (imageSender == null) {
        break missingId;
      }

      id = R.id.image_sender_medal;
      ImageView imageSenderMedal = ViewBindings.findChildViewById(rootView, id);
      if (imageSenderMedal == null) {
        break missingId;
      }

      id = R.id.text_gift_num;
      TextView textGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (textGiftNum == null) {
        break missingId;
      }

      id = R.id.text_receiver;
      TextView textReceiver = ViewBindings.findChildViewById(rootView, id);
      if (textReceiver == null) {
        break missingId;
      }

      id = R.id.text_sender;
      TextView textSender = ViewBindings.findChildViewById(rootView, id);
      if (textSender == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemChannelGiftWallBinding((ConstraintLayout) rootView, bg, imageGift,
          imageReceiver, imageReceiverMedal, imageSender, imageSenderMedal, textGiftNum,
          textReceiver, textSender);
    }
    // Reached only through a break, so id is always one that findChildViewById could not find
    // under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
