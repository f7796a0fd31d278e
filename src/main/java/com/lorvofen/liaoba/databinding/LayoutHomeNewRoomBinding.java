/*
 * Binds the layout_home_new_room layout: a LinearLayout root with a CustomHorizontalView, a
 * RecyclerView and a TextView. inflate builds the tree and forwards it to bind, and bind can also
 * be called on an existing tree. bind takes the root by cast, then checks load_more_view,
 * new_room_list and tag in that order. It throws NullPointerException with the name of the first
 * missing id, so every field of a returned binding is non-null.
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

import com.lorvofen.liaoba.view.common.wedget.CustomHorizontalView;
import com.lorvofen.starvoice.R;

public final class LayoutHomeNewRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRankRoom;

  /**
   * The lookup is generic, so a view of another class under load_more_view fails at the assignment
   * with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final CustomHorizontalView loadMoreView;

  @NonNull
  public final RecyclerView newRoomList;

  @NonNull
  public final TextView tag;

  private LayoutHomeNewRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRankRoom, @NonNull CustomHorizontalView loadMoreView,
      @NonNull RecyclerView newRoomList, @NonNull TextView tag) {
    this.rootView = rootView;
    this.llRankRoom = llRankRoom;
    this.loadMoreView = loadMoreView;
    this.newRoomList = newRoomList;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNewRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNewRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes the layout params. Attaching is done by addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_new_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNewRoomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // This cast comes before every lookup, so a root of the wrong type fails before any id is
      // checked.
      LinearLayout llRankRoom = (LinearLayout) rootView;

      id = R.id.load_more_view;
      CustomHorizontalView loadMoreView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreView == null) {
        break missingId;
      }

      id = R.id.new_room_list;
      RecyclerView newRoomList = ViewBindings.findChildViewById(rootView, id);
      if (newRoomList == null) {
        break missingId;
      }

      // Searched only below this root, so other layouts that use the id tag do not interfere.
      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new LayoutHomeNewRoomBinding((LinearLayout) rootView, llRankRoom, loadMoreView,
          newRoomList, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
