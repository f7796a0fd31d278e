/*
 * Abstract data-binding class for fragment_nearby_list that exposes its three UnReadRadioButton
 * options, their RadioGroup, the refresh container, the RecyclerView, a CommonButton and two
 * LinearLayoutCompat panels as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in the library bind, each with this
 * layout's ID, so the library creates the concrete subclass for it. Overloads without a component
 * argument fill it from DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.community.view.UnReadRadioButton;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentNearbyListBinding extends ViewDataBinding {
  public final UnReadRadioButton radioAll;

  public final UnReadRadioButton radioFemale;

  public final RadioGroup radioGroup;

  public final UnReadRadioButton radioMale;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final CommonButton setting;

  public final LinearLayoutCompat viewNearby;

  public final LinearLayoutCompat viewPermissionDenied;

  /**
   * Protected so only the concrete subclass constructs it; _localFieldCount is how many observable
   * fields that subclass tracks, and the arguments must come in this exact order.
   */
  protected FragmentNearbyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnReadRadioButton radioAll, UnReadRadioButton radioFemale, RadioGroup radioGroup,
      UnReadRadioButton radioMale, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      CommonButton setting, LinearLayoutCompat viewNearby,
      LinearLayoutCompat viewPermissionDenied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioAll = radioAll;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioMale = radioMale;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.setting = setting;
    this.viewNearby = viewNearby;
    this.viewPermissionDenied = viewPermissionDenied;
  }

  public static FragmentNearbyListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearbyListBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and no attach, the returned root is detached and the caller places it.
    return inflate(inflater, null, false, component);
  }

  public static FragmentNearbyListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearbyListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates the layout and creates its binding in one call; the type argument fixes the
    // returned type to this class.
    return ViewDataBinding.<FragmentNearbyListBinding>inflateInternal(inflater, R.layout.fragment_nearby_list, parent, attachToParent, component);
  }

  public static FragmentNearbyListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearbyListBinding bind(View view, Object component) {
    // Resolves the binding for an already inflated view against this layout ID, then casts it to
    // this type.
    return (FragmentNearbyListBinding)bind(component, view, R.layout.fragment_nearby_list);
  }
}
