/*
 * Holds typed references to five views of layout dialog_room_pk_history, including a refresh
 * container and a list, and supplies factories that inflate the layout or attach to an existing
 * tree. All paths go through ViewDataBinding with the dialog_room_pk_history id, so the returned
 * object is the subclass paired with that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Besides handing component, root and local field count to
 * ViewDataBinding, the constructor only stores the views in final fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DialogGaldeToHistoryBinding extends ViewDataBinding {
  public final RConstraintLayout content;

  public final ImageView mIvHeadBg;

  public final RecyclerView recycler;

  public final SmartRefreshLayout refresh;

  public final TextView textTitle;

  /**
   * Subclasses must keep this parameter order; recycler and refresh come before textTitle here
   * regardless of where they sit in the tree.
   */
  protected DialogGaldeToHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout content, ImageView mIvHeadBg, RecyclerView recycler,
      SmartRefreshLayout refresh, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.mIvHeadBg = mIvHeadBg;
    this.recycler = recycler;
    this.refresh = refresh;
    this.textTitle = textTitle;
  }

  public static DialogGaldeToHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGaldeToHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGaldeToHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root can be null; attachToRoot true adds the inflated tree to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_pk_history, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogGaldeToHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // The result is unattached, so the caller adds getRoot() to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_pk_history, null, false, component);
  }

  public static DialogGaldeToHistoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGaldeToHistoryBinding bind(View view, Object component) {
    // The cast succeeds only for a view whose tree came from dialog_room_pk_history.
    return (DialogGaldeToHistoryBinding)bind(component, view, R.layout.dialog_room_pk_history);
  }
}
