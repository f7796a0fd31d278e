/*
 * A floating card that shows the two PK avatars and raw scores, and that can be dragged, tapped or
 * resized diagonally. The inflated layout sits inside this FrameLayout, and its contentWrap child
 * is placed by hand with layout() rather than through layout params. Touches on contentWrap go
 * through handleTouch to updateViewPosition and moveTo. Touches on the resize handle go through
 * dragListener to resizeByDelta and applySize, and layoutChangeListener then shifts the content so
 * its bottom-right corner stays put. params is the shared record of position and size that these
 * paths keep current and that getParams returns. touchIgnored stops the move logic while a resize
 * gesture is running.
 */
package com.lorvofen.liaoba.view.chatRoom.view.pk;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.ImageLoader2;
import app.util.ImageUrls;

import floatview.FloatViewListener;
import floatview.FloatViewParams;
import floatview.FloatView;

import chatroom2.ChatRoomManager;

public class PkFloatView extends FrameLayout implements FloatView {

    private static final String TAG = "PkFloatView";

    private Context context;

    private FrameLayout contentWrap;

    private View rootView;
    CircleImageView avatarLeft, avatarRight;
    TextView valueLeft, valueRight;


    private FloatViewListener listener;

    /**
     * Every geometry field is seeded from this object in initParams, and moves and resizes write
     * back into it.
     */
    private FloatViewParams params = new FloatViewParams();

    /**
     * viewX and viewY are the right and bottom edges of contentWrap in parent coordinates. That
     * corner is the anchor a resize keeps fixed.
     */
    private int viewX = 0;
    private int viewY = 0;
    /**
     * This is the height-to-width ratio used when resizing, so width 200 with scale 0.5 gives
     * height 100.
     */
    private float scale = 1;
    private int initX = 0;
    private int initY = 0;
    private int edgeMargin;

    /**
     * touchX and touchY hold the latest raw pointer position, and startRawX and startRawY hold the
     * raw position at ACTION_DOWN. isClick compares the two pairs.
     */
    private float touchX;
    private float touchY;
    private float startRawX;
    private float startRawY;

    /**
     * This is the pointer offset inside contentWrap at ACTION_DOWN. Subtracting it from the raw
     * position keeps the grabbed point under the finger while dragging.
     */
    private float downX;
    private float downY;

    private boolean dragging = false;

    private int parentWidth;
    private int parentHeight;

    private int minWidth;
    private int maxWidth;
    /**
     * onLayout places contentWrap at the initial position only once. Without this flag, every
     * later layout pass would snap a moved card back to initX and initY.
     */
    private boolean positionApplied = false;


