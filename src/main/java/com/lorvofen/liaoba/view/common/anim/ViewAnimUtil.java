package com.lorvofen.liaoba.view.common.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.util.AppHelper;

/**
 * Small view animations of the room banners (gift, entry, seat gift) and of the gift list.
 */
public final class ViewAnimUtil {
    private ViewAnimUtil() {
    }

    private static void pulse(View view, float scale, long duration) {
        if (view == null) return;
        view.animate().cancel();
        AnimatorSet set = new AnimatorSet();
        set.setDuration(duration);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, scale, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, scale, 1f));
        set.start();
    }

    /** Pulse of a newly selected gift. */
    public static void playSelectedAnim(View view) {
        pulse(view, 1.1f, 300);
    }

    /** Bounce of the combo count. */
    public static void playComboAnim(View view) {
        pulse(view, 1.5f, 300);
    }

    /** Short pulse of a banner text. */
    public static void playTextAnim(View view) {
        pulse(view, 1.2f, 400);
    }

    /** Slides a banner in from the end side of the layout direction. */
    public static void playEnterAnim(View view) {
        if (view == null) return;
        float width = view.getResources().getDisplayMetrics().widthPixels;
        view.setTranslationX(AppHelper.isRtlLayout() ? -width : width);
        view.animate().translationX(0f).setDuration(500).setInterpolator(new DecelerateInterpolator()).start();
    }

    /** Clears what earlier animations left on a reused view. */
    public static void reset(View view) {
        if (view == null) return;
        view.animate().cancel();
        view.clearAnimation();
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    /** Places a view at the given position in its parent, without animation. */
    public static void setPosition(View view, int x, int y) {
        if (view == null) return;
        view.setX(x);
        view.setY(y);
    }

    /** Moves a view to the given position in its parent. */
    public static void animateToPosition(View view, int x, int y) {
        if (view == null) return;
        view.animate().x(x).y(y).setDuration(500).setInterpolator(new AccelerateDecelerateInterpolator()).start();
    }
}
