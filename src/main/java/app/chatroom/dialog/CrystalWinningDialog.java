/*
 * Centered dialog that shows the result of a crystal draw. It plays a single-pass SVGA medal
 * animation, then shows either the prize image and price from a CrystalMessageStructBean or a
 * no-prize line. The constructor prepares a Glide request manager and starts the animation right
 * away. That step adds a view into winningBinding.viewGroup, so it relies on the binding being
 * inflated by then. Callers then use bindCrystalMessage or showNoPrize, and the confirm button
 * only dismisses.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.ViewCrystalWinningBinding;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import glide.ext.GlideHelper;

import app.util.ImageUrls;
import app.util.ResourceUtils;

import svga.SvgaDrawable;

public class CrystalWinningDialog extends MvpPickerDialog {

    private ViewCrystalWinningBinding winningBinding;
    CrystalMessageStructBean crystalMessage;
    /**
     * Glide request manager tied to the dialog's context, used to load the prize image.
     */
    RequestManager glideRequests;

    public CrystalWinningDialog(Context context) {
        super(context);
        glideRequests = GlideHelper.withContext(context);
        // Called in the constructor, so the animation starts loading when the dialog is built,
        // before it is shown.
        playMedalAnimation();
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void initContentView() {
        winningBinding = ViewCrystalWinningBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initDataBinding() {
        winningBinding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Creates an SVGA view that fills its parent and adds it to viewGroup, then decodes the asset
     * asynchronously. On completion the animation plays once because setLoops(1) is set. A parse
     * error leaves the added view empty. Each call adds one more view to the group.
     */
    public void playMedalAnimation() {
        SVGAImageView svgaImageView = new SVGAImageView(BaseApplication.getInstance());
        svgaImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        winningBinding.viewGroup.addView(svgaImageView);

        SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
        parser.decodeFromAssets("medal_active.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                svgaImageView.setImageDrawable(new SvgaDrawable(videoItem));
                svgaImageView.setLoops(1);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Changes only the price text; the tips text, the image and the visibility keep their previous
     * state.
     */
    public void showNoPrize() {
        winningBinding.textPrice.setText(R.string.better_luck_next_time);
    }

    public void bindCrystalMessage(CrystalMessageStructBean crystalMessage) {
        this.crystalMessage = crystalMessage;
        // TextUtils.isEmpty treats null and "" alike, so a missing URL shows the local default
        // image. Otherwise the URL is rewritten by ImageUrls.appendWidthWebp with width 250 before
        // loading.
        if (TextUtils.isEmpty(crystalMessage.getProp_url())) {
            winningBinding.imageCrystal.setImageResource(R.drawable.winning_gold_default);
        } else {
            glideRequests.load(ImageUrls.appendWidthWebp(crystalMessage.getProp_url(), 250)).into(winningBinding.imageCrystal);
        }

        winningBinding.textTips.setText(R.string.congratulations);

        int price = crystalMessage.getPrice();

        // A price of 0 or less hides the price line. A price of 120 shows "120" with the coin icon
        // at the start edge.
        if (price > 0) {
            winningBinding.textPrice.setText(String.valueOf(price));
            Drawable coinDrawable = ResourceUtils.getDrawable(R.drawable.icon_window_gold);
            winningBinding.textPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(coinDrawable, null, null, null);
            winningBinding.textPrice.setVisibility(View.VISIBLE);
        } else {
            winningBinding.textPrice.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initOptions() {
        // Sets the option's text color to transparent and makes the dialog focusable, with the
        // animation centered.
        mPickerOptions.textColor = ResourceUtils.getColor2(R.color.transparent);
        mPickerOptions.focusable = true;
        this.mPickerOptions.animGravity = Gravity.CENTER;
        animGravity = Gravity.CENTER;
    }

    private void onConfirmClick(View v) {
        dismiss();
    }

}
