/*
 * Declares the data-binding base type for the foodie bet-choice item, holding the gold icon, the
 * container and the bet text view that a subclass supplies through the protected constructor. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with this layout id and
 * cast the result to this type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

public abstract class ItemChatRoomFoodieBetChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RTextView tvBet;

  protected ItemChatRoomFoodieBetChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGold, RelativeLayout rlContainer, RTextView tvBet) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGold = ivGold;
    this.rlContainer = rlContainer;
    this.tvBet = tvBet;
  }

  @NonNull
  public static ItemChatRoomFoodieBetChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatRoomFoodieBetChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomFoodieBetChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this type, so the layout must be mapped to a subclass of it
    // or the cast fails.
    return (ItemChatRoomFoodieBetChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_room_foodie_bet_choice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomFoodieBetChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, but with a null root and attachToRoot false.
    return (ItemChatRoomFoodieBetChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_room_foodie_bet_choice, null, false, component);
  }

  public static ItemChatRoomFoodieBetChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomFoodieBetChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The three-argument bind is the protected static helper inherited from ViewDataBinding. It
    // binds an existing view to this layout id instead of inflating a new one.
    return (ItemChatRoomFoodieBetChoiceBinding)bind(component, view, R.layout.item_chat_room_foodie_bet_choice);
  }
}
