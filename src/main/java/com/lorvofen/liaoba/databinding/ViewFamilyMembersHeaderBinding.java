/*
 * Declares typed view fields for the view_family_members_header layout on top of the data-binding
 * library's ViewDataBinding. Every inflate overload funnels into inflateInternal with that layout
 * id, and both bind overloads go through ViewDataBinding.bind. The single-argument forms fill in
 * DataBindingUtil.getDefaultComponent. Subclasses supply the views through the protected
 * constructor, which forwards the component, root and local field count to the superclass.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RView;

public abstract class ViewFamilyMembersHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RView group;

  @NonNull
  public final ConstraintLayout groupTask;

  @NonNull
  public final RecyclerView latestTrendRecycler;

  @NonNull
  public final TextView moreTrend;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RView share;

  @NonNull
  public final TextView textTaskDesc;

  @NonNull
  public final TextView textTaskProgress;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout viewTrendDetails;

  protected ViewFamilyMembersHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView group, ConstraintLayout groupTask, RecyclerView latestTrendRecycler, TextView moreTrend,
      ProgressBar progressBar, RView share, TextView textTaskDesc, TextView textTaskProgress,
      TextView textTitle, LinearLayout viewTrendDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.groupTask = groupTask;
    this.latestTrendRecycler = latestTrendRecycler;
    this.moreTrend = moreTrend;
    this.progressBar = progressBar;
    this.share = share;
    this.textTaskDesc = textTaskDesc;
    this.textTaskProgress = textTaskProgress;
    this.textTitle = textTitle;
    this.viewTrendDetails = viewTrendDetails;
  }

  @NonNull
  public static ViewFamilyMembersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component, so the result is neither given a parent nor
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFamilyMembersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the view-binding classes, attachToParent is passed on to the library along with the
    // default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFamilyMembersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent and returns the binding that the library
    // associates with this layout id.
    return ViewDataBinding.<ViewFamilyMembersHeaderBinding>inflateInternal(inflater, R.layout.view_family_members_header, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewFamilyMembersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<ViewFamilyMembersHeaderBinding>inflateInternal(inflater, R.layout.view_family_members_header, null, false, component);
  }

  public static ViewFamilyMembersHeaderBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFamilyMembersHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding to bind the view for this layout id and casts the result to this type.
    return (ViewFamilyMembersHeaderBinding)bind(component, view, R.layout.view_family_members_header);
  }
}
