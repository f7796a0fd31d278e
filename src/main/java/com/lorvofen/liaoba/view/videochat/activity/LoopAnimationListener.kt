/*
 * Makes any animation it listens to play endlessly: each time the animation ends, it is reset and
 * started again.
 */
package com.lorvofen.liaoba.view.videochat.activity

import android.view.animation.Animation

internal class LoopAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        animation.reset()
        animation.start()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
