/*
 * Declares the data-binding base type for the chat-room backpack layout, which holds a ViewPager2,
 * a detail button and a custom tab layout. The inflate and bind overloads without a component
 * argument supply the default binding component. They then forward to the deprecated overloads,
 * which hand this layout id to the data-binding library to build and return the concrete binding.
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

import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RLinearLayout;

@SuppressWarnings("unchecked")
public abstract class ItemChatRoomBackpackBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 bagViewPager;

  @NonNull
  public final RLinearLayout btnDetail;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * The concrete subclass passes in the views it mapped, and _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ItemChatRoomBackpackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 bagViewPager, RLinearLayout btnDetail, CustomTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagViewPager = bagViewPager;
    this.btnDetail = btnDetail;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ItemChatRoomBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatRoomBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for it; the type
    // argument fixes the return type.
    return ViewDataBinding.<ItemChatRoomBackpackBinding>inflateInternal(inflater, R.layout.item_chat_room_backpack, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoomBackpackBinding>inflateInternal(inflater, R.layout.item_chat_room_backpack, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ItemChatRoomBackpackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomBackpackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the backpack layout, because the library
    // picks the binding class from that layout id.
    return (ItemChatRoomBackpackBinding)bind(component, view, R.layout.item_chat_room_backpack);
  }
}
