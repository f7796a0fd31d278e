/*
 * Declares the data-binding holder for the activity_arena_square layout. Its fields are a search
 * input, three UnReadRadioButton views, a RadioGroup and a ViewPager2. The class is abstract, and
 * its fields are set through its protected constructor. Every static inflate and bind delegates to
 * ViewDataBinding with R.layout.activity_arena_square. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.community.view.UnReadRadioButton;
import com.lorvofen.starvoice.R;

public abstract class ActivityArenaSquareBinding extends ViewDataBinding {
  @NonNull
  public final InputLayoutView inputSearch;

  @NonNull
  public final UnReadRadioButton radioGuardHouse;

  @NonNull
  public final UnReadRadioButton radioMy;

  @NonNull
  public final UnReadRadioButton radioSquare;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RadioGroup viewRadioGroup;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already resolved and are stored as given.
   */
  protected ActivityArenaSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputLayoutView inputSearch, UnReadRadioButton radioGuardHouse, UnReadRadioButton radioMy,
      UnReadRadioButton radioSquare, ViewPager2 viewPager, RadioGroup viewRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSearch = inputSearch;
    this.radioGuardHouse = radioGuardHouse;
    this.radioMy = radioMy;
    this.radioSquare = radioSquare;
    this.viewPager = viewPager;
    this.viewRadioGroup = viewRadioGroup;
  }

  @NonNull
  public static ActivityArenaSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArenaSquareBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // inflateInternal inflates the layout without a parent and returns its binding. The cast to
    // this type assumes that binding is this class or a subclass.
    return (ActivityArenaSquareBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_arena_square, null, false, component);
  }

  @NonNull
  public static ActivityArenaSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArenaSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // Unlike the single-argument form, this passes parent and attachToParent through, leaving any
    // attaching to ViewDataBinding.
    return (ActivityArenaSquareBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_arena_square, parent, attachToParent, component);
  }

  public static ActivityArenaSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArenaSquareBinding bind(@NonNull View view, Object component) {
    // Binds an already inflated view tree of this layout instead of inflating a new one.
    return (ActivityArenaSquareBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_arena_square);
  }
}
