// Stand-in for Tencent TUIKit's UIKitVideoView (IM UI kit of a remote service, not available here): the platform
// VideoView with the few extra calls the app makes.
package com.tencent.qcloud.tuikit.tuichat.component.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UIKitVideoView extends VideoView {
    private boolean prepared;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnSeekCompleteListener seekCompleteListener;

    public UIKitVideoView(Context context) { this(context, null); }

    public UIKitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnPreparedListener(mp -> {
            prepared = true;
            if (seekCompleteListener != null) mp.setOnSeekCompleteListener(seekCompleteListener);
            if (preparedListener != null) preparedListener.onPrepared(mp);
        });
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) { preparedListener = listener; }

    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener) { seekCompleteListener = listener; }

    public boolean isPrepared() { return prepared; }

    public void stop() {
        stopPlayback();
        prepared = false;
    }

    public void resetVideo() {
        prepared = false;
        setVideoURI(null);
    }
}
