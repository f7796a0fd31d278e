/*
 * Shows a full-screen PK winner celebration: an SVGA animation sized to cover the screen, the
 * winner's avatar, an optional gold reward row and a share button. initContentView sizes the
 * animation view once, and initDataBinding makes the dialog close itself when that animation
 * finishes. showWinner fills the views, starts the view animations and decodes the SVGA asset
 * asynchronously. dismiss also stops SVGA playback, so no animation keeps running once the dialog
 * closes, whether it closed early or through the finish callback.
 */
package app.chatroom.pk;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewChatGaldeToWinnerBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity;
import com.lorvofen.starvoice.R;

import glide.ext.GlideHelper;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.StringFormats;

import com.opensource.svgaplayer.SVGACallback;

public class PkWinnerDialog extends MvpPickerDialog {

    private ViewChatGaldeToWinnerBinding binding;

    public PkWinnerDialog(Context context) {
        super(context);
    }


    @Override
    protected void initOptions() {
        mPickerOptions.animGravity = Gravity.CENTER;
        mPickerOptions.animEnabled = false;
        mPickerOptions.rounded = false;
    }

    @Override
    protected void initContentView() {
        binding = ViewChatGaldeToWinnerBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        // The animation keeps a fixed 0.562 width/height ratio. One screen dimension is kept and
        // the other is enlarged until the view covers the whole screen.
        FrameLayout.LayoutParams svgaLayoutParams = (FrameLayout.LayoutParams) binding.svga.getLayoutParams();
        // Scale the animation to cover the screen at a 0.562 width/height ratio
        int width = DisplayUtils.getScreenWidth(context);
        int hd = DisplayUtils.getDisplayHeight(context);
        float sh = (float) width / (float) hd;
        float ih = 0.562F;
        int left;
        // Screen wider than the ratio: keep the width and grow the height. For example, 1080x1920
        // gives a ratio of 0.5625, so the height becomes (int)(1080/0.562+0.5)=1922 and nothing is
        // shifted.
        if (sh > ih) {
            hd = (int) (width / ih + 0.5F);
            left = 0;
        } else {
            int scaledWidth = (int) (hd * ih + 0.5F);
            left = (scaledWidth - width) / 2;
            svgaLayoutParams.setMargins(-left, 0, 0, 0);
            width = scaledWidth;
        }
        svgaLayoutParams.width = width;
        svgaLayoutParams.height = hd;
        // This is the same condition as the else branch above. It replaces the margin set there so
        // the overflow is pushed off the start edge, which is the right edge in RTL layouts.
        if (ih >= sh) {
            if (AppHelper.isRtlLayout()) {
                svgaLayoutParams.setMargins(0, 0, -left, 0);
            } else {
                svgaLayoutParams.setMargins(-left, 0, 0, 0);
            }
        }
        binding.svga.setLayoutParams(svgaLayoutParams);
    }


    @Override
    protected void initDataBinding() {
        binding.svga.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // Prevents a second dismiss when the dialog was already closed before playback
                // ended.
                if (PkWinnerDialog.this.isShowing()) {
                    PkWinnerDialog.this.dismiss();
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });

    }

    /**
     * uid and nickname are used only to build the share text when the share button is pressed.
     */
    public void showWinner(String uid, String nickname, String avatar, String gold) {
        super.show();
        GlideHelper.withContext(context).load(avatar).into(binding.userAvatar);
        binding.rewardGold.setText(gold);
        // rlReward gets its own instance, ga1, instead of sharing ga with the share button, so
        // each view runs a separate copy of the gold animation.
        Animation wa = AnimationUtils.loadAnimation(context, R.anim.pk_winner_anim);
        Animation ga = AnimationUtils.loadAnimation(context, R.anim.pk_winner_gold_anim);
        binding.flWin.startAnimation(wa);
        // The reward row appears only for a positive amount: for example, "120" shows it and "0"
        // hides it.
        if (StringFormats.parseIntSafe(gold) > 0) {
            binding.rlReward.setVisibility(View.VISIBLE);
            Animation ga1 = AnimationUtils.loadAnimation(context, R.anim.pk_winner_gold_anim);
            binding.rlReward.startAnimation(ga1);
        } else {
            binding.rlReward.setVisibility(View.GONE);
        }

        SVGAParser parser = new SVGAParser(context);
        // Decoding finishes later on a callback. A failed decode is ignored, so the dialog then
        // stays open without the full-screen animation and is not closed by the finish callback.
        parser.decodeFromAssets("pk_winner.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (binding != null) {
                    binding.svga.setVideoItem(videoItem);
                    binding.svga.startAnimation();
                }
            }

            @Override
            public void onError() {

            }
        });
        binding.share.startAnimation(ga);
        binding.share.setOnClickListener(view -> shareToPost(uid, nickname, view));
    }

    private void shareToPost(String uid, String nickname, View view) {
        String text;
        // The text depends on whether the viewer is the winner: the own-win string, or a string
        // formatted with the winner's nickname.
        if (AppHelper.getUserId().equals(uid)) {
            text = AppHelper.getStringById(R.string.share_post_hint_pk2);
        } else {
            text = StringFormats.formatResource(R.string.share_post_hint_pk, nickname);
        }
        PostCreateActivity.Companion.share(context, text, mPickerOptions.container, null);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.svga.stopAnimation();
    }
}
