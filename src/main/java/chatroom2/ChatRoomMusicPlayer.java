/*
 * Chooses chat room music tracks and drives their playback through a MusicLoader. The current
 * track is held statically in MusicLoader; playMode decides which track play, getMusicToPlay and
 * getPlayableMusic pick next. If a MusicPlaybackListener is set, play, pause, resume, stop, select
 * and preview are handed to it. Without one, only play and stop act, by starting or stopping audio
 * mixing on the RTC engine and updating playState. Volume is read from AppHelper at construction
 * and saved there by setVolume.
 */
package chatroom2;

import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;

import app.chatroom.dialog.MusicPlayerDialog;
import app.util.AppHelper;

import java.util.List;

/**
 * 聊天音乐播放器
 *
 * @deprecated
 */
@Deprecated
public class ChatRoomMusicPlayer {
    private MusicLoadedListener loadedListener;
    private MusicLoader musicLoader;
    /**
     * Kept exactly as set; getVolume clamps it to 0..100 only when read.
     */
    private int volume = 20;
    /**
     * Set only by onMusicListLoaded; once true, loadMusic notifies the listener without loading
     * again.
     */
    private boolean loaded = false;
    //播放模式，取值 0 到 2，1 时重复当前曲目
    private byte playMode = 0;
    /**
     * Changed only by setPlayState, or by play and stop when no playback listener is set.
     */
    private MusicPlayerDialog.PlayState playState = MusicPlayerDialog.PlayState.STOP;
    private MusicPlaybackListener playbackListener;

    public ChatRoomMusicPlayer(MusicLoader musicLoader) {
        this.musicLoader = musicLoader;
        // Replaces the field default with the value saved by setVolume under the same key.
        volume = AppHelper.getInt("chat_room_music_volume", 20);
    }

    /**
     * The loaded list is not stored here; the method only records that loading finished and tells
     * the listener.
     */
    private void onMusicListLoaded(List<MusicLoader.MusicInfo> list) {
        loaded = true;

        if (loadedListener != null) {
            loadedListener.onLoaded();
        }
    }

    private void loadMusicList() {
        musicLoader.loadMusic(this::onMusicListLoaded, false);
    }

    /**
     * Cycles 0, 1, 2, 0: from 2 the increment gives 3, which wraps to 0.
     */
    public byte nextPlayMode() {
        ++playMode;

        if (playMode == 3) {
            playMode = 0;
        }

        return playMode;
    }

    /** The track the player shows as selected: the current one (see getCurrentMusic). */
    public MusicLoader.MusicInfo getSelectedMusic() {
        return getCurrentMusic();
    }

    /**
     * If no track is current and the play list is not empty, the first entry becomes current and
     * is stored in MusicLoader, so later calls see it; an empty list gives null.
     */
    public MusicLoader.MusicInfo getCurrentMusic() {
        MusicLoader.MusicInfo current = MusicLoader.getCurrentMusic();

        if (current == null) {
            if (musicLoader.getPlayList().size() > 0) {
                MusicLoader.setCurrentMusic(musicLoader.getPlayList().get(0));
                current = musicLoader.getPlayList().get(0);
            }
        }

        return current;
    }

    /**
     * Returns the track before the current one: findPreviousMusic(id, true) in mode 2,
     * getPreviousMusic otherwise. Unlike getCurrentMusic it sets no default, so no current track
     * gives null.
     */
    public MusicLoader.MusicInfo getPlayableMusic() {
        MusicLoader.MusicInfo current = MusicLoader.getCurrentMusic();

        if (current == null) {
            return null;
        }

        if (playMode != 2) {
            return musicLoader.getPreviousMusic(current.getMusicId());
        } else {
            return musicLoader.findPreviousMusic(current.getMusicId(), true);
        }
    }

    public MusicPlayerDialog.PlayState getPlayState() {
        return playState;
    }

