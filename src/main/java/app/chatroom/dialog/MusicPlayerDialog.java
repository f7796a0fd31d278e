/*
 * Drives background music that is mixed into chat-room audio through the room's RTC engine, with
 * play/pause, next, previous, play mode, volume, seeking, sound effects and a link to the music
 * list. initContentView inflates the views and takes the room's music player, and initDataBinding
 * attaches playback listeners. Each show() asks the player to load music, whose loaded callback
 * goes through MusicHandler to setupPlayerViews, and then draws progress with bindControls. Player
 * events are moved onto the Activity's UI thread, where they call the engine's audio-mixing
 * methods and change the play icon and the player's PlayState only when the engine returns 0.
 * currentPos, duration and the one-second ticker are shared by bindControls, updateProgress and
 * seekToPercent, and the ticker is disposed on dismiss or on a non-710 music event.
 */
package app.chatroom.dialog;

import analytics.AnalyticsTracker;
import app.util.DateUtils;
import app.util.DeviceHelper;
import app.util.ResourceUtils;
import chatroom2.ChatRoomManager;
import chatroom2.ChatRoomMusicPlayer;
import io.reactivex.disposables.Disposable;
import mainthread.MainThreadScheduler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewChatRoomMusicPlayerBinding;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomMusicActivity;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader.MusicInfo;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * description: 播放音乐  可以播放  暂停  显示相应的状态和进度
 */
@Deprecated
public class MusicPlayerDialog extends MvpPickerDialog {
    /**
     * Set in initContentView; every view-touching method below assumes it is non-null from then
     * on.
     */
    private ViewChatRoomMusicPlayerBinding binding;
    /**
     * The one-second progress ticker; null when not ticking, and at most one is live because
     * bindControls cancels before subscribing again.
     */
    private Disposable subForTime;

    /**
     * Created at field initialisation, so the no-argument Handler binds to the looper of the
     * thread that constructs the dialog; it turns the player's "loaded" callback into a
     * setupPlayerViews call on that thread.
     */
    private MusicHandler handler = new MusicHandler(this);
    /**
     * Only assigned while ChatRoomManager reports being in a room, otherwise it stays null and the
     * player-dependent wiring is skipped.
     */
    private ChatRoomMusicPlayer player;
    private MusicCallback callback;
    /**
     * Playback position and track length in milliseconds (divided by 1000 before formatClock);
     * currentPos is advanced locally per tick and resynced from the engine in bindControls or set
     * directly by seekToPercent.
     */
    private int currentPos;
    private int duration;
    /**
     * Created on first use by onSoundEffectClick and then reused.
     */
    private SoundEffectDialog effectDialog;

    public MusicPlayerDialog(Context context) {
        super(context);
    }

    /**
     * Estimates position by adding one second per tick instead of asking the engine; e.g.
     * currentPos 30000 and duration 120000 become 31000, giving progress (int) 25.83 = 25.
     */
    private void updateProgress(Long args) {
        currentPos += 1000;
        if (duration > 0 && binding != null) {
            // The bar is left alone while disabled, which onStartTrackingTouch does when there is
            // no usable duration; the time labels still update.
            if (binding.playbackProgress.isEnabled()) {
                // Multiplying by 1.0f first keeps float division, since int division would give 0
                // for any position shorter than the track.
                int prog = (int) (1.0f * currentPos / duration * 100);
                binding.playbackProgress.setProgress(prog);
            }
            binding.timeCurrent.setText(DateUtils.formatClock(currentPos / 1000));
            binding.timeProgress.setText(DateUtils.formatClock(duration / 1000));
        }
    }

