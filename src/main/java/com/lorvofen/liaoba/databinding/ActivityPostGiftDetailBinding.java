/*
 * Declares the typed view fields for the post gift detail layout, a recycler list and two text
 * views, on top of the data-binding base class. The static inflate and bind methods never
 * construct this type themselves. Instead they pass the layout id to the data-binding machinery,
 * which returns a concrete subclass that fills these fields through the protected constructor.
 * Overloads without a component argument supply the default component from DataBindingUtil.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

public abstract class ActivityPostGiftDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView rule;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields it must track.
   */
  protected ActivityPostGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, AppCompatTextView rule, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.rule = rule;
    this.title = title;
  }

  @NonNull
  public static ActivityPostGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the process-wide default binding component, then takes the same inflate path as
    // the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostGiftDetailBinding>inflateInternal(inflater, R.layout.activity_post_gift_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is detached and gets no layout params from a container.
    return ViewDataBinding.<ActivityPostGiftDetailBinding>inflateInternal(inflater, R.layout.activity_post_gift_detail, null, false, component);
  }

  public static ActivityPostGiftDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostGiftDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding class registered for this layout id. The cast
    // relies on that class being a subtype of this one.
    return (ActivityPostGiftDetailBinding)bind(component, view, R.layout.activity_post_gift_detail);
  }
}
