/*
 * Declares typed fields for the eight views of the item_chat_room_party_moment_list layout as an
 * abstract ViewDataBinding, together with static methods to inflate or bind that layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in ViewDataBinding.bind. The forms without a component argument pass
 * DataBindingUtil's default component. Subclasses supply the views to the protected constructor,
 * which stores them in final fields for callers to fill.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemChatRoomPartyMomentListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarAccept;

  @NonNull
  public final ImageView bgRound;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final View viewSpace;

  /**
   * Subclasses must pass the views in this exact order. The first three arguments go to
   * ViewDataBinding unchanged, and _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected ItemChatRoomPartyMomentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarAccept, ImageView bgRound, ImageView iconSvip,
      ImageView imgReward, LinearLayout llItem, TextView tvValue, CircleImageView userAvatar,
      View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarAccept = avatarAccept;
    this.bgRound = bgRound;
    this.iconSvip = iconSvip;
    this.imgReward = imgReward;
    this.llItem = llItem;
    this.tvValue = tvValue;
    this.userAvatar = userAvatar;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ItemChatRoomPartyMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatRoomPartyMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the result is not attached to any
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomPartyMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. Attachment to root follows
    // attachToRoot and is handled by the inflater.
    return ViewDataBinding.<ItemChatRoomPartyMomentListBinding>inflateInternal(inflater, R.layout.item_chat_room_party_moment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomPartyMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is left detached and gets no parent layout
    // params.
    return ViewDataBinding.<ItemChatRoomPartyMomentListBinding>inflateInternal(inflater, R.layout.item_chat_room_party_moment_list, null, false, component);
  }

  public static ItemChatRoomPartyMomentListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomPartyMomentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind creates for this layout id is of this
    // type.
    return (ItemChatRoomPartyMomentListBinding)bind(component, view, R.layout.item_chat_room_party_moment_list);
  }
}
