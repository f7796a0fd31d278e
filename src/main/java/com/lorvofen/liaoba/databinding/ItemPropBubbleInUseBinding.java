/*
 * Wraps the item_prop_bubble_in_use layout, a LinearLayout root holding a RatioImageView, an
 * ImageView and two TextView children. The root appears twice in the binding: as the private
 * rootView returned by getRoot and as the public itemView field, both the same object. bind looks
 * the children up in the order prop_img, svip_icon, time, tv_in_use. It throws a
 * NullPointerException naming the first id it cannot find.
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

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public final class ItemPropBubbleInUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, not a separate child; bind fills it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final RatioImageView propImg;

  @NonNull
  public final ImageView svipIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvInUse;

  private ItemPropBubbleInUseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull RatioImageView propImg,
      @NonNull ImageView svipIcon, @NonNull TextView time, @NonNull TextView tvInUse) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.propImg = propImg;
    this.svipIcon = svipIcon;
    this.time = time;
    this.tvInUse = tvInUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropBubbleInUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropBubbleInUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prop_bubble_in_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropBubbleInUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast needs no lookup and runs first, so a root of another type fails here with a
      // ClassCastException before any child is checked.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.prop_img;
      RatioImageView propImg = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (propImg == null) {
        break missingId;
      }

      id = R.id.svip_icon;
      ImageView svipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (svipIcon == null) {
        break missingId;
      }

      // The time id comes from com.taobao.accs.R rather than the app's R, so the inflated layout
      // must contain a view carrying that id for this lookup to succeed.
      id = com.taobao.accs.R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_in_use;
      TextView tvInUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInUse == null) {
        break missingId;
      }

      return new ItemPropBubbleInUseBinding((LinearLayout) rootView, itemView, propImg, svipIcon,
          time, tvInUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
