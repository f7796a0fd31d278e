/*
 * Exposes the RecyclerView of fragment_blocked_list through data binding. Overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to their twins that take one.
 * Those twins give the layout id to ViewDataBinding, which returns FragmentBlockedListBindingImpl.
 * That subclass maps the recycler by id and passes it to the protected constructor, so the field
 * is fixed once the binding is built.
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

/**
 * Typed access to the views of fragment_blocked_list (recycler).
 * FragmentBlockedListBindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentBlockedListBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the subclass's binding array; slot 0 is the root.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentBlockedListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    // The subclass passes 0 for _localFieldCount, because the layout watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentBlockedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params and, with attachToRoot true, becomes the parent.
    return ViewDataBinding.<FragmentBlockedListBinding>inflateInternal(inflater, R.layout.fragment_blocked_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<FragmentBlockedListBinding>inflateInternal(inflater, R.layout.fragment_blocked_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_blocked_list layout.
   */
  public static FragmentBlockedListBinding bind(@NonNull View view) {
    // The view must be tagged as this layout's root for the lookup to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlockedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being of this type.
    return (FragmentBlockedListBinding)bind(component, view, R.layout.fragment_blocked_list);
  }
}
