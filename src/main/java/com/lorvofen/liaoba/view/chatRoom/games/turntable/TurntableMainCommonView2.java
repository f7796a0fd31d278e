package com.lorvofen.liaoba.view.chatRoom.games.turntable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of equal sectors, one per item, with a fixed pointer at the top. Two ways to spin:
 * <ul>
 * <li>{@link #setResultAndStart(String)} spins until that item is under the pointer and reports it.</li>
 * <li>{@link #setResultAndStart(List)} queues an elimination round: each spin ({@link #turnNext()})
 * lands on the next queued id, reports it and drops it from the wheel, so the item left last is the
 * winner. The first spin starts at once.</li>
 * </ul>
 * Subclasses decide what a sector shows through {@link #getLabel} / {@link #getSectorColor}.
 */
public class TurntableMainCommonView2<T extends TurntableMainCommonView2.TurntableItem> extends View {

    /** An item on the wheel; the id is what results refer to. */
    public interface TurntableItem {
        String getId();

        String getImage();
    }

    public interface TurnTableListener<T> {
        /** The sector under the pointer changed while spinning. */
        default void onTurning(int index) {
        }

        /** Same moment as {@link #onTurning}, for callers that name it by position. */
        default void onPositionChanged(int position) {
        }

        /** A spin is about to land on data. */
        void onItemSelected(T data);

        /** A spin ended on data (in an elimination round, data has just left the wheel). */
        void onTurnEnd(T data);
    }

    private static final long SPIN_DURATION = 5000L;
    private static final int SPIN_TURNS = 5;

    /** Game type set by the dialog (1 gift, 2 seat, 3 text, 101 lottery ...). */
    private int type;
    private List<T> listData = new ArrayList<>();
    private TurnTableListener<T> listener;
    private ValueAnimator animator;
    private final List<String> pendingResults = new ArrayList<>();
    private boolean eliminate;
    /** Wheel rotation in degrees, clockwise. */
    private float rotationDegrees;
    private int lastPointerIndex = -1;

    protected final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public TurntableMainCommonView2(Context context) {
        this(context, null);
    }

    public TurntableMainCommonView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TurntableMainCommonView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12f * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    /** The items currently on the wheel, clockwise from the top. */
    public List<T> getListData() {
        return listData;
    }

    public void setTurnTableListener(TurnTableListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Replaces the items (a copy is kept). With reset, a running spin is stopped, the wheel goes
     * back to 0 degrees and queued results are dropped.
     */
    public void setListData(List<? extends T> list, boolean reset) {
        if (reset) {
            stop();
            rotationDegrees = 0f;
            pendingResults.clear();
        }
        listData = list == null ? new ArrayList<>() : new ArrayList<>(list);
        invalidate();
    }

    /** Same as {@link #setListData}. */
    public void setData(List<? extends T> list, boolean reset) {
        setListData(list, reset);
    }

    public boolean isTurning() {
        return animator != null && animator.isRunning();
    }

    /** Spins once and lands on the item with this id; an unknown id does nothing. */
    public void setResultAndStart(String id) {
        eliminate = false;
        pendingResults.clear();
        int index = indexOf(id);
        if (index >= 0) spinTo(index);
    }

    /**
     * Queues an elimination round over these ids (in order) and starts the first spin. Ids not on
     * the wheel are skipped; the last item left is never spun for.
     */
    public void setResultAndStart(List<String> results) {
        eliminate = true;
        pendingResults.clear();
        if (results != null) pendingResults.addAll(results);
        turnNext();
    }

    /** Next spin of the elimination round; nothing when one item (or none) is left. */
    public void turnNext() {
        if (isTurning() || listData.size() <= 1) return;
        while (!pendingResults.isEmpty()) {
            int index = indexOf(pendingResults.remove(0));
            if (index >= 0) {
                spinTo(index);
                return;
            }
        }
    }

    /** Stops at the current angle without reporting. */
    public void stop() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    /** Stops, clears the items and queued results and turns back to 0 degrees. */
    public void reset() {
        stop();
        pendingResults.clear();
        listData.clear();
        rotationDegrees = 0f;
        lastPointerIndex = -1;
        invalidate();
    }

    /** Drops the listener and any running animation; called when the dialog goes away. */
    public void release() {
        stop();
        listener = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    /** Text drawn in the sector of item. */
    protected String getLabel(T item) {
        return item.getId();
    }

    protected int getSectorColor(int index) {
        return index % 2 == 0 ? Color.parseColor("#7B5CFF") : Color.parseColor("#5A3FD6");
    }

    private int indexOf(String id) {
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).getId().equals(id)) return i;
        }
        return -1;
    }

    private float sweep() {
        return listData.isEmpty() ? 360f : 360f / listData.size();
    }

    /** Index of the sector under the top pointer for the current rotation. */
    private int pointerIndex() {
        if (listData.isEmpty()) return -1;
        // Sector i spans [i*sweep, (i+1)*sweep) clockwise from the top before rotation.
        float angle = ((360f - rotationDegrees % 360f) % 360f + 360f) % 360f;
        int index = (int) (angle / sweep());
        return Math.max(0, Math.min(index, listData.size() - 1));
    }

    private void spinTo(int index) {
        stop();
        float sweep = sweep();
        // Target: the middle of sector index under the pointer, after SPIN_TURNS full turns.
        float targetMod = (360f - (index * sweep + sweep / 2f)) % 360f;
        float currentMod = ((rotationDegrees % 360f) + 360f) % 360f;
        float delta = targetMod - currentMod;
        if (delta < 0) delta += 360f;
        final float end = rotationDegrees + delta + 360f * SPIN_TURNS;
        final T item = listData.get(index);
        if (listener != null) listener.onItemSelected(item);
        animator = ValueAnimator.ofFloat(rotationDegrees, end);
        animator.setDuration(SPIN_DURATION);
        animator.setInterpolator(new DecelerateInterpolator(2f));
        animator.addUpdateListener(a -> {
            rotationDegrees = (float) a.getAnimatedValue();
            int pointer = pointerIndex();
            if (pointer != lastPointerIndex) {
                lastPointerIndex = pointer;
                if (listener != null) {
                    listener.onTurning(pointer);
                    listener.onPositionChanged(pointer);
                }
            }
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                rotationDegrees = end % 360f;
                if (eliminate) {
                    listData.remove(item);
                    invalidate();
                }
                if (listener != null) listener.onTurnEnd(item);
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (listData.isEmpty()) return;
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        if (size <= 0f) return;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float radius = size / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = sweep();
        canvas.save();
        canvas.rotate(rotationDegrees, cx, cy);
        for (int i = 0; i < listData.size(); i++) {
            // Canvas angles start at 3 o'clock; -90 puts sector 0 at the top.
            sectorPaint.setColor(getSectorColor(i));
            canvas.drawArc(oval, -90f + i * sweep, sweep, true, sectorPaint);
            canvas.save();
            canvas.rotate(i * sweep + sweep / 2f, cx, cy);
            canvas.drawText(ellipsize(getLabel(listData.get(i))), cx, cy - radius * 0.65f, textPaint);
            canvas.restore();
        }
        canvas.restore();
    }

    private static String ellipsize(String text) {
        if (text == null) return "";
        return text.length() > 8 ? text.substring(0, 7) + "\u2026" : text;
    }
}
