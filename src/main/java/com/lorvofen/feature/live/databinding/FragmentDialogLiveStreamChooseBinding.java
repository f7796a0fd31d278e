/*
 * Gives typed access to the RecyclerView mRvChoose, the RTextView mTvCancel and the TextView
 * mTvConfirm of fragment_dialog_live_stream_choose. It also provides static inflate and bind
 * factories for that layout. Factories without a component argument supply DataBindingUtil's
 * default and delegate to the overload that takes one. Only that overload calls ViewDataBinding,
 * and the binding it returns has all three views stored in final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

/**
 * Typed access to the views of fragment_dialog_live_stream_choose (mRvChoose, mTvCancel, mTvConfirm).
 * FragmentDialogLiveStreamChooseBindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentDialogLiveStreamChooseBinding extends ViewDataBinding {
  /**
   * This class sets no adapter or layout manager on the RecyclerView; callers configure it through
   * this field.
   */
  @NonNull
  public final RecyclerView mRvChoose;

  /**
   * Typed as RTextView rather than TextView, matching the cast that the binding subclass applies
   * to slot 2.
   */
  @NonNull
  public final RTextView mTvCancel;

  @NonNull
  public final TextView mTvConfirm;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentDialogLiveStreamChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRvChoose, RTextView mTvCancel, TextView mTvConfirm) {
    // Runs the base constructor before storing views; the three assignments follow the parameter
    // order, which is alphabetical by field name.
    super(_bindingComponent, _root, _localFieldCount);
    this.mRvChoose = mRvChoose;
    this.mTvCancel = mTvCancel;
    this.mTvConfirm = mTvConfirm;
  }

  @NonNull
  public static FragmentDialogLiveStreamChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, like every component-less overload here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLiveStreamChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot controls whether the new view is added
    // to it.
    return ViewDataBinding.<FragmentDialogLiveStreamChooseBinding>inflateInternal(inflater, R.layout.fragment_dialog_live_stream_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogLiveStreamChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLiveStreamChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated root stays detached and picks up no parent layout
    // params.
    return ViewDataBinding.<FragmentDialogLiveStreamChooseBinding>inflateInternal(inflater, R.layout.fragment_dialog_live_stream_choose, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_dialog_live_stream_choose layout.
   */
  public static FragmentDialogLiveStreamChooseBinding bind(@NonNull View view) {
    // Binds to a root that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogLiveStreamChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this layout's binding type.
    return (FragmentDialogLiveStreamChooseBinding)bind(component, view, R.layout.fragment_dialog_live_stream_choose);
  }
}
