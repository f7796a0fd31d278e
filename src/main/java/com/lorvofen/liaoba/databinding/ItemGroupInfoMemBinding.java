/*
 * Declares the data-binding handle for the item_group_info_mem layout and exposes its avatar view.
 * The two undeprecated inflate overloads fill in DataBindingUtil's default component and forward
 * to the deprecated overloads that take a component. Those call ViewDataBinding with this layout's
 * id. bind works the same way, so every factory returns an instance typed as this abstract class.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemGroupInfoMemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  protected ItemGroupInfoMemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  @NonNull
  public static ItemGroupInfoMemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupInfoMemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupInfoMemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to root is delegated to inflateInternal together
    // with the component. It happens only when attachToRoot is true.
    return ViewDataBinding.<ItemGroupInfoMemBinding>inflateInternal(inflater, R.layout.item_group_info_mem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGroupInfoMemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is never attached.
    return ViewDataBinding.<ItemGroupInfoMemBinding>inflateInternal(inflater, R.layout.item_group_info_mem, null, false, component);
  }

  public static ItemGroupInfoMemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupInfoMemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type. A view inflated from
    // another layout fails here.
    return (ItemGroupInfoMemBinding)bind(component, view, R.layout.item_group_info_mem);
  }
}
