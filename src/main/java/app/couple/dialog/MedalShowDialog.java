/*
 * Displays a single medal on its own, either as a static thumbnail with a frame or as an SVGA
 * animation carrying a caption and an avatar. Callers pick showStaticMedal or showSvgaMedal, and
 * both show the dialog first. The SVGA path decodes asynchronously, and MedalTextSvgaCallback
 * draws the result through the binding if the dialog still exists. Tapping the content closes the
 * dialog, and dismiss stops the looping animation.
 */
package app.couple.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.RequestManager;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.ViewMedalShowBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import glide.ext.GlideHelper;
import svga.SvgaDrawable;
import app.util.DensityUtils;
import app.util.ImageUrls;
import app.util.ResourceUtils;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

public class MedalShowDialog extends MvpPickerDialog {

    private ViewMedalShowBinding binding;

    private RequestManager  requestManager;

    public MedalShowDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getBaseView() {
        // No view is handed to the presenter machinery, since this dialog uses no presenter
        // callbacks.
        return null;
    }

    @Override
    protected void initContentView() {
        // Any tap on the container closes the dialog, and that is its only way out because outside
        // cancelling is turned off.
        contentContainer.setOnClickListener(this::onContentClick);

        binding = ViewMedalShowBinding.inflate(LayoutInflater.from(context), contentContainer, true);

        requestManager = GlideHelper.withContext(context);
        // Zero loops make the animation repeat until dismiss stops it.
        binding.view.thumbSvga.setLoops(0);
    }

    @Override
    protected void initDataBinding() {
    }


    private void onContentClick(View view) {
        dismiss();
    }


    @Override
    protected void initOptions() {
        mPickerOptions.outsideCancelable = false;
        mPickerOptions.textColor = ResourceUtils.getColorForContext(context, R.color.transparent);
        mPickerOptions.animGravity = Gravity.CENTER;
        mPickerOptions.focusable = true;
        mPickerOptions.textSize = R.anim.pickerview_dialog_alpha_in;
        mPickerOptions.textStyle = R.anim.pickerview_dialog_alpha_out;
    }

    /**
     * Shows the dialog and draws the thumb and frame statically; the binding check covers content
     * that was never created.
     */
    public void showStaticMedal(String thumb, String frame) {
        super.show();

        if (binding != null) {
            binding.view.thumb.setMedalImages(thumb, frame);
        }
    }

    /**
     * Shows the dialog and starts decoding svgaUrl; thumb becomes the avatar image and text the
     * caption, and both are applied when decoding completes.
     */
    public void showSvgaMedal(String svgaUrl, String thumb, String text, int level) {
        super.show();

        if (binding != null) {
            // Static images are removed so they do not sit under the animation.
            binding.view.thumb.clearImages();
        }

        // The parser gets the application context rather than the dialog's. A malformed URL only
        // prints the trace and leaves an empty thumbnail.
        SVGAParser parser = new SVGAParser(context.getApplicationContext());
        try {
            parser.decodeFromURL(new URL(svgaUrl),
                    new MedalTextSvgaCallback(this, thumb, text, level));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();

        if (binding != null) {
            binding.view.thumbSvga.stopAnimation(true);
        }
    }


    /**
     * Holds the caption, avatar and level until decoding finishes; the weak reference lets the
     * dialog be released in the meantime.
     */
    private static class MedalTextSvgaCallback implements SVGAParser.ParseCompletion {
        WeakReference<MedalShowDialog> dialogRef;

        String avatarUrl;

        String text;

        int level;

        private MedalTextSvgaCallback(MedalShowDialog dialog, String avatarUrl, String text, int level) {
            this.dialogRef = new WeakReference<>(dialog);
            this.avatarUrl = avatarUrl;
            this.level = level;
            this.text = text;
        }


        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            // No selection check is made here: any completed decode is drawn while the dialog and
            // its binding exist.
            if (dialogRef != null && dialogRef.get() != null && getBinding(dialogRef.get()) != null) {
                //设置文本
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                //动态设置
                if (!TextUtils.isEmpty(text)) {
                    // Captions over 12 characters become their first 12 characters followed by
                    // "...".
                    if (text.length() > 12) {
                        text = text.substring(0, 12) + "...";
                    }
                    TextPaint textPaint = new TextPaint();
                    textPaint.setTextSize(DensityUtils.spToPx(BaseApplication.getInstance(), 12.0F));
                    textPaint.setAntiAlias(true);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // Levels 2 and 3 get their own colors; level 1 and any other value use the
                    // first color.
                    switch (level) {
                        case 2:
                            textPaint.setColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(), R.color.text_medal_level2));
                            break;
                        case 3:
                            textPaint.setColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(), R.color.text_medal_level3));
                            break;
                        default:
                            textPaint.setColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(), R.color.text_medal_level1));
                    }
                    dynamicEntity.setDynamicText(text, textPaint, "dynamic_text");

                }
                // The avatar fills the "sender_avatar" slot only when a URL was given.
                if (!TextUtils.isEmpty(this.avatarUrl)) {
                    dynamicEntity.setDynamicImage(ImageUrls.appendCircleAvatarWebp(avatarUrl), "sender_avatar");
                }
                SvgaDrawable drawable = new SvgaDrawable(videoItem, dynamicEntity);
                getBinding(dialogRef.get()).view.thumbSvga.setImageDrawable(drawable);
                getBinding(dialogRef.get()).view.thumbSvga.startAnimation();
            }

        }

        @Override
        public void onError() {

        }

    }

    /**
     * Lets the static callback read the private binding.
     */
    private static ViewMedalShowBinding getBinding(MedalShowDialog dialog) {
        return dialog.binding;
    }
}
