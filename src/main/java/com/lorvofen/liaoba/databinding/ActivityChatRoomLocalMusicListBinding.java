/*
 * Declares the data-binding type for the activity_chat_room_local_music_list layout, holding the
 * pickAll RelativeLayout, a radio button, a ProgressRelativeLayout and a RecyclerView. It has no
 * variables. Each static inflate overload calls ViewDataBinding.inflateInternal with this layout
 * id, and each bind overload calls ViewDataBinding.bind. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(), and the concrete subclass creates the instance and
 * fills the four fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressRelativeLayout;
import com.lorvofen.starvoice.R;

public abstract class ActivityChatRoomLocalMusicListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout pickAll;

  @NonNull
  public final ProgressRelativeLayout progressActivity;

  @NonNull
  public final RadioButton radioCheck;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Receives the views already looked up by the subclass, while _localFieldCount is handed to
   * ViewDataBinding as the number of observable fields the binding may watch.
   */
  protected ActivityChatRoomLocalMusicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout pickAll, ProgressRelativeLayout progressActivity,
      RadioButton radioCheck, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickAll = pickAll;
    this.progressActivity = progressActivity;
    this.radioCheck = radioCheck;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityChatRoomLocalMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomLocalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is detached, and the cast
    // expects data binding to map this layout to this class.
    return (ActivityChatRoomLocalMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_local_music_list, null, false, component);
  }

  @NonNull
  public static ActivityChatRoomLocalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so with attachToRoot true the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomLocalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChatRoomLocalMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_local_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRoomLocalMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static ActivityChatRoomLocalMusicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree of this layout instead of inflating one.
    return (ActivityChatRoomLocalMusicListBinding)bind(component, view, R.layout.activity_chat_room_local_music_list);
  }
}
