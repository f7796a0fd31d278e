/*
 * Glide target that puts a loaded SVGA drawable into an SVGAImageView and decides whether to start
 * playback. The constructor turns off clearing on detach for the view. setResource revives a
 * drawable marked as cleared and forces it to play, so a reused view resumes animating.
 */
package app.overlay;

import android.graphics.drawable.Drawable;

import com.opensource.svgaplayer.SVGAImageView;

import com.opensource.svgaplayer.SVGADrawable;

import com.bumptech.glide.request.target.ImageViewTarget;

public class SvgaTarget extends ImageViewTarget<SVGADrawable> {

    private final SVGAImageView imageView;

    private final boolean playOnLoad;

    public SvgaTarget(SVGAImageView view, boolean playOnLoad) {
        super(view);
        imageView = view;
        this.playOnLoad = playOnLoad;
        if (view.getClearsAfterDetached()) {
            view.setClearsAfterDetached(false);
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
    }

    @Override
    protected void setResource(SVGADrawable resource) {
        // Playback starts when playOnLoad is set, when a cleared drawable was revived, or when any
        // drawable is present but idle. For example, with playOnLoad false and the same drawable
        // already running, nothing restarts.
        boolean play = playOnLoad;
        // A different non-null drawable replaces the current one. The same or a null resource only
        // revives the current one.
        if (resource != null && resource != imageView.getDrawable()) {
            if (resource.getCleared()) {
                resource.setCleared(false);
                play = true;
            }
            imageView.setImageDrawable(resource);
        } else {
            if (imageView.getDrawable() instanceof SVGADrawable && ((SVGADrawable) imageView.getDrawable()).getCleared()) {
                ((SVGADrawable) imageView.getDrawable()).setCleared(false);
                play = true;
            }
        }
        if (play || (imageView.getDrawable() != null && !imageView.isAnimating())) {
            imageView.startAnimation();
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
    }
}
