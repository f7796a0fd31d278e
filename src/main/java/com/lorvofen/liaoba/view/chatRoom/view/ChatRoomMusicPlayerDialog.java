/*
 * Shows a music control with play/pause, stop, previous, next, a track list and volume over a
 * MusicPlayer held by ChatRoomManager, and applies each action to the RTC engine's audio mixing.
 * Each show picks up the shared player, gives it a UI refresh callback and starts its progress
 * updates. The refresh callback posts message 1 to MusicHandler, which then runs
 * registerPlayerCallbacks to install the player, seek bar and button listeners and redraw the
 * title, volume and icon. PlayState is written into the player only after an engine call returns
 * 0, and onDismiss removes the hooks that onShow set.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.utils.ColorUtils;
import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomMusicListActivity;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;
import chatroom2.ChatRoomManager;
import com.lorvofen.liaoba.view.chatRoom.manager.MusicPlayer;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.base.base.BaseView;

import java.lang.ref.WeakReference;

public class ChatRoomMusicPlayerDialog extends BaseDialog {
    @BindView(R.id.music_title)
    MarqueeTextView musicTitle;
    @BindView(R.id.music_stop)
    ImageView musicStop;
    @BindView(R.id.music_list)
    ImageView musicList;
    @BindView(R.id.music_play)
    ImageView musicPlay;
    @BindView(R.id.last_one)
    ImageView lastOne;
    @BindView(R.id.next_one)
    ImageView nextOne;
    @BindView(R.id.seek)
    SeekBar seek;
    @BindView(R.id.tv_volume)
    TextView tvVolume;

    /**
     * Taken from ChatRoomManager in syncPlayerState. It is null until a show finds a player, and
     * it keeps the player from an earlier show when the manager no longer reports one.
     */
    private MusicPlayer player;
    /**
     * Holds the dialog only weakly, so a queued message does not keep a dismissed dialog alive.
     */
    private MusicHandler handler = new MusicHandler(this);

    public ChatRoomMusicPlayerDialog(Context context) {
        super(context);
    }

    private void onLastClicked(View view) {
        player.playPrevious();
    }

    /**
     * The track title is set first. The pause icon, the PLAY state and the played mark are applied
     * only when startAudioMixing returns 0, so after a failed start the icon and state keep their
     * earlier values.
     */
    private void playMusic(MusicLoader.MusicInfo info) {
        musicTitle.setText(info.getTitle());
        int result = ChatRoomManager.getInstance().getRtcEngine().startAudioMixing(info.getPath(), false, false, 1);

        // Sends the player's stored volume to the engine each time a track starts, so the engine
        // matches the value the seek bar shows.
        ChatRoomManager.getInstance().getRtcEngine().adjustAudioMixingVolume(player.getVolume());
        if (result == 0) {
            musicPlay.setImageDrawable(ColorUtils.getDrawable(context, R.drawable.chat_room_music_icon_music_cease));
            player.setState(PlayState.PLAY);
            MusicLoader.markPlayed(info);
        }
    }

    private void onNextClicked(View view) {
        player.playNext();
    }

    private void onStopClicked(View view) {
        player.stopMusic();
    }

    /**
     * Picks the action from the current state: PLAY pauses, PAUSE resumes, and any other state
     * starts the current track. The engine calls and icon changes for pause, resume and stop are
     * made in the listener from registerPlayerCallbacks.
     */
    private void onPlayClicked(View view) {
        if (player.getState() == PlayState.PLAY) {
            player.pauseMusic();
        } else if (player.getState() == PlayState.PAUSE) {
            player.resumeMusic();
        } else {
            player.playCurrent();
        }
    }

    /**
     * The dialog closes after the list opens, and the next onShow connects to the player again.
     */
    private void onMusicListClicked(View view) {
        context.startActivity(new Intent(context, ChatRoomMusicListActivity.class));
        dismiss();
    }

    /**************************************** 音乐播放器逻辑处理 **************************************************************************/

    private void syncPlayerState() {
        // Uses the manager's player when it has one. Otherwise a player from an earlier show is
        // reused, and with neither the dialog gets no listeners.
        if (ChatRoomManager.getInstance().hasMusicPlayer()) {
            player = ChatRoomManager.getInstance().getMusicPlayer();
        }
        if (player == null) return;

        // The listeners and buttons are not wired here. That waits for the player's first refresh
        // request, which reaches registerPlayerCallbacks through requestUiRefresh and the handler.
        player.setUiRefreshCallback(this::requestUiRefresh);
        player.startProgressUpdates();
    }

    /**
     * Runs on every refresh message, so each call replaces the listeners instead of adding to
     * them. The play button's click listener is set only while there is a current track.
     */
    private void registerPlayerCallbacks() {
        player.setListener(new MusicPlayer.MusicPlayerListener() {
            @Override
            public void onPause() {
                // When the engine result is nonzero, the icon and state stay as they were.
                int result = ChatRoomManager.getInstance().getRtcEngine().pauseAudioMixing();
                if (result == 0) {
                    musicPlay.setImageDrawable(ColorUtils.getDrawable(context, R.drawable.chat_room_music_icon_music_play));
                    player.setState(PlayState.PAUSE);
                }
            }

            @Override
            public void onMusicSelected(MusicLoader.MusicInfo info) {
                playMusic(info);
            }

            @Override
            public void onResume() {
                int result = ChatRoomManager.getInstance().getRtcEngine().resumeAudioMixing();
                if (result == 0) {
                    musicPlay.setImageDrawable(ColorUtils.getDrawable(context, R.drawable.chat_room_music_icon_music_cease));
                    player.setState(PlayState.PLAY);
                }
            }

            @Override
            public void onMusicNext(MusicLoader.MusicInfo info) {
                playMusic(info);
            }

            @Override
            public void onStop() {
                int result = ChatRoomManager.getInstance().getRtcEngine().stopAudioMixing();
                if (result == 0) {
                    musicPlay.setImageDrawable(ColorUtils.getDrawable(context, R.drawable.chat_room_music_icon_music_play));
                    player.setState(PlayState.STOP);
                }
            }

            @Override
            public void onMusicPrevious(MusicLoader.MusicInfo info) {
                playMusic(info);
            }
        });

        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // One progress value sets the player volume, the label (read back from the player)
                // and the engine's mixing volume. A setProgress call from code also lands here,
                // with fromUser false.
                player.setVolume(progress);
                tvVolume.setText(player.getVolume() + "%");
                ChatRoomManager.getInstance().getRtcEngine().adjustAudioMixingVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        //更新UI。
        if (player.getCurrentMusic() == null) {
            musicTitle.setText(R.string.chat_room_music_list_empty);
        } else {
            musicTitle.setText(player.getCurrentMusic().getTitle());
            musicPlay.setOnClickListener(this::onPlayClicked);
        }

        // The seek listener is already attached, so if this changes the bar's value, the stored
        // volume is also pushed to the engine.
        seek.setProgress(player.getVolume());
        tvVolume.setText(player.getVolume() + "%");
        // The cease drawable appears only in PLAY; PAUSE and STOP both show the play drawable.
        musicPlay.setImageDrawable(ColorUtils.getDrawable(context, player.getState() == PlayState.PLAY ?
                R.drawable.chat_room_music_icon_music_cease : R.drawable.chat_room_music_icon_music_play));
        musicStop.setOnClickListener(this::onStopClicked);
        nextOne.setOnClickListener(this::onNextClicked);
        lastOne.setOnClickListener(this::onLastClicked);
    }


    private void requestUiRefresh() {
        // What 1 is the only message MusicHandler acts on.
        handler.sendEmptyMessage(1);
    }

    private static class MusicHandler extends Handler {
        WeakReference<ChatRoomMusicPlayerDialog> dialogRef;

        MusicHandler(ChatRoomMusicPlayerDialog dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            // Any other message is ignored, and so is a message that arrives after the dialog has
            // been collected.
            if (msg.what == 1 && dialogRef != null && dialogRef.get() != null) {
                dialogRef.get().registerPlayerCallbacks();
            }
        }
    }

    /**
     * STOP here also covers any state that onPlayClicked treats as "start the current track".
     */
    public enum  PlayState {
        PLAY, PAUSE, STOP
    }

    @Override
    protected void initWindowParams() {
        dialogParams.backgroundColor = ColorUtils.getColor(context, R.color.transparent);
        dialogParams.gravity = Gravity.CENTER;
        dialogParams.gravity = Gravity.CENTER;
    }

    @Override
    protected void initView() {
        // Inflates into the base dialog's container. The @BindView fields must be filled here,
        // before initListener and the player callbacks touch them.
        View view = LayoutInflater.from(context).inflate(R.layout.view_chat_room_music_player, container);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initListener() {
        musicList.setOnClickListener(this::onMusicListClicked);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    public void onShow() {
        super.onShow();
        // Connects to the player on every appearance, matching the release in onDismiss.
        syncPlayerState();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The player outlives the dialog: let go of it here; the next show registers again.
        if (player != null) {
            player.stopProgressUpdates();
            player.setUiRefreshCallback(null);
            player.setListener(null);
        }
    }
}
