/*
 * Abstract data-binding class for the live_dialog_recommend_area_tips layout that holds its views
 * as final fields: a LinearLayout, three AppCompatButtons, a RecyclerView and a TextView. The
 * static inflate and bind methods do no view lookups and delegate to ViewDataBinding with this
 * layout's ID. Data binding then creates the concrete subclass, which fills these fields through
 * the protected constructor. The overloads without a component use DataBindingUtil's default
 * component, and the deprecated overloads take one explicitly.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

public abstract class LiveDialogRecommendAreaTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatButton confirm2;

  /**
   * The only list view in this binding; its adapter and layout manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView tips;

  /**
   * Used by the concrete subclass; the first three arguments go straight to ViewDataBinding and
   * the rest become the view fields.
   */
  protected LiveDialogRecommendAreaTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout baseView, AppCompatButton cancel,
      AppCompatButton confirm, AppCompatButton confirm2, RecyclerView mRv, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirm2 = confirm2;
    this.mRv = mRv;
    this.tips = tips;
  }

  @NonNull
  public static LiveDialogRecommendAreaTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and ends in the deprecated overload, which calls
    // inflateInternal with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveDialogRecommendAreaTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards the parent and attach choice unchanged to the
    // overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDialogRecommendAreaTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout ID, attaching to root only when attachToRoot is true, and
    // returns the data-binding instance for that layout.
    return ViewDataBinding.<LiveDialogRecommendAreaTipsBinding>inflateInternal(inflater, R.layout.live_dialog_recommend_area_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveDialogRecommendAreaTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveDialogRecommendAreaTipsBinding>inflateInternal(inflater, R.layout.live_dialog_recommend_area_tips, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static LiveDialogRecommendAreaTipsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDialogRecommendAreaTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout ID on the view; the cast assumes the view came from
    // live_dialog_recommend_area_tips.
    return (LiveDialogRecommendAreaTipsBinding)bind(component, view, R.layout.live_dialog_recommend_area_tips);
  }
}
