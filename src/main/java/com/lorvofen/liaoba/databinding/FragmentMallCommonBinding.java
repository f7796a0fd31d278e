/*
 * Typed handle for the mall list layout that exposes its RecyclerView and offers inflate and bind
 * entry points. The non-deprecated overloads fill in DataBindingUtil's default component and
 * forward to the deprecated ones. Those pass R.layout.fragment_mall_common to ViewDataBinding,
 * which builds the concrete subclass registered for that layout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

public abstract class FragmentMallCommonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Only subclasses can call this; _localFieldCount is the number of observed fields the base
   * class tracks.
   */
  protected FragmentMallCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentMallCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMallCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMallCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes through unchanged: with true and a non-null root, the new tree is added to
    // root.
    return ViewDataBinding.<FragmentMallCommonBinding>inflateInternal(inflater, R.layout.fragment_mall_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMallCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMallCommonBinding>inflateInternal(inflater, R.layout.fragment_mall_common, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMallCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind(Object, View, int), not an overload here, and the
    // cast relies on that layout id mapping to a subclass of this type.
    return (FragmentMallCommonBinding)bind(component, view, R.layout.fragment_mall_common);
  }
}
