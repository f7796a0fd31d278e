/*
 * Typed handle for the medals layout, exposing its ProgressLinearLayout wrapper and RecyclerView.
 * Each public entry point without a component argument supplies DataBindingUtil's default
 * component and delegates to a deprecated overload. Those overloads pass R.layout.fragment_medals
 * to ViewDataBinding, which returns the concrete subclass tied to that layout.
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

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.starvoice.R;

public abstract class FragmentMedalsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Takes the two views already resolved by the subclass, in the same order as the fields.
   */
  protected FragmentMedalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLinearLayout progressLayout, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMedalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMedalsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.fragment_medals.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; component is
    // handed on unchanged and may be null.
    return ViewDataBinding.<FragmentMedalsBinding>inflateInternal(inflater, R.layout.fragment_medals, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMedalsBinding>inflateInternal(inflater, R.layout.fragment_medals, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMedalsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind with the layout id, not to this overload.
    return (FragmentMedalsBinding)bind(component, view, R.layout.fragment_medals);
  }
}
