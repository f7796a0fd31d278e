/*
 * Holds typed references to the root ConstraintLayout and four child views of the
 * view_chat_room_support_head layout. Both inflate overloads build the view tree and then call
 * bind. Callers that already have the tree call bind directly. bind looks up each child by ID once
 * and stores it in a final field, so later access never searches the tree again.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewChatRoomSupportHeadBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lastWeekTrophy;

  @NonNull
  public final TextView thisWeekTrophy;

  @NonNull
  public final TextView tvTitleTrophy;

  @NonNull
  public final View view;

  private ViewChatRoomSupportHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lastWeekTrophy, @NonNull TextView thisWeekTrophy,
      @NonNull TextView tvTitleTrophy, @NonNull View view) {
    this.rootView = rootView;
    this.lastWeekTrophy = lastWeekTrophy;
    this.thisWeekTrophy = thisWeekTrophy;
    this.tvTitleTrophy = tvTitleTrophy;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSupportHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSupportHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout's own root, not the parent, which bind
    // needs; parent is still passed so the root gets layout parameters from it. A true flag with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_chat_room_support_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSupportHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the ID that failed. Example: if
    // only tv_title_trophy is absent, the first two lookups succeed and the exception names
    // tv_title_trophy.
    missingId: {
      id = R.id.last_week_trophy;
      TextView lastWeekTrophy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastWeekTrophy == null) {
        break missingId;
      }

      id = R.id.this_week_trophy;
      TextView thisWeekTrophy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thisWeekTrophy == null) {
        break missingId;
      }

      id = R.id.tv_title_trophy;
      TextView tvTitleTrophy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTrophy == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when every
      // child was found.
      return new ViewChatRoomSupportHeadBinding((ConstraintLayout) rootView, lastWeekTrophy,
          thisWeekTrophy, tvTitleTrophy, view);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
