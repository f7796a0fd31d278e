/*
 * Wraps the group join item: a ConstraintLayout root holding a button, a text view and an image.
 * inflate adds the root to a parent only when asked and then calls bind. bind requires the button,
 * the text and the image in that order. If any one is missing, bind stops at it and throws a
 * NullPointerException that names its resource.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ItemRongCloudGroupJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btn;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatImageView image;

  private ItemRongCloudGroupJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton btn, @NonNull TextView content, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.btn = btn;
    this.content = content;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRongCloudGroupJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the item is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRongCloudGroupJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root even when attaching, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.item_rong_cloud_group_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRongCloudGroupJoinBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.btn;
      CommonButton btn = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // This lookup runs only if the button was found. A layout without the button therefore
      // reports the button, even when other children are also missing.
      id = com.taobao.accs.R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.taobao.accs.R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRongCloudGroupJoinBinding((ConstraintLayout) rootView, btn, content, image);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
