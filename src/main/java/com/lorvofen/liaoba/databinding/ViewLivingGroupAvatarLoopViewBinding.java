/*
 * Wraps the root FrameLayout of view_living_group_avatar_loop_view for view binding; the layout
 * exposes no child views, so binding just casts the root.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ViewLivingGroupAvatarLoopViewBinding implements ViewBinding {
  /**
   * root and rootView are the same FrameLayout, and getRoot returns this private one.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout rootView;

  private ViewLivingGroupAvatarLoopViewBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewLivingGroupAvatarLoopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivingGroupAvatarLoopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then adds the
    // view by hand; passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_living_group_avatar_loop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivingGroupAvatarLoopViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout rootView1 = (FrameLayout) rootView;

    return new ViewLivingGroupAvatarLoopViewBinding((FrameLayout) rootView, rootView1);
  }
}
