/*
 * Exposes the views of the group join verification layout as public fields and offers static
 * factories that inflate or bind that layout. The concrete subclass supplies each view from its
 * mapped slots. Calls without a component fall back to DataBindingUtil's default component.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

/**
 * Each field is set once in the constructor and stays non-null for the life of the binding.
 */
public abstract class ActivityGroupJoinVerifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editLevelCondition;

  @NonNull
  public final RadioGroup radioGroupJoinApproval;

  @NonNull
  public final RadioButton radioOff;

  @NonNull
  public final RadioButton radioOn;

  @NonNull
  public final RadioButton radioRejectAll;

  /**
   * _localFieldCount sizes the observer slots; the subclass passes 0 because it observes nothing.
   */
  protected ActivityGroupJoinVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editLevelCondition, RadioGroup radioGroupJoinApproval, RadioButton radioOff,
      RadioButton radioOn, RadioButton radioRejectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLevelCondition = editLevelCondition;
    this.radioGroupJoinApproval = radioGroupJoinApproval;
    this.radioOff = radioOff;
    this.radioOn = radioOn;
    this.radioRejectAll = radioRejectAll;
  }

  /**
   * This delegates to the four-argument form; if attachToRoot is true the inflated view is added
   * to root.
   */
  @NonNull
  public static ActivityGroupJoinVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupJoinVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_group_join_verify and returns its binding, typed
    // by the explicit generic argument.
    return ViewDataBinding.<ActivityGroupJoinVerifyBinding>inflateInternal(inflater, R.layout.activity_group_join_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupJoinVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupJoinVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the layout is inflated standalone.
    return ViewDataBinding.<ActivityGroupJoinVerifyBinding>inflateInternal(inflater, R.layout.activity_group_join_verify, null, false, component);
  }

  @NonNull
  public static ActivityGroupJoinVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupJoinVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that the base bind call returns for this layout is cast to this type.
    return (ActivityGroupJoinVerifyBinding)bind(component, view, R.layout.activity_group_join_verify);
  }
}
