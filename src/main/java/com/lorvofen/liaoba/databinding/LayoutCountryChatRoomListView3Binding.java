/*
 * Abstract data-binding base for the broadcast section of the country chat room list, holding its
 * background image, a RecyclerView for the entries and a title. It declares no layout variable, so
 * bindings only expose the views. All inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID; the
 * non-deprecated ones supply DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.lorvofen.starvoice.R;

public abstract class LayoutCountryChatRoomListView3Binding extends ViewDataBinding {
  @NonNull
  public final RoundRectImageView bgBroadcast;

  /**
   * The binding provides the RecyclerView only; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView broadcastRecycler;

  @NonNull
  public final TextView titleBroadcast;

  /**
   * Fields are final and assigned once here from views the concrete subclass has already located.
   */
  protected LayoutCountryChatRoomListView3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRectImageView bgBroadcast, RecyclerView broadcastRecycler,
      TextView titleBroadcast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBroadcast = bgBroadcast;
    this.broadcastRecycler = broadcastRecycler;
    this.titleBroadcast = titleBroadcast;
  }

  @NonNull
  public static LayoutCountryChatRoomListView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root gets no layout params from a
    // container.
    return (LayoutCountryChatRoomListView3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_country_chat_room_list_view3, null, false, component);
  }

  @NonNull
  public static LayoutCountryChatRoomListView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCountryChatRoomListView3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_country_chat_room_list_view3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountryChatRoomListView3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout; another layout's binding type would not
    // match.
    return (LayoutCountryChatRoomListView3Binding)bind(component, view, R.layout.layout_country_chat_room_list_view3);
  }
}
