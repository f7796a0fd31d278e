/*
 * Binds the vote-duration picker layout: four radio buttons, a radio group, and a bottom bar that
 * has its own binding class. inflate passes the inflated root to bind, which resolves the five
 * plain views and then hands the bottom bar to LayoutConfirmAndCancelDarBinding.bind, keeping the
 * result as the nested viewBottom binding. Any missing view stops binding with an exception naming
 * its id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewChatRoomVoteDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton count0;

  @NonNull
  public final RadioButton count1;

  @NonNull
  public final RadioButton count10;

  @NonNull
  public final RadioButton count100;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Holds a nested binding rather than a view, so the bar's own children are reached as fields of
   * viewBottom and its root through viewBottom.getRoot().
   */
  @NonNull
  public final LayoutConfirmAndCancelDarBinding viewBottom;

  /**
   * Private; it only stores what bind has already found, so no argument is null.
   */
  private ViewChatRoomVoteDurationBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton count0, @NonNull RadioButton count1, @NonNull RadioButton count10,
      @NonNull RadioButton count100, @NonNull RadioGroup radioGroup,
      @NonNull LayoutConfirmAndCancelDarBinding viewBottom) {
    this.rootView = rootView;
    this.count0 = count0;
    this.count1 = count1;
    this.count10 = count10;
    this.count100 = count100;
    this.radioGroup = radioGroup;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomVoteDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomVoteDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_room_vote_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomVoteDurationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // id is set before each lookup, so if count10 were absent but count0 and count1 present, the
      // exception would name count10.
      id = R.id.count0;
      RadioButton count0 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (count0 == null) {
        break missingId;
      }

      id = R.id.count1;
      RadioButton count1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count10;
      RadioButton count10 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (count10 == null) {
        break missingId;
      }

      id = R.id.count100;
      RadioButton count100 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (count100 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Looked up as a plain View because here only its presence is checked; its children are
      // resolved by the nested bind call below.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }
      // Runs only after the bar itself is found, so the nested bind never receives null.
      LayoutConfirmAndCancelDarBinding binding_viewBottom = LayoutConfirmAndCancelDarBinding.bind(viewBottom);

      // The root is cast to LinearLayout here, after every child check has passed.
      return new ViewChatRoomVoteDurationBinding((LinearLayout) rootView, count0, count1, count10,
          count100, radioGroup, binding_viewBottom);
    }
    // Names the missing view by its resource name instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