    /**
     * Forward: mode 1 repeats the current track, mode 2 uses findNextMusic(id, true), and any
     * other mode uses getNextMusic. Backward, mode 1 is not special, so mode 1 with false gives
     * getNextMusic, not the current track.
     */
    public MusicLoader.MusicInfo getMusicToPlay(boolean foreword) {
        MusicLoader.MusicInfo current = MusicLoader.getCurrentMusic();

        if (current == null) {
            return null;
        }

        if (foreword) {
            switch (playMode) {
                case 1:
                    return current;
                case 2:
                    return musicLoader.findNextMusic(current.getMusicId(), true);
            }
            return musicLoader.getNextMusic(current.getMusicId());
        } else {
            if (playMode != 2) {
                return musicLoader.getNextMusic(current.getMusicId());
            } else {
                return musicLoader.findNextMusic(current.getMusicId(), true);
            }
        }
    }

    public byte getPlayMode() {
        return playMode;
    }

    public int getVolume() {
        // Examples: 130 gives 100, -5 gives 0, 40 stays 40.
        return volume > 100 ? 100 : (volume < 0 ? 0 : volume);
    }

    /**
     * Passes the track from getPlayableMusic to onSelect, and does nothing when there is no
     * listener or no current track.
     */
    public void notifyMusicSelected() {
        MusicLoader.MusicInfo info = getPlayableMusic();

        if (playbackListener != null && info != null) {
            playbackListener.onSelect(info);
        }
    }

    /**
     * Loading runs on a new thread. The flag is set only when loading ends, so each call made
     * before that starts another thread.
     */
    public void loadMusic() {
        if (loaded) {
            if (this.loadedListener != null) {
                this.loadedListener.onLoaded();
            }

            return;
        }

        new Thread(this::loadMusicList).start();
    }

    /**
     * With a listener, the track is handed over and playState is left alone. Without one, mixing
     * starts from the track path and playState becomes PLAY.
     */
    public void play(boolean next) {
        MusicLoader.MusicInfo info = getMusicToPlay(next);

        if (playbackListener != null && info != null) {
            playbackListener.onPlay(info);
        } else {
            if (info != null) {
                ChatRoomManager.getInstance().getRtcEngine().startAudioMixing(info.getPath(), false, false, 1);
                playState = MusicPlayerDialog.PlayState.PLAY;
            }
        }
    }


    /**
     * Does nothing when no listener is set.
     */
    public void pause() {
        if (playbackListener != null) {
            playbackListener.onPause();
        }
    }

    public void previewCurrentMusic() {
        if (playbackListener != null && getCurrentMusic() != null) {
            playbackListener.onPreview(getCurrentMusic());
        }
    }

    /**
     * Calls getCurrentMusic first, which may choose the first play list entry as current before
     * the listener resumes.
     */
    public void resume() {
        if (playbackListener != null && getCurrentMusic() != null) {
            playbackListener.onResume();
        }
    }

    public void setPlayState(MusicPlayerDialog.PlayState playState) {
        this.playState = playState;
    }

    public void setLoadedListener(MusicLoadedListener loadedListener) {
        this.loadedListener = loadedListener;
    }

    public void setPlaybackListener(MusicPlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    /**
     * The raw value is saved as given; clamping happens only in getVolume.
     */
    public void setVolume(int volume) {
        this.volume = volume;
        AppHelper.putInt("chat_room_music_volume", volume);

    }

    /**
     * With a listener, playState is left alone. Without one, mixing stops and playState becomes
     * STOP.
     */
    public void stop() {
        if (playbackListener != null) {
            playbackListener.onStop();
        } else {
            ChatRoomManager.getInstance().getRtcEngine().stopAudioMixing();
            playState = MusicPlayerDialog.PlayState.STOP;
        }
    }


    public interface MusicPlaybackListener {
        void onPlay(MusicLoader.MusicInfo info);

        void onPause();

        void onResume();

        void onStop();

        void onSelect(MusicLoader.MusicInfo info);

        void onPreview(MusicLoader.MusicInfo info);
    }

    public interface MusicLoadedListener {
        void onLoaded();
    }
}
