/*
 * Declares the data-binding base for the bottom tools dialog layout, holding five child views as
 * public final fields that a subclass supplies through the protected constructor. The
 * non-deprecated inflate and bind overloads forward DataBindingUtil's default component. The
 * deprecated overloads that take a component pass the layout id to the library, which builds and
 * returns the binding. Unlike the plain view bindings, an instance also carries the rebind
 * machinery inherited from ViewDataBinding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

public abstract class ViewChatRoomBottomToolsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerGame;

  @NonNull
  public final LinearLayout viewHotGame;

  @NonNull
  public final LinearLayout viewPartyGame;

  /**
   * The local field count passed to super sizes the library's table of observed fields; the
   * subclass shown passes zero.
   */
  protected ViewChatRoomBottomToolsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gameTitle, RecyclerView recycler, RecyclerView recyclerGame,
      LinearLayout viewHotGame, LinearLayout viewPartyGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameTitle = gameTitle;
    this.recycler = recycler;
    this.recyclerGame = recyclerGame;
    this.viewHotGame = viewHotGame;
    this.viewPartyGame = viewPartyGame;
  }

  @NonNull
  public static ViewChatRoomBottomToolsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomBottomToolsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomBottomToolsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomBottomToolsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it through the library; when attachToRoot is
    // true the library attaches the view to root.
    return ViewDataBinding.<ViewChatRoomBottomToolsDialogBinding>inflateInternal(inflater, R.layout.view_chat_room_bottom_tools_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomBottomToolsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewChatRoomBottomToolsDialogBinding>inflateInternal(inflater, R.layout.view_chat_room_bottom_tools_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomBottomToolsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding for this layout id, and the result is cast to this abstract
    // type.
    return (ViewChatRoomBottomToolsDialogBinding)bind(component, view, R.layout.view_chat_room_bottom_tools_dialog);
  }
}
