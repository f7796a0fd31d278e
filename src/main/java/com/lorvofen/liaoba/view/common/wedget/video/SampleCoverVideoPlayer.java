package com.lorvofen.liaoba.view.common.wedget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** The app's video player: the standard player with a cover picture shown until playback starts. */
public class SampleCoverVideoPlayer extends StandardGSYVideoPlayer {
    private ImageView coverImage;

    public SampleCoverVideoPlayer(Context context) {
        super(context);
    }

    public SampleCoverVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ImageView cover() {
        if (coverImage == null) {
            coverImage = new ImageView(getContext());
            coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            addView(coverImage, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return coverImage;
    }

    /** Shows the frame at {@code url} (a video or picture URL) as cover, {@code placeholderRes} while loading. */
    public void loadCoverImage(String url, int placeholderRes) {
        Glide.with(getContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(cover());
    }

    public ImageView getCoverImage() {
        return cover();
    }
}
