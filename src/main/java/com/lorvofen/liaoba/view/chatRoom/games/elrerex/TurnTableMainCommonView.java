package com.lorvofen.liaoba.view.chatRoom.games.elrerex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import glide.ext.GlideHelper;

/**
 * The prize wheel of the lucky-box game: prize images (with their value below) sit evenly on a
 * circle and the whole wheel turns under a fixed pointer at the top. {@link #setResultAndStart}
 * spins until the prize with that id is under the pointer and then reports its position.
 */
public class TurnTableMainCommonView extends FrameLayout {

    /** A prize on the wheel. */
    public interface PrizeItem {
        String getId();

        String getImage();

        int getValue();
    }

    public interface TurnTableListener {
        /** The spin ended; pos is the index of the landing prize in the list given to setPrizes. */
        void onPrizeResult(int pos);
    }

    private static final long SPIN_DURATION = 4000L;
    private static final int SPIN_TURNS = 5;

    private final List<PrizeItem> prizes = new ArrayList<>();
    private final List<View> prizeViews = new ArrayList<>();
    private TurnTableListener listener;
    private ObjectAnimator animator;

    public TurnTableMainCommonView(Context context) {
        this(context, null);
    }

    public TurnTableMainCommonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TurnTableMainCommonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTurnTableListener(TurnTableListener listener) {
        this.listener = listener;
    }

    public List<PrizeItem> getPrizes() {
        return prizes;
    }

    /**
     * Replaces the prizes. With reset, a running spin is stopped and the wheel turns back to 0.
     */
    public void setPrizes(List<? extends PrizeItem> list, boolean reset) {
        if (reset) {
            stop();
            setRotation(0f);
        }
        prizes.clear();
        if (list != null) prizes.addAll(list);
        for (View v : prizeViews) removeView(v);
        prizeViews.clear();
        for (PrizeItem prize : prizes) {
            View cell = createPrizeView(prize);
            prizeViews.add(cell);
            addView(cell, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
    }

    private View createPrizeView(PrizeItem prize) {
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        cell.addView(image, new LinearLayout.LayoutParams(size, size));
        TextView value = new TextView(getContext());
        value.setTextSize(10f);
        value.setTextColor(0xFFFFFFFF);
        value.setText(String.valueOf(prize.getValue()));
        cell.addView(value, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        if (prize.getImage() != null && !prize.getImage().isEmpty()) {
            GlideHelper.withContext(getContext()).load(prize.getImage()).into(image);
        }
        return cell;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int count = prizeViews.size();
        if (count == 0) return;
        float cx = (right - left) / 2f;
        float cy = (bottom - top) / 2f;
        float radius = Math.min(cx, cy) * 0.65f;
        float sweep = 360f / count;
        for (int i = 0; i < count; i++) {
            View cell = prizeViews.get(i);
            // Prize i sits in the middle of sector i, counted clockwise from the top.
            double angle = Math.toRadians(i * sweep + sweep / 2f - 90f);
            int w = cell.getMeasuredWidth();
            int h = cell.getMeasuredHeight();
            int x = (int) (cx + radius * Math.cos(angle) - w / 2f);
            int y = (int) (cy + radius * Math.sin(angle) - h / 2f);
            cell.layout(x, y, x + w, y + h);
            cell.setRotation(i * sweep + sweep / 2f);
        }
    }

    public boolean isTurning() {
        return animator != null && animator.isRunning();
    }

    /** Spins to the prize with this id; an unknown id or a running spin does nothing. */
    public void setResultAndStart(String id) {
        if (isTurning()) return;
        int index = -1;
        for (int i = 0; i < prizes.size(); i++) {
            if (prizes.get(i).getId().equals(id)) {
                index = i;
                break;
            }
        }
        if (index < 0) return;
        final int pos = index;
        float sweep = 360f / prizes.size();
        float targetMod = (360f - (index * sweep + sweep / 2f)) % 360f;
        float current = getRotation();
        float currentMod = ((current % 360f) + 360f) % 360f;
        float delta = targetMod - currentMod;
        if (delta < 0) delta += 360f;
        final float end = current + delta + 360f * SPIN_TURNS;
        animator = ObjectAnimator.ofFloat(this, View.ROTATION, current, end);
        animator.setDuration(SPIN_DURATION);
        animator.setInterpolator(new DecelerateInterpolator(2f));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                setRotation(end % 360f);
                if (listener != null) listener.onPrizeResult(pos);
            }
        });
        animator.start();
    }

    /** Stops at the current angle without reporting. */
    public void stop() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void release() {
        stop();
        listener = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
