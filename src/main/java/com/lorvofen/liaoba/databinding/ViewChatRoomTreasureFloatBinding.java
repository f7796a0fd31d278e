/*
 * Binds the view_chat_room_treasure_float layout to typed references to one ImageView and two
 * TextViews, under a ConstraintLayout root. Both inflate overloads end in bind, which finds each
 * view by id, stops at the first miss and throws with that id's resource name. bind can also wrap
 * a tree that was inflated elsewhere.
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

import com.lorvofen.starvoice.R;

public final class ViewChatRoomTreasureFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTreasure;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textTreasureCountDown;

  private ViewChatRoomTreasureFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTreasure, @NonNull TextView textCount,
      @NonNull TextView textTreasureCountDown) {
    this.rootView = rootView;
    this.imageTreasure = imageTreasure;
    this.textCount = textCount;
    this.textTreasureCountDown = textTreasureCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomTreasureFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomTreasureFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent generate the root's layout params.
    // Attaching then happens only in the branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_treasure_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomTreasureFloatBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so a break leaves id naming the view that was missing.
    // For example, if text_count is absent, the message names text_count, and
    // text_treasure_count_down is never searched.
    missingId: {
      id = R.id.image_treasure;
      ImageView imageTreasure = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTreasure == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_treasure_count_down;
      TextView textTreasureCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTreasureCountDown == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ViewChatRoomTreasureFloatBinding((ConstraintLayout) rootView, imageTreasure,
          textCount, textTreasureCountDown);
    }
    // getResourceName returns the package-qualified name, which makes the exception name the exact
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
