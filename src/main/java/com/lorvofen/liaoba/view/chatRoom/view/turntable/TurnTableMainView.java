/*
 * Runs a knock-out round on a wheel of user sectors. setResultAndStart fills result, and spinNext
 * takes its head and spins until that user's sector stops under the top. When the spin ends, the
 * user moves from listUser to listLoser and the next spin is posted after a pause. This repeats
 * until one user or one uid is left, and then announceWinner reports the winner. The spin logic
 * and onDraw share listUser and rotationDegrees, so each change is followed by a redraw.
 */
package com.lorvofen.liaoba.view.chatRoom.view.turntable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

import java.util.ArrayList;
import java.util.List;

import app.chatroom.turntable.WinAnimationListener;

/**
 * The member turntable of a voice room: every joined user (at most {@link #MAX_USERS}) holds one
 * sector. {@link #setResultAndStart(List)} takes the server's result, the uids still on the wheel
 * in elimination order; the wheel knocks them out one spin at a time and the uid left last wins.
 * Each knock-out is reported through {@link WinAnimationListener#onAnimationFinished}; the winner
 * goes to the room's turntable handler as message 8.
 */
public class TurnTableMainView extends View {

    public static final int MAX_USERS = 10;
    /** Message to the turntable handler carrying the winner. */
    public static final int MSG_WINNER = 8;

    /**
     * Each spin takes 4 s, then the wheel rests 1.5 s before the next; each spin adds SPIN_TURNS
     * full turns on top of the distance to the target.
     */
    private static final long SPIN_DURATION = 4000L;
    private static final long ROUND_PAUSE = 1500L;
    private static final int SPIN_TURNS = 4;

    private final List<ChatRoomUser> listUser = new ArrayList<>();
    private final List<ChatRoomUser> listLoser = new ArrayList<>();
    /**
     * The head is the next user to be knocked out and the last uid left is the winner. While this
     * list is not empty, addUser refuses users; announceWinner clears it.
     */
    private final List<String> result = new ArrayList<>();
    private WinAnimationListener listener;
    private TurnTableListener turnTableListener;
    private TurntableController.TurntableHandler myHandler;
    private ValueAnimator animator;
    /**
     * Set by pause and cleared by setResultAndStart and reset; while it is set, spinNext does
     * nothing.
     */
    private boolean paused;
    /**
     * Clockwise rotation in degrees, applied to the whole canvas in onDraw and reduced below 360
     * after each spin.
     */
    private float rotationDegrees;
    private final Runnable nextRound = this::spinNext;

    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public TurnTableMainView(Context context) {
        this(context, null);
    }

    public TurnTableMainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TurnTableMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11f * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTurnTableListener(WinAnimationListener listener) {
        this.listener = listener;
    }

    /** Start, spin progress, knock-out and winner of each round. */
    public void setTurnTableListener(TurnTableListener listener) {
        this.turnTableListener = listener;
    }

    public void setMyHandler(TurntableController.TurntableHandler handler) {
        this.myHandler = handler;
    }

    /** Users on the wheel now. */
    public List<ChatRoomUser> getListUser() {
        return listUser;
    }

    /** Users knocked out in this round, in order. */
    public List<ChatRoomUser> getListLoswer() {
        return listLoser;
    }

    /** The uids of the running round still to be spun for. */
    public List<String> getResult() {
        return result;
    }

    /**
     * Adds the user unless already on the wheel, the wheel is full or a round is running.
     *
     * @return whether the user was added
     */
    public boolean addUser(ChatRoomUser user, boolean animate) {
        // A non-empty result means a round is under way, even in the pause between spins when no
        // animator runs.
        if (user == null || isTurning() || !result.isEmpty() || listUser.size() >= MAX_USERS || indexOfUser(user.getId()) >= 0) {
            return false;
        }
        listUser.add(user);
        if (animate) invalidate();
        return true;
    }

    /** Replaces the users on the wheel; a running round is stopped. */
    public void setUsers(List<ChatRoomUser> users, boolean animate) {
        stopAnimation();
        listUser.clear();
        listLoser.clear();
        result.clear();
        if (users != null) {
            for (ChatRoomUser u : users) {
                // Users past MAX_USERS and repeated ids are dropped; the first occurrence is kept.
                if (listUser.size() >= MAX_USERS) break;
                if (u != null && indexOfUser(u.getId()) < 0) listUser.add(u);
            }
        }
        invalidate();
    }

    public void refresh() {
        invalidate();
    }

    public boolean isTurning() {
        return animator != null && animator.isRunning();
    }

    /**
     * Starts a round over the given uids (elimination order, winner last). Uids not on the wheel
     * are ignored.
     */
    public void setResultAndStart(List<String> uids) {
        stopAnimation();
        paused = false;
        result.clear();
        if (uids != null) {
            for (String uid : uids) {
                if (indexOfUser(uid) >= 0) result.add(uid);
            }
        }
        if (listener != null) listener.onFinished();
        if (turnTableListener != null) turnTableListener.onStart();
        spinNext();
    }

