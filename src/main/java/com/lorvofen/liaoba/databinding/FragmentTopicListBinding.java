/*
 * Binds the fragment_topic_list layout, whose root is a LinearLayout, to typed view references.
 * inflate builds the tree and passes its root to bind. bind resolves five child views by ID and
 * either returns a binding holding all of them or throws on the first one missing. Unlike a layout
 * whose root is the refresh container, refreshLayout here is a descendant found through its own
 * ID.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTopicListBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. The five public fields are views inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView createTopic;

  @NonNull
  public final RecyclerView recyclerTopicType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView search;

  private FragmentTopicListBinding(@NonNull LinearLayout rootView, @NonNull ImageView createTopic,
      @NonNull RecyclerView recyclerTopicType, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView search) {
    this.rootView = rootView;
    this.createTopic = createTopic;
    this.recyclerTopicType = recyclerTopicType;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; any attaching is done below, so the result is always
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_topic_list, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create_topic;
      ImageView createTopic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (createTopic == null) {
        break missingId;
      }

      id = R.id.recycler_topic_type;
      RecyclerView recyclerTopicType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerTopicType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the other IDs, so it must match the layout's
      // declaration exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentTopicListBinding((LinearLayout) rootView, createTopic, recyclerTopicType,
          recyclerView, refreshLayout, search);
    }
    // Only a break reaches here. id names the first view that was not found, and getResourceName
    // turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
