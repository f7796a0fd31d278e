/*
 * Gives typed access to the views of one mall bubble item under a RelativeLayout root. inflate
 * always inflates without attaching, adds the root to the parent only on request, then hands it to
 * bind. bind resolves each child by id in declaration order and stops at the first one that is
 * absent, throwing with that id's resource name. When bind returns, every field is non-null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public final class ItemMallBubbleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView active;

  @NonNull
  public final ImageView bubblePreview;

  @NonNull
  public final RatioImageView image;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both. It needs no
   * lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView tagNew;

  private ItemMallBubbleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView active,
      @NonNull ImageView bubblePreview, @NonNull RatioImageView image,
      @NonNull RelativeLayout itemView, @NonNull TextView price, @NonNull ImageView tagNew) {
    this.rootView = rootView;
    this.active = active;
    this.bubblePreview = bubblePreview;
    this.image = image;
    this.itemView = itemView;
    this.price = price;
    this.tagNew = tagNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives the bare root, which is then attached by
    // hand. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mall_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBubbleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in the order active, bubble_preview, image, price, tag_new. When several
    // views are absent, only the first is reported: with both price and tag_new gone, the message
    // names price.
    missingId: {
      id = R.id.active;
      ImageView active = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.bubble_preview;
      ImageView bubblePreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bubblePreview == null) {
        break missingId;
      }

      id = com.taobao.accs.R.id.image;
      // The cast expects a RatioImageView. A plain ImageView carrying this id would throw
      // ClassCastException instead of the missing-view error.
      RatioImageView image = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tag_new;
      ImageView tagNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }

      return new ItemMallBubbleBinding((RelativeLayout) rootView, active, bubblePreview, image,
          itemView, price, tagNew);
    }
    // The id variable still holds the last id that was tried, which is the one that came back
    // null. That id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
