/*
 * Shows one medal in a centered dialog: its animated or static thumbnail, its name, its unlock
 * conditions, an activate button and, when the medal has rewards, an underlined reward link.
 * showMedal fills every view from one Medals object and stores that object. The activate click
 * then hands the stored medal to the presenter. The contract's activeMedal callback switches the
 * button to its activated look, notifies the listener set through setOnActiveListener, and, while
 * the dialog is still visible, opens the reward dialog and plays an asset animation. Thumbnail
 * animations are decoded through SvgaCallback, which reaches the views only through getBinding,
 * and dismiss stops and clears the thumbnail animation.
 */
package app.couple.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.ViewMedalDetailsWithConditionsBinding;
import com.lorvofen.liaoba.model.mine.MedalsWallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.MedalsWallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.MedalsWallContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.liaoba.view.mine.adapter.MedalConditionsAdapter;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.ResourceUtils;
import app.util.RoomBadgeUtils;
import app.util.SpannableUtils;

import glide.ext.GlideHelper;
import svga.SvgaDrawable;
import toast.ToastUtils;
import callback.ResultCallback;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class MedalDetailDialog extends MvpPickerDialog<MedalsWallLogic, MedalsWallPresenterImp> implements MedalsWallContract.View {


    private ViewMedalDetailsWithConditionsBinding binding;
    /**
     * The medal last accepted by showMedal, read by both activate handlers and the reward link; it
     * stays null until a medal with a non-null condition list arrives.
     */
    private Medals medal;
    private RequestManager imageLoader;
    /**
     * Called from activeMedal with the medal just marked received, before the badge list is
     * updated and before any reward dialog opens.
     */
    private ResultCallback<Medals> onActiveListener;
    private MedalConditionsAdapter adapter;

    public MedalDetailDialog(Context context) {
        super(context);
    }

    /**
     * Static so the static SvgaCallback and the anonymous decode callback reach the binding
     * through one accessor; it returns null until initContentView has inflated the layout, and
     * both callers check for that.
     */
    static ViewMedalDetailsWithConditionsBinding getBinding(MedalDetailDialog dialog) {
        return dialog.binding;
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }


    @Override
    protected void initContentView() {
        binding = ViewMedalDetailsWithConditionsBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        // Taps that reach the container itself close the dialog, since initOptions switches off
        // cancelling on outside taps.
        contentContainer.setOnClickListener(this::onCloseClick);
        imageLoader = GlideHelper.withContext(context);
        binding.condition.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MedalConditionsAdapter();
        binding.condition.setAdapter(adapter);
        // A loop count of 0 makes the SVGA view repeat each animation it is later given without
        // end, until dismiss stops it.
        binding.include.thumbSvga.setLoops(0);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected void initDataBinding() {
        // Default handler only; showMedal swaps in another one whenever the medal is not yet
        // received and its glory type is not negative.
        binding.active.setOnClickListener(this::onActivateClick);
    }

    /**
     * Sends the stored medal with level 0; nothing happens before showMedal has stored a medal or
     * while no presenter is attached.
     */
    private void onActivateClick(View view) {
        if (medal != null && presenter != null)
            presenter.activeMedal(medal, 0);
    }

    public void setOnActiveListener(ResultCallback<Medals> onActiveListener) {
        this.onActiveListener = onActiveListener;
    }

    /**
     * Shows the dialog first and then fills it. A null condition list returns with the dialog open
     * and with the stored medal and every view left as an earlier call set them. Otherwise the
     * order is: thumbnail, condition list, hint, name, then the button state chosen from glory
     * type and received flag.
     */
    public void showMedal(Medals medals) {
        super.show();
        if (medals.getConditionList() == null) return;
        this.medal = medals;
        loadMedalSvga();

        adapter.setNewInstance(medals.getConditionList());

        // The hint appears only for two or more conditions; a single condition hides it.
        binding.conditionHint.setVisibility(adapter.getData().size() > 1 ? View.VISIBLE : View.GONE);
        binding.include.name.setText(medal.getProp_name());
        // A negative glory type hides the button and the conditions with INVISIBLE, so they keep
        // their space in the layout; the reward link is not touched in this branch and keeps its
        // earlier visibility.
        if (medals.getGlory_type() < 0) {
            binding.active.setVisibility(View.INVISIBLE);
            binding.condition.setVisibility(View.INVISIBLE);
        } else {

            if (!medals.isReceived()) {

                // One satisfied condition is enough. With conditions [false, true] the button gets
                // the enabled background and sends the activation; with [false, false] it keeps
                // the plain background and a tap only shows a hint toast.
                boolean canActivate = medals.getConditionList().stream().anyMatch(item -> item.isSatisfy);
                binding.active.setEnabled(true);
                binding.active.setText(R.string.activating);
                if (canActivate) {
                    binding.active.setOnClickListener(this::onActivateEnabledClick);
                    binding.active.setBackgroundResource(R.drawable.bg_medal_active_btn_enable);
                } else {
                    binding.active.setOnClickListener(this::onUnavailableHintClick);
                    binding.active.setBackgroundResource(R.drawable.bg_medal_active_btn);
                }

            } else {
                // A received medal gets a disabled button, so whatever click handler it still
                // holds never fires.
                binding.active.setEnabled(false);
                binding.active.setText(R.string.activated);
                binding.active.setBackgroundResource(R.drawable.bg_medal_active_btn);
            }

            // The reward link shows only for a non-null, non-empty reward list, and each tap opens
            // a new MedalRewardDialog for the stored medal.
            if (this.medal.getRewardList()!=null&&!this.medal.getRewardList().isEmpty()){
                SpannableUtils.underlineText(binding.tvReward);
                binding.tvReward.setVisibility(View.VISIBLE);
                binding.tvReward.setOnClickListener(this::onRewardClick);
            }else {
                binding.tvReward.setVisibility(View.GONE);
            }
        }

    }

    private void onActivateEnabledClick(View view) {
        if (medal != null && presenter != null) presenter.activeMedal(medal, 0);
    }

    private void onUnavailableHintClick(View view) {
        ToastUtils.show(context, R.string.unacommpolished_hint);
    }

    private void onRewardClick(View view) {
        MedalRewardDialog dialog =new MedalRewardDialog(context);
        dialog.showMedals(medal);
    }

    /**
     * Marks the given medal received and applies the same disabled, activated button state that
     * showMedal uses for received medals. It then tells the listener and adds the medal's
     * shop_show value through RoomBadgeUtils.
     */
    @Override
    public void activeMedal(Medals medal, int level) {
        medal.setReceived(true);
        binding.active.setEnabled(false);
        binding.active.setText(R.string.activated);
        binding.active.setBackgroundResource(R.drawable.bg_medal_active_btn);
        if (onActiveListener != null) onActiveListener.onResult(medal);
        RoomBadgeUtils.addUsingMedal(medal.getShop_show());

        // The reward dialog and the animation run only while this dialog is still visible; the
        // state changes above happen either way.
        if (isShowing()) {
            boolean hasReward = medal.getRewardList()!=null&&!medal.getRewardList().isEmpty();
            if (hasReward){
                new MedalRewardDialog(context).showMedals(medal);
            }
            // play svga
            binding.svga.setVisibility(View.VISIBLE);
            SVGAParser parser = new SVGAParser(context);
            String playSvga = "medal_active.svga";
            // Medals with rewards play the other asset; both are decoded from the app's assets
            // into the svga view made visible just above.
            if (hasReward) playSvga = "medal_active_new.svga";
            parser.decodeFromAssets(playSvga, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // Decoding finishes asynchronously, so the binding is checked again before it
                    // is used.
                    if (getBinding(MedalDetailDialog.this) != null) {
                        getBinding(MedalDetailDialog.this).svga.setVideoItem(videoItem);
                        getBinding(MedalDetailDialog.this).svga.startAnimation();
                    }
                }

                @Override
                public void onError() {

                }
            });

        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // stopAnimation(true) also clears the thumbnail's frames; the null check covers a dismiss
        // that comes before the layout is inflated.
        if (binding != null)
            binding.include.thumbSvga.stopAnimation(true);
    }

    @Override
    protected void initOptions() {
        // Outside taps do not cancel, the content is centered, and the dialog takes focus.
        mPickerOptions.outsideCancelable = false;
        mPickerOptions.textColor = ResourceUtils.getColorForContext(context, R.color.transparent);
        mPickerOptions.animGravity = Gravity.CENTER;
        mPickerOptions.focusable = true;

        mPickerOptions.textSize = R.anim.pickerview_dialog_alpha_in;
        mPickerOptions.textStyle = R.anim.pickerview_dialog_alpha_out;
    }

    /**
     * With no SVGA URL, the static image view shows the medal's shop_show image and any running
     * SVGA is stopped and cleared. With a URL, the static images are cleared and the URL is
     * decoded. The parser gets the application context and the callback a weak reference, so a
     * slow download does not keep the dialog reachable.
     */
    private void loadMedalSvga() {
        if (medal != null) {
            if (TextUtils.isEmpty(medal.getSvga())) {
                binding.include.thumb.setMedalImageWithAnimal(medal.getShop_show());
                binding.include.thumbSvga.stopAnimation(true);
            } else {
                binding.include.thumb.clearImages();

                SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
                try {
                    parser.decodeFromURL(new URL(medal.getSvga()), new SvgaCallback(this, medal.getLevel_type()));
                } catch (MalformedURLException exception) {
                    // A malformed URL is only logged, which leaves the thumbnail blank.
                    exception.printStackTrace();
                }
            }
        }
    }

    /**
     * Required by the shared contract; this dialog shows a single medal and ignores wall data,
     * just as it ignores the error message below.
     */
    @Override
    public void getMedalsWall(List<Medals> medalDefine, int userId) {

    }

    @Override
    public void showErrorWithStatus(String string) {

    }


    /**
     * Static with a weak reference, so a pending decode never keeps the dialog alive; once the
     * dialog is collected or has no binding, the result is dropped.
     */
    private static class SvgaCallback implements SVGAParser.ParseCompletion {
        WeakReference<MedalDetailDialog> activityRef;
        int level;

        private SvgaCallback(MedalDetailDialog activity, int level) {
            this.activityRef = new WeakReference<MedalDetailDialog>(activity);
            this.level = level;
        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            if (activityRef != null && activityRef.get() != null) {
                if (getBinding(activityRef.get()) != null) {
                    String userName = AppHelper.getUserName();
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    if (!TextUtils.isEmpty(userName)) {
                        // Names longer than 12 characters are cut to 12 plus "...", so a
                        // 15-character name becomes its first 12 characters followed by three
                        // dots.
                        if (userName.length() > 12) {
                            userName = userName.substring(0, 12) + "...";
                        }
                        TextPaint paint = new TextPaint();
                        paint.setTextSize(DisplayUtils.spToPx(BaseApplication.getInstance(), 12));
                        paint.setAntiAlias(true);
                        paint.setTextAlign(Paint.Align.CENTER);
                        // Level types 1 and 2 each pick their own text color; 0, 3 and any other
                        // value fall through to the level 3 color.
                        switch (level) {
                            case 1:
                                paint.setColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(), R.color.text_medal_level1));
                                break;
                            case 2:
                                paint.setColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(), R.color.text_medal_level2));
                                break;
                            default:
                                paint.setColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(), R.color.text_medal_level3));
                                break;
                        }
                        // The name fills the text layer keyed "dynamic_text" in the animation,
                        // drawn as 12sp centered, antialiased text. With an empty user name the
                        // entity stays blank, and the animation plays with its own content.
                        dynamicEntity.setDynamicText(userName, paint, "dynamic_text");
                    }
                    // Wrapped in a drawable so the dynamic text applies, then started under the
                    // loop count set in initContentView.
                    SvgaDrawable drawable = new SvgaDrawable(videoItem, dynamicEntity);
                    getBinding(activityRef.get()).include.thumbSvga.setImageDrawable(drawable);
                    getBinding(activityRef.get()).include.thumbSvga.startAnimation();
                }
            }
        }

        @Override
        public void onError() {

        }
    }
}
