/*
 * Holds typed references into the layout_home_header_rank_room layout: its LinearLayout root, a
 * RecyclerView and a TextView. Both inflate overloads end in bind. bind checks the RecyclerView
 * and then the TextView, and throws NullPointerException with the resource name of the first one
 * absent, so a returned binding has every field set.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class LayoutHomeHeaderRankRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root; bind assigns it by cast, not by id lookup.
   */
  @NonNull
  public final LinearLayout llRankRoom;

  @NonNull
  public final RecyclerView rankRoomList;

  @NonNull
  public final TextView tag;

  private LayoutHomeHeaderRankRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRankRoom, @NonNull RecyclerView rankRoomList,
      @NonNull TextView tag) {
    this.rootView = rootView;
    this.llRankRoom = llRankRoom;
    this.rankRoomList = rankRoomList;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderRankRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderRankRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The root is attached through addView, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_header_rank_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderRankRoomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout llRankRoom = (LinearLayout) rootView;

      id = R.id.rank_room_list;
      RecyclerView rankRoomList = ViewBindings.findChildViewById(rootView, id);
      if (rankRoomList == null) {
        break missingId;
      }

      // Checked after rank_room_list, so when both views are absent the message names
      // rank_room_list.
      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new LayoutHomeHeaderRankRoomBinding((LinearLayout) rootView, llRankRoom, rankRoomList,
          tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
