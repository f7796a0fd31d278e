/*
 * Hosts a subclass's content layout in a FrameLayout the user can drag. The constructor inflates
 * the layout and hands it to four set-up hooks in a fixed order. The touch methods share the down
 * position and the dragging flag, so each gesture either moves the panel or, if it never passes
 * the touch slop, ends as a click.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Base of the small floating panels over the room (ludo game, PK, lottery, vote): inflates the
 * subclass's layout into itself, hands the inflated view to the subclass, and lets the user drag
 * the panel inside its parent (a tap still reaches the click listener).
 */
public abstract class ChatRoomBaseFloatView extends FrameLayout {
    protected Context context;
    /**
     * Distance in pixels the finger must travel from the down point before the gesture counts as a
     * drag.
     */
    private final int touchSlop;
    /**
     * The raw values are screen coordinates, because the panel moves under the finger and
     * view-relative coordinates would shift during the drag; downX/downY hold the panel's position
     * at the down event.
     */
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean dragging;

    public ChatRoomBaseFloatView(Context context) {
        this(context, null);
    }

    public ChatRoomBaseFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatRoomBaseFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The layout is inflated against this view without attaching, so its root gets FrameLayout
        // params, and is then added. The hooks run inside the subclass's super constructor, before
        // the subclass's own field initializers.
        View customView = LayoutInflater.from(context).inflate(getCustomViewLayoutId(), this, false);
        addView(customView);
        bindViews(customView);
        initCustomView(customView);
        initViews(customView);
        initView(customView);
    }

    /** The layout of the panel's content. */
    public abstract int getCustomViewLayoutId();

    // The subclasses name their set-up hook differently; each is called once with the inflated view.

    public void bindViews(View view) {
    }

    public void initCustomView(View customView) {
    }

    public void initViews(View customView) {
    }

    public void initView(View view) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes the rest of the gesture from the touched child, which gets
                // a cancel. Later moves reach onTouchEvent with dragging already set, so the panel
                // follows the finger at once.
                if (Math.abs(ev.getRawX() - downRawX) > touchSlop || Math.abs(ev.getRawY() - downRawY) > touchSlop) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                // Taking the down event is needed to receive the moves and the up of a gesture
                // that no child consumed.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) dragging = true;
                if (dragging) moveTo(downX + dx, downY + dy);
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) performClick();
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Moves the panel, kept inside its parent. */
    private void moveTo(float x, float y) {
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            // Clamps to 0 through parent size minus panel size; e.g. with a parent 1080 px wide
            // and a panel 200 px wide, x 950 becomes 880. If the panel is wider than the parent,
            // the upper bound is negative and x ends at 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
