/*
 * Declares the data-binding type for the activity_chat_room_operate layout, exposing a Material
 * TabLayout and a ViewPager2. It defines no variables. Each inflate overload calls
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload calls
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so callers can use the shorter forms.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.starvoice.R;

public abstract class ActivityChatRoomOperateBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Both views are looked up by the concrete subclass, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityChatRoomOperateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityChatRoomOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, and the cast assumes data binding maps this layout to
    // this class.
    return (ActivityChatRoomOperateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_operate, null, false, component);
  }

  @NonNull
  public static ActivityChatRoomOperateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomOperateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChatRoomOperateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_operate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRoomOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static ActivityChatRoomOperateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing tree of this layout instead of inflating a new one.
    return (ActivityChatRoomOperateBinding)bind(component, view, R.layout.activity_chat_room_operate);
  }
}
