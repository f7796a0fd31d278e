/*
 * Exposes the two avatars and the broadcast text of the item_couple_propose_broadcast layout as
 * typed fields and provides static ways to inflate the layout or bind to a view already inflated
 * from it. The constructor only stores the views the subclass passes in. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload in the base
 * bind lookup. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCoupleProposeBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView otherAvatar;

  @NonNull
  public final TextView textBroadcast;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * Both avatars have the same type, so the subclass must pass them in this exact order; swapping
   * them would still compile and would show each image in the other's slot.
   */
  protected ItemCoupleProposeBroadcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView otherAvatar, TextView textBroadcast,
      CircleImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherAvatar = otherAvatar;
    this.textBroadcast = textBroadcast;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static ItemCoupleProposeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null because the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleProposeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoupleProposeBroadcastBinding>inflateInternal(inflater, R.layout.item_couple_propose_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoupleProposeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleProposeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the view gets no parent layout params until the caller
    // adds it.
    return ViewDataBinding.<ItemCoupleProposeBroadcastBinding>inflateInternal(inflater, R.layout.item_couple_propose_broadcast, null, false, component);
  }

  public static ItemCoupleProposeBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoupleProposeBroadcastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_couple_propose_broadcast, since the lookup
    // returns the binding registered for that layout.
    return (ItemCoupleProposeBroadcastBinding)bind(component, view, R.layout.item_couple_propose_broadcast);
  }
}
