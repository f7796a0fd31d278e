/*
 * Wraps one inflated gift item whose root is a ConstraintLayout and keeps typed references to its
 * gold text, selection image, two LinearLayouts, number text and thumbnail. Callers either use an
 * inflate overload, which always ends in bind, or pass an already inflated view straight to bind.
 * bind resolves every child by id before it calls the private constructor, so a returned binding
 * has all fields set. The first id that cannot be found aborts with a NullPointerException that
 * names that resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemChatRoomTurntableGiftBinding implements ViewBinding {
  /**
   * The View this binding is associated with, also the root View of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ImageView isSelect;

  /**
   * The View this binding is associated with, also the root View of the layout.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView thumb;

  private ItemChatRoomTurntableGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gold, @NonNull ImageView isSelect, @NonNull ConstraintLayout itemView,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout llGold, @NonNull TextView number,
      @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.gold = gold;
    this.isSelect = isSelect;
    this.itemView = itemView;
    this.linearLayout7 = linearLayout7;
    this.llGold = llGold;
    this.number = number;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomTurntableGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomTurntableGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, but attachToRoot
    // stays false so the returned view is the item itself rather than the parent; attaching, if
    // requested, happens right below.
    View root = inflater.inflate(R.layout.item_chat_room_turntable_gift, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView is called on
      // null and throws; the one-argument inflate passes null with false, so it never reaches this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomTurntableGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the missing
    // view. Lookups run in declaration order: if gold and thumb were both absent, the message
    // would name gold.
    missingId: {
      id = R.id.gold;
      TextView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.is_select;
      ImageView isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      // itemView needs no lookup because it is the root itself, so itemView and rootView are the
      // same object; a root of any other type throws ClassCastException here.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.ll_gold;
      LinearLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      return new ItemChatRoomTurntableGiftBinding((ConstraintLayout) rootView, gold, isSelect,
          itemView, linearLayout7, llGold, number, thumb);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
