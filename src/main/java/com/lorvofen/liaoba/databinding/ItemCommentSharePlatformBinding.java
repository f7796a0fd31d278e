/*
 * Represents one share platform entry in a LinearLayout root, with an icon image and a name text.
 * inflate loads the entry layout and passes it to bind, which finds both children by id and builds
 * the binding. When either child is absent, bind throws a NullPointerException naming the missing
 * resource, checking the icon first.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemCommentSharePlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sharePlatformIcon;

  @NonNull
  public final TextView sharePlatformName;

  private ItemCommentSharePlatformBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sharePlatformIcon, @NonNull TextView sharePlatformName) {
    this.rootView = rootView;
    this.sharePlatformIcon = sharePlatformIcon;
    this.sharePlatformName = sharePlatformName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentSharePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentSharePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the value handed to bind is the entry root.
    View root = inflater.inflate(R.layout.item_comment_share_platform, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSharePlatformBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, the break happens at share_platform_icon, so that id is the
    // one reported.
    missingId: {
      id = R.id.share_platform_icon;
      ImageView sharePlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (sharePlatformIcon == null) {
        break missingId;
      }

      id = R.id.share_platform_name;
      TextView sharePlatformName = ViewBindings.findChildViewById(rootView, id);
      if (sharePlatformName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemCommentSharePlatformBinding((LinearLayout) rootView, sharePlatformIcon,
          sharePlatformName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
