/*
 * Declares the data-binding class for fragment_arena_square and exposes its RecyclerView as a
 * field. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, which produces the concrete binding registered for it.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent(), and the
 * abstract class leaves the rebinding logic to a subclass.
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

public abstract class FragmentArenaSquareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl subclass
   * passes 0.
   */
  protected FragmentArenaSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentArenaSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArenaSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArenaSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentArenaSquareBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_arena_square, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentArenaSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentArenaSquareBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_arena_square, parent, attachToParent, component);
  }

  public static FragmentArenaSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArenaSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the data binding library maps R.layout.fragment_arena_square to a subclass
    // of this type, as the Impl class is.
    return (FragmentArenaSquareBinding)ViewDataBinding.bind(component, view, R.layout.fragment_arena_square);
  }
}
