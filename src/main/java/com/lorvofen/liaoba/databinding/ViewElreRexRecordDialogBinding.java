/*
 * Exposes the two views with an id in the view_lucky_box_record_dialog layout as final fields: a
 * back icon typed as a plain View, and a RecyclerView. It declares no binding variables. Every
 * inflate and bind overload routes to ViewDataBinding with that layout id. The concrete binding
 * registered for the layout supplies the views through the protected constructor.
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
 * Typed access to the views of view_lucky_box_record_dialog (backIcon, recycler).
 * ViewElreRexRecordDialogBindingImpl maps the views and holds the binding logic.
 */
public abstract class ViewElreRexRecordDialogBinding extends ViewDataBinding {
  @NonNull
  public final View backIcon;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ViewElreRexRecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View backIcon, RecyclerView recycler) {
    // The base class takes the root and the observable-field count first. Only after that are the
    // two views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.recycler = recycler;
  }

  @NonNull
  public static ViewElreRexRecordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewElreRexRecordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it still supplies layout params for the inflated view, even if
    // attachToRoot is false. Attaching happens only when that flag is true.
    return ViewDataBinding.<ViewElreRexRecordDialogBinding>inflateInternal(inflater, R.layout.view_lucky_box_record_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewElreRexRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewElreRexRecordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root has no parent until the caller adds
    // it.
    return ViewDataBinding.<ViewElreRexRecordDialogBinding>inflateInternal(inflater, R.layout.view_lucky_box_record_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_lucky_box_record_dialog layout.
   */
  public static ViewElreRexRecordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewElreRexRecordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view tree without inflating. The cast matches the
    // binding type that this layout id maps to.
    return (ViewElreRexRecordDialogBinding)bind(component, view, R.layout.view_lucky_box_record_dialog);
  }
}
