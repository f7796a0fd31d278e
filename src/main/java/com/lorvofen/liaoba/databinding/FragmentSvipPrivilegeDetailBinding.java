/*
 * Data-binding holder for fragment_svip_privilege_detail whose only exposed view is recycler. The
 * static inflate overloads pass the layout id to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to the base bind. The variants without a component fetch DataBindingUtil's
 * default component first. The generated subclass supplies recycler through the protected
 * constructor.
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

public abstract class FragmentSvipPrivilegeDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Called by the generated subclass with the RecyclerView found in the inflated tree.
   */
  protected FragmentSvipPrivilegeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Adds the inflated root to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentSvipPrivilegeDetailBinding>inflateInternal(inflater, R.layout.fragment_svip_privilege_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentSvipPrivilegeDetailBinding>inflateInternal(inflater, R.layout.fragment_svip_privilege_detail, null, false, component);
  }

  public static FragmentSvipPrivilegeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSvipPrivilegeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_svip_privilege_detail.
    return (FragmentSvipPrivilegeDetailBinding)bind(component, view, R.layout.fragment_svip_privilege_detail);
  }
}
