/*
 * Declares the data-binding handle for the item_group_info_mem_rank layout, with its avatar as the
 * only exposed view. Each undeprecated factory supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes a component. inflate reaches
 * ViewDataBinding.inflateInternal and bind reaches ViewDataBinding.bind, each with this layout's
 * id. Callers get the result typed as this abstract class.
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

public abstract class ItemGroupInfoMemRankBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  protected ItemGroupInfoMemRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    // avatar is final and set once here, so it always refers to the view found when the binding
    // was made.
    this.avatar = avatar;
  }

  @NonNull
  public static ItemGroupInfoMemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupInfoMemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupInfoMemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on, so the view is attached to root only when both are supplied and
    // the flag is true.
    return ViewDataBinding.<ItemGroupInfoMemRankBinding>inflateInternal(inflater, R.layout.item_group_info_mem_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGroupInfoMemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root-level layout params cannot be applied until a caller adds
    // the view somewhere.
    return ViewDataBinding.<ItemGroupInfoMemRankBinding>inflateInternal(inflater, R.layout.item_group_info_mem_rank, null, false, component);
  }

  public static ItemGroupInfoMemRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupInfoMemRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the layout id maps to this binding type; a view from another
    // layout throws ClassCastException.
    return (ItemGroupInfoMemRankBinding)bind(component, view, R.layout.item_group_info_mem_rank);
  }
}
