/*
 * Binds a LinearLayout-rooted layout holding one RecyclerView. bind looks up the RecyclerView by
 * ID and throws, naming the ID, if it is absent. The root is exposed twice, privately through
 * getRoot and publicly as the rootView field, and both point to the same LinearLayout.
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

import com.lorvofen.starvoice.R;

public final class ViewHomeMyCpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object getRoot returns, made public so callers can reach the root directly as a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  private ViewHomeMyCpListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull LinearLayout rootView2) {
    // The constructor parameter rootView feeds the private field, while rootView2 feeds the public
    // field named rootView. bind passes the same view for both.
    this.rootView_ = rootView;
    this.recycler = recycler;
    this.rootView = rootView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewHomeMyCpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMyCpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_my_cp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMyCpListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the LinearLayout exposed as rootView, so
      // only the recycler can be missing.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new ViewHomeMyCpListBinding((LinearLayout) rootView, recycler, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
