/*
 * Declares the view fields and the inflate and bind entry points for the family trend header
 * layout, and holds the FamilyDetailsViewModel that a subclass binds into those views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.FamilyDetailsViewModel;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public abstract class HeaderFamilyTrendBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView imageAnnouncement;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTrendTitle;

  @NonNull
  public final TextView textAnnouncement;

  @NonNull
  public final View view;

  /**
   * This is set by the subclass's setModel. getModel returns it as is, and it stays null until a
   * model is given.
   */
  protected FamilyDetailsViewModel mModel;

  protected HeaderFamilyTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView imageAnnouncement, LinearLayout llContent, LinearLayout llTrendTitle,
      TextView textAnnouncement, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAnnouncement = imageAnnouncement;
    this.llContent = llContent;
    this.llTrendTitle = llTrendTitle;
    this.textAnnouncement = textAnnouncement;
    this.view = view;
  }

  /**
   * The implementation shown below stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable FamilyDetailsViewModel model);

  @Nullable
  public FamilyDetailsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static HeaderFamilyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFamilyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.header_family_trend and returns its binding, attaching it
    // to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_family_trend, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderFamilyTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFamilyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<HeaderFamilyTrendBinding>inflateInternal(inflater, R.layout.header_family_trend, null, false, component);
  }

  public static HeaderFamilyTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderFamilyTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an already inflated view. The layout id selects the binding for that layout, and
    // the cast assumes it is this type.
    return (HeaderFamilyTrendBinding)bind(component, view, R.layout.header_family_trend);
  }
}