    /**
     * Starts mixing the file at info.getPath() and then applies the player's stored volume; a null
     * info does nothing.
     */
    private void playMusic(MusicInfo info) {
        if (info == null) {
            return;
        }
        binding.musicTitle.setText(info.getTitle());
        int error = ChatRoomManager.getInstance().getRtcEngine().startAudioMixing(info.getPath(), false, false, 1);
        ChatRoomManager.getInstance().getRtcEngine().adjustAudioMixingVolume(player.getVolume());
        if (info.isStarChat()) {
            Bundle bundle = new Bundle();
            // Strips every ".mp3" occurrence for the event name, so "song.mp3" is logged as
            // "song".
            bundle.putString("name", info.getTitle().replace(".mp3",""));
            AnalyticsTracker.getInstance().logEventBundle("SC_Hot_Music_Play", bundle);
        }
        // Only a 0 return from the engine switches the icon to the pause ("cease") drawable, sets
        // PLAY and records the track as current; a failed start leaves the previous state, while
        // the click event below is logged either way.
        if (error == 0) {
            binding.musicPlay.setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.chat_room_music_icon_music_cease));
            player.setPlayState(PlayState.PLAY);
            MusicLoader.setCurrentMusic(info);
        }
        AnalyticsTracker.getInstance().logEventBundle("SC_Room_Music_Play_Click", null);
    }

    /**
     * The mode comes from player.getPlayMode() at setup or from nextPlayMode() on click; without a
     * player the icon is not changed.
     */
    private void updatePlayModeIcon(int playMode) {
        if (player == null) {
            return;
        }
        // 1: single track, 2: random, anything else: cycle
        switch (playMode) {
            case 1:
                binding.musicPlayMode.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_music_play_only));
                break;
            case 2:
                binding.musicPlayMode.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_music_play_random));
                break;
            default:
                binding.musicPlayMode.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_music_play_cycle));
                break;
        }
    }


    /**
     * For 710, bindControls re-reads duration and position from the engine, which resyncs the
     * local estimate and restarts the ticker if playing; every other code only disposes the ticker
     * and leaves the labels as they are.
     */
    public void onMusicEvent(int progress) {
        // state 710 refreshes the progress, any other state stops the ticker
        if (progress == 710) {
            bindControls();
            return;
        }
        cancelProgressTicker();
    }

    /**
     * Does nothing without a current track. An engine duration above 0 is cached on the MusicInfo
     * so seeking keeps working, and progress is redrawn; otherwise a previously cached duration
     * only refreshes the labels and no ticker is started.
     */
    private void bindControls() {
        MusicInfo info = MusicLoader.getCurrentMusic();
        if (info != null) {
            binding.playbackProgress.setEnabled(true);
            duration = ChatRoomManager.getInstance().getRtcEngine().getAudioMixingDuration();
            currentPos = ChatRoomManager.getInstance().getRtcEngine().getAudioMixingCurrentPosition();
            if (duration > 0) {
                info.setDuration(duration);
                int prog = (int) (1.0f * currentPos / duration * 100);
                binding.playbackProgress.setProgress(prog);
                binding.timeCurrent.setText(DateUtils.formatClock(currentPos / 1000));
                binding.timeProgress.setText(DateUtils.formatClock(duration / 1000));
                if (player.getPlayState() == PlayState.PLAY) {
                    // Cancelling first keeps repeated calls from stacking tickers that would each
                    // add 1000 ms per second.
                    cancelProgressTicker();
                    // 每秒钟增加进度
                    subForTime = io.reactivex.Observable.interval(1L, 1L, TimeUnit.SECONDS)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(aLong -> updateProgress(aLong));
                }
            } else if (info.getDuration() > 0) {
                binding.timeCurrent.setText(DateUtils.formatClock(currentPos / 1000));
                binding.timeProgress.setText(DateUtils.formatClock(info.getDuration() / 1000));
            }
        }

    }

    /**
     * Runs from MusicHandler after the player reports its music loaded, so player is non-null
     * here.
     */
    private void setupPlayerViews() {
        registerPlayerListeners();
        binding.seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Applies volume live on every change, including the setProgress call below, which
                // fires this listener whenever the value differs.
                ChatRoomManager.getInstance().getRtcEngine().adjustAudioMixingVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    // The volume is stored on the player only when the drag ends, not on each
                    // step.
                    player.setVolume(seekBar.getProgress());
                }
            }
        });
        // Without a selected track the play button gets no click listener, so it stays inert until
        // setup runs again with a selection.
        if (player.getSelectedMusic() == null) {
            binding.musicTitle.setText(R.string.chat_room_music_list_empty);
        } else {
            binding.musicTitle.setText(player.getSelectedMusic().getTitle());
            binding.musicPlay.setOnClickListener(this::onPlayClick);
        }
        binding.seek.setProgress(player.getVolume());
        binding.musicPlay.setImageDrawable(ResourceUtils.getDrawableFor(context,
                player.getPlayState() == PlayState.PLAY ? R.drawable.chat_room_music_icon_music_cease
                        : R.drawable.chat_room_music_icon_music_play));
        binding.nextOne.setOnClickListener(this::onNextClick);
        binding.previous.setOnClickListener(this::onPreviousClick);
        binding.musicPlayMode.setOnClickListener(this::onPlayModeClick);
        updatePlayModeIcon(player.getPlayMode());
    }

    /**
     * Player callbacks may arrive off the UI thread, so each listener method posts its work with
     * runOnUiThread; that needs context to be an Activity, and if the cast or post throws, the
     * exception is swallowed and the event is dropped. The seek bar and the four buttons at the
     * end are wired whether or not a player exists.
     */
    private void registerPlayerListeners() {
        if (player != null) {
            player.setPlaybackListener(new ChatRoomMusicPlayer.MusicPlaybackListener() {

                private void onTrackLoaded(MusicInfo info) {
                    MusicPlayerDialog.this.playMusic(info);
                }

                private void onTrackChanged(MusicInfo info) {
                    MusicPlayerDialog.this.playMusic(info);
                }

                // Icon and PAUSE state follow only a 0 result from pauseAudioMixing; the resume
                // and stop handlers below follow the same rule for PLAY and STOP.
                private void onPausePlayback() {
                    int ret = ChatRoomManager.getInstance().getRtcEngine().pauseAudioMixing();
                    if (ret == 0) {
                        binding.musicPlay.setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.chat_room_music_icon_music_play));
                        player.setPlayState(PlayState.PAUSE);
                    }
                }

                private void onResumePlayback() {
                    int ret = ChatRoomManager.getInstance().getRtcEngine().resumeAudioMixing();
                    if (ret == 0) {
                        binding.musicPlay.setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.chat_room_music_icon_music_cease));
                        player.setPlayState(PlayState.PLAY);
                    }
                }

                private void onStopPlayback() {
                    int ret = ChatRoomManager.getInstance().getRtcEngine().stopAudioMixing();
                    if (ret == 0) {
                        binding.musicPlay.setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.chat_room_music_icon_music_play));
                        player.setPlayState(PlayState.STOP);
                    }
                }

                private void onTrackSelected(MusicInfo info) {
                    MusicPlayerDialog.this.playMusic(info);

                }

                // Preview, select and play all end in playMusic; they differ only in which player
                // event triggers them.
                @Override
                public void onPreview(MusicInfo info) {
                    try {
                        ((Activity) context).runOnUiThread(() -> onTrackSelected(info));
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onSelect(MusicInfo info) {
                    try {
                        ((Activity) context).runOnUiThread(() -> onTrackLoaded(info));
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onPlay(MusicInfo info) {
                    try {
                        ((Activity) context).runOnUiThread(() -> onTrackChanged(info));
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onPause() {
                    try {
                        ((Activity) context).runOnUiThread(() -> onPausePlayback());
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onResume() {
                    try {
                        ((Activity) context).runOnUiThread(() -> onResumePlayback());
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onStop() {
                    try {
                        ((Activity) context).runOnUiThread(() -> onStopPlayback());
                    } catch (Exception ignored) {
                    }
                }
            });
            // MusicCallback holds the dialog only through a WeakReference, so the player's
            // reference to this listener does not keep the dialog alive.
            callback = new MusicCallback(this);
            player.setPlaybackListener(callback);
        }

        bindProgressSeek();
        binding.volume.setOnClickListener(this::onVolumeClick);
        binding.cancelVolume.setOnClickListener(this::onCancelVolumeClick);
        binding.soundEffectList.setOnClickListener(this::onSoundEffectClick);
        binding.musicList.setOnClickListener(this::onMusicListClick);
    }

    /**
     * Called on every show(); the loaded listener posts message 1 so setupPlayerViews runs on the
     * handler's looper. Without the device permission loadMusic is not called here, so that
     * callback is not triggered by this call.
     */
    private void initPlayer() {
        if (ChatRoomManager.getInstance().isInRoom()) {
            player = ChatRoomManager.getInstance().getMusicPlayer(context);
        }
        if (player != null) {
            player.setLoadedListener(() -> {
                handler.sendEmptyMessage(1);
            });
            if (DeviceHelper.INSTANCE.isPermissionGranted()) {
                player.loadMusic();
            }
        }
    }

    /**
     * Seeking happens only on release; onProgressChanged is empty, so dragging moves the thumb
     * without touching the engine.
     */
    private void bindProgressSeek() {
        binding.playbackProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                MusicInfo info = MusicLoader.getCurrentMusic();
                if (info == null
                        || info.getDuration() == 0) {
                    // Disabling the bar during a drag with no known duration also stops
                    // updateProgress from moving it; the release handler re-enables it, and
                    // seekToPercent then does nothing.
                    seekBar.setEnabled(false);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekBar.setEnabled(true);
                seekToPercent(seekBar.getProgress());
            }
        });
    }

    /**
     * Converts a 0–100 bar value to milliseconds; e.g. 25 with a 200000 ms track gives currentPos
     * 50000, labels formatClock(50) and formatClock(200), and the engine seeks to 50000, so the
     * ticker continues from the new point.
     */
    private void seekToPercent(int percent) {
        MusicInfo info = MusicLoader.getCurrentMusic();
        if (info != null && info.getDuration() > 0) {
            currentPos = (int) (1.0f * percent / 100 * info.getDuration());
            binding.timeCurrent.setText(DateUtils.formatClock(currentPos / 1000));
            binding.timeProgress.setText(DateUtils.formatClock(info.getDuration() / 1000));
            ChatRoomManager.getInstance().getRtcEngine().setAudioMixingPosition(currentPos);
        }
    }

    /**
     * PLAY pauses, PAUSE resumes, and STOP previews the current track; the engine call and icon
     * change then come back through the playback listener, not from this method.
     */
    private void onPlayClick(View view) {
        if (player.getPlayState() == PlayState.PLAY) {
            player.pause();
        } else {
            if (player.getPlayState() == PlayState.PAUSE) {
                player.resume();
            } else {
                player.previewCurrentMusic();
            }
        }
    }

    /**
     * The next track reaches the dialog through the listener's onPlay/onSelect callbacks, which
     * call playMusic.
     */
    private void onNextClick(View view) {
        player.play(false);
    }

    /**
     * Whatever track this produces arrives through the same listener callbacks as next.
     */
    private void onPreviousClick(View view) {
        player.notifyMusicSelected();
    }

    /**
     * nextPlayMode returns the new mode value, which is mapped to its icon.
     */
    private void onPlayModeClick(View view) {
        int playMode = player.nextPlayMode();
        updatePlayModeIcon(playMode);
    }

    /**
     * Swaps the control panel for the volume panel; dismiss swaps it back so the next show starts
     * on the controls.
     */
    private void onVolumeClick(View view) {
        binding.viewVolume.setVisibility(View.VISIBLE);
        binding.viewControl.setVisibility(View.GONE);
    }

    private void onCancelVolumeClick(View view) {
        binding.viewVolume.setVisibility(View.GONE);
        binding.viewControl.setVisibility(View.VISIBLE);
    }

    /**
     * Reuses one SoundEffectDialog across clicks instead of building a new one each time.
     */
    private void onSoundEffectClick(View view) {
        if (effectDialog == null) {
            effectDialog = new SoundEffectDialog(context);
        }
        effectDialog.show();
    }

    /**
     * Dismissing also disposes the ticker; coming back through show() resyncs progress from the
     * engine.
     */
    private void onMusicListClick(View view) {
        Intent intent = new Intent(context, ChatRoomMusicActivity.class);
        context.startActivity(intent);
        dismiss();
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    /**
     * Inflates straight into contentContainer and fetches the player the same way initPlayer does,
     * so initDataBinding has views and player to wire.
     */
    @Override
    protected void initContentView() {
        binding = ViewChatRoomMusicPlayerBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        if (ChatRoomManager.getInstance().isInRoom()) {
            player = ChatRoomManager.getInstance().getMusicPlayer(context);
        }
    }

    /**
     * Sets listeners on views, so it needs binding from initContentView.
     */
    @Override
    protected void initDataBinding() {
        registerPlayerListeners();
    }

    /**
     * Transparent background, centred both in layout and in the show/hide animation.
     */
    @Override
    protected void initOptions() {
        mPickerOptions.backgroundColor = ResourceUtils.getColorForContext(context, R.color.transparent);
        mPickerOptions.gravity = Gravity.CENTER;
        animGravity = Gravity.CENTER;
    }

    /**
     * initPlayer runs after super.show(), and bindControls draws the current engine position
     * immediately instead of waiting for the first tick.
     */
    @Override
    public void show() {
        super.show();
        initPlayer();
        bindControls();
    }

    /**
     * Resets the volume panel, closes any open effect dialog without animation and disposes the
     * ticker; the player's listeners stay registered.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (binding.viewVolume.getVisibility() == View.VISIBLE) {
            binding.viewControl.setVisibility(View.VISIBLE);
            binding.viewVolume.setVisibility(View.GONE);
        }
        if (effectDialog != null && effectDialog.isShowing()) {
            effectDialog.dismissImmediately();
        }
        if (subForTime != null && !subForTime.isDisposed()) {
            subForTime.dispose();
            subForTime = null;
        }
    }

    /**
     * Holds the dialog weakly so a pending message does not keep it alive; message 1 triggers
     * setupPlayerViews if the dialog still exists.
     */
    private static class MusicHandler extends Handler {
        WeakReference<MusicPlayerDialog> dialogRef;

        MusicHandler(MusicPlayerDialog dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            // sent once the player has loaded its music
            if (msg.what == 1) {
                if (dialogRef != null && dialogRef.get() != null) {
                    dialogRef.get().setupPlayerViews();
                }
            }
        }
    }

    /**
     * Safe to call repeatedly: it disposes a live ticker once and leaves the field null.
     */
    public void cancelProgressTicker() {
        if (subForTime != null && !subForTime.isDisposed()) {
            subForTime.dispose();
            subForTime = null;
        }
    }

    /**
     * Stored on the player via setPlayState; PLAY selects the pause icon and lets bindControls
     * start the ticker.
     */
    public enum PlayState {
        PLAY, PAUSE, STOP
    }

    /**
     * Mirrors the anonymous listener in registerPlayerListeners but reaches the dialog's binding,
     * context and player through a WeakReference, checking it before posting to the UI thread.
     */
    static class MusicCallback implements ChatRoomMusicPlayer.MusicPlaybackListener {
        WeakReference<MusicPlayerDialog> dialogRef;

        public MusicCallback(MusicPlayerDialog dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        private void onTrackLoaded(MusicInfo info) {
            if (dialogRef != null && dialogRef.get() != null) {
                dialogRef.get().playMusic(info);
            }
        }

        private void onTrackChanged(MusicInfo info) {
            if (dialogRef != null && dialogRef.get() != null) {
                dialogRef.get().playMusic(info);
            }
        }

        /**
         * Icon and state change only when the engine returns 0, as in the anonymous listener;
         * resume and stop below follow the same pattern.
         */
        private void onPausePlayback() {
            if (dialogRef != null && dialogRef.get() != null) {
                int ret = ChatRoomManager.getInstance().getRtcEngine().pauseAudioMixing();
                if (ret == 0) {
                    dialogRef.get().binding.musicPlay.setImageDrawable(ResourceUtils.getDrawableFor(dialogRef.get().context, R.drawable.chat_room_music_icon_music_play));
                    dialogRef.get().player.setPlayState(PlayState.PAUSE);
                }
            }
        }

        private void onResumePlayback() {
            if (dialogRef != null && dialogRef.get() != null) {
                int ret = ChatRoomManager.getInstance().getRtcEngine().resumeAudioMixing();
                if (ret == 0) {
                    dialogRef.get().binding.musicPlay.setImageDrawable(ResourceUtils.getDrawableFor(dialogRef.get().context, R.drawable.chat_room_music_icon_music_cease));
                    dialogRef.get().player.setPlayState(PlayState.PLAY);
                }
            }
        }

        private void onStopPlayback() {
            if (dialogRef != null && dialogRef.get() != null) {
                int ret = ChatRoomManager.getInstance().getRtcEngine().stopAudioMixing();
                if (ret == 0) {
                    dialogRef.get().binding.musicPlay.setImageDrawable(ResourceUtils.getDrawableFor(dialogRef.get().context, R.drawable.chat_room_music_icon_music_play));
                    dialogRef.get().player.setPlayState(PlayState.STOP);
                }
            }
        }

        private void onTrackSelected(MusicInfo info) {
            dialogRef.get().playMusic(info);
        }


        /**
         * Uses the dialog's context, which must be an Activity for runOnUiThread; a failed cast or
         * post is swallowed and the event lost.
         */
        @Override
        public void onPreview(MusicInfo info) {
            if (dialogRef != null && dialogRef.get() != null) {
                try {
                    ((Activity) dialogRef.get().context).runOnUiThread(() -> onTrackSelected(info));
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public void onSelect(MusicInfo info) {
            if (dialogRef != null && dialogRef.get() != null) {
                try {
                    ((Activity) dialogRef.get().context).runOnUiThread(() -> onTrackLoaded(info));
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public void onPlay(MusicInfo info) {
            if (dialogRef != null && dialogRef.get() != null) {
                try {
                    ((Activity) dialogRef.get().context).runOnUiThread(() -> onTrackChanged(info));
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public void onPause() {
            if (dialogRef != null && dialogRef.get() != null) {
                try {
                    ((Activity) dialogRef.get().context).runOnUiThread(() -> onPausePlayback());
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public void onResume() {
            if (dialogRef != null && dialogRef.get() != null) {
                try {
                    ((Activity) dialogRef.get().context).runOnUiThread(() -> onResumePlayback());
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public void onStop() {
            if (dialogRef != null && dialogRef.get() != null) {
                try {
                    ((Activity) dialogRef.get().context).runOnUiThread(() -> onStopPlayback());
                } catch (Exception ignored) {
                }
            }
        }
    }

}
