/*
 * Holds the recycler and the two title views of the home header layout and offers inflate and bind
 * entry points. It declares no data variables, so there is no model to set.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

public abstract class HeaderHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textTitleRoom;

  @NonNull
  public final TextView textTitleUser;

  protected HeaderHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView textTitleRoom, TextView textTitleUser) {
    // _localFieldCount comes from the subclass and is the number of observed slots it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.textTitleRoom = textTitleRoom;
    this.textTitleUser = textTitleUser;
  }

  @NonNull
  public static HeaderHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.header_home_new and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_home_new, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied and the caller must add the
    // returned root itself.
    return ViewDataBinding.<HeaderHomeNewBinding>inflateInternal(inflater, R.layout.header_home_new, null, false, component);
  }

  public static HeaderHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for that layout, and the cast assumes it is this type.
    return (HeaderHomeNewBinding)bind(component, view, R.layout.header_home_new);
  }
}
