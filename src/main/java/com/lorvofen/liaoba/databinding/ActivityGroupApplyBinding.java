/*
 * Exposes the views of activity_group_apply, three question blocks that each have a container, a
 * title, an edit field and a count text, plus an apply button, along with a bindable
 * GroupAddMemberViewModel. Static factories create the binding by layout id through
 * ViewDataBinding; the short overloads pass DataBindingUtil's default component to the longer
 * ones. The view model is read through getViewModel and supplied through setViewModel, which the
 * concrete subclass implements. The view fields are final and set once in the constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.group2.GroupAddMemberViewModel;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public abstract class ActivityGroupApplyBinding extends ViewDataBinding {
  /**
   * The apply button is typed as CommonButton, so callers can use that class's own methods without
   * casting.
   */
  @NonNull
  public final CommonButton btnApply;

  @NonNull
  public final AppCompatEditText content1;

  @NonNull
  public final AppCompatEditText content2;

  @NonNull
  public final AppCompatEditText content3;

  /**
   * Together with content1, title1 and vQ1 this forms the first block; the same index links each
   * content, count, title and container.
   */
  @NonNull
  public final TextView textCount1;

  @NonNull
  public final TextView textCount2;

  @NonNull
  public final TextView textCount3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final ConstraintLayout vQ1;

  @NonNull
  public final ConstraintLayout vQ2;

  @NonNull
  public final ConstraintLayout vQ3;

  /**
   * Protected and not final, so the subclass's setViewModel stores the model here; it stays null
   * until that call.
   */
  @Bindable
  protected GroupAddMemberViewModel mViewModel;

  /**
   * Parameters are in field order; a subclass passing views in another order would swap, for
   * example, title and count TextViews without any type error.
   */
  protected ActivityGroupApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnApply, AppCompatEditText content1, AppCompatEditText content2,
      AppCompatEditText content3, TextView textCount1, TextView textCount2, TextView textCount3,
      TextView title1, TextView title2, TextView title3, ConstraintLayout vQ1, ConstraintLayout vQ2,
      ConstraintLayout vQ3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.textCount1 = textCount1;
    this.textCount2 = textCount2;
    this.textCount3 = textCount3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.vQ1 = vQ1;
    this.vQ2 = vQ2;
    this.vQ3 = vQ3;
  }

  @NonNull
  public static ActivityGroupApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, making this the usual entry point instead of the
    // deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupApplyBinding>inflateInternal(inflater, R.layout.activity_group_apply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupApplyBinding>inflateInternal(inflater, R.layout.activity_group_apply, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view's layout resolves to a binding of another
    // class.
    return (ActivityGroupApplyBinding)bind(component, view, R.layout.activity_group_apply);
  }

  @Nullable
  public GroupAddMemberViewModel getViewModel() {
    // Returns whatever was last stored in mViewModel, which is null before setViewModel is called.
    return mViewModel;
  }

  /**
   * Abstract here; the implementing class stores the model in mViewModel and decides how views are
   * refreshed, and it accepts null.
   */
  public abstract void setViewModel(@Nullable GroupAddMemberViewModel viewModel);
}
