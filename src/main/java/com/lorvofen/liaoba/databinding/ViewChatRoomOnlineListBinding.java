/*
 * Binds the view_chat_room_online_list layout, a LinearLayout holding an online list, a refresh
 * layout, a search input view and a second list for search results. The two inflate methods build
 * the tree and pass it to bind. Bind finds the four children by ID in that order and returns a
 * binding with all of them, or throws naming the first missing ID. Nothing is kept beyond the view
 * references.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ViewChatRoomOnlineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView onlineListRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final InputLayoutView search;

  @NonNull
  public final RecyclerView searchRecycler;

  private ViewChatRoomOnlineListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView onlineListRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull InputLayoutView search, @NonNull RecyclerView searchRecycler) {
    this.rootView = rootView;
    this.onlineListRecycler = onlineListRecycler;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.searchRecycler = searchRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params here. Adding to the parent happens below, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_chat_room_online_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomOnlineListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the fields, and a break leaves id at the failed lookup. If
    // only search_recycler is missing, the first three lookups succeed and the message names
    // search_recycler.
    missingId: {
      id = R.id.online_list_recycler;
      RecyclerView onlineListRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (onlineListRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      InputLayoutView search = (InputLayoutView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      RecyclerView searchRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewChatRoomOnlineListBinding((LinearLayout) rootView, onlineListRecycler,
          refreshLayout, search, searchRecycler);
    }
    // Builds the message from the missing ID's resource name. The exception type is
    // NullPointerException, so callers catching that type also catch a missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
