/*
 * View binding for activity_quick_reply_search: a LinearLayout root holding an included search
 * layout, exposed as its own LayoutSearchBinding, and a RecyclerView. bind finds the include's
 * root view, binds it with LayoutSearchBinding.bind, then finds the recycler, and throws
 * NullPointerException naming the first ID it cannot find.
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

public final class ActivityQuickReplySearchBinding implements ViewBinding {
  @NonNull
  public final LayoutSearchBinding include;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  private final LinearLayout rootView;

  private ActivityQuickReplySearchBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchBinding include, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.include = include;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickReplySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickReplySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root; the root is added to parent by
    // hand below.
    View root = inflater.inflate(R.layout.activity_quick_reply_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickReplySearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each break leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is bound at once, so a view missing inside it fails in
      // LayoutSearchBinding.bind before the recycler is checked.
      LayoutSearchBinding binding_include = LayoutSearchBinding.bind(include);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ActivityQuickReplySearchBinding((LinearLayout) rootView, binding_include, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
