package com.lorvofen.liaoba.view.chatRoom.manager;

import android.os.Handler;
import android.os.Looper;

import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;

import java.util.List;

import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomMusicPlayerDialog.PlayState;
import app.util.AppHelper;

/**
 * The room's background-music play list cursor: which track is current, the play state and the
 * mixing volume. The actual mixing is done by the listener (the music dialog) through the RTC
 * engine; this class only moves through {@link MusicLoader}'s play list and reports the choice.
 */
public class MusicPlayer {
    private static final String KEY_VOLUME = "chat_room_music_volume";
    private static final long PROGRESS_INTERVAL_MS = 1000;

    private PlayState state = PlayState.STOP;
    private int volume = AppHelper.getInt(KEY_VOLUME, 20);
    private MusicPlayerListener listener;
    private Runnable uiRefreshCallback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean updating;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (!updating) return;
            Runnable callback = uiRefreshCallback;
            if (callback != null) callback.run();
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public PlayState getState() {
        return state;
    }

    public void setState(PlayState state) {
        this.state = state == null ? PlayState.STOP : state;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
        AppHelper.putInt(KEY_VOLUME, this.volume);
    }

    public void setListener(MusicPlayerListener listener) {
        this.listener = listener;
    }

    public void setUiRefreshCallback(Runnable uiRefreshCallback) {
        this.uiRefreshCallback = uiRefreshCallback;
    }

    /** Asks for a UI refresh now and then once a second until {@link #stopProgressUpdates()}. */
    public void startProgressUpdates() {
        if (updating) return;
        updating = true;
        handler.post(progressTick);
    }

    public void stopProgressUpdates() {
        updating = false;
        handler.removeCallbacks(progressTick);
    }

    /** The current track; the first of the play list when none was chosen yet (null when empty). */
    public MusicLoader.MusicInfo getCurrentMusic() {
        MusicLoader.MusicInfo current = MusicLoader.getCurrentMusic();
        if (current == null && !MusicLoader.playList.isEmpty()) {
            current = MusicLoader.playList.get(0);
            MusicLoader.setCurrentMusic(current);
        }
        return current;
    }

    private MusicLoader.MusicInfo step(int delta) {
        List<MusicLoader.MusicInfo> list = MusicLoader.playList;
        if (list.isEmpty()) return null;
        int index = list.indexOf(MusicLoader.getCurrentMusic());
        index = index < 0 ? 0 : (index + delta + list.size()) % list.size();
        MusicLoader.MusicInfo next = list.get(index);
        MusicLoader.setCurrentMusic(next);
        return next;
    }

    public void playCurrent() {
        MusicLoader.MusicInfo current = getCurrentMusic();
        if (current != null && listener != null) listener.onMusicSelected(current);
    }

    public void playNext() {
        MusicLoader.MusicInfo next = step(1);
        if (next != null && listener != null) listener.onMusicNext(next);
    }

    public void playPrevious() {
        MusicLoader.MusicInfo previous = step(-1);
        if (previous != null && listener != null) listener.onMusicPrevious(previous);
    }

    public void pauseMusic() {
        if (listener != null) listener.onPause();
    }

    public void resumeMusic() {
        if (listener != null) listener.onResume();
    }

    public void stopMusic() {
        if (listener != null) listener.onStop();
    }

    /** What the player asks its owner to do with the engine. */
    public interface MusicPlayerListener {
        void onPause();

        void onResume();

        void onStop();

        void onMusicSelected(MusicLoader.MusicInfo info);

        void onMusicNext(MusicLoader.MusicInfo info);

        void onMusicPrevious(MusicLoader.MusicInfo info);
    }
}
