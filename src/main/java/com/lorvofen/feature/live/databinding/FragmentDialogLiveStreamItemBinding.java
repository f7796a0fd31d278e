/*
 * Gives typed access to five views of fragment_dialog_live_stream_item: the ImageViews ivCheck and
 * mIvLiveHouse and the TextViews mTvBusy, tvDesc and tvName. It also offers static inflate and
 * bind factories for that layout. Overloads without a component take DataBindingUtil's default and
 * pass it to the overload that accepts one. Only that overload reaches ViewDataBinding, which
 * returns the binding with every view already in its final field.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of fragment_dialog_live_stream_item (ivCheck, mIvLiveHouse, mTvBusy, tvDesc, tvName).
 * FragmentDialogLiveStreamItemBindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentDialogLiveStreamItemBinding extends ViewDataBinding {
  /**
   * Field names are camelCase even where the layout id uses underscores; the binding subclass maps
   * the id iv_check to this field.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView mIvLiveHouse;

  @NonNull
  public final TextView mTvBusy;

  /**
   * Filled from the view whose id is tv_desc, through slot 4 of the binding subclass.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentDialogLiveStreamItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, ImageView mIvLiveHouse, TextView mTvBusy, TextView tvDesc, TextView tvName) {
    // The base class is built first. The parameters follow alphabetical field order, so ivCheck
    // comes before mIvLiveHouse and tvName comes last.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.mIvLiveHouse = mIvLiveHouse;
    this.mTvBusy = mTvBusy;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentDialogLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, a non-null root gives layout params and attachToRoot decides
    // whether the view is added to it.
    return ViewDataBinding.<FragmentDialogLiveStreamItemBinding>inflateInternal(inflater, R.layout.fragment_dialog_live_stream_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false, so the root carries no parent layout
    // params.
    return ViewDataBinding.<FragmentDialogLiveStreamItemBinding>inflateInternal(inflater, R.layout.fragment_dialog_live_stream_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_dialog_live_stream_item layout.
   */
  public static FragmentDialogLiveStreamItemBinding bind(@NonNull View view) {
    // Uses the default component to wrap a root that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogLiveStreamItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the base bind result into this layout's binding type.
    return (FragmentDialogLiveStreamItemBinding)bind(component, view, R.layout.fragment_dialog_live_stream_item);
  }
}
