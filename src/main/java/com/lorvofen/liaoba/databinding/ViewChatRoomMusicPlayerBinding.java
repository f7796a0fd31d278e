/*
 * Declares the typed view fields for the view_chat_room_music_player layout as a data-binding
 * class: playback buttons, the title, time labels, progress and volume seek bars, and the volume
 * panel. Every static inflate and bind method passes the layout ID to the data-binding library and
 * casts what it returns to this abstract type. The non-deprecated overloads use the library's
 * default binding component, and the deprecated ones let a caller pass one. The class declares no
 * variables or expressions of its own.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.lorvofen.starvoice.R;

public abstract class ViewChatRoomMusicPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelVolume;

  @NonNull
  public final ImageView musicList;

  @NonNull
  public final ImageView musicPlay;

  @NonNull
  public final ImageView musicPlayMode;

  @NonNull
  public final MarqueeTextView musicTitle;

  @NonNull
  public final ImageView nextOne;

  @NonNull
  public final SeekBar playbackProgress;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final ImageView soundEffectList;

  @NonNull
  public final TextView timeCurrent;

  @NonNull
  public final TextView timeProgress;

  @NonNull
  public final ConstraintLayout viewControl;

  @NonNull
  public final LinearLayout viewVolume;

  @NonNull
  public final ImageView volume;

  /**
   * The subclass passes the views in from its mapped bindings array. _localFieldCount tells the
   * base class how many observable fields it tracks, and the subclass passes 0.
   */
  protected ViewChatRoomMusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelVolume, ImageView musicList, ImageView musicPlay, ImageView musicPlayMode,
      MarqueeTextView musicTitle, ImageView nextOne, SeekBar playbackProgress, ImageView previous,
      SeekBar seek, ImageView soundEffectList, TextView timeCurrent, TextView timeProgress,
      ConstraintLayout viewControl, LinearLayout viewVolume, ImageView volume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelVolume = cancelVolume;
    this.musicList = musicList;
    this.musicPlay = musicPlay;
    this.musicPlayMode = musicPlayMode;
    this.musicTitle = musicTitle;
    this.nextOne = nextOne;
    this.playbackProgress = playbackProgress;
    this.previous = previous;
    this.seek = seek;
    this.soundEffectList = soundEffectList;
    this.timeCurrent = timeCurrent;
    this.timeProgress = timeProgress;
    this.viewControl = viewControl;
    this.viewVolume = viewVolume;
    this.volume = volume;
  }

  @NonNull
  public static ViewChatRoomMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with a null parent and no attaching, so the returned
    // root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, using parent and
    // attachToParent the way LayoutInflater does.
    return (ViewChatRoomMusicPlayerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_chat_room_music_player, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewChatRoomMusicPlayerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_chat_room_music_player, null, false, component);
  }

  @NonNull
  public static ViewChatRoomMusicPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomMusicPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout as inflated with its binding tags, because the
    // library picks the concrete binding from the layout ID and finds the views from those tags.
    return (ViewChatRoomMusicPlayerBinding) ViewDataBinding.bind(component, view, R.layout.view_chat_room_music_player);
  }
}