    /** Holds the round after the current spin; a new setResultAndStart resumes. */
    public void pause() {
        paused = true;
        removeCallbacks(nextRound);
        // The paused spin is never continued here: setResultAndStart cancels it through
        // stopAnimation after removing its end listener, so that spin's user is not knocked out.
        if (animator != null) animator.pause();
    }

    /** Clears users, losers and the round and turns back to 0. */
    public void reset() {
        stopAnimation();
        paused = false;
        listUser.clear();
        listLoser.clear();
        result.clear();
        rotationDegrees = 0f;
        invalidate();
    }

    public void release() {
        stopAnimation();
        myHandler = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextRound);
        super.onDetachedFromWindow();
    }

    private void stopAnimation() {
        removeCallbacks(nextRound);
        if (animator != null) {
            // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
            // would knock the user out and post the next spin.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    private int indexOfUser(String uid) {
        if (uid == null) return -1;
        for (int i = 0; i < listUser.size(); i++) {
            if (uid.equals(listUser.get(i).getId())) return i;
        }
        return -1;
    }

    private void spinNext() {
        if (paused || isTurning()) return;
        // With one user left there is nothing to spin, and one remaining uid is the winner; e.g.
        // result [a, b, c] on three users spins for a, then b, then announces c.
        if (listUser.size() <= 1 || result.size() <= 1) {
            announceWinner();
            return;
        }
        int index = indexOfUser(result.remove(0));
        // A uid whose user has left the wheel since the round started is dropped, and the next uid
        // is tried.
        if (index < 0) {
            spinNext();
            return;
        }
        final ChatRoomUser loser = listUser.get(index);
        float sweep = 360f / listUser.size();
        // Sector i starts at the top and runs clockwise, so its centre lies i*sweep + sweep/2 past
        // the top; turning by minus that, mod 360, brings the centre under the top. E.g. 4 users
        // and index 1 give sweep 90, centre 135 and target 225.
        float targetMod = (360f - (index * sweep + sweep / 2f)) % 360f;
        float currentMod = ((rotationDegrees % 360f) + 360f) % 360f;
        float delta = targetMod - currentMod;
        // delta is the forward distance from the current angle, so the wheel only turns clockwise;
        // from 0 to target 225 the end is 225 + 4*360 = 1665.
        if (delta < 0) delta += 360f;
        final float end = rotationDegrees + delta + 360f * SPIN_TURNS;
        animator = ValueAnimator.ofFloat(rotationDegrees, end);
        animator.setDuration(SPIN_DURATION);
        animator.setInterpolator(new DecelerateInterpolator(2f));
        animator.addUpdateListener(a -> {
            rotationDegrees = (float) a.getAnimatedValue();
            invalidate();
            if (turnTableListener != null) turnTableListener.onUpdate(a);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                // Keeping the remainder (1665 becomes 225) shows the same position with a small
                // angle; removing the loser then widens the remaining sectors on the next draw.
                rotationDegrees = end % 360f;
                listUser.remove(loser);
                listLoser.add(loser);
                invalidate();
                if (listener != null) listener.onAnimationFinished(animation, loser);
                if (turnTableListener != null) turnTableListener.onEnd(animation, loser);
                // The next spin goes through the nextRound field so that pause, stopAnimation and
                // detaching can remove exactly this callback.
                postDelayed(nextRound, ROUND_PAUSE);
            }
        });
        animator.start();
    }

    private void announceWinner() {
        ChatRoomUser winner = null;
        if (!result.isEmpty()) {
            // The remaining uid names the winner; if it is not on the wheel, a lone user left on
            // the wheel wins instead.
            int index = indexOfUser(result.get(0));
            if (index >= 0) winner = listUser.get(index);
        }
        if (winner == null && listUser.size() == 1) winner = listUser.get(0);
        result.clear();
        if (winner != null && turnTableListener != null) turnTableListener.onWin(winner);
        if (winner != null && myHandler != null) {
            Message msg = Message.obtain();
            msg.what = MSG_WINNER;
            msg.obj = winner;
            myHandler.sendMessage(msg);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = listUser.size();
        if (count == 0) return;
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        if (size <= 0f) return;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float radius = size / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / count;
        canvas.save();
        canvas.rotate(rotationDegrees, cx, cy);
        for (int i = 0; i < count; i++) {
            // Sectors alternate two colours; sector 0 starts at the top (-90 degrees) and each
            // following one comes clockwise.
            sectorPaint.setColor(i % 2 == 0 ? Color.parseColor("#FF7BA6") : Color.parseColor("#FFB35C"));
            canvas.drawArc(oval, -90f + i * sweep, sweep, true, sectorPaint);
            canvas.save();
            // Rotating by the sector's centre angle and drawing above the centre puts each name at
            // 65% of the radius, along the middle of its sector.
            canvas.rotate(i * sweep + sweep / 2f, cx, cy);
            String name = listUser.get(i).getNickname();
            if (name == null) name = "";
            // Names longer than six characters keep five and get an ellipsis; e.g. "abcdefgh"
            // becomes "abcde…".
            if (name.length() > 6) name = name.substring(0, 5) + "\u2026";
            canvas.drawText(name, cx, cy - radius * 0.65f, textPaint);
            canvas.restore();
        }
        canvas.restore();
    }
}
