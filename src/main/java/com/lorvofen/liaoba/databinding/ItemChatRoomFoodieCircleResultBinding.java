/*
 * Wraps the foodie circle-result item, whose root is a FrameLayout holding a background RView, a
 * result image and an RTextView. inflate builds the tree detached, optionally adds it to the
 * parent, and calls bind. bind finds the three children in order and throws on the first missing
 * one, so a returned instance has every field set.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class ItemChatRoomFoodieCircleResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RView ivBg;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final RTextView tvNew;

  private ItemChatRoomFoodieCircleResultBinding(@NonNull FrameLayout rootView,
      @NonNull RView ivBg, @NonNull ImageView ivResult, @NonNull RTextView tvNew) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivResult = ivResult;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomFoodieCircleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller adds the root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomFoodieCircleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root, not the parent. Attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.item_chat_room_foodie_circle_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomFoodieCircleResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is updated before each lookup; a break leaves the failing view's id for the error after
    // the block.
    missingId: {
      id = R.id.ivBg;
      RView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      // If ivBg and ivResult are found but this view is missing, the message names tvNew.
      id = R.id.tvNew;
      RTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // Binding a view whose root is not a FrameLayout throws ClassCastException here.
      return new ItemChatRoomFoodieCircleResultBinding((FrameLayout) rootView, ivBg, ivResult,
          tvNew);
    }
    // Converts the id into a package:id/name string so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
