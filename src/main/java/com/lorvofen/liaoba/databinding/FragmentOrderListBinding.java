/*
 * Binds an inflated layout whose root is a ProgressLinearLayout and exposes that root twice, as
 * rootView and as progressLayout, alongside a RecyclerView with id recycler. inflate builds the
 * view tree and hands it to bind. bind throws a NullPointerException naming the resource when
 * recycler is absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.starvoice.R;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recycler;

  private FragmentOrderListBinding(@NonNull ProgressLinearLayout rootView,
      @NonNull ProgressLinearLayout progressLayout, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument false keeps the inflater from attaching. A parent, if given, still shapes
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as progressLayout, so no lookup can fail here. A root of any other
      // type throws ClassCastException instead.
      ProgressLinearLayout progressLayout = (ProgressLinearLayout) rootView;
      id = R.id.recycler;
      // Returns null when no descendant has this id. A view of another type under the id throws
      // ClassCastException on the cast.
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new FragmentOrderListBinding((ProgressLinearLayout) rootView, progressLayout, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
