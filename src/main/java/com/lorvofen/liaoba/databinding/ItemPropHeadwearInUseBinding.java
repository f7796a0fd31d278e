/*
 * Binds the item_prop_headwear_in_use layout to five typed fields: the LinearLayout root again as
 * itemView, two ImageView children and two TextView children. Callers either use an inflate
 * overload, which inflates detached and then binds, or call bind on an already inflated root.
 * Lookups run in the order prop_img, svip_icon, time, tv_in_use. The first one that returns null
 * ends binding with a NullPointerException carrying its resource name.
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

public final class ItemPropHeadwearInUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root: bind fills it by casting rootView, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView propImg;

  @NonNull
  public final ImageView svipIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvInUse;

  private ItemPropHeadwearInUseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull ImageView propImg, @NonNull ImageView svipIcon,
      @NonNull TextView time, @NonNull TextView tvInUse) {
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
  public static ItemPropHeadwearInUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropHeadwearInUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the returned view, while passing parent still lets
    // the inflater build that root's layout params for it.
    View root = inflater.inflate(R.layout.item_prop_headwear_in_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropHeadwearInUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.prop_img;
      ImageView propImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (propImg == null) {
        break missingId;
      }

      id = R.id.svip_icon;
      ImageView svipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (svipIcon == null) {
        break missingId;
      }

      // This id is taken from com.taobao.accs.R instead of the app's R, so the layout's time view
      // must carry that id for the lookup to find it.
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

      // rootView is cast a second time here; the result is the same object as itemView, which was
      // cast from it above.
      return new ItemPropHeadwearInUseBinding((LinearLayout) rootView, itemView, propImg, svipIcon,
          time, tvInUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
