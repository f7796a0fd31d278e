/*
 * Gives typed, final fields for the five views of the dialog_live_count_detail layout: one
 * AppCompatButton and four TextViews. It also offers static factories that produce the binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_live_count_detail, and every bind overload ends in the base bind lookup for the
 * same layout id. Whichever path is taken, the object returned has had its views passed into the
 * protected constructor, which assigns each field exactly once.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of dialog_live_count_detail (confirm, tvDuration, tvGiftValue, tvGivers, tvTotalViewers).
 * DialogLiveCountDetailBindingImpl maps the views and holds the binding logic.
 */
public abstract class DialogLiveCountDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final TextView tvGivers;

  @NonNull
  public final TextView tvTotalViewers;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected DialogLiveCountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton confirm, TextView tvDuration, TextView tvGiftValue, TextView tvGivers, TextView tvTotalViewers) {
    // _localFieldCount is how many observable fields the subclass watches;
    // DialogLiveCountDetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.tvDuration = tvDuration;
    this.tvGiftValue = tvGiftValue;
    this.tvGivers = tvGivers;
    this.tvTotalViewers = tvTotalViewers;
  }

  @NonNull
  public static DialogLiveCountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to whatever default component DataBindingUtil currently holds, so callers without
    // a component reach the same inflateInternal call as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveCountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root view, and when attachToRoot is true
    // the view is also added to it.
    return ViewDataBinding.<DialogLiveCountDetailBinding>inflateInternal(inflater, R.layout.dialog_live_count_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveCountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to resolve the root's layout_ attributes against,
    // so they are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveCountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached tree, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<DialogLiveCountDetailBinding>inflateInternal(inflater, R.layout.dialog_live_count_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_live_count_detail layout.
   */
  public static DialogLiveCountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveCountDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup returning a binding built for dialog_live_count_detail,
    // which holds only when view is that layout's root.
    return (DialogLiveCountDetailBinding)bind(component, view, R.layout.dialog_live_count_detail);
  }
}
