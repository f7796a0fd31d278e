/*
 * Wraps one music info object. It stays null with the no-argument constructor, so getMusicInfo may
 * return null.
 */
package chatroom.event;

import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;

public final class MusicHolder {

    private MusicLoader.MusicInfo musicInfo = null;

    public MusicHolder(MusicLoader.MusicInfo musicInfo) {
        this.musicInfo = musicInfo;
    }

    public final MusicLoader.MusicInfo getMusicInfo() {
        return musicInfo;
    }

    public MusicHolder() {
    }

}