    public PkFloatView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        initParams();
        inflateView();
    }

    private void initParams() {
        context = getContext();
        edgeMargin = params.edgeMargin;
        parentWidth = params.parentWidth;
        parentHeight = params.parentHeight;
        maxWidth = params.maxWidth;
        minWidth = params.minWidth;
        scale = params.heightRatio;
        initX = params.x;
        initY = params.y;
        // The anchor starts at initial top-left plus size, e.g. x 20 and width 300 give viewX 320.
        viewX = initX + params.width;
        viewY = initY + params.height;
    }

    private void inflateView() {
        // The layout is inflated with no parent and attached at the end of this method through
        // addView.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_chat_room_pk_float, null);
        contentWrap = rootView.findViewById(R.id.content_wrap);
        avatarLeft = rootView.findViewById(R.id.user_avatar1);
        avatarRight = rootView.findViewById(R.id.user_avatar2);
        valueLeft = rootView.findViewById(R.id.tv_value1);
        valueRight = rootView.findViewById(R.id.tv_value2);
        // This is the same side choice as ChatGaldeToFloatView, but scores are shown as plain
        // String.valueOf text. Nothing in this class refreshes them later.
        if (ChatRoomManager.getInstance().isInRoom()) {
            PkInfoBean pk_info = ChatRoomManager.getInstance().getRoomInfo().getPk_info();
            if (pk_info != null) {
                if (isSelfPk()) {
                    ImageLoader2.loadImage(context, ImageUrls.appendThumbnail150Webp(pk_info.getUser_avatar()), avatarLeft);
                    valueLeft.setText(String.valueOf(pk_info.getUser_score()));
                    ImageLoader2.loadImage(context, ImageUrls.appendThumbnail150Webp(pk_info.getAttack_avatar()), avatarRight);
                    valueRight.setText(String.valueOf(pk_info.getAttack_score()));
                } else {
                    ImageLoader2.loadImage(context, ImageUrls.appendThumbnail150Webp(pk_info.getUser_avatar()), avatarRight);
                    valueRight.setText(String.valueOf(pk_info.getUser_score()));
                    ImageLoader2.loadImage(context, ImageUrls.appendThumbnail150Webp(pk_info.getAttack_avatar()), avatarLeft);
                    valueLeft.setText(String.valueOf(pk_info.getAttack_score()));
                }
            }
        }

        contentWrap.setOnTouchListener(rootTouchListener);
        rootView.findViewById(R.id.resize_handle).setOnTouchListener(dragListener);

        contentWrap.addOnLayoutChangeListener(layoutChangeListener);

        // contentWrap's layout params are sized from params before the root is added, so the first
        // measure uses that size.
        applySize(params.width, params.height);

        addView(rootView);
    }

    private final OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int leftWas, int topWas, int rightWas, int bottomWas) {
            // Once the content's right and bottom edges sit on the anchor there is nothing to
            // adjust. The listener's own layout call below lands on the anchor, so the next
            // callback returns here.
            if (right == viewX && bottom == viewY) {
                return;
            }
            int actualWidth = contentWrap.getWidth();
            int actualHeight = contentWrap.getHeight();
            // Left and top are recomputed from the new size so the bottom-right corner stays
            // fixed. For example, viewX 500 with width 220 gives left 280.
            int newLeft = viewX - actualWidth;
            int newTop = viewY - actualHeight;
            int newRight = viewX;
            int newBottom = viewY;

            // If the content would pass the edge margin, it is pinned there and its right edge
            // moves instead. With edgeMargin 10, viewX 150 and width 200, left -50 becomes -10 and
            // right becomes 190.
            if (newLeft < -edgeMargin) {
                newLeft = -edgeMargin;
                newRight = newLeft + actualWidth;
            }
            if (newTop < -edgeMargin) {
                newTop = -edgeMargin;
                newBottom = newTop + actualHeight;
            }
            contentWrap.layout(newLeft, newTop, newRight, newBottom);
            // The top-left is stored so getParams reflects where the card actually ended up.
            params.x = newLeft;
            params.y = newTop;
        }
    };

    /**
     * A gesture counts as a click only if the pointer stayed within the system touch slop of the
     * down point on both axes. With slop 16, a move of 10 px across and 20 px down is not a click.
     */
    private boolean isClick() {
        int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        return Math.abs(startRawX - touchX) <= touchSlop && Math.abs(startRawY - touchY) <= touchSlop;
    }

    // Resizes the content diagonally while dragging.
    private final OnTouchListener dragListener = new OnTouchListener() {

        float lastX = 0.0f;
        float lastY = 0.0f;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Setting touchIgnored makes handleTouch swallow events while the handle is in
                    // use. The current bottom-right corner is captured as the anchor for this
                    // resize.
                    touchIgnored = true;
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    viewX = contentWrap.getRight();
                    viewY = contentWrap.getBottom();
                    break;
                case MotionEvent.ACTION_MOVE:
                    stopDragging();
                    handleMove(event);
                    break;
                case MotionEvent.ACTION_UP:
                    if (listener != null) {
                        listener.onResizeFinished();
                    }
                    postHide();
                    // Clearing the flag here hands later gestures back to the move logic.
                    touchIgnored = false;
                    break;
            }
            return true;
        }

        private void handleMove(MotionEvent event) {
            touchIgnored = true;
            float eventRawX = event.getRawX();
            float eventRawY = event.getRawY();

            float lenX = eventRawX - lastX;
            float lenY = eventRawY - lastY;

            // Moves shorter than 5 px do nothing, but lastX and lastY are still moved forward, so
            // such small steps are dropped rather than added up.
            double cathetuses = Math.sqrt(lenX * lenX + lenY * lenY);

            double tgB;
            if (cathetuses >= 5) {
                tgB = cathetuses;
                int currentWidth = contentWrap.getWidth();

                // Moving down and to the right at once shrinks the card, and any other direction
                // grows it. The early returns at min or max width skip updating lastX and lastY,
                // so the next move is measured from the older point.
                if (eventRawY > lastY && eventRawX > lastX) {
                    if (currentWidth == minWidth) {
                        return;
                    }
                    tgB = -tgB;
                } else if (currentWidth == maxWidth) {
                    return;
                }
                // Math.cos takes radians, so the factor is cos of 45 radians, about 0.525. A 10 px
                // move changes the width by 5 px after the int cast.
                int widthChanged = (int) (tgB * Math.cos(45));
                resizeByDelta(widthChanged);
            }
            lastX = eventRawX;
            lastY = eventRawY;
        }

    };

    /**
     * The width is clamped and the height follows the ratio. Width 200 plus 5, with max 300 and
     * scale 0.5, gives 205 by 102.
     */
    private void resizeByDelta(int widthChange) {
        View view = contentWrap;
        int newWidth = clampWidth(view.getWidth() + widthChange);

        applySize(newWidth, (int) (newWidth * scale));
    }

    private void applySize(int newWidth, int newHeight) {
        if (contentWrap != null) {
            ViewGroup.LayoutParams lp = contentWrap.getLayoutParams();
            ((FrameLayout.LayoutParams) lp).height = newHeight;
            ((FrameLayout.LayoutParams) lp).width = newWidth;
            contentWrap.setLayoutParams(lp);
            // params is updated along with the layout params, so getParams and the first-layout
            // placement in onLayout use the new size.
            params.width = newWidth;
            params.height = newHeight;
        }
    }

    private int clampWidth(int value) {
        if (value > maxWidth) value = maxWidth;
        if (value < minWidth) value = minWidth;
        return value;
    }

    public int getContentViewWidth() {
        // Before contentWrap exists this reports minWidth instead of 0.
        return contentWrap != null ? contentWrap.getWidth() : minWidth;
    }

    /**
     * The resize handle sets this flag during its gesture, and handleTouch then consumes every
     * event without moving the card.
     */
    private boolean touchIgnored = false;
    private boolean touchDown = false;

    private final OnTouchListener rootTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return PkFloatView.this.handleTouch(event);
        }
    };

    /**
     * ACTION_DOWN records the starting points. The first ACTION_MOVE beyond the slop only switches
     * dragging on, and later moves reposition the card. ACTION_UP reports either a click or a
     * finished drag, based on the final distance from the down point.
     */
    public boolean handleTouch(MotionEvent event) {
        if (touchIgnored) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopDragging();
                dragging = false;
                downX = event.getX();
                downY = event.getY();
                Rect rect = new Rect();
                this.rootView.getGlobalVisibleRect(rect);
                // Returning false for a down event outside this rect means the listener does not
                // claim the gesture.
                if (!rect.contains((int) downX, (int) downY)) return false;
                startRawX = event.getRawX();
                startRawY = event.getRawY();
                touchX = startRawX;
                touchY = startRawY;
                break;
            case MotionEvent.ACTION_MOVE:
                stopDragging();
                touchX = event.getRawX();
                touchY = event.getRawY();
                if (!dragging) dragging = !isClick();
                else {
                    updateViewPosition();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isClick()) {
                    if (listener != null) listener.onClick();
                } else {
                    if (listener != null) listener.onDragFinished();
                }
                // Every finished gesture restarts the delayed hide timer.
                postHide();
                dragging = false;
                break;
        }
        return true;
    }

    /**
     * The top-left is clamped between -edgeMargin and the parent size minus the content size. With
     * parentWidth 1080 and width 300, x 900 becomes 780, then 779 on the line below.
     */
    private synchronized void updateViewPosition() {
        int x = (int) (touchX - downX);
        int y = (int) (touchY - downY);
        if (x <= -edgeMargin) x = -edgeMargin;
        if (y <= -edgeMargin) y = -edgeMargin;
        int maxX = parentWidth - contentWrap.getWidth();
        int maxY = parentHeight - contentWrap.getHeight();
        if (x >= maxX) x = maxX;
        if (y >= maxY) y = maxY;
        // Keeps the view one pixel inside the right edge.
        if (x >= maxX) x = maxX - 1;
        Log.d(TAG, "dq updateViewPosition x=" + x + ",y=" + y);
        moveTo(x, y);
    }

    private void moveTo(int x, int y) {
        params.x = x;
        params.y = y;
        // Moving the anchor to the new bottom-right corner makes a later resize grow or shrink
        // around where the card now sits.
        viewX = x + contentWrap.getWidth();
        viewY = y + contentWrap.getHeight();
        contentWrap.layout(x, y, viewX, viewY);
    }

    private void stopDragging() {
    }

    private void postHide() {
        // Any pending hide is removed first, so only one run is ever queued, 2000 ms after the
        // last gesture.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, 2000);
    }

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            onHideDelay();
        }
    };

    private void onHideDelay() {
    }

    @Override
    public FloatViewParams getParams() {
        // contentWidth is refreshed from the current measured width on every read.
        params.contentWidth = getContentViewWidth();
        return params;
    }

    @Override
    public void setFloatViewListener(FloatViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!positionApplied) {
            contentWrap.layout(initX, initY, params.width + initX, params.height + initY);
            positionApplied = true;
        }
    }

    // True when the PK's user room is the current room or the attached room; that side is shown on the left.
    private boolean isSelfPk() {
        PkInfoBean pkInfoBean = ChatRoomManager.getInstance().getRoomInfo() != null ? ChatRoomManager.getInstance().getRoomInfo().getPk_info() : null;
        return pkInfoBean != null && (pkInfoBean.getUser_room().equals(ChatRoomManager.getInstance().getRoomId()) || pkInfoBean.getUser_room().equals(pkInfoBean.getAttach_room()));
    }


}
