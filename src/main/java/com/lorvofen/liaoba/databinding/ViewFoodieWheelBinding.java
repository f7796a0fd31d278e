/*
 * Declares the typed handle for the view_foodie_wheel layout: nineteen public final view
 * references plus static factories that either inflate the layout or attach to a view that is
 * already inflated. Every factory ends in ViewDataBinding's inflateInternal or bind with this one
 * layout id. A concrete subclass locates the views and passes them up through the protected
 * constructor, so callers never construct this type directly.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieItemView;
import com.lorvofen.starvoice.R;

/**
 * Abstract, so a subclass supplies the rebinding behaviour while callers obtain instances only
 * through inflate or bind.
 */
public abstract class ViewFoodieWheelBinding extends ViewDataBinding {

  /**
   * Result container. Like every field here, it is assigned once in the constructor and never
   * reassigned, so a reference taken early stays valid for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout flResult;

  /**
   * First of eight FoodieItemView slots numbered 0 to 7. No array groups them, so code that walks
   * the wheel by index has to map each index to the matching field itself.
   */
  @NonNull
  public final FoodieItemView foodieItem0;

  @NonNull
  public final FoodieItemView foodieItem1;

  @NonNull
  public final FoodieItemView foodieItem2;

  @NonNull
  public final FoodieItemView foodieItem3;

  @NonNull
  public final FoodieItemView foodieItem4;

  @NonNull
  public final FoodieItemView foodieItem5;

  @NonNull
  public final FoodieItemView foodieItem6;

  @NonNull
  public final FoodieItemView foodieItem7;

  @NonNull
  public final ImageView ivBars;

  @NonNull
  public final ImageView ivCenterBottom;

  @NonNull
  public final ImageView ivCenterMarquee;

  @NonNull
  public final ImageView ivCenterTop;

  @NonNull
  public final ImageView ivDog;

  /**
   * Countdown text view. The binding only holds the reference; text changes come from whichever
   * code owns this binding.
   */
  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResult2;

  @NonNull
  public final TextView tvSelectTips;

  @NonNull
  public final View vCenter;

  /**
   * Receives views the subclass has already found. _localFieldCount tells the base class how many
   * observable fields to track; ViewFoodieWheelBindingImpl passes 0.
   */
  protected ViewFoodieWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flResult, FoodieItemView foodieItem0, FoodieItemView foodieItem1,
      FoodieItemView foodieItem2, FoodieItemView foodieItem3, FoodieItemView foodieItem4,
      FoodieItemView foodieItem5, FoodieItemView foodieItem6, FoodieItemView foodieItem7,
      ImageView ivBars, ImageView ivCenterBottom, ImageView ivCenterMarquee, ImageView ivCenterTop,
      ImageView ivDog, TextView tvCountDownTime, TextView tvResult, TextView tvResult2,
      TextView tvSelectTips, View vCenter) {
    // Java requires the base constructor to run first, so the root and component are recorded
    // before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.flResult = flResult;
    this.foodieItem0 = foodieItem0;
    this.foodieItem1 = foodieItem1;
    this.foodieItem2 = foodieItem2;
    this.foodieItem3 = foodieItem3;
    this.foodieItem4 = foodieItem4;
    this.foodieItem5 = foodieItem5;
    this.foodieItem6 = foodieItem6;
    this.foodieItem7 = foodieItem7;
    this.ivBars = ivBars;
    this.ivCenterBottom = ivCenterBottom;
    this.ivCenterMarquee = ivCenterMarquee;
    this.ivCenterTop = ivCenterTop;
    this.ivDog = ivDog;
    this.tvCountDownTime = tvCountDownTime;
    this.tvResult = tvResult;
    this.tvResult2 = tvResult2;
    this.tvSelectTips = tvSelectTips;
    this.vCenter = vCenter;
  }

  /**
   * Supplies the default DataBindingComponent, so callers who never configure one get the same
   * result as the four-argument form.
   */
  @NonNull
  public static ViewFoodieWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout params; the
   * caller must add it to a parent.
   */
  @NonNull
  public static ViewFoodieWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every non-deprecated inflate path ends here or in the two-argument variant, so the layout id
    // in this call decides what all of them inflate.
    return ViewDataBinding.<ViewFoodieWheelBinding>inflateInternal(inflater, R.layout.view_foodie_wheel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFoodieWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root has no parent until the caller attaches it.
    return ViewDataBinding.<ViewFoodieWheelBinding>inflateInternal(inflater, R.layout.view_foodie_wheel, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ViewFoodieWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFoodieWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so its result is cast back to this type.
    return (ViewFoodieWheelBinding)bind(component, view, R.layout.view_foodie_wheel);
  }
}
