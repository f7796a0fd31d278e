/*
 * Binds the view_chat_room_turntable_start layout to two check boxes, two buttons, a RecyclerView,
 * an ImageView and two TextViews, under a ConstraintLayout root. inflate builds the tree and
 * delegates to bind. bind checks the ids in order and either returns a binding whose fields are
 * all non-null or throws for the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

/**
 * Built only by bind through the private constructor. The fields are final, so each keeps the same
 * view object for the binding's lifetime.
 */
public final class ViewChatRoomTurntableStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox autoAgain;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final AppCompatCheckBox joinCheck;

  @NonNull
  public final TextView rewardTips;

  @NonNull
  public final AppCompatButton start;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final AppCompatButton toFind;

  private ViewChatRoomTurntableStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox autoAgain, @NonNull ImageView close,
      @NonNull RecyclerView giftList, @NonNull AppCompatCheckBox joinCheck,
      @NonNull TextView rewardTips, @NonNull AppCompatButton start, @NonNull TextView textView3,
      @NonNull AppCompatButton toFind) {
    this.rootView = rootView;
    this.autoAgain = autoAgain;
    this.close = close;
    this.giftList = giftList;
    this.joinCheck = joinCheck;
    this.rewardTips = rewardTips;
    this.start = start;
    this.textView3 = textView3;
    this.toFind = toFind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomTurntableStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomTurntableStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so parent supplies its layout params.
    // addView runs only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_chat_room_turntable_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomTurntableStartBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the throw below. id keeps the
    // value it was given just before the failed lookup.
    missingId: {
      id = R.id.auto_again;
      // The cast requires the view under auto_again to be an AppCompatCheckBox or a subclass. Any
      // other class throws ClassCastException here.
      AppCompatCheckBox autoAgain = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (autoAgain == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.gift_list;
      RecyclerView giftList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      id = R.id.join_check;
      AppCompatCheckBox joinCheck = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (joinCheck == null) {
        break missingId;
      }

      id = R.id.reward_tips;
      TextView rewardTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardTips == null) {
        break missingId;
      }

      // This id is taken from com.taobao.accs.R instead of the app's R class. The lookup matches
      // by integer value, so it finds the view whose id equals this constant, and an error would
      // name whatever resource that value resolves to.
      id = com.taobao.accs.R.id.start;
      AppCompatButton start = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.to_find;
      AppCompatButton toFind = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (toFind == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded. The root cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ViewChatRoomTurntableStartBinding((ConstraintLayout) rootView, autoAgain, close,
          giftList, joinCheck, rewardTips, start, textView3, toFind);
    }
    // getResourceName maps the missing id to its package-qualified name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
