/*
 * Binds the card tips layout, a LinearLayout root with a tips TextView and a title TextView. The
 * inflate methods inflate the layout and call bind, which finds both text views by ID or throws.
 * The resulting object's fields are final and non-null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewDialogCardTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView textTitle;

  private ViewDialogCardTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView textTips,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textTips = textTips;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogCardTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at parent.addView. The root is
   * inflated detached first and only added afterwards.
   */
  @NonNull
  public static ViewDialogCardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_card_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root; a different root type fails the cast at
   * construction.
   */
  @NonNull
  public static ViewDialogCardTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // textTips is checked before textTitle, so if both are missing, the exception names text_tips.
    missingId: {
      id = R.id.text_tips;
      TextView textTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Both lookups succeeded, so the binding is complete.
      return new ViewDialogCardTipsBinding((LinearLayout) rootView, textTips, textTitle);
    }
    // getResourceName gives "package:id/entry", which makes the message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
