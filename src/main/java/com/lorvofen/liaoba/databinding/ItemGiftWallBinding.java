/*
 * Binds the item_gift_wall layout, a LinearLayout root with name and number texts and a thumbnail
 * image. inflate builds the tree and passes its root to bind, which finds each child by id in a
 * fixed order and throws at the first one absent. Only when all three are found does the private
 * constructor store them in final fields.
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

public final class ItemGiftWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftNumber;

  @NonNull
  public final ImageView giftThumb;

  private ItemGiftWallBinding(@NonNull LinearLayout rootView, @NonNull TextView giftName,
      @NonNull TextView giftNumber, @NonNull ImageView giftThumb) {
    this.rootView = rootView;
    this.giftName = giftName;
    this.giftNumber = giftNumber;
    this.giftThumb = giftThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftWallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Order is gift_name, gift_number, gift_thumb; if only gift_thumb is missing, the first two
    // are found and id ends at R.id.gift_thumb.
    missingId: {
      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_number;
      TextView giftNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftNumber == null) {
        break missingId;
      }

      id = R.id.gift_thumb;
      ImageView giftThumb = ViewBindings.findChildViewById(rootView, id);
      if (giftThumb == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemGiftWallBinding((LinearLayout) rootView, giftName, giftNumber, giftThumb);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
