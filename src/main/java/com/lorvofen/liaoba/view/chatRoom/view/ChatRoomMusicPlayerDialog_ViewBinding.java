/*
 * Binds the eight views of the music player layout to ChatRoomMusicPlayerDialog's @BindView fields
 * by id and class. Each lookup is required, so a missing id or a view of another class makes the
 * constructor throw, naming the field. unbind nulls the target first and then every field, so a
 * second call throws IllegalStateException. No listeners are attached here; the dialog sets its
 * own.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.widget.MarqueeTextView;

public class ChatRoomMusicPlayerDialog_ViewBinding implements Unbinder {
  private ChatRoomMusicPlayerDialog target;

  /**
   * Runs on the UI thread, as the annotation requires, after the layout has been inflated into
   * source.
   */
  @UiThread
  public ChatRoomMusicPlayerDialog_ViewBinding(ChatRoomMusicPlayerDialog target, View source) {
    this.target = target;

    target.musicTitle = Utils.findRequiredViewAsType(source, R.id.music_title, "field 'musicTitle'", MarqueeTextView.class);
    target.musicStop = Utils.findRequiredViewAsType(source, R.id.music_stop, "field 'musicStop'", ImageView.class);
    target.musicList = Utils.findRequiredViewAsType(source, R.id.music_list, "field 'musicList'", ImageView.class);
    target.musicPlay = Utils.findRequiredViewAsType(source, R.id.music_play, "field 'musicPlay'", ImageView.class);
    target.lastOne = Utils.findRequiredViewAsType(source, R.id.last_one, "field 'lastOne'", ImageView.class);
    target.nextOne = Utils.findRequiredViewAsType(source, R.id.next_one, "field 'nextOne'", ImageView.class);
    target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", SeekBar.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomMusicPlayerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even while the dialog object is still
    // held.
    target.musicTitle = null;
    target.musicStop = null;
    target.musicList = null;
    target.musicPlay = null;
    target.lastOne = null;
    target.nextOne = null;
    target.seek = null;
    target.tvVolume = null;
  }
}
