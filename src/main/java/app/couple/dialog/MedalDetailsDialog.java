/*
 * Presents one medal series as a horizontal strip of levels beside a detail panel, where the user
 * picks a level and activates it. showMedals stores the list, chooses the starting level and sets
 * the arrow visibility. selectLevel fills the panel and decides whether activation is allowed, and
 * loadMedalSvga starts an asynchronous decode whose callback only draws if that level is still
 * selected. Activation goes through the presenter, which answers through activeMedal; that marks
 * the medal received, updates the strip, notifies the caller and plays a celebration animation.
 * The handlers share the binding, medals, selectedIndex, selectedMedal and canActivate.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.ViewMedalDetailsWithLevelBinding;
import com.lorvofen.liaoba.model.mine.MedalsWallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.MedalsWallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.MedalsWallContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.liaoba.view.mine.adapter.MedalLevelAdapter;
import com.lorvofen.starvoice.R;

import glide.ext.GlideHelper;

import picker.PositionSnapHelper;
import toast.ToastUtils;
import svga.SvgaDrawable;

import app.util.AppHelper;
import app.util.DensityUtils;
import app.util.ResourceUtils;
import app.util.RoomBadgeUtils;
import app.util.SpannableUtils;
import app.util.StringFormats;
import callback.ResultCallback;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class MedalDetailsDialog extends MvpPickerDialog<MedalsWallLogic, MedalsWallPresenterImp> implements MedalsWallContract.View {

    private ViewMedalDetailsWithLevelBinding binding;

    private RequestManager requestManager;

    private MedalLevelAdapter levelAdapter;

    /**
     * Levels in strip order; positions here match adapter positions because the adapter is filled
     * from this list.
     */
    private List<Medals> medals = new ArrayList<>();

    /**
     * Index of the level shown in the panel, -1 until the first selectLevel; the SVGA callback
     * compares against it to drop results for levels that are no longer selected.
     */
    private int selectedIndex = -1;

    private Medals selectedMedal;

    /**
     * True only when the selected level is not yet received and its reward value is at least its
     * price; onActiveClick reads it before sending any request.
     */
    private boolean canActivate = false;

    private LinearLayoutManager layoutManager;

    /**
     * Receives the medal after a successful activation.
     */
    private ResultCallback<Medals> selectCallback;


    public MedalDetailsDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected void initContentView() {
        binding = ViewMedalDetailsWithLevelBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        // Tapping anywhere on the container closes the dialog, so child areas that must not close
        // it need their own click handling.
        contentContainer.setOnClickListener(this::onCloseClick);

        requestManager = GlideHelper.withContext(context);
        // Zero loops make the level thumbnail animation repeat until stopAnimation is called in
        // loadMedalSvga or dismiss.
        binding.include.thumbSvga.setLoops(0);

        levelAdapter = new MedalLevelAdapter(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.medalLevel.setLayoutManager(layoutManager);

        binding.medalLevel.setAdapter(levelAdapter);
        PositionSnapHelper snapHelper = new PositionSnapHelper();
        // The snap helper reports the first visible position after each scroll, which
        // onLevelScrolled uses to show or hide the arrows.
        snapHelper.attachToRecyclerView(binding.medalLevel);
        snapHelper.setOnPositionChangeListener(this::onLevelScrolled);

    }

    @Override
    protected void initDataBinding() {
        binding.active.setOnClickListener(this::onActiveClick);

        binding.medalLevelLess.setOnClickListener(this::onLessClick);
        binding.medalLevelAdd.setOnClickListener(this::onAddClick);

        levelAdapter.setOnItemChildClickListener(this::onLevelItemChildClick);

        // The empty listener makes the level area clickable, so taps on it are consumed here
        // instead of reaching contentContainer and dismissing the dialog.
        binding.rlLevel.setOnClickListener(v -> {

        });
    }


    public void setSelectCallback(ResultCallback<Medals> selectCallback) {
        this.selectCallback = selectCallback;
    }

    /**
     * Shows the dialog and loads the given levels. The list must not be null because its size is
     * read at once; an empty list leaves the panel untouched and hides both arrows.
     */
    public void showMedals(List<Medals> medalsList) {
        super.show();

        medals = medalsList;

        // Select the highest received level, or the first one if none is received
        int position = 0;
        // Scanning from the end finds the highest received level: for received flags true, true,
        // false, false the loop stops at i = 1, and with none received position stays 0.
        for (int i = medals.size() - 1; i >= 0; i--) {
            if (medals.get(i).isReceived()) {
                position = i;
                break;
            }
        }


        selectLevel(position);
        levelAdapter.setNewInstance(medals);
        levelAdapter.setSelectedPosition(position);

        if (layoutManager != null) {
            // Puts the selected level at the start of the strip so the arrow rules below match
            // what is visible.
            layoutManager.scrollToPositionWithOffset(position, 0);
        }

        // The arrow rules treat three levels as one window. With 5 items and position 2, position
        // >= 5 - 3 holds, so only the back arrow shows; with position 0 only the forward arrow
        // shows.
        if (medals.size() <= 3) {
            binding.medalLevelLess.setVisibility(View.GONE);
            binding.medalLevelAdd.setVisibility(View.GONE);
        } else if (position >= medals.size() - 3) {
            binding.medalLevelAdd.setVisibility(View.GONE);
            binding.medalLevelLess.setVisibility(View.VISIBLE);
        } else if (position == 0) {
            binding.medalLevelLess.setVisibility(View.GONE);
            binding.medalLevelAdd.setVisibility(View.VISIBLE);
        } else {
            binding.medalLevelAdd.setVisibility(View.VISIBLE);
            binding.medalLevelLess.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the detail panel for one level; a position at or past the list size is ignored and the
     * previous selection stays.
     */
    private void selectLevel(int position) {
        if (medals != null && medals.size() > position) {
            selectedMedal = medals.get(position);
            selectedIndex = position;

            loadMedalSvga(position);

            binding.include.name.setText(selectedMedal.getProp_name());

            // The condition line reads as reward/price followed by the condition text, for example
            // 120/300 and then the description.
            binding.condition.setText(StringFormats.formatString("%s/%s %s", selectedMedal.getRewardFormat(),
                    selectedMedal.getPriceFormat(),
                    selectedMedal.getConditionDes()));

            // A received level cannot be activated again, so the button is disabled and
            // canActivate is cleared.
            if (selectedMedal.isReceived()) {
                binding.active.setEnabled(false);
                binding.active.setText(R.string.activated);
                binding.active.setBackgroundResource(R.drawable.bg_medal_active_btn);
                canActivate = false;
            } else {
                binding.active.setEnabled(true);
                binding.active.setText(R.string.activating);
                try {
                    // Reward and price are parsed as numbers: a reward of 300 against a price of
                    // 300 enables activation, while 120 against 300 keeps the inactive background
                    // and canActivate false.
                    canActivate = StringFormats.parseDoubleSafe(selectedMedal.getReward()) >= StringFormats.parseDoubleSafe(selectedMedal.getPrice());
                    binding.active.setBackgroundResource(canActivate ? R.drawable.bg_medal_active_btn_enable : R.drawable.bg_medal_active_btn);
                } catch (Exception ex) {

                }
            }

            // The underlined reward link appears only when the level carries a non-empty reward
            // list, and it opens MedalRewardDialog for that level.
            if (selectedMedal.getRewardList() != null && !selectedMedal.getRewardList().isEmpty()) {
                SpannableUtils.underlineText(binding.tvReward);
                binding.tvReward.setVisibility(View.VISIBLE);
                binding.tvReward.setOnClickListener(this::onRewardClick);
            } else {
                binding.tvReward.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the selected medal either as static images or as an SVGA animation; position is passed
     * on so the callback can check that the level is still selected when decoding ends.
     */
    private void loadMedalSvga(int position) {

        if (selectedMedal != null) {
            if (TextUtils.isEmpty(selectedMedal.getSvga())) {
                // Without an SVGA URL the shop image is drawn statically with no frame, and any
                // animation running from a previous level is stopped.
                binding.include.thumb.setMedalImages(selectedMedal.getShop_show(), null);

                binding.include.thumbSvga.stopAnimation(true);
            } else {
                // Static images are cleared and the old animation stopped before decoding, so
                // nothing from the previous level stays visible while the new file loads.
                binding.include.thumb.clearImages();
                binding.include.thumbSvga.stopAnimation(true);

                SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
                try {
                    // Decoding runs asynchronously and the callback gets level position + 1, so
                    // index 0 becomes level 1. A malformed URL only prints the trace, and the
                    // thumbnail stays empty.
                    parser.decodeFromURL(new URL(selectedMedal.getSvga()),
                            new MedalLevelSvgaCallback(this, position + 1));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

            }
        }

    }


    @Override
    protected void initOptions() {
        // Outside taps do not cancel; closing happens through contentContainer's click listener.
        mPickerOptions.outsideCancelable = false;
        mPickerOptions.textColor = ResourceUtils.getColorForContext(context, R.color.transparent);
        mPickerOptions.animGravity = Gravity.CENTER;
        mPickerOptions.focusable = true;
        mPickerOptions.textSize = R.anim.pickerview_dialog_alpha_in;
        mPickerOptions.textStyle = R.anim.pickerview_dialog_alpha_out;
    }


    private void onCloseClick(View view) {
        dismiss();
    }




    private void onRewardClick(View view) {
        MedalRewardDialog dialog = new MedalRewardDialog(context);
        dialog.showMedals(selectedMedal);
    }

    /**
     * Updates the arrows from the first visible index. With 6 levels, firstVisible 3 equals 6 - 3,
     * so the forward arrow hides while the back arrow shows; firstVisible 0 hides the back arrow.
     */
    private void onLevelScrolled(int firstVisible) {
        if (medals.size() > 3) {
            if (firstVisible == 0) {
                binding.medalLevelLess.setVisibility(View.GONE);
            } else if (firstVisible == medals.size() - 3){
                binding.medalLevelAdd.setVisibility(View.GONE);
            }

            if (firstVisible > 0) {
                binding.medalLevelLess.setVisibility(View.VISIBLE);
            }

            if (firstVisible < medals.size() - 3) {
                binding.medalLevelAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends activation only when selectLevel allowed it; otherwise, including when no medal is
     * selected, the user sees a hint toast.
     */
    private void onActiveClick(View view) {
        if (canActivate && selectedMedal != null) {
            if (presenter != null) {
                presenter.activeMedal(selectedMedal, selectedIndex);
            }
        } else {
            ToastUtils.show(context, R.string.unacommpolished_hint);
        }


    }

    private void onLessClick(View view) {
        scrollLevel(false);
    }

    private void onAddClick(View view) {
        scrollLevel(true);
    }

    /**
     * Tapping a level updates the panel first and then moves the highlight, so both refer to the
     * same position.
     */
    private void onLevelItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        selectLevel(position);

        levelAdapter.setSelectedPosition(position);

    }


    /**
     * Scrolls the strip by a fixed 97 dp per arrow press rather than jumping to an index.
     */
    private void scrollLevel(boolean more) {
        int scrollPosition =  DensityUtils.dpToPx(97.0F);
        // Scroll direction is mirrored in right-to-left layouts
        boolean scrollLeft = !more;
        // In right-to-left layouts later levels lie to the left, so the forward arrow scrolls by a
        // negative dx and the back arrow by a positive one.
        if (AppHelper.isRtlLayout()) {
            scrollLeft = more;
        }

        if (scrollLeft) {
            binding.medalLevel.smoothScrollBy(scrollPosition * -1, 0);
        } else {
            binding.medalLevel.smoothScrollBy(scrollPosition, 0);
        }

    }


    /**
     * Required by the view contract; this dialog does not load the wall and ignores the result.
     */
    @Override
    public void getMedalsWall(List<Medals> medalsList, int activeIndex) {

    }

    /**
     * Called after the presenter activates a medal: it marks the medal received and locks the
     * button, then mirrors the change into the strip.
     */
    @Override
    public void activeMedal(Medals medals, int activeIndex) {
        medals.setReceived(true);

        binding.active.setEnabled(false);
        binding.active.setText(R.string.activated);
        binding.active.setBackgroundResource(R.drawable.bg_medal_active_btn);

        // The strip changes only when the item at activeIndex has the same id, so a list replaced
        // during the request is not altered at the wrong position.
        if (activeIndex < levelAdapter.getItemCount()) {
            Medals medalsItem = levelAdapter.getItem(activeIndex);
            if (medalsItem != null && TextUtils.equals(medalsItem.getId(), medals.getId())) {
                medalsItem.setReceived(true);
                levelAdapter.notifyItemChanged(activeIndex);
            }
        }

        if (selectCallback != null) {
            selectCallback.onResult(medals);
        }

        // The badge utility receives the shop image, the same value loadMedalSvga draws when no
        // animation exists.
        RoomBadgeUtils.addUsingMedal(medals.getShop_show());

        boolean hasReward = medals.getRewardList() != null && !medals.getRewardList().isEmpty();

        // The reward dialog and the celebration animation run only while this dialog is still on
        // screen, because the request may finish after it was closed.
        if (isShowing()) {
            if (hasReward) {
                MedalRewardDialog dialog = new MedalRewardDialog(context);
                dialog.showMedals(medals);
            }

            binding.svga.setVisibility(View.VISIBLE);

            SVGAParser parser = new SVGAParser(context);
            // The asset depends on whether rewards exist; the completion checks the binding again
            // before playback, and decoding errors are ignored.
            parser.decodeFromAssets(hasReward ? "medal_active_new.svga" : "medal_active.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (getBinding(MedalDetailsDialog.this) != null) {
                        getBinding(MedalDetailsDialog.this).svga.setVideoItem(videoItem);
                        getBinding(MedalDetailsDialog.this).svga.startAnimation();
                    }

                }

                @Override
                public void onError() {

                }

            });

        }
    }

    @Override
    public void showErrorWithStatus(String error) {

    }


    /**
     * The thumbnail animation loops without end, so it is stopped on every dismiss; the binding
     * check covers a dismissal before initContentView ran.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        if (binding != null) {
            binding.include.thumbSvga.stopAnimation(true);
        }
    }


    /**
     * Draws a decoded level animation with the user's name embedded; the weak reference keeps a
     * pending decode from holding on to a closed dialog.
     */
    private static class MedalLevelSvgaCallback implements SVGAParser.ParseCompletion {
        WeakReference<MedalDetailsDialog> dialogRef;

        int level;

        private MedalLevelSvgaCallback(MedalDetailsDialog dialog, int level) {
            this.dialogRef = new WeakReference<>(dialog);
            this.level = level;
        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            // Results are dropped when the dialog is gone or another level has been selected
            // since; for a level 3 decode, selectedIndex must still be 2.
            if (dialogRef != null && dialogRef.get() != null && getBinding(dialogRef.get()) != null
                    && dialogRef.get().selectedIndex == level - 1) {
                //设置文本
                String text = AppHelper.getUserName();

                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                //动态设置
                if (!TextUtils.isEmpty(text)) {
                    // Names longer than 12 characters are cut to 12 plus an ellipsis, so a
                    // 15-character name becomes its first 12 characters followed by "...".
                    if (text.length() > 12) {
                        text = text.substring(0, 12) + "...";
                    }
                    TextPaint textPaint = new TextPaint();
                    textPaint.setTextSize(DensityUtils.spToPx(BaseApplication.getInstance(), 12.0F));
                    textPaint.setAntiAlias(true);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // The text color follows the level: levels 1 and 2 have their own colors, and
                    // every higher level uses the third.
                    switch (level) {
                        case 1:
                            textPaint.setColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(), R.color.text_medal_level1));
                            break;
                        case 2:
                            textPaint.setColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(), R.color.text_medal_level2));
                            break;
                        default:
                            textPaint.setColor(ResourceUtils.getColorForContext(BaseApplication.getInstance(), R.color.text_medal_level3));
                    }
                    // The name fills the "dynamic_text" slot of the animation; an empty name
                    // leaves that slot unset.
                    dynamicEntity.setDynamicText(text, textPaint, "dynamic_text");
                }
                SvgaDrawable drawable = new SvgaDrawable(videoItem, dynamicEntity);
                getBinding(dialogRef.get()).include.thumbSvga.setImageDrawable(drawable);
                getBinding(dialogRef.get()).include.thumbSvga.startAnimation();
            }

        }

        @Override
        public void onError() {

        }
    }

    /**
     * Static accessor that lets the callbacks reach the private binding.
     */
    private static ViewMedalDetailsWithLevelBinding getBinding(MedalDetailsDialog dialog) {
        return dialog.binding;
    }
}
