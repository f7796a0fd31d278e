/*
 * Base data-binding class for the country chat-room list layout, which exposes one `RecyclerView`.
 * Every factory ends in `inflateInternal` or the inherited static `bind`, along with a binding
 * component. The overloads without a component fill it in from
 * `DataBindingUtil.getDefaultComponent()`. The concrete subclass that those calls produce holds
 * the dirty-flag logic.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

public abstract class FragmentCountryChatRoomListNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * `_localFieldCount` is passed to the superclass, which sizes its observable-field tracking with
   * it. `recycler` is the view the subclass pulled from its mapped bindings.
   */
  protected FragmentCountryChatRoomListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards, so callers need not touch the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated view has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCountryChatRoomListNewBinding bind(@NonNull View view) {
    // `view` must be the root of this same layout, because the lookup goes by layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates `fragment_country_chat_room_list_new` and creates the binding
    // registered for that layout ID. The generic type only sets the static type of the result.
    return ViewDataBinding.<FragmentCountryChatRoomListNewBinding>inflateInternal(inflater, R.layout.fragment_country_chat_room_list_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCountryChatRoomListNewBinding>inflateInternal(inflater, R.layout.fragment_country_chat_room_list_new, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCountryChatRoomListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static `bind` finds the binding for the view through the layout ID. The cast
    // holds only if that ID maps to a subclass of this type.
    return (FragmentCountryChatRoomListNewBinding)bind(component, view, R.layout.fragment_country_chat_room_list_new);
  }
}
