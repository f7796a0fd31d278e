/*
 * Binds the avatar pool layout, a FrameLayout root with one required CircleImageView, view3.
 * inflate builds the tree from R.layout.view_match_avatar_pool, and bind casts the root, finds
 * view3, and passes the root twice to the constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewMatchAvatarPoolBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView view3;

  private ViewMatchAvatarPoolBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout rootView, @NonNull CircleImageView view3) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewMatchAvatarPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchAvatarPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_match_avatar_pool, parent, false);
    // attachToParent true requires a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchAvatarPoolBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    FrameLayout rootLayout = (FrameLayout) rootView;

    int id;
    // The root was cast before this block, so a wrong root type throws ClassCastException before
    // view3 is checked; otherwise a missing view3 leads to the message below.
    missingId: {
      id = R.id.view3;
      CircleImageView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Both root arguments are the same FrameLayout, so rootView_ and rootView refer to one view.
      return new ViewMatchAvatarPoolBinding(rootLayout, rootLayout, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
