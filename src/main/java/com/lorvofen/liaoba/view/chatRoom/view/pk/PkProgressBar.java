/*
 * Shows both PK scores as numbers, a progress bar giving the user side's share as a whole percent,
 * and a fire marker placed along the bar at that percent, mirrored in right-to-left layouts.
 * setProgressValues is the single update path: init calls it with 0 and 0, and reset delegates to
 * it. playFireAnimation separately decodes an SVGA asset in the background and plays it in the
 * fire view.
 */
package com.lorvofen.liaoba.view.chatRoom.view.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.ViewPkProgressBarBinding;

import app.util.AppHelper;
import app.util.DisplayUtils;

import svga.SvgaDrawable;

import java.math.BigDecimal;

public class PkProgressBar extends FrameLayout {

    private ViewPkProgressBarBinding binding;
    private Context context;
    /**
     * This is the bar length in pixels (240 dp), used to turn a percent into the fire marker's
     * margin.
     */
    private int totalWidth;
    int fireMargin;
    RelativeLayout.LayoutParams fireParams;
    private boolean isRtl = AppHelper.isRtlLayout();
    /**
     * This caps the fire margin, using the same 240 dp measured through the application context.
     */
    int maxOffset = DisplayUtils.dpToPx(BaseApplication.getInstance(), 240.0F);

    public PkProgressBar(Context context) {
        super(context);
        init(context);
    }

    public PkProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PkProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        totalWidth = DisplayUtils.dpToPx(context, 240.0F);
        binding = ViewPkProgressBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The same layout params object is kept and changed in place on every update, then set
        // back on the fire view.
        fireParams = (RelativeLayout.LayoutParams) binding.fire.getLayoutParams();
        fireMargin = DisplayUtils.dpToPx(context, 5.0F);
        setProgressValues(0, 0);
    }

    public void setProgressValues(int user_value, int attack_value) {
        binding.tvValue1.setText(String.valueOf(user_value));
        binding.tvValue2.setText(String.valueOf(attack_value));
        int progress;
        // Equal values include 0 and 0, where the float division would give NaN and the BigDecimal
        // constructor would throw, so an even split is used directly.
        if (user_value == attack_value) {
            progress = 50;
        } else {
            // The share is rounded half-up to two decimals and then made a percent. User 30 and
            // attack 70 give 0.30, so 30. User 1 and attack 2 give 0.33333334, then 0.33, then 33.
            BigDecimal oneRbg = new BigDecimal(Float.toString((float) user_value / (attack_value + user_value)));
            progress = (int) (oneRbg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() * 100 + 0.5);
        }

        binding.progress.setProgress(progress);
        // totalWidth * progress / 100 is int arithmetic, so the +0.5f only comes after the
        // division. With totalWidth 720 and progress 33 this gives 237, then 237.5, then 237.
        int marginOffset = (int) (totalWidth * progress / 100 + 0.5f);
        if (marginOffset < 0) marginOffset = 0;
        if (marginOffset > maxOffset) marginOffset = maxOffset;

        // In right-to-left layouts the margin is measured from the right, so the marker follows
        // the mirrored bar.
        if (isRtl) {
            fireParams.rightMargin = marginOffset;
        } else {
            fireParams.leftMargin = marginOffset;
        }
        binding.fire.setLayoutParams(fireParams);
    }

    /** Back to the empty state: both scores 0 and an even split. */
    public void reset() {
        setProgressValues(0, 0);
    }

    public void playFireAnimation() {
        if (binding == null) {
            return;
        }
        SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
        parser.decodeFromAssets("pk_fire.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                // The callback may arrive after the view has let go of its binding, so it is
                // checked again before use.
                if (binding == null) {
                    return;
                }
                SvgaDrawable svgaDrawable = new SvgaDrawable(svgaVideoEntity);
                binding.fire.setImageDrawable(svgaDrawable);
                binding.fire.startAnimation();
            }

            // A decode failure leaves the fire view as it was.
            @Override
            public void onError() {
            }
        });
    }
}
