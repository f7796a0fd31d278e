/*
 * Declares the typed view handles for the props-detail dialog layout and the static entry points
 * that create them. Each inflate overload either supplies DataBindingUtil's default component or
 * passes the given one to inflateInternal with R.layout.dialog_chat_room_props_detail. bind
 * attaches a binding to a view already inflated from that layout. The concrete subclass fills the
 * four final fields through the protected constructor.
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

import com.lorvofen.starvoice.R;

public abstract class DialogChatRoomPropsDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Called by the subclass with views already located in the tree; _localFieldCount is the number
   * of observed fields the subclass tracks.
   */
  protected DialogChatRoomPropsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, TextView title1, TextView title2,
      TextView title3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @NonNull
  public static DialogChatRoomPropsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatRoomPropsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<DialogChatRoomPropsDetailBinding>inflateInternal(inflater, R.layout.dialog_chat_room_props_detail, null, false, component);
  }

  @NonNull
  public static DialogChatRoomPropsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; in both cases root supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatRoomPropsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<DialogChatRoomPropsDetailBinding>inflateInternal(inflater, R.layout.dialog_chat_room_props_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRoomPropsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatRoomPropsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast relies on the
    // view coming from this layout.
    return (DialogChatRoomPropsDetailBinding)ViewDataBinding.bind(component, view, R.layout.dialog_chat_room_props_detail);
  }
}
