/*
 * Declares the data-binding holder for a music list row with artist, title, top, delete and an
 * inner LinearLayout. The inflate and bind factories do not create views themselves. They hand the
 * layout ID to the data-binding library, which builds the concrete binding and returns it cast to
 * this type. The overloads without a component use the library's default binding component.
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

/**
 * The class is abstract because the library creates a concrete subclass for this layout. All five
 * fields are filled through the constructor and are marked non-null.
 */
public abstract class ItemChatRoomMusicListBinding extends ViewDataBinding {
  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView del;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView top;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable fields
   * to track. The subclass passes zero.
   */
  protected ItemChatRoomMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artist, ImageView del, LinearLayout linearLayout5, TextView title, ImageView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.del = del;
    this.linearLayout5 = linearLayout5;
    this.title = title;
    this.top = top;
  }

  public static ItemChatRoomMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default binding component and delegates to the overload that
    // takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_chat_room_music_list and returns the binding the library
    // creates for it. root and attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ItemChatRoomMusicListBinding>inflateInternal(inflater, R.layout.item_chat_room_music_list, root, attachToRoot, component);
  }

  public static ItemChatRoomMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attach false, so the row is returned unattached and without parent
    // layout params.
    return ViewDataBinding.<ItemChatRoomMusicListBinding>inflateInternal(inflater, R.layout.item_chat_room_music_list, null, false, component);
  }

  public static ItemChatRoomMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomMusicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated. The library picks the binding for this layout
    // ID, and the cast assumes it is this type.
    return (ItemChatRoomMusicListBinding)ViewDataBinding.bind(component, view, R.layout.item_chat_room_music_list);
  }
}
