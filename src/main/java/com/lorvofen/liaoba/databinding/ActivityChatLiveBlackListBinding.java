/*
 * View binding for the activity_chat_live_black_list layout, whose root is a ConstraintLayout.
 * inflate builds the tree and passes it to bind, which looks up two RecyclerViews and an
 * InputLayoutView beneath the root by id. A binding is created only when all three are found;
 * otherwise bind throws with the missing id's resource name, so the public fields are never null.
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

public final class ActivityChatLiveBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final InputLayoutView search;

  private ActivityChatLiveBlackListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityChatLiveBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatLiveBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is added only once, by addView below. attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_chat_live_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatLiveBlackListBinding bind(@NonNull View rootView) {
    // each lookup records its id first, so a missing view can be reported by name
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported: recycler before recyclerSearch before search.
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

      // The root is cast to ConstraintLayout only here, after all lookups succeed; a root of
      // another type throws ClassCastException.
      return new ActivityChatLiveBlackListBinding((ConstraintLayout) rootView, recycler,
          recyclerSearch, search);
    }
    // id still holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
