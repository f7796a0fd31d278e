/*
 * Wraps the vote-count layout in typed references: a linear root holding a radio group with four
 * count buttons and an included confirm/cancel bar. Callers either use inflate, which builds the
 * view tree and passes it to bind, or call bind on a tree that is already inflated. bind looks up
 * each required child in a fixed order and builds the holder only if all are found; otherwise it
 * throws, naming the first child it could not find. Every field is final and is set once in the
 * private constructor.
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

public final class ViewChatRoomVoteNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included bottom bar rather than its raw view, so that bar's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutConfirmAndCancelDarBinding bottomView;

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
   * Private, so every instance comes from bind, after all lookups have succeeded.
   */
  private ViewChatRoomVoteNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutConfirmAndCancelDarBinding bottomView, @NonNull RadioButton count0,
      @NonNull RadioButton count1, @NonNull RadioButton count10, @NonNull RadioButton count100,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.count0 = count0;
    this.count1 = count1;
    this.count10 = count10;
    this.count100 = count100;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomVoteNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomVoteNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so the parent only supplies layout params; attaching
    // happens just below, and bind therefore receives the same root either way.
    View root = inflater.inflate(R.layout.view_chat_room_vote_number, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomVoteNumberBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so after a break it holds the ID of the first child
    // found missing.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, R.id.bottom_view);
      if (bottomView == null) {
        break missingId;
      }
      // Binding the include here means a missing view inside the bottom bar throws from that
      // nested bind, with its own ID.
      LayoutConfirmAndCancelDarBinding bottomView1 = LayoutConfirmAndCancelDarBinding.bind(bottomView);

      id = R.id.count0;
      RadioButton count0 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.count0);
      if (count0 == null) {
        break missingId;
      }

      id = R.id.count1;
      RadioButton count1 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.count1);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count10;
      RadioButton count10 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.count10);
      if (count10 == null) {
        break missingId;
      }

      id = R.id.count100;
      RadioButton count100 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.count100);
      if (count100 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.radio_group);
      if (radioGroup == null) {
        break missingId;
      }

      return new ViewChatRoomVoteNumberBinding((LinearLayout) rootView, bottomView1, count0, count1,
          count10, count100, radioGroup);
    }
    // For example, if count10 is absent, id still holds R.id.count10 at the break, so the message
    // names count10 even when count100 and radio_group are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
