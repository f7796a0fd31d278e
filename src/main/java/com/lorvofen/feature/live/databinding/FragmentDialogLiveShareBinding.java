/*
 * Gives typed access to four LinearLayouts of fragment_dialog_live_share: mLlFans, mLlFriend,
 * mLlGroup and mLlRoom. It also supplies static factories that inflate the layout or attach to an
 * inflated root. Every overload without a component fetches DataBindingUtil's default and calls
 * the matching overload that takes one. Only that overload reaches ViewDataBinding, whose result
 * comes back with the four views already stored.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of fragment_dialog_live_share (mLlFans, mLlFriend, mLlGroup, mLlRoom).
 * FragmentDialogLiveShareBindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentDialogLiveShareBinding extends ViewDataBinding {
  /**
   * Final and assigned only by the constructor, so it cannot be swapped for another view later.
   */
  @NonNull
  public final LinearLayout mLlFans;

  @NonNull
  public final LinearLayout mLlFriend;

  @NonNull
  public final LinearLayout mLlGroup;

  @NonNull
  public final LinearLayout mLlRoom;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentDialogLiveShareBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mLlFans, LinearLayout mLlFriend, LinearLayout mLlGroup, LinearLayout mLlRoom) {
    // The superclass is built before any field is stored; the four assignments follow the
    // parameter order, which is alphabetical by field name.
    super(_bindingComponent, _root, _localFieldCount);
    this.mLlFans = mLlFans;
    this.mLlFriend = mLlFriend;
    this.mLlGroup = mLlGroup;
    this.mLlRoom = mLlRoom;
  }

  @NonNull
  public static FragmentDialogLiveShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLiveShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload of this class yields
    // fragment_dialog_live_share.
    return ViewDataBinding.<FragmentDialogLiveShareBinding>inflateInternal(inflater, R.layout.fragment_dialog_live_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLiveShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached and has no
    // layout params from a parent.
    return ViewDataBinding.<FragmentDialogLiveShareBinding>inflateInternal(inflater, R.layout.fragment_dialog_live_share, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_dialog_live_share layout.
   */
  public static FragmentDialogLiveShareBinding bind(@NonNull View view) {
    // Wraps a root that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogLiveShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result; the layout id tells the base class which layout the
    // view should belong to.
    return (FragmentDialogLiveShareBinding)bind(component, view, R.layout.fragment_dialog_live_share);
  }
}
