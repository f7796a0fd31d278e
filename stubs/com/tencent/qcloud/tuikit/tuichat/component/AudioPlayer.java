// Stand-in for Tencent TUIKit's AudioPlayer (IM UI kit of a remote service, not available here): voice messages
// are not played; stopping does nothing.
package com.tencent.qcloud.tuikit.tuichat.component;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() { return INSTANCE; }

    public boolean isPlaying() { return false; }

    public void stopPlay() {}
}
