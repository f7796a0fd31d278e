/*
 * Gives typed access to a confirmation layout made of a root LinearLayout, a text view, a check
 * box, and cancel and confirm buttons. The static methods inflate or bind that layout through the
 * data-binding library, which creates the concrete subclass and hands the views to the protected
 * constructor. The shorter overloads use the library's default component.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class ViewChatRoomGameFruitPlaceConfirmBinding extends ViewDataBinding {
  /**
   * The concrete class fills this from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final TextView text;

  protected ViewChatRoomGameFruitPlaceConfirmBinding(Object bindingComponent, View root,
      int localFieldCount, LinearLayout baseView, AppCompatButton cancel, CheckBox checkBox,
      AppCompatButton confirm, TextView text) {
    super(bindingComponent, root, localFieldCount);
    this.baseView = baseView;
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.confirm = confirm;
    this.text = text;
  }

  @NonNull
  public static ViewChatRoomGameFruitPlaceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so with true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomGameFruitPlaceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomGameFruitPlaceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // view_chat_room_game_fruit_place_confirm.
    return (ViewChatRoomGameFruitPlaceConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_chat_room_game_fruit_place_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomGameFruitPlaceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller adds the returned root to a container
    // itself.
    return (ViewChatRoomGameFruitPlaceConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_chat_room_game_fruit_place_confirm, null, false, component);
  }

  public static ViewChatRoomGameFruitPlaceConfirmBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRoomGameFruitPlaceConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is passed first here, followed by the view and the layout id.
    return (ViewChatRoomGameFruitPlaceConfirmBinding)ViewDataBinding.bind(component, view, R.layout.view_chat_room_game_fruit_place_confirm);
  }
}
