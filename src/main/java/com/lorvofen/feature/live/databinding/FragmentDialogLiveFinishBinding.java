/*
 * Holds typed references to the five TextViews of the fragment_dialog_live_finish layout and gives
 * static entry points that either inflate that layout or wrap a root that is already inflated.
 * Each inflate or bind overload without a component argument takes DataBindingUtil's default
 * component and forwards it to the overload that accepts one. Only those overloads call into
 * ViewDataBinding, and the binding they return already has its views assigned.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of fragment_dialog_live_finish (mTvConfirm, mTvDurTime, mTvGiveTime, mTvGiveValueNum, mTvViewNum).
 * FragmentDialogLiveFinishBindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentDialogLiveFinishBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it points at the same view for the whole life
   * of the binding.
   */
  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvDurTime;

  @NonNull
  public final TextView mTvGiveTime;

  @NonNull
  public final TextView mTvGiveValueNum;

  @NonNull
  public final TextView mTvViewNum;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentDialogLiveFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mTvConfirm, TextView mTvDurTime, TextView mTvGiveTime, TextView mTvGiveValueNum, TextView mTvViewNum) {
    // The base class gets the root and the local field count first; the view fields are final, so
    // this constructor is the only place they can be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvConfirm = mTvConfirm;
    this.mTvDurTime = mTvDurTime;
    this.mTvGiveTime = mTvGiveTime;
    this.mTvGiveValueNum = mTvGiveValueNum;
    this.mTvViewNum = mTvViewNum;
  }

  @NonNull
  public static FragmentDialogLiveFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Differs from the four-argument overload only in filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLiveFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: a non-null root supplies layout params, and attachToRoot
    // decides whether the new view is added to that root.
    return ViewDataBinding.<FragmentDialogLiveFinishBinding>inflateInternal(inflater, R.layout.fragment_dialog_live_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogLiveFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLiveFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentDialogLiveFinishBinding>inflateInternal(inflater, R.layout.fragment_dialog_live_finish, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_dialog_live_finish layout.
   */
  public static FragmentDialogLiveFinishBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogLiveFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this layout's type.
    return (FragmentDialogLiveFinishBinding)bind(component, view, R.layout.fragment_dialog_live_finish);
  }
}
