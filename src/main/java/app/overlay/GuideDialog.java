/*
 * Shows a room operation guide overlay that places the mic and another element on screen; tapping
 * outside does not close it. The caller supplies the mic's vertical offset and an anchor point
 * through setMicOffset and setAnchor. Both must be set before the first layout pass, because the
 * layout listeners read those fields only then. Each listener positions its views once after
 * measurement and then removes itself. Dismissing clears the stored preference
 * "show_rome_operation_guide".
 */
package app.overlay;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewHomeGuideRoomOperationBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.ResourceUtils;

/**
 * 房间内引导
 */
public class GuideDialog extends MvpPickerDialog {

    private ViewHomeGuideRoomOperationBinding binding;

    private float anchorX;

    private float anchorY;

    /**
     * Vertical offset added to the mic's y position; read once, in the first layout pass.
     */
    private int micOffset;


    public GuideDialog(Context context) {
        super(context);
    }

    @Override
    protected void initOptions() {
        mPickerOptions.outsideCancelable = false;
        mPickerOptions.textColor = ResourceUtils.getColorForContext(context, R.color.guide_view_bg);
        mPickerOptions.animGravity = Gravity.CENTER;
        mPickerOptions.rounded = false;
    }

    @Override
    protected void initContentView() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, mPickerOptions.animGravity);
        contentContainer.setLayoutParams(params);
        binding = ViewHomeGuideRoomOperationBinding.inflate(LayoutInflater.from(context), contentContainer, true);

        // For the Arabic locale, the text images and the got-it button switch to their Arabic
        // drawables.
        if (AppHelper.getCurrentLocale().getLanguage().equals("ar")) {
            binding.tvMic.setImageResource(R.drawable.guide_tv_chat_room_chat_ar);
            binding.tvShare.setImageResource(R.drawable.guide_tv_chat_room_share_ar);
            binding.gotIt.setImageResource(R.drawable.guide_got_it2);
        }
        // Widths and heights are zero until layout, so placement waits for the first global
        // layout.
        binding.mic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Centers the mic horizontally at three tenths of the screen width (324 px on a
                // 1080 px screen). Vertically, it is centered half a cached fifth-width below
                // micOffset.
                float y = micOffset + DisplayUtils.getCachedFifthWidth() / 2f - binding.mic.getHeight() / 2f;
                float x = DisplayUtils.getScreenWidth(context) / 10f * 3 - binding.mic.getWidth() / 2f;
                binding.mic.setY(y);
                binding.mic.setX(x);
                // The finger sits past the mic's top-left corner by 80% of the mic's width and
                // height.
                binding.finger.setY(y + (binding.mic.getHeight() / 1.25f));
                binding.finger.setX(x + (binding.mic.getWidth() / 1.25f));
                // Removed after one pass so that later layouts don't move the views again.
                binding.mic.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.imageView7.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Centers imageView7 on the anchor, nudged 10 dp to the right.
                float x = anchorX - binding.imageView7.getWidth() / 2f + DisplayUtils.dpToPx(10f);
                float y = anchorY - binding.imageView7.getHeight() / 2f;
                if (AppHelper.isRtlLayout()) {
                    // In RTL, x is mirrored across the screen width, moved left by three of the
                    // view's widths and then back 10 dp. The arrow goes one width to the left of
                    // the view instead of to its right.
                    x = DisplayUtils.getScreenWidth(context) - x - binding.imageView7.getWidth() * 3 + DisplayUtils.dpToPx(10f);
                    binding.imageView7.setX(x);
                    binding.arrow.setX(x - binding.imageView7.getWidth());
                } else {
                    binding.imageView7.setX(x);
                    binding.arrow.setX(x + binding.imageView7.getWidth());
                }
                binding.imageView7.setY(y);
                binding.imageView7.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        if (AppHelper.isRtlLayout()) {
            binding.arrow.setImageResource(R.drawable.guide_arrow_down1);
        }
    }

    @Override
    protected void initDataBinding() {
        binding.gotIt.setOnClickListener(this::onGotItClick);
    }

    private void onGotItClick(View view) {
        dismiss();
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    public void setMicOffset(int value) {
        micOffset = value;
    }

    public void setAnchor(float x, float y) {
        anchorX = x;
        anchorY = y;
    }

    @Override
    public void dismiss() {
        // Every dismissal that goes through this method removes the guide's preference, including
        // the got-it button wired below.
        AppHelper.removePref("show_rome_operation_guide");
        super.dismiss();
    }
}
