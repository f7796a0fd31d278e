/*
 * Binds the activity_chat_room_black_list layout: a root ConstraintLayout with two RecyclerViews
 * and an InputLayoutView, all of them required. inflate creates the root and hands it to bind.
 * bind looks up the three ids in order and builds the binding only if all are found; otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.starvoice.R;

public final class ActivityChatRoomBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final InputLayoutView search;

  /**
   * Private; only bind calls it, and only after all three views have been found.
   */
  private ActivityChatRoomBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerSearch,
      @NonNull InputLayoutView search) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root, then adds it to parent by hand.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_room_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomBlackListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is recycler, then recycler_search, then search. If several are missing, the
    // earliest in this order is reported, because id holds the last attempted lookup when the
    // block is left.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.search;
      InputLayoutView search = (InputLayoutView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityChatRoomBlackListBinding((ConstraintLayout) rootView, recycler,
          recyclerSearch, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
