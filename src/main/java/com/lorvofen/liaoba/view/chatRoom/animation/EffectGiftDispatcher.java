/*
 * Plays one big gift animation at a time through the BaseDispatcher queue. Each holder parses the
 * item's effect file from its URL with SVGAParser and plays it once in an SVGAImageView. The
 * holder hands itself back with finish when playback ends, when parsing fails, or when the URL is
 * malformed. Items are never merged.
 */
package com.lorvofen.liaoba.view.chatRoom.animation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import toast.ToastUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * 礼物大动画效果
 */

public class EffectGiftDispatcher extends BaseDispatcher<GiftGiveResult> {
    /**
     * When useOffset is true, createHolder shifts the image left by leftOffset pixels using a
     * negative margin. width and height default to MATCH_PARENT.
     */
    private boolean useOffset;
    private int leftOffset;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;

    protected EffectGiftDispatcher() {
        super(null, 0);
    }

    @Override
    protected boolean canMerge(GiftGiveResult oldItem, GiftGiveResult newItem) {
        return false;
    }

    @Override
    protected BaseHolder createHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.view_chat_room_big_effect, parent, false);
        SVGAImageView svga = (SVGAImageView) itemView.findViewById(R.id.svga_image);
        // The cast requires the SVGA view's parent in view_chat_room_big_effect to be a
        // FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) svga.getLayoutParams();
        if (useOffset) {
            layoutParams.width = width;
            layoutParams.height = height;
            layoutParams.setMargins(-leftOffset, 0, 0, 0);
        } else {
            layoutParams.height = height;
            layoutParams.width = width;
        }
        svga.setLayoutParams(layoutParams);
        return new EffectGift(itemView);
    }

    public class EffectGift extends BaseHolder {
        @BindView(R.id.svga_image)
        SVGAImageView svgaImage;


        public EffectGift(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Playing one loop and clearing after stop make the image disappear when playback
            // ends, at the point where onFinished hands the holder back.
            svgaImage.setLoops(1);
            svgaImage.setClearsAfterStop(true);
            svgaImage.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {
                    EffectGiftDispatcher.this.finish(EffectGift.this);
                }

                @Override
                public void onStep(int frame, double percentage) {

                }

                @Override
                public void onRepeat() {

                }

            });
        }


        @Override
        public void bindData(Object item, boolean payloadsGot) {
            bindEffect((GiftGiveResult) item, payloadsGot);
        }

        public void bindEffect(GiftGiveResult item, boolean payloadsGot) {

            try {
                ToastUtils.log("effect_dispatcher", item.getEffect_url());
                SVGAParser svgaParser = new SVGAParser(getContext());
                // Parsing completes through callbacks. The animation starts only in onComplete,
                // and onError hands the holder back without playing anything.
                svgaParser.parse(new URL(item.getEffect_url()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        svgaImage.setImageDrawable(drawable);
                        svgaImage.startAnimation();
                    }

                    @Override
                    public void onError() {
                        EffectGiftDispatcher.this.finish(EffectGift.this);
                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // Here this is the EffectGift holder itself, the same object that the callbacks
                // pass as EffectGift.this.
                EffectGiftDispatcher.this.finish(this);
            }
        }
    }


}
