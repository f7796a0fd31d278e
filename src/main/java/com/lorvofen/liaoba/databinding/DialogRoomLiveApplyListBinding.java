/*
 * Exposes the views of the dialog_room_live_apply_list layout as typed fields: an action button, a
 * RecyclerView, a SmartRefreshLayout and a title text. It also holds a dialog variable on top of
 * the data binding runtime. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and uses DataBindingUtil's
 * default component when the caller passes none. The concrete subclass supplies setDialog, so
 * storing the dialog can also schedule a rebind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.mvvm.BaseMvvmDialog;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DialogRoomLiveApplyListBinding extends ViewDataBinding {
  public final AppCompatButton btnAction;

  public final RecyclerView recycler;

  public final SmartRefreshLayout refresh;

  public final TextView textTitle;

  protected BaseMvvmDialog mDialog;

  /**
   * The views arrive already located by the subclass, and this constructor only stores them, so
   * the argument order must match the subclass's super call.
   */
  protected DialogRoomLiveApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction, RecyclerView recycler, SmartRefreshLayout refresh,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.recycler = recycler;
    this.refresh = refresh;
    this.textTitle = textTitle;
  }

  /**
   * Abstract so the implementation can set a dirty bit and request a rebind when the dialog
   * changes; getDialog only reads mDialog back.
   */
  public abstract void setDialog(BaseMvvmDialog dialog);

  public BaseMvvmDialog getDialog() {
    return mDialog;
  }

  public static DialogRoomLiveApplyListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRoomLiveApplyListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomLiveApplyListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the root
    // view itself.
    return ViewDataBinding.<DialogRoomLiveApplyListBinding>inflateInternal(inflater, R.layout.dialog_room_live_apply_list, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogRoomLiveApplyListBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the inflated root has no container layout params until it is added
    // somewhere.
    return (DialogRoomLiveApplyListBinding)ViewDataBinding.<DialogRoomLiveApplyListBinding>inflateInternal(inflater, R.layout.dialog_room_live_apply_list, null, false, component);
  }

  public static DialogRoomLiveApplyListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomLiveApplyListBinding bind(View view,
      Object component) {
    // Use only on a view inflated from this layout; the cast depends on that layout id mapping to
    // this binding type.
    return (DialogRoomLiveApplyListBinding)bind(component, view, R.layout.dialog_room_live_apply_list);
  }
}
