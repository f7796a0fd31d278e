/*
 * Binds the item_medal_wall layout, a ConstraintLayout root with an ImageView, a TextView and a
 * CommonButton. The layout id and the name and receiver_tag ids come from the fully qualified R
 * class, while the image id is read from the R class imported at the top. bind looks the three up
 * in order and throws, naming the first missing one.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.taobao.accs.R;

public final class ItemMedalWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final CommonButton receiverTag;

  private ItemMedalWallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView name, @NonNull CommonButton receiverTag) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.receiverTag = receiverTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach=false so that the returned view is the item root; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_medal_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalWallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is resolved through the imported R class, so the lookup succeeds only if the
      // layout's image view carries that same integer id.
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.receiver_tag;
      CommonButton receiverTag = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (receiverTag == null) {
        break missingId;
      }

      // Reached only when all three lookups have returned non-null views.
      return new ItemMedalWallBinding((ConstraintLayout) rootView, image, name, receiverTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
