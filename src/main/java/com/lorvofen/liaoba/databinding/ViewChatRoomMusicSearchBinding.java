/*
 * Data-binding base for the view_chat_room_music_search layout, holding its search input field and
 * cancel text view. Every inflate and bind overload ends in the data-binding library with this
 * layout ID and casts the result to this abstract type. The shorter overloads supply the library's
 * default component, and the deprecated ones accept one from the caller.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class ViewChatRoomMusicSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final TextView searchCancel;

  /**
   * Called by the concrete subclass after it has mapped the two views out of the inflated tree.
   * The base class records the root and the observable field count.
   */
  protected ViewChatRoomMusicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editSearch, TextView searchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.searchCancel = searchCancel;
  }

  @NonNull
  public static ViewChatRoomMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ViewChatRoomMusicSearchBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_chat_room_music_search, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and no attaching, so the root gets no
    // layout params from a parent.
    return (ViewChatRoomMusicSearchBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_chat_room_music_search, null, false, component);
  }

  @NonNull
  public static ViewChatRoomMusicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomMusicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout as inflated with its binding tags, since the
    // library locates the views from those tags and the layout ID.
    return (ViewChatRoomMusicSearchBinding) ViewDataBinding.bind(component, view, R.layout.view_chat_room_music_search);
  }
}
