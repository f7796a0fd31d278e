/*
 * Declares the single avatar view of the item_discover_couple_bless_user_avatar layout, together
 * with static methods to inflate or bind it through the data binding library. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 * Those overloads call inflateInternal or bind with this layout's id, and the library builds the
 * concrete binding that fills imageUserAvatar.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemDiscoverCoupleBlessUserAvatarBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageUserAvatar;

  protected ItemDiscoverCoupleBlessUserAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imageUserAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    // This view is also the layout's root, because the concrete subclass passes slot 0 of its
    // mapped views here.
    this.imageUserAvatar = imageUserAvatar;
  }

  @NonNull
  public static ItemDiscoverCoupleBlessUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was installed through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverCoupleBlessUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach the root.
    return ViewDataBinding.<ItemDiscoverCoupleBlessUserAvatarBinding>inflateInternal(inflater, R.layout.item_discover_couple_bless_user_avatar, null, false, component);
  }

  @NonNull
  public static ItemDiscoverCoupleBlessUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverCoupleBlessUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null so the inflated view can be added to it.
    return ViewDataBinding.<ItemDiscoverCoupleBlessUserAvatarBinding>inflateInternal(inflater, R.layout.item_discover_couple_bless_user_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverCoupleBlessUserAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverCoupleBlessUserAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result; view must be this layout's root.
    return (ItemDiscoverCoupleBlessUserAvatarBinding)bind(component, view, R.layout.item_discover_couple_bless_user_avatar);
  }
}
