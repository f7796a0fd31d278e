/*
 * Declares the data-binding holder for item_nearby_group_list_item, exposing six views: the
 * circular avatar, the groupDesc, groupName and groupNum texts, the join image and the distance
 * text. The fields are final and set once by the protected constructor, which a subclass calls
 * with views it has found. The static inflate and bind overloads send every caller through
 * ViewDataBinding with this layout id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemNearbyGroupListItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView groupDesc;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupNum;

  @NonNull
  public final ImageView join;

  @NonNull
  public final TextView textDistance;

  /**
   * Arguments come in alphabetical field order, not layout order, so a subclass must match views
   * to parameters by name rather than by their position in the layout.
   */
  protected ItemNearbyGroupListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, TextView groupDesc, TextView groupName,
      TextView groupNum, ImageView join, TextView textDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.groupDesc = groupDesc;
    this.groupName = groupName;
    this.groupNum = groupNum;
    this.join = join;
    this.textDistance = textDistance;
  }

  @NonNull
  public static ItemNearbyGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the overloads without a component all
    // end in the component-taking forms below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearbyGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_nearby_group_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNearbyGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the view is returned unparented and without layout
    // params from a container.
    return ViewDataBinding.<ItemNearbyGroupListItemBinding>inflateInternal(inflater, R.layout.item_nearby_group_list_item, null, false, component);
  }

  public static ItemNearbyGroupListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyGroupListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNearbyGroupListItemBinding)bind(component, view, R.layout.item_nearby_group_list_item);
  }
}
