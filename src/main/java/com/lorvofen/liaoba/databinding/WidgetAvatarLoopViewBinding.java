/*
 * View-binding class for widget_avatar_loop_view that holds its ConstraintLayout root and
 * RecyclerView. Both inflate overloads end in bind. bind looks up the RecyclerView by id under the
 * given root and builds the binding, or throws a NullPointerException that names the missing id.
 * Both fields are set once in the private constructor, with no dirty flags or rebinding involved.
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
import com.lorvofen.starvoice.R;

/**
 * Binding for widget_avatar_loop_view: a ConstraintLayout root holding recyclerView.
 */
public final class WidgetAvatarLoopViewBinding implements ViewBinding {
  /**
   * Returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private WidgetAvatarLoopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAvatarLoopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAvatarLoopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the params come from parent while attaching stays a
    // separate step below.
    View root = inflater.inflate(R.layout.widget_avatar_loop_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // The new root goes through the same id check as any other view passed to bind.
    return bind(root);
  }

  @NonNull
  public static WidgetAvatarLoopViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path while id still holds the id
    // that was not found.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new WidgetAvatarLoopViewBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
