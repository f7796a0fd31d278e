/*
 * Binds view_prop_mall_bubble_preview, whose root is a CardView, to two TextViews and a
 * CommonButton. The inflate overloads create the layout and pass the root to bind. bind resolves
 * bubble1, bubble2 and confirm in that order and returns an instance only when all three exist.
 * Otherwise it throws with the name of the first missing ID.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ViewPropMallBubblePreviewBinding implements ViewBinding {
  /**
   * The root here is a CardView, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bubble1;

  @NonNull
  public final TextView bubble2;

  @NonNull
  public final CommonButton confirm;

  private ViewPropMallBubblePreviewBinding(@NonNull CardView rootView, @NonNull TextView bubble1,
      @NonNull TextView bubble2, @NonNull CommonButton confirm) {
    this.rootView = rootView;
    this.bubble1 = bubble1;
    this.bubble2 = bubble2;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPropMallBubblePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPropMallBubblePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent to get layout params but attached by hand, which keeps root equal to
    // the CardView rather than the parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.view_prop_mall_bubble_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPropMallBubblePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries the current id to the throw; if bubble2 is missing, confirm is never
    // looked up and bubble2 is named.
    missingId: {
      id = R.id.bubble1;
      TextView bubble1 = ViewBindings.findChildViewById(rootView, id);
      if (bubble1 == null) {
        break missingId;
      }

      id = R.id.bubble2;
      TextView bubble2 = ViewBindings.findChildViewById(rootView, id);
      if (bubble2 == null) {
        break missingId;
      }

      id = R.id.confirm;
      // The lookup is typed as CommonButton, so a view of another class under this ID fails with
      // ClassCastException.
      CommonButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      return new ViewPropMallBubblePreviewBinding((CardView) rootView, bubble1, bubble2, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
