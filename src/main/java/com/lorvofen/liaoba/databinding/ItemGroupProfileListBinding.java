/*
 * Declares the typed handle for item_group_profile_list: four public final view fields, one image
 * and three text, plus static factories that inflate the layout or attach to a root that already
 * exists. The factories resolve through the library by this layout's id to the concrete subclass,
 * whose constructor passes the looked-up views into the protected constructor in field order.
 * Overloads without a component use DataBindingUtil's default component.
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

/**
 * Typed access to the views of item_group_profile_list (groupAvatar, groupDesc, groupMem, groupName).
 * ItemGroupProfileListBindingImpl maps the views and holds the binding logic.
 */
public abstract class ItemGroupProfileListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupAvatar;

  @NonNull
  public final TextView groupDesc;

  @NonNull
  public final TextView groupMem;

  @NonNull
  public final TextView groupName;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ItemGroupProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView groupAvatar, TextView groupDesc, TextView groupMem, TextView groupName) {
    // The three TextView arguments share a type, so a change in their order would still compile
    // and silently swap groupDesc, groupMem and groupName.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAvatar = groupAvatar;
    this.groupDesc = groupDesc;
    this.groupMem = groupMem;
    this.groupName = groupName;
  }

  @NonNull
  public static ItemGroupProfileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupProfileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the layout is
    // added to root.
    return ViewDataBinding.<ItemGroupProfileListBinding>inflateInternal(inflater, R.layout.item_group_profile_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupProfileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and does not attach, so the returned root has no LayoutParams from a
    // parent until it is added to a container.
    return ViewDataBinding.<ItemGroupProfileListBinding>inflateInternal(inflater, R.layout.item_group_profile_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_group_profile_list layout.
   */
  public static ItemGroupProfileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupProfileListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds over a view that is already inflated, passing this layout's id so the library builds
    // the matching binding.
    return (ItemGroupProfileListBinding)bind(component, view, R.layout.item_group_profile_list);
  }
}
