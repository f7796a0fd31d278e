/*
 * Binds the item_gift_type layout, a LinearLayout root holding an order image and a gift-type
 * text. inflate creates the tree and delegates to bind, which resolves both views by id before the
 * private constructor keeps them.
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

public final class ItemGiftTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageGiftOrder;

  @NonNull
  public final TextView textGiftType;

  private ItemGiftTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageGiftOrder,
      @NonNull TextView textGiftType) {
    this.rootView = rootView;
    this.imageGiftOrder = imageGiftOrder;
    this.textGiftType = textGiftType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the item root is what bind receives. A true attachToParent needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_gift_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // image_gift_order is searched first; if it is absent, id keeps that value and text_gift_type
    // is never looked up.
    missingId: {
      id = R.id.image_gift_order;
      ImageView imageGiftOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageGiftOrder == null) {
        break missingId;
      }

      id = R.id.text_gift_type;
      TextView textGiftType = ViewBindings.findChildViewById(rootView, id);
      if (textGiftType == null) {
        break missingId;
      }

      // A root of another type than LinearLayout makes the cast throw ClassCastException.
      return new ItemGiftTypeBinding((LinearLayout) rootView, imageGiftOrder, textGiftType);
    }
    // The message carries the resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
